package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.data.media.model.MediaFile;
import app.media.gallery.MediaLoader;
import app.media.gallery.callback.MediaCallback;
import app.media.gallery.model.ItemGroup;
import app.util.gallery.model.PhotoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * MediaLoader reads MediaStore and groups the files by folder. Robolectric has no media provider,
 * so the test registers one over real files in a temporary folder.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A media provider over a list of rows (path, title, duration), newest first, for any media table. */
    public static class FileMediaProvider extends ContentProvider {
        static final List<Object[]> images = new ArrayList<>();
        static final List<Object[]> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            List<Object[]> rows = uri.getPath().contains("/images/") ? images
                    : uri.getPath().contains("/video/") ? videos : new ArrayList<Object[]>();
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String column = projection[i];
                    values[i] = column.equals(MediaStore.MediaColumns.DATA) ? row[0]
                            : column.equals(MediaStore.MediaColumns.TITLE) ? row[1] : row[2];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    static <T> List<ItemGroup<T>> await(List<List<ItemGroup<T>>> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, result.size());
        return result.get(0);
    }

    @Test
    public void photosAndVideosAreGroupedByFolder() throws Exception {
        File camera = folder.newFolder("DCIM", "Camera");
        File shots = folder.newFolder("Pictures", "Screenshots");
        File a = new File(camera, "a.jpg"), b = new File(shots, "b.png"), c = new File(camera, "c.jpg");
        File clip = new File(camera, "clip.mp4");
        FileMediaProvider.images.clear();
        FileMediaProvider.images.add(new Object[]{a.getPath(), "a", 0L});
        FileMediaProvider.images.add(new Object[]{b.getPath(), "b", 0L});
        FileMediaProvider.images.add(new Object[]{c.getPath(), "c", 0L});
        FileMediaProvider.videos.clear();
        FileMediaProvider.videos.add(new Object[]{clip.getPath(), "clip", 61000L});
        Robolectric.setupContentProvider(FileMediaProvider.class, MediaStore.AUTHORITY);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        final List<List<ItemGroup<PhotoFile>>> photos = new ArrayList<>();
        MediaLoader.loadPhotoGroups(101, activity, new MediaCallback<PhotoFile>() {
            @Override
            public void onLoaded(List<ItemGroup<PhotoFile>> groups) {
                assertNotNull(Looper.myLooper());
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                photos.add(groups);
            }
        });
        List<ItemGroup<PhotoFile>> photoGroups = await(photos);
        assertEquals(2, photoGroups.size());
        assertEquals(camera.getPath(), photoGroups.get(0).getPath());
        assertEquals("Camera", photoGroups.get(0).getName());
        assertEquals(2, photoGroups.get(0).getItems().size());
        assertEquals(c.getPath(), photoGroups.get(0).getItems().get(1).getPath());
        assertEquals("Screenshots", photoGroups.get(1).getName());
        assertEquals("b", photoGroups.get(1).getItems().get(0).getTitle());

        final List<List<ItemGroup<MediaFile>>> videos = new ArrayList<>();
        MediaLoader.loadVideoGroups(102, activity, new MediaCallback<MediaFile>() {
            @Override
            public void onLoaded(List<ItemGroup<MediaFile>> groups) {
                videos.add(groups);
            }
        });
        List<ItemGroup<MediaFile>> videoGroups = await(videos);
        assertEquals(1, videoGroups.size());
        assertEquals(61000L, videoGroups.get(0).getItems().get(0).getDuration());
        assertEquals("clip", videoGroups.get(0).getItems().get(0).getTitle());
    }
}
