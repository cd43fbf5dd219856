/*
 * Queries the external video collection for each file's path and display name and wraps each row
 * in a VideoItem. A null cursor yields an empty list rather than an error.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import e.h.a.model.VideoItem;

import java.util.ArrayList;

/**
 * The device's videos from the media store, one VideoItem per file in the store's order. The list
 * holds Objects so that the screens can put native ads between the videos.
 */
public class VideoRepository {

    public static ArrayList<Object> getAllVideos(Context context) {
        ArrayList<Object> videos = new ArrayList<>();
        String[] projection = new String[] { MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME };
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, null);
        // query may return null, for example when the provider is unavailable; callers then get an
        // empty list.
        if (cursor == null) {
            return videos;
        }
        while (cursor.moveToNext()) {
            // VideoItem takes the display name first, then the path.
            videos.add(new VideoItem(
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
            ));
        }
        cursor.close();
        return videos;
    }
}
