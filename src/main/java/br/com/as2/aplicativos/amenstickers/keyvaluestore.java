/*
 * Stores Java-serialisable values in an SQLite file under string keys. _initialize opens or
 * creates the database and the table, so it must run before _put or _get. _put serialises a value
 * with ObjectOutputStream and upserts the bytes. _get reads the bytes and deserialises them, and
 * _getdefault builds on _get. I/O and class-loading errors come back as unchecked
 * RuntimeException.
 */
package br.com.as2.aplicativos.amenstickers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// Persistent key-value store: an SQLite table of keys and serialised values.
public class keyvaluestore extends B4AClass.ImplB4AClass {
	private SQLiteDatabase db;

	public String _initialize(BA ba, String dir, String file) {
		this.ba = ba;
		// Calling _initialize a second time closes the earlier connection before opening the new
		// one.
		if (db != null)
			db.close();
		db = SQLiteDatabase.openOrCreateDatabase(new File(dir, file), null);
		// key is the primary key, so a key holds at most one row, which makes the INSERT OR
		// REPLACE in _put overwrite the earlier value.
		db.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
		return "";
	}

	public String _put(String key, Object value) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The object stream is closed before toByteArray so its buffered data is flushed into
			// bytes.
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(value);
			}
			// Putting the same key twice leaves one row that holds the later value.
			db.execSQL("INSERT OR REPLACE INTO main(key, value) VALUES(?, ?)", new Object[] {key, bytes.toByteArray()});
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		return "";
	}

	/** The stored value, or null when the key is missing. */
	public Object _get(String key) {
		try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {key})) {
			if (!c.moveToFirst())
				return null;
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0)))) {
				return in.readObject();
			}
		} catch (java.io.IOException | ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public Object _getdefault(String key, Object defaultValue) {
		Object v = _get(key);
		// A stored null cannot be told apart from a missing key, so both cases return
		// defaultValue.
		return v == null ? defaultValue : v;
	}
}
