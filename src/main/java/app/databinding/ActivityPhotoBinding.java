/*
 * Holds typed references to the views of the activity_photo layout. The layout has header back and
 * cast buttons, two CardView tabs, a ViewPager, and a footer with remote, channel, cast and
 * setting buttons. A subclass gathers the views from the inflated tree and passes them to the
 * constructor in a fixed order, and the constructor stores the ones exposed as fields. inflate
 * creates the layout through ViewDataBinding.inflateInternal with no parent.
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

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPhotoBinding extends PlainBinding {
  /**
   * The subclass fills this from the view with id btnAlbum, cast to CardView.
   */
  @NonNull
  public final CardView albumCard;

  /**
   * Filled from the view with id btnAll, also cast to CardView.
   */
  @NonNull
  public final CardView allCard;

  @NonNull
  public final RippleView backButton;

  @NonNull
  public final RippleView castButton;

  @NonNull
  public final RippleView channelButton;

  @NonNull
  public final RippleView headerCastButton;

  @NonNull
  public final RippleView remoteButton;

  @NonNull
  public final RippleView settingButton;

  @NonNull
  public final AppCompatImageView headerCastIcon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order is tied to the subclass's list of indexes. Many neighbouring parameters share
   * a type, so a reordered parameter still compiles but wires the wrong view into a field.
   */
  public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView albumCard, CardView allCard, RippleView backButton, RippleView castButton,
      RippleView channelButton, RippleView headerCastButton, RippleView remoteButton,
      RippleView settingButton, LinearLayout footerLayout, RelativeLayout headerLayout,
      TextView headerTitle, AppCompatImageView ivCast, AppCompatImageView ivChannel,
      AppCompatImageView headerCastIcon, AppCompatImageView ivRemote,
      AppCompatImageView ivSetting, LinearLayout tabLayout, TextView tvAlbum, TextView tvAll,
      TextView tvTabSelected, ViewPager viewPager) {
    // The base class receives the component, the root and the observed-field count, which is 0
    // from the subclass shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCard = albumCard;
    this.allCard = allCard;
    this.backButton = backButton;
    this.castButton = castButton;
    this.channelButton = channelButton;
    this.headerCastButton = headerCastButton;
    this.remoteButton = remoteButton;
    this.settingButton = settingButton;
    this.headerCastIcon = headerCastIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, so its layout_
    // attributes are not applied against any container.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  /**
   * Delegates with the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns null until a default has been set, and the nullable component
    // parameter accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
