/*
 * Abstract binding for the item_iptv layout. It keeps the delete and item buttons and the name and
 * address texts as public fields. Unlike the single-screen bindings, its inflaters take a parent
 * and an attach flag from the caller and forward them unchanged to inflateInternal along with
 * item_iptv.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class IptvItemBinding extends PlainBinding {
  public final RippleView deleteButton;

  public final RippleView itemButton;

  public final TextView ipAddressText;

  public final TextView nameText;

  /**
   * Positional: deleteButton comes first, ahead of the layout and itemButton, and nameText comes
   * last.
   */
  public IptvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView deleteButton, RelativeLayout iptvLayout, RippleView itemButton,
      AppCompatImageView deleteImage, TextView ipAddressText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.itemButton = itemButton;
    this.ipAddressText = ipAddressText;
    this.nameText = nameText;
  }

  @Deprecated
  public static IptvItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // parent and attachToParent pass through exactly as the caller gives them, together with the
    // fixed item_iptv resource.
    return inflateInternal(inflater, R.layout.item_iptv, parent, attachToParent, _bindingComponent);
  }

  public static IptvItemBinding inflateDefault(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
