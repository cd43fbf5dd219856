// Register (tests, start): ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider(folder));
// Stand-in for Android's media store: answers MediaStore.Video.Media queries (content://media/<volume>/video/media)
// from the video files under a folder, one row per file in path order, with the projection the caller asks for.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Unlike Android's media store, rows come from scanning the folder on each query, and ids are
 * positions in path order, so they shift when files are added.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Any projected column outside these four is refused, whereas the real provider offers many
     * more.
     */
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "bucket_display_name"};
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList(
            "mp4", "m4v", "mkv", "3gp", "avi", "f4v", "flv", "mov", "webm", "wmv", "ts");
    private static final int VIDEO_MEDIA = 1;

    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private final File folder;

    public MediaStoreProvider(File folder) {
        this.folder = folder;
        uriMatcher.addURI("media", "*/video/media", VIDEO_MEDIA);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uriMatcher.match(uri) != VIDEO_MEDIA) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // The real provider accepts a selection and a sort order; this one refuses both.
        if (selection != null || sortOrder != null) {
            throw new UnsupportedOperationException("selection and sort order are not supported");
        }
        String[] columns = projection != null ? projection : COLUMNS;
        for (String column : columns) {
            if (!Arrays.asList(COLUMNS).contains(column)) {
                throw new IllegalArgumentException("Unknown column " + column);
            }
        }
        List<File> videos = new ArrayList<>();
        collectVideos(folder, videos);
        Collections.sort(videos);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < videos.size(); i++) {
            File video = videos.get(i);
            Object[] values = {i + 1L, video.getPath(), video.getName(), video.getParentFile().getName()};
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : columns) {
                row.add(values[Arrays.asList(COLUMNS).indexOf(column)]);
            }
        }
        return cursor;
    }

    private static void collectVideos(File dir, List<File> videos) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectVideos(file, videos);
            } else {
                String name = file.getName();
                String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (name.contains(".") && VIDEO_EXTENSIONS.contains(extension)) {
                    videos.add(file);
                }
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
