/*
 * Abstract binding for the fragment_welcome_1 layout. It keeps no view fields, and its inflaters
 * create the binding with no parent and unattached, using either the given component or
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class WelcomePageOneBinding extends PlainBinding {
  /**
   * Takes ivBanner by position, after the three superclass arguments.
   */
  public WelcomePageOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static WelcomePageOneBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_welcome_1, null, false, _bindingComponent);
  }

  public static WelcomePageOneBinding inflateDefault(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
