// Stand-in for the sticker-pack library (not available from any registry): keeps the app's sticker
// packs in a JSON file in the app's files folder, where StickerContentProvider serves them from.
package ferdari.stickerComm;

import android.content.Context;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StickerCommander {
	/**
	 * All packs: {id: {name, publisher, tray, avoidCache, imageDataVersion, storeUrl, animated,
	 * stickers: [file names], files: {file name: path}}}.
	 */
	public static JSONObject load(Context context) {
		File f = new File(context.getFilesDir(), "sticker_packs.json");
		try {
			return f.exists() ? new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
					: new JSONObject();
		} catch (IOException | JSONException e) {
			throw new RuntimeException(e);
		}
	}

	private static void save(Context context, JSONObject packs) {
		try {
			Files.write(new File(context.getFilesDir(), "sticker_packs.json").toPath(),
					packs.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean StickerPackExists(BA ba, String id) {
		return load(ba.context()).has(id);
	}

	public void DeletePack(BA ba, String id) {
		JSONObject packs = load(ba.context());
		packs.remove(id);
		save(ba.context(), packs);
		File[] files = new File(ba.context().getFilesDir(), "sticker_packs/" + id).listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			files[i].delete();
	}

	public void CreatePack(BA ba, String name, String publisher, Uri trayUri, String id, boolean avoidCache,
			String imageDataVersion, String storeUrl, boolean animated) throws JSONException, IOException {
		Context c = ba.context();
		JSONObject pack = new JSONObject().put("name", name).put("publisher", publisher)
				.put("tray", trayUri.getLastPathSegment()).put("avoidCache", avoidCache)
				.put("imageDataVersion", imageDataVersion).put("storeUrl", storeUrl).put("animated", animated)
				.put("stickers", new JSONArray()).put("files", new JSONObject());
		pack.getJSONObject("files").put(trayUri.getLastPathSegment(), path(c, trayUri, id));
		save(c, load(c).put(id, pack));
	}

	public void AddStickerToPack(BA ba, Uri stickerUri, String id) throws JSONException, IOException {
		Context c = ba.context();
		JSONObject packs = load(c);
		JSONObject pack = packs.getJSONObject(id);
		String file = stickerUri.getLastPathSegment();
		JSONArray stickers = pack.getJSONArray("stickers");
		for (int i = 0; i < stickers.length(); i++)
			if (stickers.getString(i).equals(file))
				stickers.remove(i--);
		stickers.put(file);
		pack.getJSONObject("files").put(file, path(c, stickerUri, id));
		save(c, packs);
	}

	/** The file a Uri names, copied into the pack's own folder, so the pack outlives the app's shared folder. */
	private static String path(Context c, Uri uri, String id) throws IOException {
		File dir = new File(c.getFilesDir(), "sticker_packs/" + id);
		dir.mkdirs();
		File f = new File(dir, uri.getLastPathSegment());
		try (InputStream in = c.getContentResolver().openInputStream(uri)) {
			Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return f.getPath();
	}
}
