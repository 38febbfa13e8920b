/*
 * Keeps references to sixteen of the views in R.layout.activity_video_show and inflates that
 * layout. The fields hold the transport buttons (next, play, previous, stop), the footer buttons,
 * the back and share image views, a list, a seek bar, a slider and two text views. The constructor
 * takes every view by position and stores a subset. The factory methods inflate with no parent and
 * supply the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.smarteist.autoimageslider.SliderView;

public abstract class ActivityVideoShowBinding extends PlainBinding {

    /**
     * btnBack and ivBack are separate views: a RippleView passed second and an image view passed
     * sixteenth.
     */
    public final RippleView btnBack;
    public final RippleView btnCast;
    public final RippleView btnChannel;
    public final RippleView btnRemote;
    public final RippleView btnNext;
    public final RippleView btnPlay;
    public final RippleView btnPrevious;
    public final RippleView btnSetting;
    public final RippleView btnStop;

    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivShare;

    public final RecyclerView rvVideos;
    public final SeekBar seekBar;
    /**
     * Comes from the autoimageslider SliderView type, passed twenty-fourth. The image view
     * ivBanner, passed just before rvVideos, is not stored.
     */
    public final SliderView sliderBanner;

    /**
     * tvTitle and tvTime are the twenty-fifth and twenty-sixth arguments. Both are TextViews, so
     * swapping them at a call site compiles and binds the wrong text.
     */
    public final TextView tvTitle;
    public final TextView tvTime;

    /**
     * Twenty-seven views in fixed order, passed by position. bottomLayout, btnHeaderCast,
     * controlLayout, headerLayout, headerToolbar, the textView parameters and ivBanner are taken
     * but not stored. Removing any of them shifts every later argument.
     */
    public ActivityVideoShowBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout bottomLayout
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
        , android.widget.LinearLayout controlLayout
        , android.widget.LinearLayout headerLayout
        , android.widget.RelativeLayout headerToolbar
        , android.widget.TextView textView5
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView textView9
        , androidx.appcompat.widget.AppCompatImageView textView93
        , androidx.appcompat.widget.AppCompatImageView ivShare
        , androidx.appcompat.widget.AppCompatImageView textView94
        , androidx.appcompat.widget.AppCompatImageView ivBanner
        , androidx.recyclerview.widget.RecyclerView rvVideos
        , android.widget.SeekBar seekBar
        , com.smarteist.autoimageslider.SliderView sliderBanner
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTime
        , android.widget.TextView textView7
    ) {
        // Nothing after the super call reads the unstored views, so only the sixteen assignments
        // below outlive the constructor.
        super(bindingComponent, root_, localFieldCount);
        this.btnBack = btnBack;
        this.btnCast = btnCast;
        this.btnChannel = btnChannel;
        this.btnRemote = btnRemote;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPrevious = btnPrevious;
        this.btnSetting = btnSetting;
        this.btnStop = btnStop;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.rvVideos = rvVideos;
        this.seekBar = seekBar;
        this.sliderBanner = sliderBanner;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
    }

    @Deprecated
    public static ActivityVideoShowBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and no attach; a binding of another type would throw
        // ClassCastException at this cast.
        return (ActivityVideoShowBinding)inflateInternal(inflater, R.layout.activity_video_show, null, false, bindingComponent);
    }

    public static ActivityVideoShowBinding inflate(LayoutInflater inflater) {
        // Supplies the component from DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
