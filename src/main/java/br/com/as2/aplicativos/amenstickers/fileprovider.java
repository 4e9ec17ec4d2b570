package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static method table shared by all instances, loaded once on first initialization.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the runtime only once per instance, then resets fields through `_class_globals`,
     * either by reflection in shell mode or by raising an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Folder holding shareable files; it stays empty until `_initialize` runs, so URIs built earlier
 * point at the bare file name.
 */
public String _sharedpath = "";
public boolean _useinternalstorage = false;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.aplicativos.amenstickers.main _main = null;
public br.com.as2.aplicativos.amenstickers.historico _historico = null;
public br.com.as2.aplicativos.amenstickers.starter _starter = null;
public br.com.as2.aplicativos.amenstickers.msgerro _msgerro = null;
public br.com.as2.aplicativos.amenstickers.scalexy _scalexy = null;
public br.com.as2.aplicativos.amenstickers.servicejobs _servicejobs = null;
public br.com.as2.aplicativos.amenstickers.utils _utils = null;
public br.com.as2.aplicativos.amenstickers.funcoes _funcoes = null;
public br.com.as2.aplicativos.amenstickers.cholidays _cholidays = null;
public br.com.as2.aplicativos.amenstickers.firebasemessaging _firebasemessaging = null;
public br.com.as2.aplicativos.amenstickers.lg _lg = null;
public br.com.as2.aplicativos.amenstickers.b4xpages _b4xpages = null;
public br.com.as2.aplicativos.amenstickers.b4xcollections _b4xcollections = null;
public br.com.as2.aplicativos.amenstickers.httputils2service _httputils2service = null;
public br.com.as2.aplicativos.amenstickers.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_sharedpath = "";
_useinternalstorage = false;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _uri = null;
anywheresoftware.b4j.object.JavaObject _file1 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _context = null;
if (_useinternalstorage==__c.False) { 
_uri = new anywheresoftware.b4j.object.JavaObject();
_uri.InitializeStatic("android.net.Uri");
return _uri.RunMethod("parse",new Object[]{(Object)("file://"+__c.File.Combine(_sharedpath,_filename))});}
else {
_file1 = new anywheresoftware.b4j.object.JavaObject();
_file1.InitializeNewInstance("java.io.File",new Object[]{(Object)(_sharedpath),(Object)(_filename)});
_jo = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
_jo.InitializeStatic("androidx.core.content.FileProvider");
// The authority is the app's package name followed by ".provider". It has to match the provider
// registered for this app, or `getUriForFile` fails.
return _jo.RunMethod("getUriForFile",new Object[]{(Object)(_context.getObject()),(Object)(__c.Application.getPackageName()+".provider"),(Object)(_file1.getObject())});}
}
public Object  _getrawfileuri(String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _uri = null;
_uri = new anywheresoftware.b4j.object.JavaObject();
_uri.InitializeStatic("android.net.Uri");
return _uri.RunMethod("parse",new Object[]{(Object)("file://"+__c.File.Combine(_sharedpath,_filename))});
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// before Android 7 plain file URIs on writable external storage can be shared
if (_p.getSdkVersion()<android.os.Build.VERSION_CODES.N && __c.File.getExternalWritable()) { 
_useinternalstorage = __c.False;
// Uses the app-specific external directory "shared" from RuntimePermissions.
_sharedpath = _rp.GetSafeDirDefaultExternal("shared");
 }else {
_useinternalstorage = __c.True;
_sharedpath = __c.File.Combine(__c.File.getDirInternal(),"shared");
// The internal folder is created here so files can be written into it before they are shared.
__c.File.MakeDir("",_sharedpath);
 };
return "";
}
public String  _setintentdata(anywheresoftware.b4a.objects.IntentWrapper _intent1,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, _intent1.getObject()));
// The URI is chosen by `_getfileuri`, so the intent carries a content URI whenever internal
// storage is in use.
_jo.RunMethod("setData",new Object[]{_getfileuri(_filename)});
// grants the receiver read access to the URI
_intent1.setFlags(__c.Bit.Or(_intent1.getFlags(),android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
