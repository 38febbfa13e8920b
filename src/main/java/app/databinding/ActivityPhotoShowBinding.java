/*
 * Declares the typed view handles for the photo show screen and the factory methods that inflate
 * R.layout.activity_photo_show. The one-argument inflate fetches the default binding component
 * from DataBindingUtil and delegates to the two-argument overload. That overload calls the
 * inherited inflateInternal with no parent and casts the result to this type.
 * ActivityPhotoShowBindingImpl extends this class and feeds the constructor views by position, so
 * the constructor's parameter list and that subclass's casts must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ActivityPhotoShowBinding extends PlainBinding {
    @NonNull
    public final com.andexert.library.RippleView btnBack;
    @NonNull
    public final com.andexert.library.RippleView btnCast;
    @NonNull
    public final com.andexert.library.RippleView btnChannel;
    @NonNull
    public final com.andexert.library.RippleView btnNext;
    @NonNull
    public final com.andexert.library.RippleView btnPlay;
    @NonNull
    public final com.andexert.library.RippleView btnPrevious;
    @NonNull
    public final com.andexert.library.RippleView btnRemote;
    @NonNull
    public final com.andexert.library.RippleView btnSetting;
    @NonNull
    public final com.andexert.library.RippleView btnStop;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final AppCompatImageView icPlay;
    @NonNull
    public final AppCompatImageView ivHeaderCast;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final com.smarteist.autoimageslider.SliderView sliderView;
    /**
     * Parameters are positional: btnCast receives whatever the caller passes third, so reordering
     * or inserting a parameter without updating ActivityPhotoShowBindingImpl routes views to the
     * wrong fields or fails a cast there. Of the 24 views accepted, the 14 with a matching field
     * are stored.
     */
    public ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , com.andexert.library.RippleView btnBack
        , com.andexert.library.RippleView btnCast
        , com.andexert.library.RippleView btnChannel
        , com.andexert.library.RippleView btnHeaderCast
        , com.andexert.library.RippleView btnNext
        , com.andexert.library.RippleView btnPlay
        , com.andexert.library.RippleView btnPrevious
        , com.andexert.library.RippleView btnRemote
        , com.andexert.library.RippleView btnSetting
        , com.andexert.library.RippleView btnStop
        , LinearLayout controlLayout
        , LinearLayout footerLayout
        , RelativeLayout headerLayout
        , TextView headerTitle
        , AppCompatImageView icPlay
        , AppCompatImageView ivCast
        , AppCompatImageView ivChannel
        , AppCompatImageView ivHeaderCast
        , AppCompatImageView ivRemote
        , AppCompatImageView ivSetting
        , RecyclerView rvPhoto
        , com.smarteist.autoimageslider.SliderView sliderView
        , TextView tvTabSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCast = btnCast;
        this.btnChannel = btnChannel;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPrevious = btnPrevious;
        this.btnRemote = btnRemote;
        this.btnSetting = btnSetting;
        this.btnStop = btnStop;
        this.headerTitle = headerTitle;
        this.icPlay = icPlay;
        this.ivHeaderCast = ivHeaderCast;
        this.rvPhoto = rvPhoto;
        this.sliderView = sliderView;
    }
    @NonNull
    public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() returns null when no default component has been
        // set, and the nullable bindingComponent parameter of the other overload accepts that.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree, so the caller must place
        // the binding's root view itself, for example as an activity's content view.
        return (ActivityPhotoShowBinding)inflateInternal(inflater, R.layout.activity_photo_show, null, false, bindingComponent);
    }
}
