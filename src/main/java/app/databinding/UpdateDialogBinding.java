/*
 * Abstract binding for the dialog_update layout. It keeps the close and update buttons, the move
 * image and the current-version text as public fields. Its inflaters inflate the layout with no
 * parent and without attaching, and inflateDefault supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class UpdateDialogBinding extends PlainBinding {
  public final RippleView closeButton;

  public final RippleView updateButton;

  public final AppCompatImageView moveImage;

  public final TextView currentVersionText;

  /**
   * Seven views arrive by position: the buttons, the image, then the four texts with titleText
   * last.
   */
  public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView closeButton, RippleView updateButton, AppCompatImageView moveImage,
      TextView currentVersionText, TextView descriptionOneText, TextView descriptionTwoText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.updateButton = updateButton;
    this.moveImage = moveImage;
    this.currentVersionText = currentVersionText;
  }

  @Deprecated
  public static UpdateDialogBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    // This deprecated overload is the one that names the layout; inflateDefault only adds the
    // component.
    return inflateInternal(inflater, R.layout.dialog_update, null, false, _bindingComponent);
  }

  public static UpdateDialogBinding inflateDefault(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
