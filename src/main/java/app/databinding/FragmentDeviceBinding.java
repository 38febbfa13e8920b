/*
 * Holds the views of the fragment_device layout. One section shows searching, with a Lottie
 * animation and a ripple background, and the other shows content, with a wifi name label and a
 * device list. A subclass finds the views and passes them to the constructor by position. Unlike
 * the activity bindings in this document, inflate takes a parent and an attachToRoot flag, so the
 * view can be inflated against a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.skyfishjy.library.RippleBackground;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentDeviceBinding extends PlainBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from the view with id ivSearch.
   */
  @NonNull
  public final LottieAnimationView searchIcon;

  /**
   * Filled from the view with id rbSearch.
   */
  @NonNull
  public final RippleBackground searchRipple;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final LinearLayout searchingLayout;

  @NonNull
  public final TextView wifiNameText;

  /**
   * searchingText receives the RelativeLayout with id searchingLayoutAnimation. Several
   * neighbouring parameters are LinearLayout, so parameter order alone keeps each field on the
   * right view.
   */
  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LottieAnimationView searchIcon, RippleBackground searchRipple,
      RecyclerView deviceList, LinearLayout searchingLayout, RelativeLayout searchingText,
      TextView wifiNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.searchIcon = searchIcon;
    this.searchRipple = searchRipple;
    this.deviceList = deviceList;
    this.searchingLayout = searchingLayout;
    this.wifiNameText = wifiNameText;
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached. With true, the view is also added to root.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  /**
   * Delegates with the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null until a default has been set, which the nullable component
    // parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
