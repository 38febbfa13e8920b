/*
 * Abstract binding for the item_native_ads layout. It exposes the RelativeLayout a subclass passes
 * as root under the name adContainer. Its inflaters forward the caller's parent and attach flag
 * together with that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class NativeAdItemBinding extends PlainBinding {
  public final RelativeLayout adContainer;

  /**
   * Subclasses pass root, then warningLayout, in that order.
   */
  public NativeAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, CardView warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = root;
  }

  @Deprecated
  public static NativeAdItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // Unlike the single-screen inflaters, parent and attachToParent come from the caller rather
    // than being fixed to null and false.
    return inflateInternal(inflater, R.layout.item_native_ads, parent, attachToParent, _bindingComponent);
  }

  public static NativeAdItemBinding inflateDefault(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
