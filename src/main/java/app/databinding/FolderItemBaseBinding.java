package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_folder_video, a video folder row: its thumbnail, name and item count.
 */
public abstract class FolderItemBaseBinding extends PlainBinding {
  public final RippleView rippleView;
  public final RoundedImageView image;
  public final TextView itemCount;
  public final TextView title;

  /**
   * The views after the root come in the order of their ids: ivThumb, textLayout, thumbLayout,
   * tvCountItem, tvFolderName.
   */
  public FolderItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
      RippleView rippleView, RoundedImageView image, RelativeLayout textLayout,
      RelativeLayout thumbLayout, TextView itemCount, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.rippleView = rippleView;
    this.image = image;
    this.itemCount = itemCount;
    this.title = title;
  }

  public static FolderItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateInternal(inflater, R.layout.item_folder_video, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
