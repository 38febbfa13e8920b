/*
 * Declares the binding for a photo folder list item: inflate methods load the item layout, and the
 * constructor keeps the ripple root, a rounded thumbnail image and the count and name text views
 * as final fields, dropping the text container it is also given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ItemFolderPhotoBinding extends PlainBinding {

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. With rootAttach false, the caller is responsible for adding
     * the view, as a list adapter does.
     */
    public static ItemFolderPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean rootAttach) {
        return inflate(layoutInflater, container, rootAttach, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFolderPhotoBinding inflate(LayoutInflater inflater, ViewGroup container, boolean rootAttach, Object optionalComponent) {
        // Passes the caller's container and attach flag straight to inflateInternal along with the
        // photo folder item layout.
        return inflateInternal(inflater, R.layout.item_folder_photo, container, rootAttach, optionalComponent);
    }
    public ItemFolderPhotoBinding(Object optionalComponent, View root, int localFieldCount, RippleView ripple, RoundedImageView thumb, RelativeLayout textLayout, TextView countItem, TextView folderName) {
        super(optionalComponent, root, localFieldCount);
        this.ripple = ripple;
        this.thumb = thumb;
        this.countItem = countItem;
        this.folderName = folderName;
    }
    public final RippleView ripple;
    /**
     * Rounded image view found under the ivThumb id; the field drops the iv prefix.
     */
    public final RoundedImageView thumb;
    public final TextView countItem;
    /**
     * The view found under tvFolderName, slot 3 in the subclass.
     */
    public final TextView folderName;
}
