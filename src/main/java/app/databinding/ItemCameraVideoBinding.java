/*
 * Holds the SquareRelativeLayout of the item_camera_video layout and inflates that layout through
 * ViewDataBinding.inflateInternal into an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout;

import androidx.databinding.DataBindingUtil;

public abstract class ItemCameraVideoBinding extends PlainBinding {
  /**
   * The subclass fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final SquareRelativeLayout squareLayout;

  /**
   * bottomLayout comes before squareLayout, and the subclass supplies them from slots 1 and 0.
   */
  public ItemCameraVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, SquareRelativeLayout squareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.squareLayout = squareLayout;
  }

  @NonNull
  @Deprecated
  public static ItemCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the view is returned unattached.
    // A null root means its layout_ attributes are not applied.
    return ViewDataBinding.<ItemCameraVideoBinding>inflateInternal(inflater, R.layout.item_camera_video, root, attachToRoot, component);
  }

  /**
   * Delegates with the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, which the nullable component parameter of the
    // deprecated overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
