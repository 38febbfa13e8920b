/*
 * Inflates every layout that DataBinderMapperImpl lists and checks that each becomes the expected
 * binding class, is attached to its root view and has every view and included-binding field
 * filled. The mapper's index for each layout selects the expected class name from BINDINGS, and
 * assertViewsBound walks the binding's class hierarchy by reflection, descending into included
 * bindings.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.DataBinderMapperImpl;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric provides the resources, theme and LayoutInflater, so the real layouts can be
 * inflated in a JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /** The binding class the screens inflate, for the mapper's layouts 1 to 60 in its order. */
    private static final String[] BINDINGS = ("AudioActivityBinding AudioAlbumBinding AudioRecorderBinding"
            + " AudioShowBinding ActivityConfirmPolicyBinding ActivityImageSearchBinding ActivityIptvBinding"
            + " MainActivityBinding ActivityPhotoBinding ActivityPhotoAlbumBinding ActivityPhotoShowBinding"
            + " ActivityScreenMirroringBinding ActivitySplashBinding SubNotificationBuyNow1Binding"
            + " SubNotificationBuyNowBinding FreeTrialNotificationBinding SubSplashBinding ActivityVideoBinding"
            + " ActivityVideoAlbumBinding ActivityVideoShowBinding DialogAddIptvBinding DialogAppReviewBinding"
            + " DialogConfirmBinding DialogExitBinding DialogRewardBinding DialogSaveFileBinding"
            + " DialogKeyboardBinding UpdateDialogBinding EmptyLayoutBinding AlbumBinding FragmentAudioItemBinding"
            + " FragmentAudioQueueBinding FragmentCastBinding FragmentChannelBinding FragmentDeviceBinding"
            + " FragmentPhotoItemBinding FragmentRemoteBinding FragmentScreenMirroringBinding FragmentSettingBinding"
            + " RecyclerLayoutBinding WelcomePageOneBinding WelcomePageTwoBinding AdsHeaderBinding ItemAudioBinding"
            + " ItemAudioQueueBinding ItemBillingDescBinding ItemCameraBinding ItemCameraVideoBinding"
            + " ItemChannelBinding ItemDeviceBinding ItemFolderAudioBinding ItemFolderPhotoBinding"
            + " FolderItemBaseBinding IptvItemBinding NativeAdItemBinding PhotoItemBinding ItemPhotoShowBinding"
            + " ItemVideoBinding ItemVideoShowBinding SliderPhotoItemBinding").split(" ");

    @Test
    public void everyMapperLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // Inflation goes through a context carrying the app theme, so theme attribute references
        // in the layouts can resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Keys are layout resource ids and values are the mapper's indices from 1 to 60; the size
        // check ties BINDINGS to exactly those layouts.
        SparseIntArray layouts = DataBinderMapperImpl.layoutIdLookup;
        assertEquals(BINDINGS.length, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            String layout = context.getResources().getResourceEntryName(layouts.keyAt(i));
            // A FrameLayout parent supplies layout params, and false keeps the inflated root
            // unattached to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);
            // Mapper indices start at 1, so index 1 selects BINDINGS[0], AudioActivityBinding.
            Class<?> expected = Class.forName("app.databinding." + BINDINGS[layouts.valueAt(i) - 1]);
            // The message names the layout by its resource entry name, so a failure points at the
            // layout file.
            assertTrue(layout + " gave " + binding, expected.isInstance(binding));
            // Looking the binding up from its root view must return the same instance, which shows
            // the binding was attached to the root.
            assertSame(layout, binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertViewsBound(layout, binding);
        }
    }

    /** Every view or included binding the class hierarchy stores is there, included ones in depth. */
    private static void assertViewsBound(String layout, ViewDataBinding binding) throws IllegalAccessException {
        // The walk stops before ViewDataBinding, so fields of both the concrete class and its
        // generated parents are checked, but not the library base class.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean bound = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only instance fields of View or binding type count; static fields and other data
                // are skipped.
                if (!bound || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Generated fields may not be public, so access is opened before reading.
                field.setAccessible(true);
                Object value = field.get(binding);
                assertNotNull(layout + ": " + c.getSimpleName() + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    // An included binding is checked the same way, with its field name added to
                    // the path for the failure message.
                    assertViewsBound(layout + "/" + field.getName(), (ViewDataBinding) value);
                }
            }
        }
    }
}
