/*
 * Plays the queued audio item on a connected cast device, using a local MediaPlayer to load the
 * same file and read its length for the screen. preparePlayer loads the item at queuePosition and
 * prepares it asynchronously. onPrepared then leads to castCurrentTrack, which registers the file
 * with the embedded MediaServer and asks the device to play its URL. A successful launch stores
 * the MediaControl and calls showPlayerReady. queuePosition, playbackState and repeatMode are
 * shared by the button handlers, the completion callback and the queue receiver, and every track
 * change goes through restartPlayback.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.media.loader.model.MediaItem;
import app.databinding.AudioShowBinding;
import app.belnolor.fragments.DeviceConnectFragment;
import app.belnolor.fragments.QueueSheetFragment;
import app.ads.NetUtils;
import app.network.device.CastDeviceManager;
import app.remote.control.core.network.device.MediaServer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AudioShowActivity extends AppCompatActivity implements
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnSeekCompleteListener {

  // Playback indicates current playback state of player
  public enum PlaybackState {
    STATE_PAUSE,
    STATE_PLAYING,
    STATE_STOP
  }

  /**
   * REPEAT_ONE leaves queuePosition unchanged when a track completes, so the same item restarts.
   * REPEAT_ALL wraps from the last item to 0, and REPEAT_RANDOM draws an index from
   * NetUtils.randomInt. The next and previous buttons step by one in both REPEAT_ONE and
   * REPEAT_ALL.
   */
  public enum RepeatMode {
    REPEAT_ONE,
    REPEAT_ALL,
    REPEAT_RANDOM
  }

  /**
   * Replaced by a new instance in each preparePlayer call and set to null in onDestroy;
   * showPlayerReady and resetPlayerUi test for that null.
   */
  public MediaPlayer mediaPlayer;
  /**
   * Index into the list from PageMultiDexApplication.getActivePurchases(). Every prepare and cast
   * reads get(queuePosition), so it must stay within 0..size-1. It starts from
   * PageMultiDexApplication.adsCounter as that value stands when the activity is created.
   */
  public int queuePosition = PageMultiDexApplication.adsCounter;
  /**
   * Set once in startMediaServer and used as the host of the URL handed to the cast device.
   */
  public String hostAddress;
  public MediaServer mediaServer;
  public ProgressDialog progressDialog;
  /**
   * Set only by a successful cast launch. closeMediaSession needs launchSession, and the play
   * button does nothing while mediaControl is null.
   */
  public LaunchSession launchSession;
  public MediaControl mediaControl;
  public RepeatMode repeatMode = RepeatMode.REPEAT_ALL;
  /**
   * Tracks the TV side only. It is set to STATE_PLAYING on launch success and toggled between
   * PLAYING and PAUSE by the play button; in STATE_STOP that button does nothing.
   */
  public PlaybackState playbackState = PlaybackState.STATE_STOP;
  public AudioShowBinding binding;
  public BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action.equals("ACTION_DEVICE_CONNECTED")) {
        updateCastIcon();
      }
    }
  };
  public BroadcastReceiver queueReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Bundle extras = intent.getExtras();
      String action = intent.getAction();
      // The filter admits only DELETE_AUDIO_IN_QUEUE and PLAY_AUDIO_IN_QUEUE, so the else branch
      // handles a play request.
      if (action.equals("DELETE_AUDIO_IN_QUEUE")) {
        int audioPositionInQueue = extras.getInt("AUDIO_POSITION_IN_QUEUE");
        if (audioPositionInQueue == queuePosition) {
          // current playing audio deleted from the queue
          if (PageMultiDexApplication.getActivePurchases().size() == 0) {
            // No more audio in the queue. display default information
            resetPlayerUi();
          } else {
            // Example: 3 entries, playing index 2 is deleted, size is now 2, and 2 >= 2 wraps to
            // 0. Otherwise the following entry has slid into queuePosition and restart plays it.
            if (queuePosition >= PageMultiDexApplication.getActivePurchases().size()) {
              // there is possibility then current audio is
              // last audio deleted, if yes, plays the first audio
              queuePosition = 0;
              restartPlayback();
            } else {
              restartPlayback();
            }
          }
        } else if (audioPositionInQueue < queuePosition) {
          // An earlier entry was removed, so the playing item moved down by one: playing index 3
          // with index 1 deleted gives 3 - 1 = 2. A deletion after the current index needs no
          // change.
          queuePosition--;
        }
      } else {
        int audioPositionInQueue = extras.getInt("AUDIO_POSITION_IN_QUEUE");
        // Jumps straight to the requested index and rebuilds the player for it.
        queuePosition = audioPositionInQueue;
        restartPlayback();
      }
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = AudioShowBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    ButterKnife.bind(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("ACTION_DEVICE_CONNECTED");
    registerReceiver(deviceConnectedReceiver, intentFilter);
    IntentFilter queueIntentFilter = new IntentFilter();
    queueIntentFilter.addAction("PLAY_AUDIO_IN_QUEUE");
    queueIntentFilter.addAction("DELETE_AUDIO_IN_QUEUE");
    registerReceiver(queueReceiver, queueIntentFilter);
    // Makes the seek bar non-interactive and sets the cast icon for the current device state
    // before the first track is prepared.
    disableControls();
    initPlayer();
    onSetupNoop();
    startMediaServer();
    // Without a connected device, castCurrentTrack would only show a toast, so the picker is
    // offered at once.
    if(CastDeviceManager.getInstance(AudioShowActivity.this).getDevice() == null
        || !CastDeviceManager.getInstance(AudioShowActivity.this).getDevice().isConnected()) {
      showDevicePicker();
    }
  }

  public final void onSetupNoop() { }

  public final void startMediaServer() {
    try {
      // castCurrentTrack later combines this address with MediaServer.PORT to build the media URL.
      hostAddress = NetUtils.getLocalIpAddress(true);
      mediaServer = new MediaServer();
      mediaServer.start();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Called from onPrepared once the local player has loaded the item. The part after the last '/'
   * becomes the server path: /sdcard/Music/my song.mp3 is served as my%20song.mp3 after
   * Uri.encode. A path with no '/' is used whole, because lastIndexOf returns -1 and the substring
   * starts at 0.
   */
  public final void castCurrentTrack() {
    dismissProgress();
    MediaItem audioFile = PageMultiDexApplication.getActivePurchases().get(queuePosition);
    String filePath = audioFile.getPath();
    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
    mediaServer.addMedia(fileName, audioFile.getPath());
    // The device must exist, be connected and report the audio-play capability. Otherwise only a
    // toast is shown, and the track buttons stay disabled.
    if (CastDeviceManager.getInstance(AudioShowActivity.this).getDevice() != null &&
        CastDeviceManager.getInstance(AudioShowActivity.this).getDevice().isConnected() &&
        CastDeviceManager.getInstance(AudioShowActivity.this).getDevice().hasCapability("MediaPlayer.Play.Audio")) {
      MediaInfo mediaInfo = new MediaInfo.Builder("http://" + hostAddress + ":" + MediaServer.PORT + "/" + android.net.Uri.encode(fileName),
          MediaServer.getMimeType(audioFile.getPath()))
          .setTitle(audioFile.getTitle())
          .build();
      CastDeviceManager.getInstance(AudioShowActivity.this).getDevice().getMediaPlayer().playMedia(mediaInfo, false,
          new com.connectsdk.service.capability.MediaPlayer.LaunchListener() {
            @Override
            public void onSuccess(com.connectsdk.service.capability.MediaPlayer.MediaLaunchObject mediaLaunchObject) {
              // Keeping launchSession lets closeMediaSession end playback on the TV, and
              // mediaControl drives the play button.
              launchSession = mediaLaunchObject.launchSession;
              mediaControl = mediaLaunchObject.mediaControl;
              playbackState = PlaybackState.STATE_PLAYING;
              showPlayerReady();
            }

            @Override
            public void onError(ServiceCommandError error) {
              Toast.makeText(AudioShowActivity.this, getResources().getString(R.string.device_not_supported), Toast.LENGTH_LONG)
                  .show();
              // Re-enables the two views used by the next and previous handlers so the user can
              // move to another track; the play button stays disabled.
              binding.renameButton.setEnabled(true);
              binding.pauseButton.setEnabled(true);
            }
          });
    } else {
      Toast.makeText(AudioShowActivity.this, getResources().getString(R.string.device_not_supported), Toast.LENGTH_LONG)
          .show();
    }
  }

  public final void showPlayerReady() {
    // The TV may answer after the screen closed and released its player.
    if (mediaPlayer == null) {
      return;
    }
    dismissProgress();
    // Calling start and then pause at once moves the prepared local player into its paused state,
    // so it does not keep playing alongside the TV.
    if (!mediaPlayer.isPlaying()) {
      mediaPlayer.start();
      mediaPlayer.pause();
    }
    binding.iconImage.setImageResource(R.drawable.ic_pause);
    binding.playButton.setEnabled(true);
    binding.renameButton.setEnabled(true);
    binding.pauseButton.setEnabled(true);
    // The seek bar range is the track length in milliseconds: 125000 gives a max of 125000 and a
    // total time of 02:05.
    int duration = mediaPlayer.getDuration();
    binding.seekBar.setMax(duration);
    String totalDuration = formatTime(duration);
    binding.totalTimeText.setText(totalDuration);
  }

  public final void showProgress(String message) {
    // The dialog is created once and reused, so each new prepare only updates its message.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(AudioShowActivity.this);
      progressDialog.setCancelable(false);
    }
    progressDialog.setMessage(message);
    progressDialog.show();
  }

  /**
   * The old player is released, then preparePlayer replaces it with a new instance.
   */
  public final void restartPlayback() {
    // The UI reset comes first because it calls isPlaying and stop on the old instance, and those
    // calls are not allowed after release.
    resetPlayerUi();
    mediaPlayer.release();
    preparePlayer();
  }

  public final void showDevicePicker() {
    DeviceConnectFragment fragment = DeviceConnectFragment.newInstance();
    fragment.show(getSupportFragmentManager(), fragment.getTag());
  }

  public final void resetPlayerUi() {
    // mediaPlayer is null only after onDestroy has released it.
    if(mediaPlayer == null) {
      return;
    }
    if (mediaPlayer.isPlaying()) {
      mediaPlayer.stop();
    }
    binding.iconImage.setImageResource(R.drawable.ic_play_video);
    binding.totalTimeText.setText("00:00");
    binding.currentTimeText.setText("00:00");
  }

  /**
   * This relies on showProgress having created the dialog. preparePlayer calls showProgress from
   * onCreate, before any caller of this method can run.
   */
  public final void dismissProgress() {
    try {
      progressDialog.dismiss();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
  }

  public final void closeMediaSession() {
    // With no stored session, nothing was launched on the TV, so there is nothing to close.
    if (launchSession != null && CastDeviceManager.getInstance(AudioShowActivity.this).hasDevice()) {
      CastDeviceManager.getInstance(AudioShowActivity.this).getDevice().getMediaPlayer().closeMedia(launchSession, null);
    }
  }

  public final void stopMediaServer() {
    try {
      // Only a running server is stopped, and any exception is logged so onDestroy carries on.
      if (mediaServer != null && mediaServer.isAlive()) {
        mediaServer.stop();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void initPlayer() {
    preparePlayer();
  }

  public final void updateCastIcon() {
    // The connected icon needs both a device and an active connection; a missing device and a
    // disconnected one both show ic_disconnect.
    if(CastDeviceManager.getInstance(AudioShowActivity.this).getDevice() != null) {
      if(CastDeviceManager.getInstance(AudioShowActivity.this).getDevice().isConnected()) {
        binding.thumbImage.setImageResource(R.drawable.ic_connect);
      } else {
        binding.thumbImage.setImageResource(R.drawable.ic_disconnect);
      }
    } else {
      binding.thumbImage.setImageResource(R.drawable.ic_disconnect);
    }
  }

  /**
   * Builds a fresh player for the item at queuePosition and starts preparing it; onPrepared then
   * casts the item. The three track buttons stay disabled until showPlayerReady or a cast error
   * enables them.
   */
  public final void preparePlayer() {
    showProgress(getResources().getString(R.string.preparing));
    binding.playButton.setEnabled(false);
    binding.renameButton.setEnabled(false);
    binding.pauseButton.setEnabled(false);
    binding.iconImage.setImageResource(R.drawable.ic_play_video);
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setOnErrorListener(this);
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnSeekCompleteListener(this);
    mediaPlayer.reset();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    try {
      // List.get throws IndexOutOfBoundsException when queuePosition is outside the list.
      MediaItem audioFile = PageMultiDexApplication.getActivePurchases().get(queuePosition);
      mediaPlayer.setDataSource(audioFile.getPath());
    } catch (IOException e) {
      // On a bad source, the dialog closes and preparation stops. The buttons remain disabled and
      // no cast is attempted.
      e.printStackTrace();
      dismissProgress();
      return;
    }
    // prepareAsync returns at once; the result arrives in onPrepared or onError.
    mediaPlayer.prepareAsync();
  }

  public final void disableControls() {
    binding.seekBar.setClickable(false);
    binding.seekBar.setEnabled(false);
    binding.iconImage.setImageResource(R.drawable.ic_play_video);
    binding.totalTimeText.setText("00:00");
    updateCastIcon();
  }

  // Formats a duration in milliseconds as mm:ss
  public final String formatTime(int millis) {
    // Minutes are not capped at 59: 125000 ms gives 02:05 and 3725000 ms gives 62:05. The seconds
    // line subtracts the whole minutes, so 125 - 120 = 5.
    TimeUnit unit = TimeUnit.MILLISECONDS;
    long duration = millis;
    long minutes = unit.toMinutes(duration);
    long seconds = unit.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(duration));
    return String.format("%02d:%02d", minutes, seconds);
  }

  @OnClick
  public void btnBackClicked() {
    // Each click handler here installs a ripple-complete listener, so its action runs only when
    // the ripple of the bound view finishes.
    binding.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override public void onComplete(RippleView rippleView) {
        onBackPressed();
      }
    });
  }

  @OnClick
  public void btnCastClicked() {
    binding.shareButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        Intent intent = new Intent(AudioShowActivity.this, MainActivity.class);
        // The integer stored under MainActivity's canonical name differs by button: 0 for remote,
        // 1 for channel, 2 for cast and 3 for settings.
        intent.putExtra(MainActivity.class.getCanonicalName(), 2);
        startActivity(intent);
      }
    });
  }

  @OnClick
  public void btnChannelClicked() {
    binding.deleteButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        Intent intent = new Intent(AudioShowActivity.this, MainActivity.class);
        intent.putExtra(MainActivity.class.getCanonicalName(), 1);
        startActivity(intent);
      }
    });
  }

  @OnClick
  public void btnNextClicked() {
    binding.renameButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        // There is no step past the last item, in any repeat mode, and nothing happens on an empty
        // queue. For example, with 4 items at index 3 the press is ignored.
        if (queuePosition == PageMultiDexApplication.getActivePurchases().size() - 1
            || PageMultiDexApplication.getActivePurchases().isEmpty()) {
          return;
        }
        if (repeatMode == RepeatMode.REPEAT_ALL || repeatMode == RepeatMode.REPEAT_ONE) {
          queuePosition++;
        } else {
          // Random mode takes any index from NetUtils.randomInt with bounds 0 and size - 1.
          queuePosition = NetUtils.randomInt(0, PageMultiDexApplication.getActivePurchases().size() - 1);
        }
        restartPlayback();
      }
    });
  }

  @OnClick
  public void btnPlayClicked() {
    binding.playButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        if (PageMultiDexApplication.getActivePurchases().isEmpty()) {
          return;
        }
        // Controls the TV through the launched session. Before a cast launch succeeds, or in
        // STATE_STOP, a press does nothing; the icon shows ic_pause while playing.
        if (mediaControl != null) {
          if (playbackState == PlaybackState.STATE_PLAYING) {
            mediaControl.pause(null);
            playbackState = PlaybackState.STATE_PAUSE;
            binding.iconImage.setImageResource(R.drawable.ic_play_video);
          } else if (playbackState == PlaybackState.STATE_PAUSE) {
            mediaControl.play(null);
            playbackState = PlaybackState.STATE_PLAYING;
            binding.iconImage.setImageResource(R.drawable.ic_pause);
          }
        }
      }
    });
  }

  @OnClick
  public void btnPreviousClicked() {
    binding.pauseButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        // Mirrors next: there is no step before index 0, and nothing happens on an empty queue.
        if (queuePosition == 0 || PageMultiDexApplication.getActivePurchases().isEmpty()) {
          return;
        }
        if (repeatMode == RepeatMode.REPEAT_ALL || repeatMode == RepeatMode.REPEAT_ONE) {
          queuePosition--;
        } else {
          queuePosition = NetUtils.randomInt(0, PageMultiDexApplication.getActivePurchases().size() - 1);
        }
        restartPlayback();
      }
    });
  }

  @OnClick
  public void btnQueueClicked() {
    binding.nextButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        QueueSheetFragment fragment = QueueSheetFragment.newInstance();
        fragment.show(getSupportFragmentManager(), fragment.getTag());
      }
    });
  }

  @OnClick
  public void btnRemoteClicked() {
    binding.prevButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override public void onComplete(RippleView rippleView) {
        Intent intent = new Intent(AudioShowActivity.this, MainActivity.class);
        intent.putExtra(MainActivity.class.getCanonicalName(), 0);
        startActivity(intent);
      }
    });
  }

  @OnClick
  public void btnSettingClicked() {
    binding.forwardButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        Intent intent = new Intent(AudioShowActivity.this, MainActivity.class);
        intent.putExtra(MainActivity.class.getCanonicalName(), 3);
        startActivity(intent);
      }
    });
  }

  @OnClick
  public void btnStopClicked() {
    binding.rewindButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        onBackPressed();
      }
    });
  }

  /**
   * Also reached after a local playback error, because onError returns false. REPEAT_ALL advances
   * and wraps, so 3 items at index 2 go to 0. REPEAT_ONE keeps the index, so the same item
   * restarts, and REPEAT_RANDOM draws a new one.
   */
  @Override public void onCompletion(MediaPlayer mediaPlayer) {
    if (PageMultiDexApplication.getActivePurchases() == null
        || PageMultiDexApplication.getActivePurchases().isEmpty()) {
      return;
    }
    if (repeatMode == RepeatMode.REPEAT_ALL) {
      if (queuePosition == PageMultiDexApplication.getActivePurchases().size() - 1) {
        queuePosition = 0;
      } else {
        queuePosition++;
      }
    } else if (repeatMode == RepeatMode.REPEAT_RANDOM) {
      queuePosition = NetUtils.randomInt(0, PageMultiDexApplication.getActivePurchases().size() - 1);
    }
    restartPlayback();
  }

  @Override public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    // Returning false tells MediaPlayer the error was not handled, so it calls onCompletion next.
    return false;
  }

  @Override public void onPrepared(MediaPlayer mediaPlayer) {
    // Casting starts only after preparation, so the local duration is ready when showPlayerReady
    // reads it.
    castCurrentTrack();
  }

  @Override public void onSeekComplete(MediaPlayer mediaPlayer) { }

  @Override public void onDestroy() {
    // Releasing and nulling the player first makes a late cast success return early in
    // showPlayerReady.
    resetPlayerUi();
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    dismissProgress();
    closeMediaSession();
    stopMediaServer();
    try {
      // Each unregister has its own try, so a failure on the first still lets the second run.
      unregisterReceiver(deviceConnectedReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      unregisterReceiver(queueReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onDestroy();
  }
}
