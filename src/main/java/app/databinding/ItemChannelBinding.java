/*
 * Holds the RippleView button and RoundedImageView image of the item_channel layout, both set once
 * by the constructor, and inflates the layout through ViewDataBinding.inflateInternal into an
 * optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ItemChannelBinding extends PlainBinding {
  @NonNull
  public final RippleView channelButton;

  @NonNull
  public final RoundedImageView channelImage;

  /**
   * The two view parameters have different types, so swapping them fails to compile. The base
   * class receives the component, the root and the observed-field count.
   */
  public ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView channelButton, RoundedImageView channelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelButton = channelButton;
    this.channelImage = channelImage;
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view comes back
    // unattached. With a null root, none of the root view's layout_ attributes apply.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  /**
   * Delegates with the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the nullable component parameter of the deprecated
    // overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
