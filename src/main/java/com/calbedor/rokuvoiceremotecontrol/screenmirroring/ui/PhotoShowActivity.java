/*
 * Runs a slideshow of the shared photo list and casts the photo on screen to the connected device.
 * onCreate starts a local MediaServer and opens the device picker when nothing is connected. It
 * then builds the slider and a thumbnail list from PageMultiDexApplication's shared list, starting
 * at the index left in adsCounter. On the first page and on each page change, the photo's file is
 * registered with the server under its file name, and the device's media player is asked to
 * display the matching http URL on this phone's address. onDestroy stops cycling, closes the last
 * media session and shuts the server down.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.smarteist.autoimageslider.SliderView;

import app.databinding.ActivityPhotoShowBinding;
import app.listener.PhotoFileListener;
import app.ads.NetUtils;
import app.network.device.CastDeviceManager;
import app.remote.control.core.network.device.MediaServer;
import app.media.adapter.FileAdapter;
import app.media.adapter.FileListAdapter;
import app.belnolor.fragments.DeviceConnectFragment;
import app.util.gallery.model.PhotoFile;

import com.smarteist.autoimageslider.SliderAnimations;

import java.io.IOException;

public class PhotoShowActivity extends androidx.appcompat.app.AppCompatActivity implements PhotoFileListener {

    public ActivityPhotoShowBinding binding;
    /**
     * Local HTTP server the TV fetches photos from; it is started in onCreate before initSlider,
     * because castCurrentPhoto adds files to it.
     */
    public MediaServer photoServer;
    /**
     * Read once, when the activity object is built. The caller must set adsCounter
     * before it calls startActivity.
     */
    public int currentPosition = PageMultiDexApplication.adsCounter;

    /**
     * Tracks whether the slider is auto cycling; it starts true because initSlider calls
     * startAutoCycle.
     */
    public boolean playing = true;
    /**
     * This phone's local IP from NetUtils, used as the host of every cast URL.
     */
    public String deviceAddress;

    /**
     * Set by the latest successful playMedia; each new cast replaces it, and stopMedia closes only
     * this last session.
     */
    public LaunchSession launchSession;
    public MediaControl mediaControl;

    /**
     * Registered in onCreate and removed in onDestroy; it refreshes the header icon on
     * ACTION_DEVICE_CONNECTED.
     */
    public BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                refreshConnectIcon();
            }
        }
    };

    /**
     * As in every handler below, the click only installs a ripple-complete listener, and the
     * action runs when the ripple finishes.
     */
    @OnClick(R.id.btnBack)
    public void btnBackClicked() {
        binding.btnBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btnPlay)
    public void btnPlayClicked() {
        binding.btnPlay.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Toggles the slider's auto cycle, showing ic_play while it is stopped and
                // ic_pause while it runs.
                if (playing) {
                    binding.sliderView.stopAutoCycle();
                    binding.icPlay.setImageResource(R.drawable.ic_play);
                } else {
                    binding.sliderView.startAutoCycle();
                    binding.icPlay.setImageResource(R.drawable.ic_pause);
                }
                playing = !playing;
            }
        });
    }

    @OnClick(R.id.btnNext)
    public void btnNextClicked() {
        binding.btnNext.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                binding.sliderView.slideToNextPosition();
            }
        });
    }

    @OnClick(R.id.btnPrevious)
    public void btnPreviousClicked() {
        binding.btnPrevious.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                binding.sliderView.slideToPreviousPosition();
            }
        });
    }

    @OnClick(R.id.btnStop)
    public void btnStopClicked() {
        binding.btnStop.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Stop leaves the screen just like Back; onDestroy then closes the media session
                // and the server.
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btnCast)
    public void btnCastClicked() {
        binding.btnCast.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoShowActivity.this, MainActivity.class);
                // The same MainActivity extra values as the album screen: 0 remote, 1 channel, 2
                // cast, 3 setting.
                intent.putExtra(MainActivity.class.getCanonicalName(), 2);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btnChannel)
    public void btnChannelClicked() {
        binding.btnChannel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoShowActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 1);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btnRemote)
    public void btnRemoteClicked() {
        binding.btnRemote.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoShowActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 0);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btnSetting)
    public void btnSettingClicked() {
        binding.btnSetting.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoShowActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 3);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoShowBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_CONNECTED");
        registerReceiver(connectReceiver, filter);

        // The server must exist before initSlider, whose castCurrentPhoto calls
        // photoServer.addMedia.
        startPhotoServer();

        // When nothing is connected the picker opens, but the slider is still built; its first
        // cast attempt then shows the not-supported toast.
        if (CastDeviceManager.getInstance(PhotoShowActivity.this).getDevice() == null || !CastDeviceManager.getInstance(PhotoShowActivity.this).getDevice().isConnected()) {
            openDevicePicker();
        }

        refreshConnectIcon();

        initSlider();
        setupSliderListener();
    }

    /**
     * Shows ic_connect only for a device that exists and is connected; otherwise it shows
     * ic_disconnect.
     */
    public final void refreshConnectIcon() {
        if (CastDeviceManager.getInstance(PhotoShowActivity.this).getDevice() != null) {
            if (CastDeviceManager.getInstance(PhotoShowActivity.this).getDevice().isConnected())
                binding.ivHeaderCast.setImageResource(R.drawable.ic_connect);
            else binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
        } else binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
    }

    public final void openDevicePicker() {
        DeviceConnectFragment devicePickerDialog = DeviceConnectFragment.newInstance();
        devicePickerDialog.show(getSupportFragmentManager(), devicePickerDialog.getTag());
    }

    public final void initSlider() {
        // The slider and the thumbnail list both take the shared list, so one index names the same
        // photo in each; both start at currentPosition, and the photo there is cast at once.
        FileListAdapter sliderAdapter = new FileListAdapter(this);
        sliderAdapter.setFiles(PageMultiDexApplication.getSkuDetailsList());
        binding.sliderView.setSliderAdapter(sliderAdapter);
        binding.sliderView.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.NONE);
        binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.sliderView.setAutoCycleDirection(0);
        // While auto cycling, the slider moves to the next slide every 90 seconds.
        binding.sliderView.setScrollTimeInSec(90);
        binding.sliderView.setIndicatorVisibility(true);
        // The page indicator is shown but not enabled.
        binding.sliderView.setIndicatorEnabled(false);
        binding.sliderView.setCurrentPagePosition(currentPosition);
        binding.sliderView.startAutoCycle();
        FileAdapter adapter = new FileAdapter(this, this);
        binding.rvPhoto.setAdapter(adapter);
        adapter.setFiles(PageMultiDexApplication.getSkuDetailsList());
        binding.rvPhoto.scrollToPosition(currentPosition);
        castCurrentPhoto();
    }

    public final void setupSliderListener() {
        // Keeps currentPosition, the thumbnail scroll and the cast in step with each page the
        // slider reports.
        binding.sliderView.setCurrentPageListener(new SliderView.OnSliderPageListener() {
            @Override
            public void onSliderPageChanged(int position) {
                currentPosition = position;
                binding.rvPhoto.scrollToPosition(position);
                castCurrentPhoto();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cycling stops first, so no page change starts a cast while the session and server are
        // being torn down.
        binding.sliderView.stopAutoCycle();
        stopMedia();
        stopPhotoServer();
        try {
            unregisterReceiver(connectReceiver);
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPhotoClick(PhotoFile item, int position) {
        // Moves the slider to the tapped thumbnail when the manager reports a connection, and
        // opens the picker otherwise.
        if (CastDeviceManager.getInstance(PhotoShowActivity.this).isConnected()) {
            binding.sliderView.setCurrentPagePosition(position);
        } else {
            openDevicePicker();
        }
    }

    /**
     * Required by PhotoFileListener; this screen offers no camera, so the request is ignored.
     */
    @Override
    public void onCameraRequested(String s) {

    }

    /**
     * An IOException is only printed and the activity keeps running; stopPhotoServer checks
     * isAlive before stopping.
     */
    public final void startPhotoServer() {
        try {
            deviceAddress = NetUtils.getLocalIpAddress(true);
            photoServer = new MediaServer();
            photoServer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void stopMedia() {
        // launchSession is set only by a successful playMedia. The device may be gone by now, and
        // then there is nothing to close.
        if (launchSession != null && CastDeviceManager.getInstance(PhotoShowActivity.this).hasDevice()) {
            CastDeviceManager.getInstance(PhotoShowActivity.this).getDevice().getMediaPlayer().closeMedia(launchSession, null);
        }
    }

    public final void stopPhotoServer() {
        try {
            if (photoServer != null && photoServer.isAlive()) photoServer.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void castCurrentPhoto() {
        // Indexes the shared list with currentPosition, so the list must still hold the items the
        // slider was built from.
        PhotoFile photo = PageMultiDexApplication.getSkuDetailsList().get(currentPosition);
        // Takes the text after the last slash, so /sdcard/DCIM/a b.jpg gives a b.jpg; a path with
        // no slash gives lastIndexOf -1, and the whole path is used.
        String photoName = photo.getPath().substring(photo.getPath().lastIndexOf("/") + 1);
        // The local HTTP server hands this photo to the TV under its file name
        photoServer.addMedia(photoName, photo.getPath());

        // Casting needs a device that exists, is connected and can display images; otherwise the
        // not-supported toast shows.
        if (CastDeviceManager.getInstance(PhotoShowActivity.this).getDevice() != null && CastDeviceManager.getInstance(
                PhotoShowActivity.this).getDevice().isConnected()
                && CastDeviceManager.getInstance(
                    PhotoShowActivity.this).getDevice().hasCapability(MediaPlayer.Display_Image)) {
            MediaInfo mediaInfo = new MediaInfo.Builder("http://" + deviceAddress + ":" + MediaServer.PORT + "/" + android.net.Uri.encode(photoName), MediaServer.getMimeType(photo.getPath()))
                    .setTitle(photo.getTitle())
                    .setIcon("http://" + deviceAddress + ":" + MediaServer.PORT + "/" + android.net.Uri.encode(photoName))
                    .build();
            CastDeviceManager.getInstance(PhotoShowActivity.this).getDevice().getMediaPlayer().playMedia(mediaInfo, false, new MediaPlayer.LaunchListener() {

                @Override
                public void onError(ServiceCommandError error) {
                    // A device that rejects the image gets the same toast as one without the
                    // capability.
                    Toast.makeText(PhotoShowActivity.this, getResources().getString(R.string.device_not_supported), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                    // Only success stores the session, so after a failed cast stopMedia finds
                    // nothing to close.
                    launchSession = object.launchSession;
                    mediaControl = object.mediaControl;
                }
            });
        } else {
            Toast.makeText(this, getResources().getString(R.string.device_not_supported), Toast.LENGTH_LONG).show();
        }
    }
}
