/*
 * Turns an inflated Android view into its data binding object by converting a platform layout
 * resource id into a local number, then into a constructor call. The static table layoutIdLookup
 * is filled once when the class loads and is only read by the methods here. A getDataBinder call
 * looks up the local number and requires the view to carry a tag. It then hands off to
 * createBindingFirstGroup for numbers 1 to 50 or createBindingSecondGroup for 51 to 60. Each
 * factory case accepts only the exact tag string for its layout and otherwise throws, while
 * collectDependencies returns one further mapper from the androidx base adapters library.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.AudioAlbumBinding;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ActivityImageSearchBindingImpl;
import app.databinding.ActivityIntroBinding;
import app.databinding.ActivityCastBindingImpl;
import app.databinding.ActivityPhotoAlbumBindingImpl;
import app.databinding.ActivityPhotoBindingImpl;
import app.databinding.ActivityPhotoShowBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.SubNotificationBuyNow1Binding;
import app.databinding.ActivityVideoAlbumBindingImpl;
import app.databinding.AdsHeaderBindingImpl;
import app.databinding.AlbumBindingImpl;
import app.databinding.AudioActivityContentBinding;
import app.databinding.AudioRecorderBindingImpl;
import app.databinding.BannerBindingImpl;
import app.databinding.DialogAddIptvBindingImpl;
import app.databinding.DialogAdsBindingImpl;
import app.databinding.DialogAppReviewBindingImpl;
import app.databinding.DialogCancelOkBindingImpl;
import app.databinding.DialogExitBindingImpl;
import app.databinding.DialogSaveFileBindingImpl;
import app.databinding.DialogKeyboardBinding;
import app.databinding.FolderItemBinding;
import app.databinding.FragmentAudioBindingImpl;
import app.databinding.FragmentAudioBindingImpl2;
import app.databinding.FragmentChannelBindingImpl;
import app.databinding.FragmentDeviceBindingImpl;
import app.databinding.FragmentRemoteBindingImpl;
import app.databinding.FragmentSettingBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.IptvItemContentBinding;
import app.databinding.IptvScreenBindingImpl;
import app.databinding.ItemCameraBindingImpl;
import app.databinding.ItemCameraVideoBindingImpl;
import app.databinding.ItemDescBindingImpl;
import app.databinding.ItemDeviceBindingImpl;
import app.databinding.ItemFolderAudioBindingImpl;
import app.databinding.ItemFolderPhotoBindingImpl;
import app.databinding.ItemImageBindingImpl;
import app.databinding.ItemImageSliderBindingImpl;
import app.databinding.ItemMediaBinding;
import app.databinding.ItemPhotoThumbBinding;
import app.databinding.ItemVideoBindingImpl;
import app.databinding.ItemVideoThumbBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.LinearBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.NativeAdBindingImpl;
import app.databinding.PhotoItemBindingImpl;
import app.databinding.PhotoItemBindingImpl2;
import app.databinding.PhotoListBindingImpl;
import app.databinding.PlayerControlsBinding;
import app.databinding.PlayerScreenBindingImpl;
import app.databinding.SubNotificationBuyNowDiscountBinding;
import app.databinding.SubscribeBindingImpl;
import app.databinding.SubSplashBindingImpl;
import app.databinding.UpdateDialogContentBinding;
import app.databinding.VideoListBinding;
import app.databinding.WelcomePageOneContentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper whose methods override or support its
 * lookups; the class keeps no instance fields, so every instance behaves the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are this class's local numbers 1 to 60. A key absent
   * from the table reads back as 0 from SparseIntArray.get, which is why no layout is given 0 and
   * callers test for a value above zero. Being public and static, the table is shared by all
   * instances.
   */
  public static final SparseIntArray layoutIdLookup;

  static {
    // Capacity 60 matches the 60 put calls below, so the array does not need to grow while the
    // block runs.
    layoutIdLookup = new SparseIntArray(60);
    // Local numbers follow the alphabetical order of the layout names and run without gaps. Each
    // number here must have a case with the same layout's tag in the factory picked by (number -
    // 1) / 50, so adding a layout means adding both a put here and a case there.
    layoutIdLookup.put(R.layout.activity_audio, 1);
    layoutIdLookup.put(R.layout.activity_audio_album, 2);
    layoutIdLookup.put(R.layout.activity_audio_recorder, 3);
    layoutIdLookup.put(R.layout.activity_audio_show, 4);
    layoutIdLookup.put(R.layout.activity_confirm_policy, 5);
    layoutIdLookup.put(R.layout.activity_image_search, 6);
    layoutIdLookup.put(R.layout.activity_iptv, 7);
    layoutIdLookup.put(R.layout.activity_main, 8);
    layoutIdLookup.put(R.layout.activity_photo, 9);
    layoutIdLookup.put(R.layout.activity_photo_album, 10);
    layoutIdLookup.put(R.layout.activity_photo_show, 11);
    layoutIdLookup.put(R.layout.activity_screen_mirroring, 12);
    layoutIdLookup.put(R.layout.activity_splash, 13);
    layoutIdLookup.put(R.layout.activity_sub_notification_buy_now_1, 14);
    layoutIdLookup.put(R.layout.activity_sub_notification_buy_now_2, 15);
    layoutIdLookup.put(R.layout.activity_sub_notification_free_trial, 16);
    layoutIdLookup.put(R.layout.activity_sub_splash, 17);
    layoutIdLookup.put(R.layout.activity_video, 18);
    layoutIdLookup.put(R.layout.activity_video_album, 19);
    layoutIdLookup.put(R.layout.activity_video_show, 20);
    layoutIdLookup.put(R.layout.dialog_add_iptv, 21);
    layoutIdLookup.put(R.layout.dialog_app_review, 22);
    layoutIdLookup.put(R.layout.dialog_confirm, 23);
    layoutIdLookup.put(R.layout.dialog_exit, 24);
    layoutIdLookup.put(R.layout.dialog_reward, 25);
    layoutIdLookup.put(R.layout.dialog_save_file, 26);
    layoutIdLookup.put(R.layout.dialog_search_by_text, 27);
    layoutIdLookup.put(R.layout.dialog_update, 28);
    layoutIdLookup.put(R.layout.empty_layout, 29);
    layoutIdLookup.put(R.layout.fragment_album, 30);
    layoutIdLookup.put(R.layout.fragment_audio_item, 31);
    layoutIdLookup.put(R.layout.fragment_audio_queue, 32);
    layoutIdLookup.put(R.layout.fragment_cast, 33);
    layoutIdLookup.put(R.layout.fragment_channel, 34);
    layoutIdLookup.put(R.layout.fragment_device, 35);
    layoutIdLookup.put(R.layout.fragment_photo_item, 36);
    layoutIdLookup.put(R.layout.fragment_remote, 37);
    layoutIdLookup.put(R.layout.fragment_screen_mirroring, 38);
    layoutIdLookup.put(R.layout.fragment_setting, 39);
    layoutIdLookup.put(R.layout.fragment_video_item, 40);
    layoutIdLookup.put(R.layout.fragment_welcome_1, 41);
    layoutIdLookup.put(R.layout.fragment_welcome_2, 42);
    layoutIdLookup.put(R.layout.header_layout, 43);
    layoutIdLookup.put(R.layout.item_audio, 44);
    layoutIdLookup.put(R.layout.item_audio_queue, 45);
    layoutIdLookup.put(R.layout.item_billing_desc, 46);
    layoutIdLookup.put(R.layout.item_camera, 47);
    layoutIdLookup.put(R.layout.item_camera_video, 48);
    layoutIdLookup.put(R.layout.item_channel, 49);
    layoutIdLookup.put(R.layout.item_device, 50);
    layoutIdLookup.put(R.layout.item_folder_audio, 51);
    layoutIdLookup.put(R.layout.item_folder_photo, 52);
    layoutIdLookup.put(R.layout.item_folder_video, 53);
    layoutIdLookup.put(R.layout.item_iptv, 54);
    layoutIdLookup.put(R.layout.item_native_ads, 55);
    layoutIdLookup.put(R.layout.item_photo, 56);
    layoutIdLookup.put(R.layout.item_photo_show, 57);
    layoutIdLookup.put(R.layout.item_video, 58);
    layoutIdLookup.put(R.layout.item_video_show, 59);
    // 60 is the highest local number; the group rule gives (60 - 1) / 50 = 1, so it is handled by
    // the second factory.
    layoutIdLookup.put(R.layout.slider_photo_item, 60);
  }

  /**
   * Returns a new one-element list on each call, holding a freshly constructed base adapters
   * mapper rather than a shared instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one, so an
    // import would clash with the declaring class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. Returns null when layoutId is not in the table and throws
   * RuntimeException when the layout is known but the view has no tag. Otherwise it returns
   * whatever the chosen factory returns, and that factory throws IllegalArgumentException for a
   * tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the platform resource id to a local number; unknown ids give 0.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only known layouts are checked for a tag; an unknown layout goes straight to the null
    // return, so a view without a tag is not an error in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the factory compares the same object that this
      // null check saw.
      final Object tag = view.getTag();
      // A view with no tag could never equal any case's expected string, so it is rejected here
      // with a RuntimeException before reaching the factories.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Local numbers 1 to 50 give (n - 1) / 50 = 0; for example 50 gives 49 / 50 = 0, so
        // item_device stays in the first group.
        case 0: {
          return createBindingFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 60 give 1; for example 51 gives 50 / 50 = 1. With at most 60 entries no
        // other group index can occur, so the switch needs no default.
        case 1: {
          return createBindingSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and also whenever a group method returns null, which happens
    // only for a local number that has no case.
    return null;
  }

  /**
   * First factory, mapping local numbers 1 to 50 to binding constructors. Each case checks that
   * the tag equals the layout name with a layout/ prefix and a _0 suffix before constructing. The
   * binding class built for a layout is fixed only by its case here.
   */
  public final ViewDataBinding createBindingFirstGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Only numbers 1 to 50 have cases here; any other value falls through to the final return
    // null.
    switch(localizedLayoutId) {
      // Case values repeat the numbers given in the static table; changing a number there without
      // changing it here sends that layout to a different case or to null.
      case  1: {
        // With the literal first, equals works on any tag object: a tag of another type or a
        // different string compares unequal and reaches the throw.
        if ("layout/activity_audio_0".equals(tag)) {
          return new AudioActivityContentBinding(bindingComponent, view);
        }
        // The message names the expected layout and echoes the received tag, which shows which
        // view reached the wrong case.
        throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_audio_album_0".equals(tag)) {
          return new AudioAlbumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_album is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_audio_recorder_0".equals(tag)) {
          return new AudioRecorderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_recorder is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_audio_show_0".equals(tag)) {
          return new PlayerControlsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_confirm_policy_0".equals(tag)) {
          return new ActivityIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_policy is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_image_search_0".equals(tag)) {
          return new ActivityImageSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_search is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_iptv_0".equals(tag)) {
          return new IptvScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_iptv is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_photo_album_0".equals(tag)) {
          return new ActivityPhotoAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_album is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_photo_show_0".equals(tag)) {
          return new ActivityPhotoShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
      }
      // Number 12, activity_screen_mirroring, builds an ActivityCastBindingImpl; the mapping from
      // layout to binding class comes only from these cases.
      case  12: {
        if ("layout/activity_screen_mirroring_0".equals(tag)) {
          return new ActivityCastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_mirroring is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_sub_notification_buy_now_1_0".equals(tag)) {
          return new SubNotificationBuyNow1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_notification_buy_now_1 is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_sub_notification_buy_now_2_0".equals(tag)) {
          return new SubNotificationBuyNowDiscountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_notification_buy_now_2 is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_sub_notification_free_trial_0".equals(tag)) {
          return new SubscribeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_notification_free_trial is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_sub_splash_0".equals(tag)) {
          return new SubSplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_splash is invalid. Received: " + tag);
      }
      // Worked example: getDataBinder receives R.layout.activity_video, looks up 18, and computes
      // (18 - 1) / 50 = 0, so it calls this method. With the tag layout/activity_video_0 it
      // returns an ActivityHomeBindingImpl.
      case  18: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_video_album_0".equals(tag)) {
          return new ActivityVideoAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_album is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_video_show_0".equals(tag)) {
          return new PlayerScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_add_iptv_0".equals(tag)) {
          return new DialogAddIptvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_iptv is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_app_review_0".equals(tag)) {
          return new DialogAppReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_review is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogCancelOkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_reward_0".equals(tag)) {
          return new DialogAdsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_save_file_0".equals(tag)) {
          return new DialogSaveFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_file is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_search_by_text_0".equals(tag)) {
          return new DialogKeyboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_by_text is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new UpdateDialogContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new LinearBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new AlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_audio_item_0".equals(tag)) {
          return new FragmentAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_item is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_audio_queue_0".equals(tag)) {
          return new FragmentAudioBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_queue is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_cast_0".equals(tag)) {
          return new HomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cast is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_channel_0".equals(tag)) {
          return new FragmentChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_photo_item_0".equals(tag)) {
          return new PhotoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_item is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_remote_0".equals(tag)) {
          return new FragmentRemoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_screen_mirroring_0".equals(tag)) {
          return new ItemDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_mirroring is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_video_item_0".equals(tag)) {
          return new VideoListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_item is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_welcome_1_0".equals(tag)) {
          return new WelcomePageOneContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_1 is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_welcome_2_0".equals(tag)) {
          return new BannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_2 is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/header_layout_0".equals(tag)) {
          return new AdsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/item_audio_0".equals(tag)) {
          return new ItemMediaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_audio_queue_0".equals(tag)) {
          return new ItemImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_queue is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_billing_desc_0".equals(tag)) {
          return new ListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_desc is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_camera_0".equals(tag)) {
          return new ItemCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_camera_video_0".equals(tag)) {
          return new ItemCameraVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_camera_video is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_channel_0".equals(tag)) {
          return new PhotoItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
      }
      // Number 50 is the last value handled here, since (50 - 1) / 50 = 0 while 51 moves to the
      // second factory.
      case  50: {
        if ("layout/item_device_0".equals(tag)) {
          return new ItemDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case. getDataBinder never sends 51 to 60 here, but a
    // direct caller passing such a number gets null.
    return null;
  }

  /**
   * Second factory, for local numbers 51 to 60, built the same way as the first: an exact tag
   * match, then construction, and IllegalArgumentException otherwise. It is public, so it can be
   * called directly with a number outside its range, which returns null.
   */
  public final ViewDataBinding createBindingSecondGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: R.layout.item_folder_audio looks up 51, and (51 - 1) / 50 = 1 routes it here;
      // with the tag layout/item_folder_audio_0 it yields an ItemFolderAudioBindingImpl.
      case  51: {
        if ("layout/item_folder_audio_0".equals(tag)) {
          return new ItemFolderAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_audio is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/item_folder_photo_0".equals(tag)) {
          return new ItemFolderPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_photo is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/item_folder_video_0".equals(tag)) {
          return new FolderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_video is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/item_iptv_0".equals(tag)) {
          return new IptvItemContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_iptv is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/item_native_ads_0".equals(tag)) {
          return new NativeAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemVideoThumbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/item_photo_show_0".equals(tag)) {
          return new ItemPhotoThumbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_show is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/item_video_show_0".equals(tag)) {
          return new PhotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_show is invalid. Received: " + tag);
      }
      // Highest local number in the table. A layout numbered 61 would also route here, since (61 -
      // 1) / 50 = 1, and would need its own case in this switch.
      case  60: {
        if ("layout/slider_photo_item_0".equals(tag)) {
          return new ItemImageSliderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for slider_photo_item is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the first factory, for numbers without a case.
    return null;
  }

  /**
   * Variant for layouts given as several root views, where only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for any input, though
    // a missing tag on a known layout still raises RuntimeException first.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. This mapper answers 0 for every tag, the same
   * value SparseIntArray gives for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Converts a binding resource id to its name; this mapper returns null for every id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

}
