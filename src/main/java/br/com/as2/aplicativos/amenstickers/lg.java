package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** Texts of the app in the chosen language (assets lang_pt.txt / lang_en.txt, key=value lines). */
public class lg {
	/**
	 * _loadlanguage replaces this map rather than filling it, so a reference kept from before
	 * still holds the old texts.
	 */
	public static Map _texts = new Map();
	public static keyvaluestore _kvs_lang = null;

	/** Opens the language store; "idioma" always holds a language (Portuguese when none was chosen). */
	public static void initializeStrings(BA ba) throws Exception {
		_kvs_lang = new keyvaluestore();
		_kvs_lang._initialize(ba, File.getDirInternal(), "lang.dat");
		// Only writes when nothing is stored, so a language chosen earlier survives restarts.
		if (_kvs_lang._get("idioma") == null)
			_kvs_lang._put("idioma", "pt");
		_loadlanguage(ba, BA.ObjectToString(_kvs_lang._get("idioma")));
	}

	/** Fills _texts from lang_<lang>.txt; any language without a file falls back to Portuguese. */
	public static String _loadlanguage(BA ba, String lang) throws Exception {
		HashMap<Object, Object> m = new HashMap<Object, Object>();
		// Only exactly "en" picks English. Any other value, null included, loads lang_pt.txt.
		String name = "lang_" + ("en".equals(lang) ? "en" : "pt") + ".txt";
		try (BufferedReader r = new BufferedReader(
				new InputStreamReader(File.openInput(File.getDirAssets(), name), StandardCharsets.UTF_8))) {
			for (String line = r.readLine(); line != null; line = r.readLine()) {
				// Only the first '=' splits the line, so values may contain '='. Lines with no '='
				// or a leading '=' are skipped, and a repeated key keeps its last value.
				int eq = line.indexOf('=');
				if (eq > 0)
					m.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim().replace("\\n", "\n"));
			}
		}
		// The texts are swapped in only after the whole file reads without error.
		_texts = AbsObjectWrapper.ConvertToWrapper(new Map(), m);
		return "";
	}
}
