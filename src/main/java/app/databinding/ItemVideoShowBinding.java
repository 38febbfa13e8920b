/*
 * Holds the container and poster views of R.layout.item_video_show and inflates that layout into
 * an optional parent. inflate adds the default binding component and forwards the parent and
 * attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVideoShowBinding extends PlainBinding {

    public final RelativeLayout container;
    public final RoundedImageView ivPoster;

    /**
     * container comes before ivPoster. Both are stored, so there are no unused arguments to keep
     * in place.
     */
    public ItemVideoShowBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.RelativeLayout container
        , com.makeramen.roundedimageview.RoundedImageView ivPoster
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.ivPoster = ivPoster;
    }

    @Deprecated
    public static ItemVideoShowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Delegates with the caller's parent and attach flag; another binding type would throw
        // ClassCastException at this cast.
        return (ItemVideoShowBinding)inflateInternal(inflater, R.layout.item_video_show, root, attachToRoot, bindingComponent);
    }

    public static ItemVideoShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
