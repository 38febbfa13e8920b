/*
 * Declares the camera list item binding, whose only kept view is the root itemRoot, and the
 * factories that inflate R.layout.item_camera into it. inflate() supplies the default component to
 * inflateWithComponent(), which casts whatever inflateInternal() returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout;

public abstract class ItemCameraBinding extends PlainBinding {

    public final SquareRelativeLayout itemRoot;

    public ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SquareRelativeLayout itemRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view is
     * not added to it.
     */
    @Deprecated
    public static ItemCameraBinding inflateWithComponent(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        return (ItemCameraBinding) inflateInternal(inflater, R.layout.item_camera, root, attachToRoot
                , component);
    }

    public static ItemCameraBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, with DataBindingUtil.getDefaultComponent() as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
