/*
 * Tests the video screens over files that TestMedia creates in a temporary folder: VideoActivity's
 * All and Album pages, VideoAlbumActivity's list with its record tile and delete, and
 * VideoShowActivity casting to an EcpTv server. Before each test the store holds three videos,
 * beach and party in DCIM/Camera and film in Movies, added in that order so that party is the
 * newest. The class-wide EcpTv server records media plays and controls, which the cast test reads.
 * The cast device is cleared after each test. MediaScreens helpers read list rows and wait on the
 * given condition while lists load.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.connectTv;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.rows;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.text;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.waitFor;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import app.belnolor.fragments.VideoAlbumFragment;
import app.mirror.remote.core.task.DeleteFilesTask;
import app.mirror.remote.core.ui.fragment.VideoAllFragment;
import app.network.device.CastDeviceManager;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.EcpTv;

/** Videos: the lists, recording into an album, deleting, and casting to the stand-in TV. */
@RunWith(RobolectricTestRunner.class)
public class VideoToTvTest {
    /**
     * Shared by every test in the class, so the counts of plays it records carry over from test to
     * test.
     */
    private static EcpTv tv;

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private File camera;
    private File movies;

    @BeforeClass
    public static void startTv() throws Exception {
        // The same host and port as in the launcher test, with -1 as its last argument.
        tv = EcpTv.start("127.0.0.1", 8060, "stubs/standin/ecp-tv.txt", -1);
    }

    @AfterClass
    public static void stopTv() {
        tv.stop();
    }

    @Before
    public void phoneWithThreeVideosInTwoFolders() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Empties the store and registers it before any file is added.
        TestMedia.install();
        camera = storage.newFolder("DCIM", "Camera");
        movies = storage.newFolder("Movies");
        // Sizes of 3000, 4000 and 5000 bytes are later checked as the bytes the TV read. The
        // durations are in ms, so party's 125000 is 2 min 5 s.
        TestMedia.add(camera, "beach.mp4", 3000, 61000);
        TestMedia.add(movies, "film.mp4", 4000, 5000);
        TestMedia.add(camera, "party.mp4", 5000, 125000);
    }

    @After
    public void forgetTv() {
        // Clears the device the cast test connected, so the next test starts without one.
        CastDeviceManager.getInstance(RuntimeEnvironment.getApplication()).setDevice(null);
    }

    private static <T extends Fragment> T page(VideoActivity screen, Class<T> type) {
        // Returns the first attached fragment of the given type, and fails with the type's name
        // when none is found.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private VideoAlbumActivity openCameraAlbum() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoAlbumActivity.class);
        // The album folder is passed as an extra keyed by the activity's canonical name.
        intent.putExtra(VideoAlbumActivity.class.getCanonicalName(), camera.getPath());
        VideoAlbumActivity album = Robolectric.buildActivity(VideoAlbumActivity.class, intent).setup().get();
        // Three items: the record tile plus the two Camera videos.
        waitFor(() -> album.adapter.getItemCount() == 3);
        return album;
    }

    @Test
    public void allListsTheVideosAndAlbumTheirFoldersWhichOpenAnAlbum() throws Exception {
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
        VideoAllFragment all = page(screen, VideoAllFragment.class);
        // Four items: the record tile plus the three videos.
        waitFor(() -> all.adapter.getItemCount() == 4);
        List<View> videos = rows(all.binding.rvVideo);
        // the record tile, then the newest first
        assertEquals(4, videos.size());
        // Row 0 is the record tile. Then comes newest first: party, beach, film.
        assertEquals("party", text(videos.get(1), R.id.tvName));
        // 125000 ms is 2 minutes 5 seconds.
        assertEquals("00:02:05", text(videos.get(1), R.id.tvTimeDuration));
        assertEquals("beach", text(videos.get(2), R.id.tvName));
        assertEquals("film", text(videos.get(3), R.id.tvName));

        screen.findViewById(R.id.btnAlbum).performClick();
        // The Album button turns the pager to its second page.
        assertEquals(1, screen.binding.pager.getCurrentItem());
        VideoAlbumFragment albums = page(screen, VideoAlbumFragment.class);
        waitFor(() -> albums.adapter.getItemCount() == 2);
        List<View> folders = rows(albums.binding.folderList);
        assertEquals("Camera", text(folders.get(0), R.id.tvFolderName));
        // Camera holds two videos and Movies holds one.
        assertEquals("2", text(folders.get(0), R.id.tvCountItem));
        assertEquals("Movies", text(folders.get(1), R.id.tvFolderName));

        tap(folders.get(0));
        // Tapping a folder starts VideoAlbumActivity, which is then built from that same intent.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoAlbumActivity.class.getName(), opened.getComponent().getClassName());
        VideoAlbumActivity album = Robolectric.buildActivity(VideoAlbumActivity.class, opened).setup().get();
        waitFor(() -> album.adapter.getItemCount() == 3);
        assertEquals("Camera", album.binding.headerTitle.getText().toString());
        // Row 2 is beach, after the tile and party.
        assertEquals("beach", text(rows(album.binding.rvVideo).get(2), R.id.tvName));
    }

    private static void installCameraApp() {
        // Registers an activity that resolves the video capture intent, so the app finds a camera
        // app to start.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "com.example.camera.Record";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), cameraApp);
    }

    @Test
    public void recordTileCapturesIntoTheAlbumAndReloadsOnlyWhenRecorded() throws Exception {
        installCameraApp();
        VideoAlbumActivity album = openCameraAlbum();

        // Row 0 is the record tile, which starts capture for a result.
        rows(album.binding.rvVideo).get(0).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        // The test expects request code 513.
        assertEquals(513, capture.requestCode);
        // EXTRA_OUTPUT is a content Uri that maps to a store row. Its file must be in the Camera
        // folder and named VID_ followed by eight digits, an underscore, six digits and .mp4.
        String path = TestMedia.path((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertTrue(path, path.matches(camera.getPath() + "/VID_\\d{8}_\\d{6}\\.mp4"));
        // the camera app records into it
        Files.write(new File(path).toPath(), new byte[2000]);
        shadowOf(album).receiveResult(capture.intent, Activity.RESULT_OK, null);
        waitFor(() -> album.adapter.getItemCount() == 4);
        // The new recording is the newest, so it sits in row 1 with its title taken from the file
        // name.
        assertEquals(new File(path).getName().replace(".mp4", ""), text(rows(album.binding.rvVideo).get(1), R.id.tvName));

        // a cancelled recording leaves no row behind
        rows(album.binding.rvVideo).get(0).performClick();
        capture = shadowOf(album).getNextStartedActivityForResult();
        Uri cancelled = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(album).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        // On cancel, the placeholder row is gone from the store, and the total stays at four:
        // three videos plus the first recording.
        assertEquals(null, TestMedia.path(cancelled));
        assertEquals(4, TestMedia.paths().size());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileAndItsRowOrKeepsThemOnCancel() throws Exception {
        VideoAlbumActivity album = openCameraAlbum();
        File beach = new File(camera, "beach.mp4");

        // Row 2 is beach: the tile, then party, then beach.
        rows(album.binding.rvVideo).get(2).findViewById(R.id.ivDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnCancel).performClick();
        assertFalse(confirm.isShowing());
        // Cancel closes the dialog and leaves both the file and its row in place.
        assertTrue(beach.exists());
        assertTrue(TestMedia.paths().contains(beach.getPath()));

        rows(album.binding.rvVideo).get(2).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Two items remain: the tile and party.
        waitFor(() -> album.adapter.getItemCount() == 2);
        assertFalse(beach.exists());
        assertFalse(TestMedia.paths().contains(beach.getPath()));
        assertEquals("party", text(rows(album.binding.rvVideo).get(1), R.id.tvName));
    }

    @Test
    public void allTabKeepsItsRecordingAcrossRecreationAndADeleteEndingAfterLeavingDoesNotCrash() throws Exception {
        installCameraApp();
        // The controller is kept so that the screen can be recreated and later destroyed.
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class).setup();
        waitFor(() -> page(screen.get(), VideoAllFragment.class).adapter.getItemCount() == 4);
        rows(page(screen.get(), VideoAllFragment.class).binding.rvVideo).get(0).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(screen.get()).getNextStartedActivityForResult();
        Uri placeholder = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // the system rebuilds the screen while the camera app runs; the recording is cancelled
        shadowOf(screen.recreate().get()).callOnActivityResult(capture.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(null, TestMedia.path(placeholder));

        // the delete is still queued when the user leaves the screen
        CountDownLatch busy = new CountDownLatch(1);
        // Reads DeleteFilesTask's static EXECUTOR by reflection and queues a task that blocks on
        // the latch. This holds the delete back while the screen is torn down.
        Field executor = DeleteFilesTask.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(null)).execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        waitFor(() -> page(screen.get(), VideoAllFragment.class).adapter.getItemCount() == 4);
        // Row 1 is party, the newest video.
        rows(page(screen.get(), VideoAllFragment.class).binding.rvVideo).get(1).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The screen is destroyed while the delete is still held back.
        screen.pause().stop().destroy();
        // Releases the blocking task, so the held-back delete can run on a screen that no longer
        // exists.
        busy.countDown();
        File party = new File(camera, "party.mp4");
        // The delete still finishes: the file and its row are both gone.
        waitFor(() -> !party.exists() && !TestMedia.paths().contains(party.getPath()));
    }

    @Test
    public void aTappedVideoPlaysOnTheTvWithPauseNextAndTheStrip() throws Exception {
        TestMedia.phoneAt127();
        connectTv();
        for (File file : new File[]{new File(camera, "party.mp4"), new File(camera, "beach.mp4")}) {
            // Gives the shadow player a 61000 ms duration for both files, since the shadow player
            // needs info registered for each data source it opens.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(61000, 0));
        }
        VideoAlbumActivity album = openCameraAlbum();
        // Row 1 is party; tapping it starts VideoShowActivity.
        rows(album.binding.rvVideo).get(1).performClick();
        Intent show = shadowOf(album).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), show.getComponent().getClassName());
        // Plays from earlier tests stay on the shared server, so counts are taken relative to this
        // value.
        int before = tv.mediaPlays().size();
        ActivityController<VideoShowActivity> screen = Robolectric.buildActivity(VideoShowActivity.class, show).setup();

        waitFor(() -> tv.mediaPlays().size() == before + 1);
        EcpTv.MediaPlay party = tv.mediaPlays().get(before);
        assertEquals("http://127.0.0.1:8080/party.mp4", party.url);
        assertEquals("video/mp4", party.mimeType);
        // 5000 is party's size, so the TV read the whole file.
        assertEquals(5000, party.bytesRead);

        // Play is tapped only once it is enabled; the tap here sends a pause control to the TV.
        waitFor(() -> screen.get().findViewById(R.id.btnPlay).isEnabled());
        tap(screen.get().findViewById(R.id.btnPlay));
        waitFor(() -> tv.mediaControls().contains("pause"));

        tap(screen.get().findViewById(R.id.btnNext));
        // Next moves on to beach, which is 3000 bytes.
        waitFor(() -> tv.mediaPlays().size() == before + 2);
        assertEquals("http://127.0.0.1:8080/beach.mp4", tv.mediaPlays().get(before + 1).url);
        assertEquals(3000, tv.mediaPlays().get(before + 1).bytesRead);
        // the TV's answer reaches the screen after the TV has recorded the play
        waitFor(() -> screen.get().findViewById(R.id.btnPlay).isEnabled());

        RecyclerView strip = screen.get().findViewById(R.id.rvVideo);
        // Lays out the strip so that a view holder exists at position 0; tapping it plays party
        // again.
        rows(strip);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> tv.mediaPlays().size() == before + 3);
        assertEquals("http://127.0.0.1:8080/party.mp4", tv.mediaPlays().get(before + 2).url);

        screen.pause().stop().destroy();
        // Leaving the screen sends stop as the last control.
        waitFor(() -> tv.mediaControls().get(tv.mediaControls().size() - 1).equals("stop"));
        try (Socket server = new Socket("127.0.0.1", 8080)) {
            // Connecting to port 8080 must fail. If it succeeds, the AssertionError is not an
            // IOException, so it escapes the catch and fails the test.
            throw new AssertionError("the media server still listens");
        } catch (java.io.IOException stopped) {
            // expected: leaving stops the server
        }
    }
}
