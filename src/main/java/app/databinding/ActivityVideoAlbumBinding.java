/*
 * Declares a binding for a screen with a header (back button, title, cast button and icon), a
 * video RecyclerView and a footer of remote, channel, cast and setting buttons. The static
 * factories inflate activity_video_album with no parent and cast the result to this type. The
 * constructor takes its views in a fixed parameter order that a subclass must follow when it
 * passes slots from its mapped array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ActivityVideoAlbumBinding extends PlainBinding {

    public final RippleView btnBack;
    public final RippleView btnCast;
    public final RippleView btnChannel;
    public final RippleView btnHeaderCast;
    public final RippleView btnRemote;
    public final RippleView btnSetting;
    public final TextView headerTitle;
    public final AppCompatImageView ivHeaderCast;
    public final RecyclerView rvVideo;
    /**
     * Order matters here: ActivityVideoAlbumBindingImpl passes args[4] first as btnBack and
     * args[8] as rvVideo, so adding or reordering a parameter means changing that call in step.
     */
    public ActivityVideoAlbumBinding(Object bindingComponent, View root, int localFieldCount, RippleView btnBack, RippleView btnCast, RippleView btnChannel, RippleView btnHeaderCast, RippleView btnRemote, RippleView btnSetting, LinearLayout footerLayout, RelativeLayout headerLayout, TextView headerTitle, AppCompatImageView ivCast, AppCompatImageView ivChannel, AppCompatImageView ivHeaderCast, AppCompatImageView ivRemote, AppCompatImageView ivSetting, RecyclerView rvVideo, TextView tvTabSelected) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnCast = btnCast;
        this.btnChannel = btnChannel;
        this.btnHeaderCast = btnHeaderCast;
        this.btnRemote = btnRemote;
        this.btnSetting = btnSetting;
        this.headerTitle = headerTitle;
        this.ivHeaderCast = ivHeaderCast;
        this.rvVideo = rvVideo;
    }

    @Deprecated
    public static ActivityVideoAlbumBinding inflateDeprecated(LayoutInflater inflater, Object component) {
        // The null parent with attachToRoot false leaves the inflated root unattached to any view
        // group.
        return (ActivityVideoAlbumBinding) inflateInternal(inflater, R.layout.activity_video_album, null, false, component);
    }

    public static ActivityVideoAlbumBinding inflate(LayoutInflater inflater) {
        // Supplies the component from DataBindingUtil.getDefaultComponent(). Callers with another component use
        // inflateDeprecated.
        return inflateDeprecated(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
