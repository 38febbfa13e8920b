/*
 * Declares the view handles for the screen mirroring activity and inflates
 * R.layout.activity_screen_mirroring with no parent. The constructor takes 26 views by position
 * and stores a subset, several of them under two names. Each ripple and card alias holds the same
 * object as one of the cardN fields, and imageView holds the same object as imageView2. Both names
 * lead to one instance, so a listener or property set through one is seen through the other.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class ActivityScreenMirroringBinding extends PlainBinding {
    @NonNull
    public final com.andexert.library.RippleView card1;
    @NonNull
    public final com.andexert.library.RippleView card10;
    @NonNull
    public final com.andexert.library.RippleView card2;
    @NonNull
    public final CardView card3;
    @NonNull
    public final com.andexert.library.RippleView card4;
    @NonNull
    public final com.andexert.library.RippleView card5;
    @NonNull
    public final com.andexert.library.RippleView card6;
    @NonNull
    public final CardView card7;
    @NonNull
    public final CardView card9;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The names ScreenMirroringActivity reads: the six header and tab buttons, the three page
     * cards and the header cast icon, each the view of the id given.
     */
    @NonNull
    public final com.andexert.library.RippleView rippleOne;   // @id/btnBack
    @NonNull
    public final com.andexert.library.RippleView rippleTwo;   // @id/btnCast
    @NonNull
    public final com.andexert.library.RippleView rippleThree; // @id/btnChannel
    @NonNull
    public final com.andexert.library.RippleView rippleFour;  // @id/btnHeaderCast
    @NonNull
    public final com.andexert.library.RippleView rippleFive;  // @id/btnRemote
    @NonNull
    public final com.andexert.library.RippleView rippleSix;   // @id/btnSetting
    @NonNull
    public final CardView cardOne;   // @id/btnDirect
    @NonNull
    public final CardView cardTwo;   // @id/btnWeb
    @NonNull
    public final CardView cardThree; // @id/btnMiracast
    @NonNull
    public final AppCompatImageView imageView; // @id/ivHeaderCast
    /**
     * Positional list: a caller must pass views in exactly this order, which puts card7 between
     * card4 and card5 and card8 after card6, so numeric order is not parameter order.
     */
    public ActivityScreenMirroringBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.andexert.library.RippleView card1
        , com.andexert.library.RippleView card10
        , com.andexert.library.RippleView card2
        , CardView card3
        , com.andexert.library.RippleView card4
        , CardView card7
        , com.andexert.library.RippleView card5
        , com.andexert.library.RippleView card6
        , CardView card8
        , CardView card9
        , LinearLayout linearLayout2
        , RelativeLayout relativeTV
        , TextView textView1
        , AppCompatImageView imageTv
        , AppCompatImageView imageView
        , AppCompatImageView imageView2
        , AppCompatImageView imagePhoto
        , AppCompatImageView imageView3
        , LinearLayout textInfo
        , LinearLayout textTV
        , TextView textView3
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card10 = card10;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.card9 = card9;
        this.imageView2 = imageView2;
        // textView takes the textView5 parameter, the 22nd in the list, not textView1 or
        // textView3.
        this.textView = textView5;
        this.viewPager = viewPager;
        // Each alias from here receives a reference already stored above. rippleTwo and card10
        // both hold the second view argument, so a click listener set through one replaces a
        // listener set through the other.
        this.rippleOne = card1;
        this.rippleTwo = card10;
        this.rippleThree = card2;
        this.rippleFour = card4;
        this.rippleFive = card5;
        this.rippleSix = card6;
        // The card aliases take card3, card9 and card7 in that order, not in numeric order.
        this.cardOne = card3;
        this.cardTwo = card9;
        this.cardThree = card7;
        // Not the imageView parameter, which is @id/ivChannel.
        this.imageView = imageView2;
    }
    @NonNull
    public static ActivityScreenMirroringBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityScreenMirroringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the root's layout_ attributes produce no layout parameters, and
        // nothing is attached until the caller adds the root view.
        return (ActivityScreenMirroringBinding)inflateInternal(inflater, R.layout.activity_screen_mirroring, null, false, bindingComponent);
    }
}
