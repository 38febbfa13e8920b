/*
 * Holds references to the views of the R.layout.activity_image_search layout and creates bindings
 * for it by inflating that layout. A subclass passes nineteen views in a fixed order, and the
 * constructor keeps twelve of them in final fields. footerLayout, headerLayout, ivCast, ivChannel,
 * ivRemote, ivSetting and tvTabSelected are accepted but not stored. Both static methods inflate
 * with a null parent and without attaching. The one-argument form fills in the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ActivityImageSearchBinding extends PlainBinding {

    public final RippleView btnBack;
    public final RippleView btnCast;
    public final RippleView btnChannel;
    public final RippleView btnHeaderCast;
    public final RippleView btnRemote;
    public final RippleView btnSearch;
    public final RippleView btnSetting;
    public final EditText edSearch;

    /**
     * Filled from the parameter named headerTitle, so the field name and the argument name differ.
     */
    public final TextView tvHeaderTitle;

    public final AppCompatImageView ivHeaderCast;

    /**
     * Filled from the parameter named progress.
     */
    public final ProgressBar progressBar;
    public final RecyclerView rvImage;

    /**
     * Views bind by position only. Inserting, removing or reordering a parameter shifts every
     * later view, and the subclass casts no longer line up with the fields they feed.
     * bindingComponent and localFieldCount go to the superclass unchanged.
     */
    public ActivityImageSearchBinding(Object bindingComponent, View root_, int localFieldCount
        , com.andexert.library.RippleView btnBack
        , com.andexert.library.RippleView btnCast
        , com.andexert.library.RippleView btnChannel
        , com.andexert.library.RippleView btnHeaderCast
        , com.andexert.library.RippleView btnRemote
        , com.andexert.library.RippleView btnSearch
        , com.andexert.library.RippleView btnSetting
        , android.widget.EditText edSearch
        , android.widget.LinearLayout footerLayout
        , android.widget.RelativeLayout headerLayout
        , android.widget.TextView headerTitle
        , androidx.appcompat.widget.AppCompatImageView ivCast
        , androidx.appcompat.widget.AppCompatImageView ivChannel
        , androidx.appcompat.widget.AppCompatImageView ivHeaderCast
        , androidx.appcompat.widget.AppCompatImageView ivRemote
        , androidx.appcompat.widget.AppCompatImageView ivSetting
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView rvImage
        , android.widget.TextView tvTabSelected
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnBack = btnBack;
        this.btnCast = btnCast;
        this.btnChannel = btnChannel;
        this.btnHeaderCast = btnHeaderCast;
        this.btnRemote = btnRemote;
        this.btnSearch = btnSearch;
        this.btnSetting = btnSetting;
        this.edSearch = edSearch;
        this.tvHeaderTitle = headerTitle;
        this.ivHeaderCast = ivHeaderCast;
        this.progressBar = progress;
        this.rvImage = rvImage;
    }

    @Deprecated
    public static ActivityImageSearchBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent with attach false. The cast assumes inflateInternal returns a
        // binding of this type for this layout; any other type throws ClassCastException.
        return (ActivityImageSearchBinding)inflateInternal(inflater, R.layout.activity_image_search, null, false, bindingComponent);
    }
    /**
     * The only entry point that needs no component. It passes the one from DataBindingUtil.getDefaultComponent().
     */
    public static ActivityImageSearchBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
