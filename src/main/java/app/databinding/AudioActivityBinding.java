/*
 * Declares the view handles for the activity_audio screen and two static ways to inflate that
 * layout into a binding. A concrete subclass gathers the inflated views into an array and passes
 * them to the constructor. The constructor keeps eleven of them as public final fields for callers
 * to wire up: the two tab cards, seven ripple buttons, the header cast icon and the view pager.
 * inflateDefault supplies DataBindingUtil's default component and delegates to
 * inflateWithComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class AudioActivityBinding extends PlainBinding {
  public final CardView albumCard;

  public final CardView allCard;

  public final RippleView backButton;

  public final RippleView castButton;

  public final RippleView channelButton;

  public final RippleView headerCastButton;

  public final RippleView recorderButton;

  public final RippleView remoteButton;

  public final RippleView settingButton;

  public final AppCompatImageView headerCastIcon;

  public final ViewPager viewPager;

  /**
   * Arguments arrive in a fixed order that subclasses must match position by position. The first
   * three go to the superclass before any field is set.
   */
  public AudioActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView albumCard, CardView allCard, RippleView backButton, RippleView castButton,
      RippleView channelButton, RippleView headerCastButton, RippleView recorderButton,
      RippleView remoteButton, RippleView settingButton, LinearLayout footerLayout,
      RelativeLayout headerLayout, TextView headerTitle, AppCompatImageView castIcon,
      AppCompatImageView channelIcon, AppCompatImageView headerCastIcon,
      AppCompatImageView remoteIcon, AppCompatImageView settingIcon, LinearLayout tabLayout,
      TextView albumText, TextView allText, TextView tabSelectedText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCard = albumCard;
    this.allCard = allCard;
    this.backButton = backButton;
    this.castButton = castButton;
    this.channelButton = channelButton;
    this.headerCastButton = headerCastButton;
    this.recorderButton = recorderButton;
    this.remoteButton = remoteButton;
    this.settingButton = settingButton;
    this.headerCastIcon = headerCastIcon;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static AudioActivityBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates activity_audio with a null parent and attachToParent false, so placing the root is
    // left to the caller.
    return inflateInternal(inflater, R.layout.activity_audio, null, false, _bindingComponent);
  }

  public static AudioActivityBinding inflateDefault(LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
