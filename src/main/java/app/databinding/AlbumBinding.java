/*
 * Holds the typed handle to the album fragment's RecyclerView and offers static helpers that
 * inflate R.layout.fragment_album and return its generated binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class AlbumBinding extends PlainBinding {

  @NonNull
  public final RecyclerView folderList;

  public AlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView folderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderList = folderList;
  }

  @Deprecated
  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<AlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. The deprecated overload above is the
    // one that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
