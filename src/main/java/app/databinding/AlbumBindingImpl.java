/*
 * Concrete binding for the album layout. One id, rvFolder, maps to slot 1 of the array that
 * mapBindings fills, and the root RelativeLayout takes slot 0. The list view goes to
 * AlbumBinding's constructor. No expressions are bound, so the dirty flag only marks a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public class AlbumBindingImpl extends AlbumBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes the folder list, so the view with this id must be a RecyclerView or the cast
    // below throws.
    sViewsWithIds.put(R.id.rvFolder, 1);
  }
  // views
    @NonNull
    public final RelativeLayout rootLayout;

  public AlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size is 2, one slot for the root and one for the list.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
    public AlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones value set by the field initializer with the single bit this
        // layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the bind because no expressions exist to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
