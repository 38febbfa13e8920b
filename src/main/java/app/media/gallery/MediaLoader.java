/*
 * Builds folder lists of device media for three kinds of file. Each public loader supplies its
 * content URI, projection and a row reader, then hands off to load. load records a new generation
 * for the load id, runs query on the single worker thread and posts the folders back through the
 * main-thread handler. query depends on the data path being column 0 of every projection.
 */
package app.media.gallery;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.media.model.MediaFile;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.media.loader.model.MediaItem;
import app.util.gallery.model.PhotoFile;

/**
 * Reads the device's audio, photos or videos from MediaStore off the main thread, groups them by
 * the folder that holds each file (newest first, folders in the order of their newest file) and
 * hands the folders to the callback on the main thread. The int is the caller's load id: a newer
 * load under the same id supersedes an older one still running, whose result is then dropped; so
 * is a result for an activity that has gone away.
 */
public class MediaLoader {
    /**
     * One worker thread, so queries run one at a time in the order they were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Latest generation per load id; it is used from the calling thread and the main thread, so
     * every access locks on the map.
     */
    private static final Map<Integer, Integer> LATEST = new HashMap<>();

    /**
     * Turns the cursor's current row into one item; the readers here read but never move the
     * cursor.
     */
    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    public static void loadAudioGroups(int id, FragmentActivity activity, MediaCallback<MediaItem> callback) {
        // Order matters: slot 0 is the path query groups by, then title and duration, as read by
        // index below.
        final String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DURATION};
        load(id, activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.DATE_ADDED, new RowReader<MediaItem>() {
                    @Override
                    public MediaItem read(Cursor cursor) {
                        return new MediaItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2));
                    }
                }, callback);
    }

    public static void loadPhotoGroups(int id, FragmentActivity activity, MediaCallback<PhotoFile> callback) {
        // Photos carry no duration, so only path and title are read.
        final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.TITLE};
        load(id, activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.DATE_ADDED, new RowReader<PhotoFile>() {
                    @Override
                    public PhotoFile read(Cursor cursor) {
                        return new PhotoFile(cursor.getString(0), cursor.getString(1));
                    }
                }, callback);
    }

    public static void loadVideoGroups(int id, FragmentActivity activity, MediaCallback<MediaFile> callback) {
        final String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DURATION};
        load(id, activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Video.Media.DATE_ADDED, new RowReader<MediaFile>() {
                    @Override
                    public MediaFile read(Cursor cursor) {
                        return new MediaFile(cursor.getString(0), cursor.getString(1), cursor.getLong(2));
                    }
                }, callback);
    }

    private static <T> void load(final int id, final FragmentActivity activity, final Uri uri,
                                 final String[] columns, final String dateColumn,
                                 final RowReader<T> reader, final MediaCallback<T> callback) {
        final int generation;
        synchronized (LATEST) {
            Integer last = LATEST.get(id);
            // Example: the first load for id 101 stores 1; a second call before it finishes stores
            // 2, and the first result, checking 1 against 2, is dropped.
            generation = last == null ? 1 : last + 1;
            LATEST.put(id, generation);
        }
        final ContentResolver resolver = activity.getApplicationContext().getContentResolver();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final List<ItemGroup<T>> groups = query(resolver, uri, columns, dateColumn, reader);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (LATEST) {
                            // A later call for this id has changed the stored generation.
                            if (LATEST.get(id) != generation) return;
                        }
                        // Checked on the main thread just before delivery, so a callback never
                        // reaches a finishing or destroyed activity.
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        callback.onLoaded(groups);
                    }
                });
            }
        });
    }

    private static <T> List<ItemGroup<T>> query(ContentResolver resolver, Uri uri, String[] columns,
                                                String dateColumn, RowReader<T> reader) {
        Map<String, ItemGroup<T>> byFolder = new LinkedHashMap<>();
        // Rows come newest first by the date column; the cursor is closed when the loop ends, and
        // a null cursor leaves the list empty.
        try (Cursor cursor = resolver.query(uri, columns, null, null, dateColumn + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) continue;
                File folder = new File(path).getParentFile();
                // A path with no parent directory, such as a bare file name, is skipped too.
                if (folder == null) continue;
                String key = folder.getPath();
                ItemGroup<T> group = byFolder.get(key);
                if (group == null) {
                    // Example: /sdcard/DCIM/Camera/a.mp4 gives key /sdcard/DCIM/Camera and name
                    // Camera.
                    group = new ItemGroup<>(key, folder.getName());
                    byFolder.put(key, group);
                }
                // Items keep cursor order inside each folder, so each folder lists newest first.
                group.getItems().add(reader.read(cursor));
            }
        }
        // The map's insertion order, set by each folder's first row, becomes the list order.
        return new ArrayList<>(byFolder.values());
    }
}
