package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.connectTv;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.rows;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.text;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.waitFor;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import app.belnolor.fragments.AlbumListFragment;
import app.belnolor.fragments.AudioListFragment;
import app.belnolor.fragments.QueueSheetFragment;
import app.network.device.CastDeviceManager;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.EcpTv;

/** Audio: the lists, casting with the queue sheet, and the recorder saving under a name. */
@RunWith(RobolectricTestRunner.class)
public class AudioToTvTest {
    /**
     * Shared by every test, so plays from earlier tests stay recorded; tests count from a
     * snapshot.
     */
    private static EcpTv tv;

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private File music;

    @BeforeClass
    public static void startTv() throws Exception {
        tv = EcpTv.start("127.0.0.1", 8060, "stubs/standin/ecp-tv.txt", -1);
    }

    @AfterClass
    public static void stopTv() {
        tv.stop();
    }

    @Before
    public void phoneWithThreeTracksInTwoFolders() throws Exception {
        // Android creates this provider before the app; Robolectric must be told to.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        TestMedia.install();
        music = storage.newFolder("Music");
        File podcasts = storage.newFolder("Podcasts");
        // The third argument is the file size in bytes and the fourth the duration in ms. For
        // example, dusk has 5000 bytes, which the TV later reads, and 125000 ms, which is listed
        // as 00:02:05.
        for (File track : new File[]{TestMedia.add(music, "dawn.mp3", 3000, 61000),
                TestMedia.add(podcasts, "news.mp3", 4000, 1800000), TestMedia.add(music, "dusk.mp3", 5000, 125000)}) {
            // Every path gets a 61000 ms entry with no prepare delay, so the local player can open
            // it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getPath()), new ShadowMediaPlayer.MediaInfo(61000, 0));
        }
    }

    @After
    public void forgetTv() {
        // The manager is a singleton, so a connected TV would otherwise carry into the next test.
        CastDeviceManager.getInstance(RuntimeEnvironment.getApplication()).setDevice(null);
    }

    private static <T extends Fragment> T page(AudioActivity screen, Class<T> type) {
        // Returns the first attached fragment of the type; the activity shows several pages.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static List<View> listed(Fragment page, int count) throws InterruptedException {
        RecyclerView list = (RecyclerView) ((View) page.getView()).findViewById(
                page instanceof AlbumListFragment ? R.id.rvFolder : R.id.rvAudio);
        // Items load asynchronously, so this waits for the count before reading rows.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return rows(list);
    }

    @Test
    public void allListsTitlesAndDurationsAndAlbumTheFoldersWhichOpenAnAlbum() throws Exception {
        AudioActivity screen = Robolectric.buildActivity(AudioActivity.class).setup().get();
        // newest first, folder by folder
        List<View> tracks = listed(page(screen, AudioListFragment.class), 3);
        // dusk was added last, so it comes first; 125000 ms shows as 00:02:05.
        assertEquals("dusk", text(tracks.get(0), R.id.tvName));
        assertEquals("00:02:05", text(tracks.get(0), R.id.tvDuration));
        assertEquals("dawn", text(tracks.get(1), R.id.tvName));
        assertEquals("news", text(tracks.get(2), R.id.tvName));
        // 1800000 ms is 30 minutes, shown as 00:30:00.
        assertEquals("00:30:00", text(tracks.get(2), R.id.tvDuration));

        screen.findViewById(R.id.btnAlbum).performClick();
        List<View> folders = listed(page(screen, AlbumListFragment.class), 2);
        assertEquals("Music", text(folders.get(0), R.id.tvFolderName));
        // Music holds dawn and dusk, so its count is 2.
        assertEquals("2", text(folders.get(0), R.id.tvCountItem));
        assertEquals("Podcasts", text(folders.get(1), R.id.tvFolderName));
        tap(folders.get(1));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudioAlbumActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the started intent, so the album screen receives the tapped folder and lists
        // only news.
        AudioAlbumActivity album = Robolectric.buildActivity(AudioAlbumActivity.class, opened).setup().get();
        RecyclerView albumList = album.findViewById(R.id.rvAudio);
        waitFor(() -> albumList.getAdapter().getItemCount() == 1);
        assertEquals("news", text(rows(albumList).get(0), R.id.tvName));
    }

    @Test
    public void aTappedTrackPlaysOnTheTvWithNextAndTheQueueSheetsPlayAndDelete() throws Exception {
        TestMedia.phoneAt127();
        connectTv();
        AudioActivity screen = Robolectric.buildActivity(AudioActivity.class).setup().get();
        tap(listed(page(screen, AudioListFragment.class), 3).get(0));
        Intent show = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), show.getComponent().getClassName());
        // Snapshot of earlier plays; only plays after this index belong to this test.
        int before = tv.mediaPlays().size();
        ActivityController<AudioShowActivity> player = Robolectric.buildActivity(AudioShowActivity.class, show).setup();
        waitFor(() -> tv.mediaPlays().size() == before + 1);
        assertEquals("http://127.0.0.1:8080/dusk.mp3", tv.mediaPlays().get(before).url);
        assertEquals("audio/mpeg", tv.mediaPlays().get(before).mimeType);
        // The TV fetched all 5000 bytes given for dusk.
        assertEquals(5000, tv.mediaPlays().get(before).bytesRead);

        // The play button is enabled only once the TV has answered the play.
        waitFor(() -> player.get().findViewById(R.id.btnPlay).isEnabled());
        tap(player.get().findViewById(R.id.btnPlay));
        // The track is playing, so the tap sends pause.
        waitFor(() -> tv.mediaControls().contains("pause"));
        tap(player.get().findViewById(R.id.btnNext));
        waitFor(() -> tv.mediaPlays().size() == before + 2);
        // Next goes from dusk to dawn, the following row in list order.
        assertEquals("http://127.0.0.1:8080/dawn.mp3", tv.mediaPlays().get(before + 1).url);
        // the TV's answer reaches the screen after the TV has recorded the play
        waitFor(() -> player.get().findViewById(R.id.btnPlay).isEnabled());

        // the queue sheet: deleting the playing row goes on with the one after it
        tap(player.get().findViewById(R.id.btnQueue));
        assertEquals(3, rows(sheet(player.get())).size());
        // Row 1 is dawn, which is playing; deleting it leaves two rows and starts news.
        tap(rows(sheet(player.get())).get(1).findViewById(R.id.btnDelete));
        assertEquals(2, PageMultiDexApplication.getActivePurchases().size());
        assertEquals(2, rows(sheet(player.get())).size());
        waitFor(() -> tv.mediaPlays().size() == before + 3);
        assertEquals("http://127.0.0.1:8080/news.mp3", tv.mediaPlays().get(before + 2).url);
        waitFor(() -> player.get().findViewById(R.id.btnPlay).isEnabled());

        // and a tap on a row plays it
        rows(sheet(player.get())).get(0).performClick();
        waitFor(() -> tv.mediaPlays().size() == before + 4);
        assertEquals("http://127.0.0.1:8080/dusk.mp3", tv.mediaPlays().get(before + 3).url);

        // Destroying the player sends stop to the TV as its last control.
        player.pause().stop().destroy();
        waitFor(() -> tv.mediaControls().get(tv.mediaControls().size() - 1).equals("stop"));
    }

    @Test
    public void aTrackWhoseFileIsGoneLeavesThePlayerOpenWithoutItsProgress() throws Exception {
        AudioActivity screen = Robolectric.buildActivity(AudioActivity.class).setup().get();
        tap(listed(page(screen, AudioListFragment.class), 3).get(0));
        Intent show = shadowOf(screen).getNextStartedActivity();
        // deleted after it was listed: the player cannot open it
        ShadowMediaPlayer.addException(DataSource.toDataSource(new File(music, "dusk.mp3").getPath()), new IOException("gone"));
        ActivityController<AudioShowActivity> player = Robolectric.buildActivity(AudioShowActivity.class, show).setup();
        // No progress dialog is left showing and the screen stays open.
        assertFalse(player.get().progressDialog.isShowing());
        assertFalse(player.get().isFinishing());
        player.pause().stop().destroy();
    }

    private static RecyclerView sheet(AudioShowActivity player) {
        // Only an added sheet counts, since a dismissed one can linger in the manager.
        for (Fragment fragment : player.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QueueSheetFragment && fragment.isAdded()) {
                return fragment.getView().findViewById(R.id.rvAudio);
            }
        }
        throw new AssertionError("no queue sheet");
    }

    private AudioRecorderActivity openRecorder() {
        AudioActivity screen = Robolectric.buildActivity(AudioActivity.class).setup().get();
        tap(screen.findViewById(R.id.btnRecorder));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // By default the recorder is given the public Music folder under its canonical class name.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath(),
                intent.getStringExtra(AudioRecorderActivity.class.getCanonicalName()));
        // the save folder: here the test's own
        intent.putExtra(AudioRecorderActivity.class.getCanonicalName(), music.getPath());
        return Robolectric.buildActivity(AudioRecorderActivity.class, intent).setup().get();
    }

    @Test
    public void recorderRecordsPausesResumesResetsAndSavesUnderAName() throws Exception {
        AudioRecorderActivity recorder = openRecorder();
        tap(recorder.findViewById(R.id.btnStartRecord));
        // The recorder object is read from the activity after starting, since the start tap
        // creates it.
        ShadowMediaRecorder mic = shadowOf(recorder.recorder);
        assertEquals(MediaRecorder.AudioSource.MIC, mic.getAudioSource());
        // A fresh recording goes to the external cache dir as eight digits, underscore, six
        // digits, then .m4a.
        assertTrue(mic.getOutputPath(), mic.getOutputPath().matches(recorder.getExternalCacheDir() + "/\\d{8}_\\d{6}\\.m4a"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, mic.getState());
        // The duration text ticks each second while recording.
        waitFor(() -> recorder.binding.durationText.getText().toString().equals("00:00:01"));

        // Reset returns to READY and zeroes the shown duration.
        tap(recorder.findViewById(R.id.btnReset));
        assertEquals(AudioRecorderActivity.RecordState.READY, recorder.state);
        assertEquals("00:00:00", recorder.binding.durationText.getText().toString());

        tap(recorder.findViewById(R.id.btnStartRecord));
        // Starting again makes a new recorder, so its shadow and output path are read anew.
        mic = shadowOf(recorder.recorder);
        // what the microphone wrote
        byte[] take = new byte[700];
        // 700 zero bytes placed in the output file, so the save can be checked byte for byte.
        Files.write(new File(mic.getOutputPath()).toPath(), take);
        // While recording, the same button pauses, and a further tap resumes.
        tap(recorder.findViewById(R.id.btnStartRecord));
        assertEquals(AudioRecorderActivity.RecordState.PAUSE, recorder.state);
        tap(recorder.findViewById(R.id.btnStartRecord));
        assertEquals(AudioRecorderActivity.RecordState.START, recorder.state);

        tap(recorder.findViewById(R.id.btnSaveRecord));
        Dialog name = ShadowDialog.getLatestDialog();
        // The name field is prefilled with the output file's name without ".m4a".
        assertEquals(new File(mic.getOutputPath()).getName().replace(".m4a", ""),
                ((EditText) name.findViewById(R.id.edFileName)).getText().toString());
        ((EditText) name.findViewById(R.id.edFileName)).setText(" evening take ");
        name.findViewById(R.id.btnOk).performClick();
        File saved = new File(music, "evening take.m4a");
        assertArrayEquals(take, Files.readAllBytes(saved.toPath()));
        // The cache file is gone after the save, since its bytes now sit in the save folder.
        assertFalse(new File(mic.getOutputPath()).exists());
        // The saved path reaches TestMedia's index asynchronously, hence the wait.
        waitFor(() -> TestMedia.paths().contains(saved.getPath()));
        assertTrue(recorder.isFinishing());
    }

    @Test
    public void anEmptyNameIsRefusedAndTheRecordingKept() throws Exception {
        AudioRecorderActivity recorder = openRecorder();
        tap(recorder.findViewById(R.id.btnStartRecord));
        // The file must exist before saving, so bytes are written to the recorder's output path.
        Files.write(new File(recorder.outputPath).toPath(), new byte[100]);
        tap(recorder.findViewById(R.id.btnSaveRecord));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edFileName)).setText("   ");
        name.findViewById(R.id.btnOk).performClick();
        // A blank name leaves the dialog open and shows the enter-name toast.
        assertTrue(name.isShowing());
        assertEquals(recorder.getString(R.string.enter_file_name), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(recorder.outputPath).exists());
        // Music still holds only dawn.mp3 and dusk.mp3; nothing was saved.
        assertEquals(2, music.list().length);
        assertFalse(recorder.isFinishing());
    }
}
