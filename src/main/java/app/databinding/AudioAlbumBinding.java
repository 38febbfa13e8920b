/*
 * Inflates the album layout and keeps ten of its views in final fields, found by id through a
 * static table of array slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

/**
 * Binding for activity_audio_album, the songs of one album (the mapper's ActivityAudioAlbumBinding
 * and AudioAlbumActivity's AudioAlbumBinding are this one class).
 */
public class AudioAlbumBinding extends PlainBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array mapBindings returns; slot 0 is not read here, so
    // the ids take 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.headerTitle, 2);
    sViewsWithIds.put(R.id.btnRecorder, 3);
    sViewsWithIds.put(R.id.btnHeaderCast, 4);
    sViewsWithIds.put(R.id.ivHeaderCast, 5);
    sViewsWithIds.put(R.id.rvAudio, 6);
    sViewsWithIds.put(R.id.btnRemote, 7);
    sViewsWithIds.put(R.id.btnChannel, 8);
    sViewsWithIds.put(R.id.btnCast, 9);
    sViewsWithIds.put(R.id.btnSetting, 10);
  }

  public final RippleView backButton;
  public final TextView titleText;
  public final RippleView recorderButton;
  public final RippleView headerCastButton;
  public final AppCompatImageView headerCastIcon;
  public final RecyclerView recyclerView;
  public final RippleView remoteButton;
  public final RippleView channelButton;
  public final RippleView castButton;
  public final RippleView settingButton;

  public AudioAlbumBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 11 must exceed the largest slot, 10; no include layouts are passed, hence
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private AudioAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed.
    super(bindingComponent, root, 0);
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException.
    this.backButton = (RippleView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.recorderButton = (RippleView) bindings[3];
    this.headerCastButton = (RippleView) bindings[4];
    this.headerCastIcon = (AppCompatImageView) bindings[5];
    this.recyclerView = (RecyclerView) bindings[6];
    this.remoteButton = (RippleView) bindings[7];
    this.channelButton = (RippleView) bindings[8];
    this.castButton = (RippleView) bindings[9];
    this.settingButton = (RippleView) bindings[10];
    // Tags the root with this binding so DataBindingUtil can find it again from the view.
    setRootTag(root);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  public static AudioAlbumBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_audio_album, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
