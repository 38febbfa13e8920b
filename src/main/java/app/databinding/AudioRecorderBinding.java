/*
 * Declares typed handles for the audio recorder screen: eight ripple buttons, the start icon and
 * the duration text. A subclass resolves every view in the layout and passes it to the
 * constructor, which stores these ten as final fields. The static inflate helpers build the
 * binding from R.layout.activity_audio_recorder without a parent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

public abstract class AudioRecorderBinding extends PlainBinding {

  @NonNull
  public final RippleView backButton;

  @NonNull
  public final RippleView castButton;

  @NonNull
  public final RippleView channelButton;

  @NonNull
  public final RippleView remoteButton;

  @NonNull
  public final RippleView resetButton;

  @NonNull
  public final RippleView saveButton;

  @NonNull
  public final RippleView settingButton;

  @NonNull
  public final RippleView startButton;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final TextView durationText;

  /**
   * The parameter list also carries layouts, icons and titles that get no field here, so the
   * subclass must still pass them in this exact order. Only the ten views assigned below are
   * reachable from the binding.
   */
  public AudioRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView backButton, RippleView castButton, RippleView channelButton,
      RippleView remoteButton, RippleView resetButton, RippleView saveButton,
      RippleView settingButton, RippleView startButton, LinearLayout controlLayout,
      LinearLayout footerLayout, RelativeLayout headerLayout, TextView headerTitle,
      AppCompatImageView startIcon, AppCompatImageView castIcon,
      AppCompatImageView channelIcon, AppCompatImageView remoteIcon,
      AppCompatImageView settingIcon, TextView tvTabSelected, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.castButton = castButton;
    this.channelButton = channelButton;
    this.remoteButton = remoteButton;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.settingButton = settingButton;
    this.startButton = startButton;
    this.startIcon = startIcon;
    this.durationText = durationText;
  }

  @Deprecated
  @NonNull
  public static AudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<AudioRecorderBinding>inflateInternal(inflater, R.layout.activity_audio_recorder, null, false, bindingComponent);
  }

  @NonNull
  public static AudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. Callers should prefer this over the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
