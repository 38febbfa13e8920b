/*
 * Builds a zip holding assets/clip.bin, loads it into a fresh AssetManager, and serves it through
 * a Context that returns that manager, so AssetDataSource reads a real asset under Robolectric. It
 * checks a read from an offset, end of data, the transferring flag around open and close, and the
 * failure reasons for a position past the end and a missing asset.
 */
package ads.event.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssetDataSourceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsAnAssetFromAPositionAndFailsOnMissingOrShortOnes() throws Exception {
        File apk = folder.newFile("assets.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/clip.bin"));
            // Six bytes 1..6, so opening at position 2 leaves four.
            zip.write(new byte[] {1, 2, 3, 4, 5, 6});
        }
        // AssetManager has no public constructor or addAssetPath, so both are reached by
        // reflection.
        AssetManager assets = AssetManager.class.newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        AssetDataSource source = new AssetDataSource(context);
        // With length -1, open returns what remains after position 2: 6 - 2 = 4.
        assertEquals(4, source.open(new DataRequest(Uri.parse("file:///android_asset/clip.bin"), 2, -1)));
        assertTrue(source.transferring);
        byte[] buffer = new byte[8];
        assertEquals(4, source.read(buffer, 0, 8));
        // The first read took all four bytes, so the next returns -1.
        assertEquals(-1, source.read(buffer, 0, 8));
        assertArrayEquals(new byte[] {3, 4, 5, 6}, java.util.Arrays.copyOf(buffer, 4));
        source.close();
        assertFalse(source.transferring);
        // Position 7 lies past the end of the six-byte asset.
        expectFailure(source, "asset:///clip.bin", 7, 2008);
        // No none.mp3 was written into the zip.
        expectFailure(source, "file:///android_asset/none.mp3", 0, 2005);
    }

    private static void expectFailure(AssetDataSource source, String uri, long position, int reason) throws Exception {
        try {
            source.open(new DataRequest(Uri.parse(uri), position, -1));
            fail();
        } catch (DataReadException e) {
            assertEquals(reason, e.reason);
        }
        // A failed open must leave transferring false, and close after it must not throw.
        assertFalse(source.transferring);
        source.close();
    }
}
