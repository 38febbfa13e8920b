package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of one video list item from R.layout.item_video and inflates that layout into an
 * optional parent. The constructor stores five of its six view arguments; bottomLayout is accepted
 * but not kept. inflate supplies the default binding component and passes attachToRoot through.
 */
public abstract class ItemVideoBinding extends PlainBinding {

    /**
     * A SquareRelativeLayout, filled by the constructor from its second view argument.
     */
    public final SquareRelativeLayout container;

    public final AppCompatImageView ivDelete;
    public final RoundedImageView ivThumb;

    public final TextView tvName;
    public final TextView tvTimeDuration;

    /**
     * Six views in fixed order. bottomLayout holds the first position, so the stored views begin
     * at the second argument.
     */
    public ItemVideoBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.RelativeLayout bottomLayout
        , com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.view.SquareRelativeLayout container
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , com.makeramen.roundedimageview.RoundedImageView ivThumb
        , android.widget.TextView tvName
        , android.widget.TextView tvTimeDuration
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.ivDelete = ivDelete;
        this.ivThumb = ivThumb;
        this.tvName = tvName;
        this.tvTimeDuration = tvTimeDuration;
    }

    @Deprecated
    public static ItemVideoBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Uses the caller's parent and attach flag; the cast assumes an ItemVideoBinding comes
        // back.
        return (ItemVideoBinding)inflateInternal(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
    }
    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
