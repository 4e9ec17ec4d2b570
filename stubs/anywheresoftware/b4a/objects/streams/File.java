// Stand-in for the B4A runtime (not available from any registry): file keywords; "AssetsDir" is the app's assets.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static boolean getExternalWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	public static boolean Exists(String dir, String fileName) {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, fileName).exists();
		try (InputStream in = openInput(dir, fileName)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static List ListFiles(String dir) throws IOException {
		String[] names = ASSETS.equals(dir) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list();
		if (names == null)
			throw new IOException("Not a folder: " + dir);
		List l = new List();
		l.Initialize();
		for (String n : names)
			l.Add(n);
		return l;
	}

	public static boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = openInput(dirSource, fileSource);
				OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	/** Copies, then raises "complete"(Boolean success) with the returned object as sender. */
	public static Object CopyAsync(BA ba, String dirSource, String fileSource, String dirTarget, String fileTarget) {
		// Copy runs synchronously on the calling thread, and "complete" is raised only after it
		// has finished, unlike B4A, where CopyAsync copies in the background and returns at once.
		Object sender = new Object();
		boolean success = true;
		try {
			Copy(dirSource, fileSource, dirTarget, fileTarget);
		} catch (IOException e) {
			ba.setLastException(e);
			success = false;
		}
		Common.raiseWaited(ba, "complete", sender, new Object[] {success});
		return sender;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
		return w;
	}

	/** Opens a file for reading: from the assets when dir is "AssetsDir". */
	public static InputStream openInput(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}
}
