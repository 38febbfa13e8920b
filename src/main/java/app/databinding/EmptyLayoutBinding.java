/*
 * Abstract binding that keeps one LinearLayout, named root, for a subclass to supply.
 * VideoListBinding holds an instance of it as its included empty_layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends PlainBinding {
  public final LinearLayout root;

  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
