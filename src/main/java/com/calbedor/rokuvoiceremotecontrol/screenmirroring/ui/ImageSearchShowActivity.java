/*
 * Shows a list of images in an auto-cycling slider with a thumbnail strip, and sends the image on
 * screen to the connected cast device whenever the page changes. onCreate inflates the view
 * binding, registers a receiver for the device-connected broadcast, and reads the image list and
 * start index from the launching intent. It then builds the slider and thumbnail list and attaches
 * the page listener. currentPage is shared state: the page listener writes it and castCurrentImage
 * reads it to choose the item. The launchSession saved by a successful cast is what stopMedia
 * closes in onDestroy.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.smarteist.autoimageslider.SliderView;

import app.databinding.ActivityPhotoShowBinding;
import app.network.device.CastDeviceManager;
import app.remote.control.core.network.device.MediaServer;
import app.belnolor.fragments.DeviceConnectFragment;
import app.media.adapter.AlbumAdapter;
import app.media.adapter.PhotoAdapter;
import app.model.ImageItem;
import app.listener.ImageListener;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ImageSearchShowActivity extends AppCompatActivity implements ImageListener {
    /**
     * Both fields are filled only by the success callback of playMedia in castCurrentImage;
     * stopMedia later closes launchSession.
     */
    public LaunchSession launchSession;
    public MediaControl mediaControl;

    public ActivityPhotoShowBinding binding;
    /**
     * Replaced in onCreate by the list from the intent; the empty list only holds until then.
     */
    public ArrayList<ImageItem> imageQueue = new ArrayList<>();
    /**
     * Index into imageQueue, kept equal to the slider's page so the thumbnail strip and the cast
     * follow it.
     */
    public int currentPage = 0;
    /**
     * Starts true because setupSlider begins auto-cycling.
     */
    public boolean playing = true;

    /**
     * Each handler here does not act at once; it sets a ripple-complete listener, so the action
     * runs once the button's ripple animation ends, and a later tap replaces the listener.
     */
    @OnClick
    public void btnBackClicked() {
        binding.btnBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                ImageSearchShowActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Stop leaves the screen just as back does; finishing the activity leads to onDestroy, which
     * closes the cast media.
     */
    @OnClick
    public void btnStopClicked() {
        binding.btnStop.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                ImageSearchShowActivity.this.onBackPressed();
            }
        });
    }

    @OnClick
    public void btnPlayClicked() {
        binding.btnPlay.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                // When playing, this stops cycling and shows the play icon; otherwise it restarts
                // cycling and shows the pause icon. The flag flips last so that it describes the
                // new state.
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

    @OnClick
    public void btnPreviousClicked() {
        binding.btnPrevious.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                binding.sliderView.slideToPreviousPosition();
            }
        });
    }

    @OnClick
    public void btnNextClicked() {
        binding.btnNext.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                binding.sliderView.slideToNextPosition();
            }
        });
    }

    @OnClick
    public void btnRemoteClicked() {
        binding.btnRemote.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                Intent intent = new Intent(ImageSearchShowActivity.this, MainActivity.class);
                // The extra keyed by MainActivity's canonical name carries an index: 0 here, then
                // 1, 2 and 3 from the channel, cast and setting handlers below.
                intent.putExtra(MainActivity.class.getCanonicalName(), 0);
                startActivity(intent);
            }
        });
    }

    @OnClick
    public void btnChannelClicked() {
        binding.btnChannel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                Intent intent = new Intent(ImageSearchShowActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 1);
                startActivity(intent);
            }
        });
    }

    @OnClick
    public void btnCastClicked() {
        binding.btnCast.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                Intent intent = new Intent(ImageSearchShowActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 2);
                startActivity(intent);
            }
        });
    }

    @OnClick
    public void btnSettingClicked() {
        binding.btnSetting.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                Intent intent = new Intent(ImageSearchShowActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 3);
                startActivity(intent);
            }
        });
    }

    public BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the device-connected action is acted on; it refreshes the header icon.
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                updateConnectionStatus();
            }
        }
    };

    @Override
    public void onImageClicked(ImageItem image, int position) {
        // Tapping a thumbnail while no device is connected opens the connect dialog instead of
        // moving the slider.
        if (!CastDeviceManager.getInstance(this).isConnected()) {
            showConnectDialog();
        } else {
            binding.sliderView.setCurrentPagePosition(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife.bind builds the generated ImageSearchShowActivity_ViewBinding, which
        // attaches the click listeners that call the handlers above.
        ButterKnife.bind(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_DEVICE_CONNECTED");
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(deviceConnectedReceiver, intentFilter);

        // The launching intent must supply an ArrayList of ImageItem under IMAGE_QUEUE; the start
        // page is keyed by this class's canonical name and defaults to 0.
        imageQueue = (ArrayList<ImageItem>) getIntent().getSerializableExtra("IMAGE_QUEUE");
        currentPage = getIntent().getIntExtra(ImageSearchShowActivity.class.getCanonicalName(), 0);

        // The dialog only appears when there is no device or it is disconnected, but the header
        // icon is updated either way.
        if (CastDeviceManager.getInstance(this).getDevice() == null || !CastDeviceManager.getInstance(this).getDevice().isConnected())
            showConnectDialog();
        updateConnectionStatus();

        // setupSlider runs before the listener is attached, which is why it casts the starting
        // image itself.
        setupSlider();
        setupSliderListener();
    }

    public final void setupSlider() {
        AlbumAdapter adapter = new AlbumAdapter(this);
        // The same list feeds both the slider and the thumbnail adapter, so a position means the
        // same image in both.
        adapter.setItems(imageQueue);
        binding.sliderView.setSliderAdapter(adapter);
        binding.sliderView.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.NONE);
        binding.sliderView.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
        binding.sliderView.setAutoCycleDirection(0);
        binding.sliderView.setScrollTimeInSec(90); //set scroll delay in seconds :
        binding.sliderView.setIndicatorVisibility(true);
        binding.sliderView.setIndicatorEnabled(false);
        binding.sliderView.setCurrentPagePosition(currentPage);
        binding.sliderView.startAutoCycle();

        PhotoAdapter photoAdapter = new PhotoAdapter(this, this);
        binding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setPhotos(imageQueue);
        binding.rvPhoto.scrollToPosition(currentPage);
        // Casts the start page once; later pages are cast from the page listener.
        castCurrentImage();
    }

    public final void setupSliderListener() {
        binding.sliderView.setCurrentPageListener(new SliderView.OnSliderPageListener() {
            @Override
            public void onSliderPageChanged(int currentPage) {
                // The parameter shadows the field, so the outer field is named explicitly. It must
                // be set before castCurrentImage, which reads the field to pick the image.
                ImageSearchShowActivity.this.currentPage = currentPage;
                binding.rvPhoto.scrollToPosition(currentPage);
                castCurrentImage();
            }
        });
    }

    /**
     * The title is reset on every call. The icon shows connected only when a device exists and
     * reports itself connected; a missing device and a disconnected one both get the disconnect
     * icon.
     */
    public final void updateConnectionStatus() {
        binding.headerTitle.setText(R.string.image_search);
        if (CastDeviceManager.getInstance(this).getDevice() != null) {
            if (CastDeviceManager.getInstance(this).getDevice().isConnected())
                binding.ivHeaderCast.setImageResource(R.drawable.ic_connect);
            else
                binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
        } else {
            binding.ivHeaderCast.setImageResource(R.drawable.ic_disconnect);
        }
    }

    public final void showConnectDialog() {
        DeviceConnectFragment deviceConnectFragment = DeviceConnectFragment.newInstance();
        deviceConnectFragment.show(getSupportFragmentManager(), deviceConnectFragment.getTag());
    }

    public final void castCurrentImage() {
        // currentPage must be a valid index: with an empty list, or a start page of 5 in a 3-item
        // list, get throws before any device check.
        ImageItem image = imageQueue.get(currentPage);

        // Casting needs all three checks to pass: a device, a live connection and image-display
        // capability. Failing any of them, including being merely disconnected, shows the same
        // not-supported toast.
        if (CastDeviceManager.getInstance(this).getDevice() != null && CastDeviceManager.getInstance(this).getDevice().isConnected() && CastDeviceManager.getInstance(this).getDevice().hasCapability(MediaPlayer.Display_Image)) {
            // The MIME type is derived from the content URL by MediaServer.getMimeType; the item's
            // name becomes the title and its thumbnail URL the icon.
            MediaInfo mediaInfo = new MediaInfo.Builder(image.getContentUrl(), MediaServer.getMimeType(image.getContentUrl())).setTitle(image.getName()).setIcon(image.getThumbnailUrl()).build();

            CastDeviceManager.getInstance(this).getDevice().getMediaPlayer().playMedia(mediaInfo, false, new MediaPlayer.LaunchListener() {
                @Override
                public void onError(ServiceCommandError error) {
                    Toast.makeText(ImageSearchShowActivity.this, getResources().getString(R.string.device_not_supported),
                            Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                    // Each successful cast overwrites the previous session, so only the latest one
                    // is kept for stopMedia to close.
                    launchSession = object.launchSession;
                    mediaControl = object.mediaControl;
                }
            });
        } else {
            Toast.makeText(ImageSearchShowActivity.this, getResources().getString(R.string.device_not_supported),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        // Cycling stops first so no further page change starts a cast while the activity is torn
        // down.
        binding.sliderView.stopAutoCycle();
        stopMedia();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps that from stopping super.onDestroy.
        try {
            unregisterReceiver(deviceConnectedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void stopMedia() {
        // Closes the media only when a session was obtained and the manager still has a device.
        // The null listener means the result of the close is ignored.
        if (launchSession != null && CastDeviceManager.getInstance(this).hasDevice())
            CastDeviceManager.getInstance(this).getDevice().getMediaPlayer().closeMedia(launchSession, null);
    }
}
