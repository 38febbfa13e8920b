/*
 * Runs ImageSearchActivity against a local ImageSearchServer whose base URL reaches the app
 * through the image.search.url system property, and casts the slideshow opened from a result to an
 * EcpTv server. Both servers are shared by the class: started once before the tests, stopped
 * after, with the property then set to another address. search() types a query, taps search, waits
 * for the server to log the request and the progress bar to leave, and returns the names held in
 * the activity's imageQueue. forgetTv clears the chosen device after each test so the next starts
 * unconnected.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.await;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.MediaScreens.connectTv;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.model.ImageItem;
import app.network.device.CastDeviceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.EcpTv;
import standin.ImageSearchServer;

/** Web image search against standin.ImageSearchServer, and its slideshow cast to standin.EcpTv. */
@RunWith(RobolectricTestRunner.class)
public class ImageSearchTest {
    private static EcpTv tv;
    private static ImageSearchServer search;

    @BeforeClass
    public static void startStandIns() throws Exception {
        tv = EcpTv.start("127.0.0.1", 8060, "stubs/standin/ecp-tv.txt", -1);
        search = new ImageSearchServer(0, "stubs/standin/images.txt");
        search.start();
        System.setProperty("image.search.url", "http://127.0.0.1:" + search.getPort());
    }

    @AfterClass
    public static void stopStandIns() {
        tv.stop();
        search.stop();
        System.setProperty("image.search.url", "http://127.0.0.1:9");
    }

    @Before
    public void startLibraryProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void forgetTv() {
        CastDeviceManager.getInstance(RuntimeEnvironment.getApplication()).setDevice(null);
    }

    /**
     * Only paths starting with /bing/ count as searches; the image files are fetched from other
     * paths such as /images/.
     */
    private static List<String> searches() {
        return search.requests().stream().filter(r -> r.startsWith("/bing/")).collect(Collectors.toList());
    }

    /**
     * An empty query must send nothing, so it skips the wait and the request count must stay the
     * same; any other query must add exactly one request. The names returned must match the
     * adapter's item count.
     */
    private static List<String> search(ImageSearchActivity activity, String query) throws InterruptedException {
        int asked = searches().size();
        ((EditText) activity.findViewById(R.id.edSearch)).setText(query);
        tap(activity.findViewById(R.id.btnSearch));
        if (!query.isEmpty()) {
            await("answer to " + query, () -> searches().size() > asked
                    && activity.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        }
        assertEquals(query.isEmpty() ? asked : asked + 1, searches().size());
        List<String> shown = new ArrayList<>();
        for (ImageItem item : activity.imageQueue) {
            shown.add(item.getName());
        }
        assertEquals(shown.size(), activity.adapter.getItemCount());
        return shown;
    }

    @Test
    public void searchFillsTheGridFromTheServiceAndAnEmptyQueryClearsIt() throws Exception {
        ImageSearchActivity activity = Robolectric.buildActivity(ImageSearchActivity.class).setup().get();
        // The result grid lays images out three to a row.
        assertEquals(3, ((GridLayoutManager) activity.binding.rvImage.getLayoutManager()).getSpanCount());

        assertEquals(Arrays.asList(), search(activity, "zebra"));
        List<String> asked = searches();
        // A search asks for up to 60 results, with the query in q.
        assertEquals("/bing/v7.0/images/search?q=zebra&count=60", asked.get(asked.size() - 1));
        assertEquals(Arrays.asList("tabby-cat.jpg", "sleeping-cat.png"), search(activity, "cat"));
        // an empty box clears the grid without asking the service
        assertEquals(Arrays.asList(), search(activity, ""));
    }

    @Test
    public void tappedResultOpensTheSlideshowThatCastsEachImageToTheTv() throws Exception {
        connectTv();
        ImageSearchActivity activity = Robolectric.buildActivity(ImageSearchActivity.class).setup().get();
        assertEquals(Arrays.asList("tabby-cat.jpg", "sleeping-cat.png", "golden-dog.jpg"), search(activity, "pet"));
        await("grid laid out", () -> activity.binding.rvImage.findViewHolderForAdapterPosition(1) != null);
        // Position 1 holds sleeping-cat.png, so the slideshow opens on that image.
        activity.binding.rvImage.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSearchShowActivity.class.getName(), show.getComponent().getClassName());
        ActivityController<ImageSearchShowActivity> controller = Robolectric.buildActivity(ImageSearchShowActivity.class, show).setup();
        ImageSearchShowActivity slideshow = controller.get();
        // Opening casts sleeping-cat.png, previous casts tabby-cat.jpg and next returns to
        // sleeping-cat.png: three casts.
        tap(slideshow.findViewById(R.id.btnPrevious));
        tap(slideshow.findViewById(R.id.btnNext));
        await("three casts", () -> tv.mediaPlays().size() == 3);
        // Advancing main-looper time by 90 seconds fires the automatic advance, casting
        // golden-dog.jpg as the fourth.
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        await("the 90 s cycle", () -> tv.mediaPlays().size() == 4);
        await("launch sessions", () -> slideshow.launchSession != null);
        // Tearing the slideshow down must send the TV a stop.
        controller.pause().stop().destroy();
        await("media closed", () -> tv.mediaControls().contains("stop"));

        List<String> played = new ArrayList<>();
        for (EcpTv.MediaPlay play : tv.mediaPlays()) {
            // Every cast must have been fetched in full by the TV, with bytes read and an image
            // content type.
            assertTrue(play.toString(), !play.failed() && play.bytesRead > 0 && play.contentType.startsWith("image/"));
            // Keeps the file name after the last slash plus the MIME type the app sent with it.
            played.add(play.url.substring(play.url.lastIndexOf('/') + 1) + " " + play.mimeType);
        }
        assertEquals(Arrays.asList("sleeping-cat.png image/png", "tabby-cat.jpg image/jpeg",
                "sleeping-cat.png image/png", "golden-dog.jpg image/jpeg"), played);
        // The cast URL points at the search server's /images/ path, so the TV fetched the image
        // from there.
        assertTrue(tv.mediaPlays().get(0).url.startsWith("http://127.0.0.1:" + search.getPort() + "/images/"));
    }
}
