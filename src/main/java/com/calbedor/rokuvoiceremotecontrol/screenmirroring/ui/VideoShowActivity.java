/*
 * Plays local media files on a connected cast device, driven by a slider and a list that both show
 * the application's getPurchaseHistory() files. Choosing a page by swipe, next, previous or a list
 * click updates currentIndex and calls restartPlayback. That builds a fresh local MediaPlayer and
 * prepares it asynchronously. onPrepared then registers the file with the embedded MediaServer and
 * asks the device to fetch it by URL. A successful launch stores the session and MediaControl that
 * play/pause and teardown use, and turns the controls back on.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.smarteist.autoimageslider.SliderView;

import app.databinding.ActivityVideoShowBinding;
import app.data.media.model.MediaFile;
import app.network.device.CastDeviceManager;
import app.remote.control.core.network.device.MediaServer;
import app.ads.NetUtils;
import app.listener.FileItemListener;
import app.media.adapter.GridAdapter;
import app.media.adapter.FileAdapter2;
import app.belnolor.fragments.DeviceConnectFragment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own listener for list item clicks and for every MediaPlayer callback, so
 * each new player made in prepareMediaPlayer reports back to the methods below.
 */
public class VideoShowActivity extends androidx.appcompat.app.AppCompatActivity implements FileItemListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener {
    /**
     * Replaced on each preparation and set to null in onDestroy, which onPlaybackStarted checks
     * before touching it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Index into the getPurchaseHistory() list of the file being played, shared by the slider, the
     * list and the player; it starts from the application's adsCounter value.
     */
    private int currentIndex = PageMultiDexApplication.adsCounter;
    private MediaServer mediaServer;
    /**
     * Local IP address built into the cast URL; filled once by startMediaServer.
     */
    private String hostAddress;
    /**
     * Assigned only here, so onCompletion always takes the REPEAT_ALL branch.
     */
    private RepeatMode repeatMode = RepeatMode.REPEAT_ALL;
    /**
     * State of the remote playback as btnPlayClicked sees it; it becomes STATE_PLAYING only when a
     * cast launch succeeds.
     */
    private PlaybackState playbackState = PlaybackState.STATE_STOP;
    /**
     * Both come from the last successful playMedia launch and stay null until then.
     */
    private LaunchSession launchSession;
    private MediaControl mediaControl;
    /**
     * Created on first use by showProgress and reused for every later preparation.
     */
    private ProgressDialog progressDialog;
    private ActivityVideoShowBinding binding;
    /**
     * Handles the app's own ACTION_DEVICE_CONNECTED broadcast, registered in onCreate, and
     * repaints the cast icon with the same test as updateCastIcon.
     */
    private BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {

                if (CastDeviceManager.getInstance(VideoShowActivity.this).getDevice() != null && CastDeviceManager.getInstance(VideoShowActivity.this).getDevice().isConnected()) {
                    binding.ivShare.setImageResource(R.drawable.ic_connect);
                } else {
                    binding.ivShare.setImageResource(R.drawable.ic_disconnect);
                }
            }

        }
    };

    /**
     * Like every button handler here, a click only installs a listener on the RippleView. The
     * action runs when that view reports its ripple finished, and each click replaces the earlier
     * listener.
     */
    @OnClick
    public void btnBackClicked() {
        binding.btnBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                onBackPressed();
            }
        });
    }

    @OnClick
    public void btnCastClicked() {
        binding.btnCast.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(VideoShowActivity.this, MainActivity.class);
                // Opens MainActivity with the int 2 as an extra keyed by MainActivity's canonical
                // class name; the channel, remote and setting buttons send 1, 0 and 3 under the
                // same key.
                intent.putExtra(MainActivity.class.getCanonicalName(), 2);
                startActivity(intent);
            }
        });
    }

    @OnClick
    public void btnChannelClicked() {
        binding.btnChannel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(VideoShowActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 1);
                startActivity(intent);
            }
        });
    }

    @OnClick
    public void btnNextClicked() {
        binding.btnNext.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Moving the slider fires the page listener from setupPageListener, which restarts
                // playback at the new index.
                binding.sliderBanner.slideToNextPosition();
            }
        });
    }

    @OnClick
    public void btnPlayClicked() {
        binding.btnPlay.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                // There is nothing to control when the list is empty.
                if (PageMultiDexApplication.getPurchaseHistory().isEmpty())
                    return;

                // mediaControl is null until a cast launch succeeds. STATE_STOP matches neither
                // branch, so the toggle only switches between play and pause. The null callbacks
                // ignore the device's answer, so the state and icon flip whatever the command's
                // outcome.
                if (mediaControl != null) {
                    if (playbackState == PlaybackState.STATE_PLAYING) {
                        mediaControl.pause(null);
                        playbackState = PlaybackState.STATE_PAUSE;
                        binding.ivBack.setImageResource(R.drawable.ic_play_video);
                    } else if (playbackState == PlaybackState.STATE_PAUSE) {
                        mediaControl.play(null);
                        playbackState = PlaybackState.STATE_PLAYING;
                        binding.ivBack.setImageResource(R.drawable.ic_pause);
                    }
                }
            }
        });
    }

    @OnClick
    public void btnPreviousClicked() {
        binding.btnPrevious.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                binding.sliderBanner.slideToPreviousPosition();
            }
        });
    }

    @OnClick
    public void btnRemoteClicked() {
        binding.btnRemote.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(VideoShowActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 0);
                startActivity(intent);
            }
        });
    }

    @OnClick
    public void btnSettingClicked() {
        binding.btnSetting.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(VideoShowActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 3);
                startActivity(intent);
            }
        });
    }

    @OnClick
    public void btnStopClicked() {
        binding.btnStop.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Stop leaves the screen the same way back does, so the teardown happens in
                // onDestroy.
                onBackPressed();
            }
        });
    }

    /**
     * dismiss can throw IllegalArgumentException when the dialog's window is no longer attached;
     * that case is only logged.
     */
    private void dismissProgress() {
        try {
            progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void setupSlider() {

        // The slider and the RecyclerView are filled from the same list, so a position in one is
        // the same file in the other.
        GridAdapter sliderAdapter = new GridAdapter(this);
        sliderAdapter.setFiles(PageMultiDexApplication.getPurchaseHistory());
        binding.sliderBanner.setSliderAdapter(sliderAdapter);
        binding.sliderBanner.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.NONE);
        binding.sliderBanner.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
        binding.sliderBanner.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        binding.sliderBanner.setScrollTimeInSec(90);
        binding.sliderBanner.setIndicatorVisibility(true);
        binding.sliderBanner.setIndicatorEnabled(false);
        // This runs before setupPageListener installs its listener, so the initial jump does not
        // restart playback.
        binding.sliderBanner.setCurrentPagePosition(currentIndex);
        binding.sliderBanner.setAutoCycle(false);

        FileAdapter2 mediaAdapter = new FileAdapter2(VideoShowActivity.this, this);
        binding.rvVideos.setAdapter(mediaAdapter);
        mediaAdapter.setFiles(PageMultiDexApplication.getPurchaseHistory());
        binding.rvVideos.scrollToPosition(currentIndex);

        // Starts preparing the first file; the result arrives in onPrepared.
        prepareMediaPlayer();

    }

    private void setupPageListener() {
        binding.sliderBanner.setCurrentPageListener(new SliderView.OnSliderPageListener() {
            @Override
            public void onSliderPageChanged(int position) {
                // Fires for swipes, next/previous and onItemClick. Each change discards the
                // current player and prepares the newly shown file.
                currentIndex = position;
                binding.rvVideos.scrollToPosition(currentIndex);
                restartPlayback();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The progress dialog is not cancelable, so this keeps the user on the screen while a file
        // is preparing or being cast.
        if (progressDialog != null && progressDialog.isShowing()) return;
        super.onBackPressed();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Picks the next index and restarts. With REPEAT_ALL and 5 files, index 4 wraps to 0 and
        // any other index goes up by one. REPEAT_ONE leaves the index unchanged and replays the
        // same file.
        if (PageMultiDexApplication.getPurchaseHistory() == null || PageMultiDexApplication.getPurchaseHistory().isEmpty()) return;
        if (repeatMode == RepeatMode.REPEAT_ALL) {
            if (currentIndex == PageMultiDexApplication.getPurchaseHistory().size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
        } else if (repeatMode == RepeatMode.REPEAT_RANDOM) {
            currentIndex = NetUtils.randomInt(0, PageMultiDexApplication.getPurchaseHistory().size() - 1);
        }
        restartPlayback();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion and playback moves on as if the file had finished.
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hooks the @OnClick handlers up through VideoShowActivity_ViewBinding.
        ButterKnife.bind(this);

        {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_DEVICE_CONNECTED");
            registerReceiver(connectReceiver, filter);
        }
        // setupSlider starts the first prepare before setupPageListener exists, so the initial
        // page jump does not restart it. startMediaServer runs later but still precedes
        // onPrepared, because MediaPlayer posts that callback to this main thread, which is busy
        // until onCreate returns.
        resetControls();
        setupSlider();
        setupPageListener();
        startMediaServer();

        // Without a connected device the picker is shown. The first prepare still runs, and
        // castCurrentMedia then reports the device as unsupported.
        if (CastDeviceManager.getInstance(this).getDevice() == null || !CastDeviceManager.getInstance(this).getDevice().isConnected()) {
            showDevicePicker();
        }


    }

    @Override
    public void onDestroy() {
        // The player is released and nulled so a late cast answer stops in onPlaybackStarted. The
        // remote session is closed before the server that feeds it is stopped.
        binding.sliderBanner.stopAutoCycle();
        stopLocalPlayback();
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        closeMediaSession();
        stopMediaServer();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // any failure here is only logged.
            unregisterReceiver(connectReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Casting starts only once the local player has prepared the file.
        castCurrentMedia();
    }

    public void onDeviceError(String message) {

    }

    @Override
    public void onItemClick(MediaFile searchItem, int position) {

        // Without a connection, a list click only opens the device picker. Otherwise moving the
        // slider lets its page listener restart playback at that position.
        if (!CastDeviceManager.getInstance(this).isConnected()) {
            showDevicePicker();
            return;
        }
        binding.sliderBanner.setCurrentPagePosition(position);
    }

    public void onMediaItemClicked(MediaFile searchItem) {

    }

    private void updateCastIcon() {
        if (CastDeviceManager.getInstance(this).getDevice() != null && CastDeviceManager.getInstance(this).getDevice().isConnected()) {
            binding.ivShare.setImageResource(R.drawable.ic_connect);
        } else {
            binding.ivShare.setImageResource(R.drawable.ic_disconnect);
        }
    }

    private void prepareMediaPlayer() {
        // The dialog and the disabled play, next and previous buttons stay until onPlaybackStarted
        // or a cast error. On an IOException here, only the dialog is closed.
        showProgress(getResources().getString(R.string.preparing));

        binding.btnPlay.setEnabled(false);
        binding.btnNext.setEnabled(false);
        binding.btnPrevious.setEnabled(false);
        binding.ivBack.setImageResource(R.drawable.ic_play_video);

        // A new player each time; restartPlayback releases the previous one first.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.reset();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            MediaFile searchableItem = PageMultiDexApplication.getPurchaseHistory().get(currentIndex);
            mediaPlayer.setDataSource(searchableItem.getPath());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            dismissProgress();
        }
    }

    private void resetControls() {
        binding.seekBar.setClickable(false);
        binding.seekBar.setEnabled(false);
        binding.ivBack.setImageResource(R.drawable.ic_play_video);
        binding.tvTime.setText("00:00");
        updateCastIcon();
    }

    /**
     * Minutes are not capped at 60: 125000 ms gives 2 and 125 - 120 = 5, so "02:05", and 3725000
     * ms gives "62:05".
     */
    private String formatTime(int milliSeconds) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds));
        return String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {

    }

    void onPlaybackStarted() {
        // The TV may answer after the screen closed and released its player.
        if (mediaPlayer == null) {
            return;
        }
        dismissProgress();
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            mediaPlayer.pause();
        }
        // Shows the pause icon to match the STATE_PLAYING set by the launch callback, and sizes
        // the seek bar and time label from the local player's duration.
        binding.ivBack.setImageResource(R.drawable.ic_pause);
        binding.btnPlay.setEnabled(true);
        binding.btnNext.setEnabled(true);
        binding.btnPrevious.setEnabled(true);
        int totalDuration = mediaPlayer.getDuration();
        binding.seekBar.setMax(totalDuration);
        String time = formatTime(totalDuration);
        binding.tvTime.setText(time);
    }

    private void castCurrentMedia() {
        MediaFile searchableItem = PageMultiDexApplication.getPurchaseHistory().get(currentIndex);
        // For "/sdcard/Movies/a b.mp4" this yields "a b.mp4"; a path without '/' gives lastIndexOf
        // -1 + 1 = 0 and keeps the whole path.
        String fileName = searchableItem.getPath().substring(searchableItem.getPath().lastIndexOf("/") + 1);
        // The name registered here is the last segment of the URL built below, which Uri.encode
        // turns into "a%20b.mp4", so the two must stay in step.
        mediaServer.addMedia(fileName, searchableItem.getPath());

        // Casting needs a connected device that reports the video-play capability. Otherwise only
        // a toast is shown, and play, next and previous stay disabled.
        if (CastDeviceManager.getInstance(this).getDevice() != null && CastDeviceManager.getInstance(this).getDevice().isConnected() && CastDeviceManager.getInstance(this).getDevice().hasCapability("MediaPlayer.Play.Video")) {
            // The device fetches the file from the local media server
            String castUrl = "http://" + hostAddress + ":" + MediaServer.PORT + "/" + android.net.Uri.encode(fileName);

            MediaInfo mediaInfo = new MediaInfo.Builder(castUrl, MediaServer.getMimeType(searchableItem.getPath()))
                    .setTitle(searchableItem.getTitle())
                    .build();

            // On success the session and control that btnPlayClicked and closeMediaSession use are
            // stored, and the state is marked playing before onPlaybackStarted refreshes the
            // controls.
            CastDeviceManager.getInstance(this).getDevice().getMediaPlayer().playMedia(mediaInfo, false, new com.connectsdk.service.capability.MediaPlayer.LaunchListener() {
                @Override
                public void onSuccess(com.connectsdk.service.capability.MediaPlayer.MediaLaunchObject object) {
                    launchSession = object.launchSession;
                    mediaControl = object.mediaControl;
                    playbackState = PlaybackState.STATE_PLAYING;
                    onPlaybackStarted();
                }

                @Override
                public void onError(ServiceCommandError error) {
                    // On failure the dialog closes and next and previous open again; play stays
                    // disabled.
                    dismissProgress();
                    Toast.makeText(VideoShowActivity.this, getResources().getString(R.string.device_not_supported), Toast.LENGTH_LONG).show();
                    binding.btnNext.setEnabled(true);
                    binding.btnPrevious.setEnabled(true);
                }
            });

        } else {
            Toast.makeText(this, getResources().getString(R.string.device_not_supported), Toast.LENGTH_LONG).show();
            dismissProgress();
        }
    }

    private void closeMediaSession() {
        // Only a launched session is closed, and only if the manager still has a device.
        if (launchSession != null && CastDeviceManager.getInstance(this).hasDevice()) {
            CastDeviceManager.getInstance(this).getDevice().getMediaPlayer().closeMedia(launchSession, null);
        }
    }


    private void restartPlayback() {
        // The old player is stopped and released before prepareMediaPlayer replaces it; the
        // previous launchSession is simply overwritten by the next launch.
        stopLocalPlayback();
        mediaPlayer.release();
        prepareMediaPlayer();
    }


    private void showProgress(String message) {
        // One dialog serves every preparation. Because it is not cancelable, onBackPressed holds
        // the user on the screen until the dialog is dismissed.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    private void showDevicePicker() {
        DeviceConnectFragment deviceConnectFragment = DeviceConnectFragment.newInstance();
        deviceConnectFragment.show(getSupportFragmentManager(), deviceConnectFragment.getTag());
    }

    private void startMediaServer() {
        try {
            // The address is read once and built into every cast URL. If the server fails to
            // start, the error is only logged.
            hostAddress = NetUtils.getLocalIpAddress(true);
            mediaServer = new MediaServer();
            mediaServer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void stopMediaServer() {
        try {
            // Only a running server is stopped, and failures are logged so onDestroy can go on.
            if (mediaServer != null && mediaServer.isAlive()) {
                mediaServer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopLocalPlayback() {
        // Does nothing once onDestroy has nulled the player; stop is called only while the player
        // reports playing.
        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        binding.ivBack.setImageResource(R.drawable.ic_play_video);
        binding.tvTime.setText("00:00");
        binding.tvTitle.setText("00:00");
    }

    /**
     * In onCompletion, REPEAT_ONE keeps the index and REPEAT_RANDOM draws one with
     * NetUtils.randomInt over the list's bounds.
     */
    private enum RepeatMode {
        REPEAT_ONE, REPEAT_ALL, REPEAT_RANDOM
    }

    /**
     * STATE_STOP is the starting value, and btnPlayClicked ignores it.
     */
    private enum PlaybackState {
        STATE_PAUSE, STATE_PLAYING, STATE_STOP
    }


}
