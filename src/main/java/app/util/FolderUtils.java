/*
 * Reads each video's path from the media store, takes its parent directory and groups paths under
 * that directory's last name segment. A LinkedHashMap keeps folders in first-seen order and allows
 * lookup by name.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import e.h.a.model.VideoFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The folders that hold the media store's videos, one VideoFolder per folder name (the name
 * AllVideoOfFolderActivity looks for in each path), in the order they are first met.
 */
public class FolderUtils {

    public static ArrayList<VideoFolder> getVideoFolders(Context context) {
        LinkedHashMap<String, VideoFolder> folders = new LinkedHashMap<>();
        String[] projection = new String[] { MediaStore.Video.Media.DATA };
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // A path with no parent, such as a bare file name, is skipped.
                File parent = new File(data).getParentFile();
                if (parent == null) {
                    continue;
                }
                // Folders are keyed by name only, so /a/Movies and /b/Movies share one
                // VideoFolder.
                VideoFolder folder = folders.get(parent.getName());
                if (folder == null) {
                    folder = new VideoFolder();
                    folder.FolderName = parent.getName();
                    folder.VideoPath = new ArrayList<>();
                    folders.put(folder.FolderName, folder);
                }
                folder.VideoPath.add(data);
            }
            cursor.close();
        }
        // The values are copied into a new list; a null cursor gives an empty one.
        return new ArrayList<>(folders.values());
    }
}
