/*
 * Holds typed references to the views of the activity_photo_album layout. The layout has a header
 * with back and cast buttons and a title, a photo RecyclerView, and a footer with remote, channel,
 * cast and setting buttons. A concrete subclass collects these views from the inflated tree and
 * passes them to the constructor by position, and the constructor stores the ones exposed as
 * public final fields. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal and return the result typed as this class.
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

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPhotoAlbumBinding extends PlainBinding {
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
  public final RecyclerView photoList;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView headerCastIcon;

  /**
   * Several parameters share a type, such as the six RippleView arguments. A reordered parameter
   * therefore still compiles but swaps which view each field holds, because the subclass supplies
   * every argument by array index.
   */
  public ActivityPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView backButton, RippleView castButton, RippleView channelButton,
      RippleView headerCastButton, RippleView remoteButton, RippleView settingButton,
      LinearLayout footerLayout, RelativeLayout headerLayout, TextView headerTitle,
      AppCompatImageView ivCast, AppCompatImageView ivChannel, AppCompatImageView headerCastIcon,
      AppCompatImageView ivRemote, AppCompatImageView ivSetting, RecyclerView photoList,
      TextView tvTabSelected) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.castButton = castButton;
    this.channelButton = channelButton;
    this.headerCastButton = headerCastButton;
    this.remoteButton = remoteButton;
    this.settingButton = settingButton;
    this.headerTitle = headerTitle;
    this.headerCastIcon = headerCastIcon;
    this.photoList = photoList;
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root comes back detached and its
    // layout_ attributes are not resolved against any container.
    return ViewDataBinding.<ActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.activity_photo_album, null, false, component);
  }

  /**
   * Same as the deprecated overload, with the component taken from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none has been set, which the nullable parameter of
    // the deprecated overload accepts.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
