/*
 * Declares typed handles for the photo item layout: a SquareRelativeLayout container and the
 * RoundedImageView inside it. Static helpers inflate R.layout.item_photo into a given parent and
 * return the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PhotoItemBinding extends PlainBinding {

  @NonNull
  public final SquareRelativeLayout photoContainer;

  @NonNull
  public final RoundedImageView photo;

  /**
   * The subclass passes the container before the photo, and both are fixed as final fields for the
   * life of the binding.
   */
  public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareRelativeLayout photoContainer, RoundedImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoContainer = photoContainer;
    this.photo = photo;
  }

  @Deprecated
  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot through to inflateInternal, which attaches the view only when
    // attachToRoot is true.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component instead of one supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
