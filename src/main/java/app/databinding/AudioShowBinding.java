/*
 * Declares typed handles for the audio playback screen. These cover the back, share, delete and
 * rename actions, the play, pause, next, previous, forward and rewind transport buttons, two
 * images, a seek bar and the current and total time texts. A subclass passes every view in the
 * layout to the constructor, which keeps these fifteen as final fields. The inflate helpers build
 * the binding from R.layout.activity_audio_show with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class AudioShowBinding extends PlainBinding {

  @NonNull
  public final RippleView backButton;

  @NonNull
  public final RippleView shareButton;

  @NonNull
  public final RippleView deleteButton;

  @NonNull
  public final RippleView renameButton;

  @NonNull
  public final RippleView playButton;

  @NonNull
  public final RippleView pauseButton;

  @NonNull
  public final RippleView nextButton;

  @NonNull
  public final RippleView prevButton;

  @NonNull
  public final RippleView forwardButton;

  @NonNull
  public final RippleView rewindButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Layouts, the options button, several icons and the title text are accepted in this parameter
   * order but get no field. A subclass must supply all twenty-six views in sequence, or the casts
   * feeding them mismatch.
   */
  public AudioShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlLayout, RippleView backButton, RippleView shareButton,
      RippleView deleteButton, RippleView optionsButton, RippleView renameButton,
      RippleView playButton, RippleView pauseButton, RippleView nextButton,
      RippleView prevButton, RippleView forwardButton, RippleView rewindButton,
      LinearLayout footerLayout, LinearLayout headerLayout, RelativeLayout progressbar,
      TextView headerTitle, AppCompatImageView iconImage, AppCompatImageView nextIcon,
      AppCompatImageView prevIcon, AppCompatImageView thumbImage, AppCompatImageView forwardIcon,
      AppCompatImageView rewindIcon, SeekBar seekBar, TextView currentTimeText,
      TextView totalTimeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.deleteButton = deleteButton;
    this.renameButton = renameButton;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.forwardButton = forwardButton;
    this.rewindButton = rewindButton;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
  }

  @Deprecated
  @NonNull
  public static AudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere until
    // the caller does it.
    return ViewDataBinding.<AudioShowBinding>inflateInternal(inflater, R.layout.activity_audio_show, null, false, bindingComponent);
  }

  @NonNull
  public static AudioShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and so avoids the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
