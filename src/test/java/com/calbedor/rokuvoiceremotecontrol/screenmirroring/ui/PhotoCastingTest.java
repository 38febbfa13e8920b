package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.await;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.connectTv;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.connectsdk.discovery.DiscoveryManager;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.belnolor.fragments.DeviceConnectFragment;
import app.belnolor.fragments.PhotoAlbumFragment;
import app.belnolor.fragments.PhotoGalleryFragment;
import app.media.adapter.AlbumGroupAdapter;
import app.media.adapter.FolderPhotoAdapter;
import app.network.device.CastDeviceManager;
import app.util.gallery.model.PhotoFile;
import standin.EcpTv;

/** Photos: the All and Album lists, the camera, the slideshow to the TV through the photo server. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCastingTest {
    /**
     * Shared by all tests. Its recorded plays pile up across tests, which is why the slideshow
     * test counts from the current size.
     */
    private static EcpTv tv;
    /**
     * A new folder per test, for the image files that TestMedia.add creates.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startTv() throws Exception {
        // Started on the loopback address and port that MediaScreens.connectTv connects to.
        tv = EcpTv.start("127.0.0.1", 8060, "stubs/standin/ecp-tv.txt", 0);
        // The system property is pointed at this server's SSDP port on loopback.
        System.setProperty("ssdp.address", "127.0.0.1:" + tv.ssdpPort());
    }

    @AfterClass
    public static void stopTv() {
        tv.stop();
    }

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        TestMedia.install();
        TestMedia.phoneAt127();
        // Granted before the screens are built, so the photo list loads and the camera path runs
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Clearing the device matters: notConnectedTapOpensThePicker expects no TV to be
        // connected.
        CastDeviceManager.getInstance(app).setDevice(null);
        DiscoveryManager.destroy();
    }

    private <T extends Fragment> T page(PhotoActivity photos, Class<T> type) {
        // Returns the first fragment of that type among the activity's fragments. If none matches,
        // it throws an AssertionError naming the type.
        for (Fragment f : photos.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    private static void tapItem(RecyclerView list, int position) {
        // Scroll, measure and layout at 1080x1920 make RecyclerView bind a holder for the
        // position; without a layout pass, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Album group rows take the tap on their ripple view through Taps.tap. Folder photo rows
        // take it on photoContainer, and any other row on its itemView.
        if (holder instanceof AlbumGroupAdapter.GroupViewHolder) {
            tap(((AlbumGroupAdapter.GroupViewHolder) holder).binding.ripple);
            return;
        }
        (holder instanceof FolderPhotoAdapter.FolderItemViewHolder
                ? ((FolderPhotoAdapter.FolderItemViewHolder) holder).binding.photoContainer : holder.itemView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> paths(FolderPhotoAdapter adapter) {
        List<String> paths = new ArrayList<>();
        // Only file names are kept, in adapter order, so lists can be compared with names like
        // "b2.jpg".
        for (PhotoFile file : adapter.files) paths.add(new File(file.getPath()).getName());
        return paths;
    }

    private PhotoActivity photoScreen() throws Exception {
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        FolderPhotoAdapter all = page(photos, PhotoGalleryFragment.class).adapter;
        // The gallery loads in the background; this waits until it holds exactly as many files as
        // TestMedia.paths() reports.
        await("the photos", () -> all.files.size() == TestMedia.paths().size());
        return photos;
    }

    @Test
    public void allListsThePhotosAndAlbumTheirFolders() throws Exception {
        File beach = tmp.newFolder("Beach"), home = tmp.newFolder("Home");
        TestMedia.add(beach, "b1.jpg", 10, 0);
        TestMedia.add(home, "h1.png", 10, 0);
        TestMedia.add(beach, "b2.jpg", 10, 0);
        PhotoActivity photos = photoScreen();
        // The All list comes back in reverse order of adding: b2 was added last, so the order is
        // b2, b1, h1.
        assertEquals(java.util.Arrays.asList("b2.jpg", "b1.jpg", "h1.png"), paths(page(photos, PhotoGalleryFragment.class).adapter));

        // btnAlbum moves the view pager to page 1, the album page.
        photos.findViewById(R.id.btnAlbum).performClick();
        assertEquals(1, photos.binding.viewPager.getCurrentItem());
        PhotoAlbumFragment albums = page(photos, PhotoAlbumFragment.class);
        // Beach and Home give two album groups; tapping the first starts PhotoAlbumActivity, which
        // is then built from that intent.
        await("the albums", () -> albums.adapter.getItemCount() == 2);
        tapItem(albums.binding.folderList, 0);
        Intent open = shadowOf(photos).getNextStartedActivity();
        assertEquals(PhotoAlbumActivity.class.getName(), open.getComponent().getClassName());

        PhotoAlbumActivity album = Robolectric.buildActivity(PhotoAlbumActivity.class, open).setup().get();
        await("the album", () -> album.adapter.files.size() == 2);
        // The album screen titles itself with the folder name and lists only that folder's photos,
        // newest first.
        assertEquals("Beach", album.binding.headerTitle.getText().toString());
        assertEquals(java.util.Arrays.asList("b2.jpg", "b1.jpg"), paths(album.adapter));
    }

    @Test
    public void cameraResultAddsThePhoto() throws Exception {
        TestMedia.add(tmp.newFolder("DCIM"), "old.jpg", 10, 0);
        // A camera activity is registered with an ACTION_IMAGE_CAPTURE filter, so the capture
        // intent resolves to it.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera.app", "camera.app.Capture"), capture);
        PhotoActivity photos = photoScreen();
        FolderPhotoAdapter all = page(photos, PhotoGalleryFragment.class).adapter;

        // Position 0 of the All list starts the camera; photos begin at position 1. The other
        // tests tap 1 and 2 to reach photos for the same reason.
        tapItem(page(photos, PhotoGalleryFragment.class).binding.itemList, 0);
        Intent camera = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output file must sit right under the public DCIM folder, named IMG_ followed by 8
        // digits, an underscore, 6 digits and .jpg.
        String path = TestMedia.path(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertEquals(dcim.getAbsolutePath(), new File(path).getParent());
        assertTrue(new File(path).getName(), new File(path).getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        // the camera app writes the photo and answers OK
        dcim.mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{1, 2, 3});
        }
        // After an OK result, the list must reload with the new photo first, and the last
        // broadcast sent must carry the file's Uri.
        shadowOf(photos).receiveResult(camera, Activity.RESULT_OK, new Intent());
        await("the new photo", () -> all.files.size() == 2);
        assertEquals(new File(path).getName(), paths(all).get(0));
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Uri.fromFile(new File(path)), scan.getData());
    }

    @Test
    public void cameraResultAfterTheScreenWasRecreatedAddsThePhoto() throws Exception {
        TestMedia.add(tmp.newFolder("DCIM"), "old.jpg", 10, 0);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera.app", "camera.app.Capture"), capture);
        ActivityController<PhotoActivity> screen = Robolectric.buildActivity(PhotoActivity.class).setup();
        await("the photo", () -> page(screen.get(), PhotoGalleryFragment.class).adapter.files.size() == 1);
        tapItem(page(screen.get(), PhotoGalleryFragment.class).binding.itemList, 0);
        ShadowActivity.IntentForResult camera = shadowOf(screen.get()).getNextStartedActivityForResult();
        // The output path is taken before recreation; the rebuilt screen must still know it in
        // order to handle the result.
        String path = TestMedia.path(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // the system rebuilds the screen while the camera app runs
        PhotoActivity photos = screen.recreate().get();
        // DCIM may not exist yet, so the parents are created before the photo is written.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result is delivered to the new instance under the request code of the original
        // launch.
        shadowOf(photos).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent());
        FolderPhotoAdapter all = page(photos, PhotoGalleryFragment.class).adapter;
        await("the new photo", () -> all.files.size() == 2);
        assertEquals(new File(path).getName(), paths(all).get(0));
    }

    private void awaitPlays(int n) throws InterruptedException {
        // The TV answers on other threads, so this polls until exactly n plays are recorded.
        await(n + " plays on the TV", () -> tv.mediaPlays().size() == n);
    }

    private void assertShown(int play, File photo) {
        EcpTv.MediaPlay shown = tv.mediaPlays().get(play);
        // The photo server encodes the name with Uri.encode: "p #2.png" is served as
        // "p%20%232.png". The MIME type follows the extension, and the TV must read the whole
        // file.
        assertEquals("http://127.0.0.1:8080/" + Uri.encode(photo.getName()), shown.url);
        assertEquals(photo.getName().endsWith(".png") ? "image/png" : "image/jpeg", shown.mimeType);
        assertEquals(photo.length(), shown.bytesRead);
    }

    @Test
    public void slideshowReachesTheTv() throws Exception {
        File folder = tmp.newFolder("Trip");
        File p1 = TestMedia.add(folder, "p1.jpg", 1000, 0);
        File p2 = TestMedia.add(folder, "p #2.png", 2000, 0);
        File p3 = TestMedia.add(folder, "p3.jpg", 3000, 0);
        connectTv();
        // The baseline count: earlier tests may already have recorded plays on the shared server.
        int plays = tv.mediaPlays().size();
        PhotoActivity photos = photoScreen();
        // All lists p3, p2, p1: tap p2
        tapItem(page(photos, PhotoGalleryFragment.class).binding.itemList, 2);
        Intent open = shadowOf(photos).getNextStartedActivity();
        assertEquals(PhotoShowActivity.class.getName(), open.getComponent().getClassName());

        org.robolectric.android.controller.ActivityController<PhotoShowActivity> controller =
                Robolectric.buildActivity(PhotoShowActivity.class, open).setup();
        PhotoShowActivity show = controller.get();
        awaitPlays(plays + 1);
        assertShown(plays, p2);
        // Next moves to the older photo, p1; Previous goes back to p2; tapping row 0 of rvPhoto
        // shows p3.
        tap(show.findViewById(R.id.btnNext));
        awaitPlays(plays + 2);
        assertShown(plays + 1, p1);
        tap(show.findViewById(R.id.btnPrevious));
        awaitPlays(plays + 3);
        assertShown(plays + 2, p2);
        tapItem(show.binding.rvPhoto, 0);
        awaitPlays(plays + 4);
        assertShown(plays + 3, p3);

        // pause: 90 s pass without a new photo; play: the next one after 90 s
        tap(show.findViewById(R.id.btnPlay));
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        // A real-time pause lets any HTTP request still in flight reach the TV before the count is
        // checked.
        Thread.sleep(300);
        assertEquals(plays + 4, tv.mediaPlays().size());
        tap(show.findViewById(R.id.btnPlay));
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS);
        awaitPlays(plays + 5);
        // Play resumes from p3, the last photo shown; in the order p3, p2, p1, the next photo
        // after p3 is p2.
        assertShown(plays + 4, p2);

        int controls = tv.mediaControls().size();
        // A launch session must exist before destroy, or closing would send the TV no media
        // control.
        await("the session", () -> show.launchSession != null);
        // Destroying the show must send the TV a control command and shut the photo server on
        // 8080. Any later connection then fails.
        controller.pause().stop().destroy();
        await("the close", () -> tv.mediaControls().size() > controls);
        try {
            new URL("http://127.0.0.1:8080/" + p1.getName()).openStream().close();
            fail("the photo server still runs");
        } catch (java.io.IOException expected) {
        }
    }

    @Test
    public void notConnectedTapOpensThePicker() throws Exception {
        TestMedia.add(tmp.newFolder("Trip"), "p1.jpg", 10, 0);
        PhotoActivity photos = photoScreen();
        // Position 1 is the only photo. With no TV connected, the tap opens no activity and shows
        // DeviceConnectFragment instead.
        tapItem(page(photos, PhotoGalleryFragment.class).binding.itemList, 1);
        assertNull(shadowOf(photos).getNextStartedActivity());
        boolean picker = false;
        for (Fragment f : photos.getSupportFragmentManager().getFragments()) picker |= f instanceof DeviceConnectFragment;
        assertTrue(picker);
    }
}
