/*
 * Declares a binding that exposes a RelativeLayout root and a RoundedImageView, with factories
 * that inflate item_photo_show into an optional parent and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPhotoShowBinding extends PlainBinding {

    public final RelativeLayout root;
    public final RoundedImageView ivImage;
    /**
     * root goes to the base constructor, while root_, which the subclass has cast to
     * RelativeLayout, fills the root field. ItemPhotoThumbBinding passes args[0] for it.
     */
    public ItemPhotoShowBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout root_, RoundedImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.root = root_;
        this.ivImage = ivImage;
    }

    @Deprecated
    public static ItemPhotoShowBinding inflateDeprecated(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPhotoShowBinding) inflateInternal(inflater, R.layout.item_photo_show, root, attachToRoot, component);
    }

    public static ItemPhotoShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
