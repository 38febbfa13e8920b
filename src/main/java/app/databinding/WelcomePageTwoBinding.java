/*
 * Abstract binding for the fragment_welcome_2 layout, shaped like WelcomePageOneBinding. It has no
 * view fields, and its inflaters build it with no parent and unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class WelcomePageTwoBinding extends PlainBinding {
  public WelcomePageTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static WelcomePageTwoBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_welcome_2, null, false, _bindingComponent);
  }

  public static WelcomePageTwoBinding inflateDefault(LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component to the deprecated overload, which is the one
    // that names the layout.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
