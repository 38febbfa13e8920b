/*
 * Holds the confirm and cancel cards and the message text of the dialog_confirm layout, all set
 * once by the constructor. inflate builds the layout with no parent through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogConfirmBinding extends PlainBinding {
  @NonNull
  public final CardView confirmCard;

  @NonNull
  public final CardView cancelCard;

  @NonNull
  public final TextView messageText;

  /**
   * Cancel comes before confirm here, the reverse of the field order. Both are CardView, so a
   * caller that passes them in field order would swap the two.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancelCard, CardView confirmCard, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCard = confirmCard;
    this.cancelCard = cancelCard;
    this.messageText = messageText;
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and its layout_
    // attributes are not resolved against a container.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  /**
   * Delegates with the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
