package ads.event.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssetDataSourceTest {
    @Test
    public void aMissingAssetFailsWith2005AndNoTransferStarts() throws Exception {
        AssetDataSource source = new AssetDataSource(RuntimeEnvironment.getApplication());
        try {
            source.open(new DataRequest(Uri.parse("file:///android_asset/none.mp3"), 0, -1));
            fail();
        } catch (DataReadException e) {
            assertEquals(2005, e.reason);
        }
        assertFalse(source.transferring);
        source.close();
        assertFalse(source.transferring);
    }
}
