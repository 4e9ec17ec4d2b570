// Stand-in for the sticker-pack library (not available from any registry): serves the packs kept by
// StickerCommander to other apps through the sticker-provider contract.
package com.stickerbook;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import ferdari.stickerComm.StickerCommander;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;

public class StickerContentProvider extends ContentProvider {
	private static final String[] PACK_COLUMNS = { "sticker_pack_identifier", "sticker_pack_name",
			"sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
			"sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy",
			"sticker_pack_license_agreement", "image_data_version", "whatsapp_will_not_cache_stickers",
			"animated_sticker_pack" };

	@Override
	public boolean onCreate() {
		return true;
	}

	/** metadata, metadata/<id> and stickers/<id>. */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<String> seg = uri.getPathSegments();
		JSONObject packs = StickerCommander.load(getContext());
		try {
			if (seg.size() == 2 && seg.get(0).equals("stickers")) {
				MatrixCursor c = new MatrixCursor(new String[] { "sticker_file_name", "sticker_emoji" });
				JSONObject pack = packs.optJSONObject(seg.get(1));
				JSONArray stickers = pack == null ? new JSONArray() : pack.getJSONArray("stickers");
				for (int i = 0; i < stickers.length(); i++)
					c.addRow(new Object[] { stickers.getString(i), "" });
				return c;
			}
			if (seg.isEmpty() || !seg.get(0).equals("metadata") || seg.size() > 2)
				throw new IllegalArgumentException("Unknown URI: " + uri);
			MatrixCursor c = new MatrixCursor(PACK_COLUMNS);
			for (Iterator<String> ids = packs.keys(); ids.hasNext();) {
				String id = ids.next();
				if (seg.size() == 2 && !seg.get(1).equals(id))
					continue;
				JSONObject p = packs.getJSONObject(id);
				c.addRow(new Object[] { id, p.getString("name"), p.getString("publisher"), p.getString("tray"),
						p.getString("storeUrl"), "", "", "", "", "", p.getString("imageDataVersion"),
						p.getBoolean("avoidCache") ? 1 : 0, p.getBoolean("animated") ? 1 : 0 });
			}
			return c;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/** stickers_asset/<id>/<file>: the tray or a sticker file of that pack. */
	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		List<String> seg = uri.getPathSegments();
		JSONObject pack = seg.size() == 3 && seg.get(0).equals("stickers_asset")
				? StickerCommander.load(getContext()).optJSONObject(seg.get(1))
				: null;
		String path = pack == null ? null : pack.optJSONObject("files").optString(seg.get(2), null);
		if (path == null)
			throw new FileNotFoundException(uri.toString());
		return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		List<String> seg = uri.getPathSegments();
		String vnd = "/vnd." + uri.getAuthority() + ".";
		if (seg.size() == 3)
			return seg.get(2).endsWith(".png") ? "image/png" : "image/webp";
		if (seg.size() == 2 && seg.get(0).equals("metadata"))
			return "vnd.android.cursor.item" + vnd + "metadata";
		return "vnd.android.cursor.dir" + vnd + seg.get(0);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}
}
