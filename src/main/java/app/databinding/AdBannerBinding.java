/*
 * Checks that an inflated ad banner layout contains its two required child views and wraps that
 * layout, keeping the ad placeholder frame for callers. bind() looks each child up by id in order,
 * and either builds the binding or throws an exception naming the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public final class AdBannerBinding {

    public final FrameLayout adPlaceholder;


    public AdBannerBinding(LinearLayout root, FrameLayout adPlaceholder
            , LinearLayout bannerContainer) {
        this.adPlaceholder = adPlaceholder;
    }


    /**
     * Throws NullPointerException instead of returning null when a child is missing. The passed
     * view itself must be a LinearLayout, or the cast in the return statement fails with
     * ClassCastException.
     */
    public static AdBannerBinding bind(View view) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.ad_placeholder;
        FrameLayout adPlaceholder = (FrameLayout) view.findViewById(R.id.ad_placeholder);
        if (adPlaceholder != null) {
            id = R.id.banner_container;
            LinearLayout bannerContainer = (LinearLayout) view.findViewById(R.id.banner_container);
            if (bannerContainer != null) {
                return new AdBannerBinding(
                    (LinearLayout) view
                    , adPlaceholder
                    , bannerContainer
                );
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
