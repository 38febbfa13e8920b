/*
 * Holds the single RecyclerView of the fragment_photo_item layout and inflates that layout through
 * ViewDataBinding.inflateInternal, either detached or attached to a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentPhotoItemBinding extends PlainBinding {
  @NonNull
  public final RecyclerView itemList;

  /**
   * Stores itemList as given. The base class receives the component, the root and the
   * observed-field count.
   */
  public FragmentPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view comes back detached. When root is
    // non-null and attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentPhotoItemBinding>inflateInternal(inflater, R.layout.fragment_photo_item, root, attachToRoot, component);
  }

  /**
   * Delegates with the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the nullable component parameter of the deprecated
    // overload allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
