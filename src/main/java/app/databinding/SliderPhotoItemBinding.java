/*
 * Declares the slider photo item binding, which holds a FrameLayout and a RoundedImageView, and
 * the factories that inflate R.layout.slider_photo_item into it. inflate() uses the default
 * component and goes through inflateWithComponent(), which calls inflateInternal() and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SliderPhotoItemBinding extends PlainBinding {

    public final FrameLayout frameLayout;
    public final RoundedImageView sliderImage;

    public SliderPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , RoundedImageView sliderImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.sliderImage = sliderImage;
    }

    @Deprecated
    public static SliderPhotoItemBinding inflateWithComponent(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        // The cast assumes inflateInternal() builds a binding of this type for this layout. When
        // attachToRoot is false, root only supplies layout parameters.
        return (SliderPhotoItemBinding) inflateInternal(inflater, R.layout.slider_photo_item, root, attachToRoot
                , component);
    }

    public static SliderPhotoItemBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, with DataBindingUtil.getDefaultComponent() as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
