/*
 * Declares the binding for an audio folder list item, whose root is a ripple view. The constructor
 * receives the ripple root, the image card, the text container and the two text views, and keeps
 * the ripple and both text views as final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemFolderAudioBinding extends PlainBinding {

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component. When rootAttach is true, the inflated view is added
     * to container.
     */
    public static ItemFolderAudioBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean rootAttach) {
        return inflate(layoutInflater, container, rootAttach, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFolderAudioBinding inflate(LayoutInflater inflater, ViewGroup container, boolean rootAttach, Object optionalComponent) {
        // Inflates the audio folder item layout through inflateInternal, passing the caller's
        // container, attach flag and component along.
        return inflateInternal(inflater, R.layout.item_folder_audio, container, rootAttach, optionalComponent);
    }
    public ItemFolderAudioBinding(Object optionalComponent, View root, int localFieldCount, RippleView ripple, CardView layoutImage, RelativeLayout textLayout, TextView countItem, TextView folderName) {
        super(optionalComponent, root, localFieldCount);
        this.ripple = ripple;
        this.countItem = countItem;
        this.folderName = folderName;
    }
    /**
     * Also the item's root view, since the subclass passes slot 0 here.
     */
    public final RippleView ripple;
    /**
     * Shows the folder's item count; it is the view found under tvCountItem.
     */
    public final TextView countItem;
    public final TextView folderName;
}
