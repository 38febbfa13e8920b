/*
 * Screen for choosing among three mirroring modes and starting or stopping a stream of the phone
 * screen to a cast device. A ViewPager holds three info pages: index 0 Miracast, 1 Web and 2
 * Direct. The highlighted card follows the selected page. The Start button reads the current page
 * and the shared CastDeviceManager singleton, and then does one of four things: opens the device
 * chooser, opens the system cast settings, stops StreamingService, or asks for screen capture
 * permission. A granted capture starts StreamingService and tells the device to play a URL built
 * from this phone's IP. A broadcast receiver and onResume keep the connection icon and the
 * START/STOP label in step with CastDeviceManager.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.services.StreamingService;

import app.databinding.ActivityScreenMirroringBinding;
import app.ads.AnalyticsLogger;
import app.ads.NetUtils;
import app.network.device.CastDeviceManager;
import app.network.device.TvRemoteClient;
import app.media.adapter.TabPagerAdapter;
import app.belnolor.fragments.DeviceConnectFragment;
import app.belnolor.fragments.DirectInfoFragment;
import app.belnolor.fragments.MiracastInfoFragment;
import app.belnolor.fragments.WebInfoFragment;

import java.util.Timer;
import java.util.TimerTask;

public class ScreenMirroringActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate. Every handler and helper reads views through it, so none of them may
     * run before onCreate.
     */
    public ActivityScreenMirroringBinding binding;
    /**
     * Read once in onCreate. onActivityResult uses it as the host of the stream URL sent to the
     * device.
     */
    public String deviceIp;
    /**
     * Repaints the connection icon whenever an ACTION_DEVICE_CONNECTED broadcast arrives. It is
     * registered in onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                refreshConnectionIcon();
            }
        }
    };

    @OnClick({R.id.btnBack})
    public void btnBackClicked() {
        // The tap only installs a completion listener on rippleOne. Logging and going back run
        // later, when that RippleView reports that its animation has finished.
        binding.rippleOne.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("screen_mirroring_page", "screen", "btn_back");
                ScreenMirroringActivity.this.onBackPressed();
            }
        });
    }

    @OnClick({R.id.btnCast})
    public void btnCastClicked() {
        // Same deferred pattern on rippleTwo. This button returns to the previous screen without
        // logging an event.
        binding.rippleTwo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                ScreenMirroringActivity.this.onBackPressed();
            }
        });
    }

    @OnClick({R.id.btnChannel})
    public void btnChannelClicked() {
        binding.rippleThree.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(ScreenMirroringActivity.this, MainActivity.class);
                // The int extra is keyed by MainActivity's canonical class name. This button
                // passes 1, the remote button passes 0 and the setting button passes 3.
                intent.putExtra(MainActivity.class.getCanonicalName(), 1);
                ScreenMirroringActivity.this.startActivity(intent);
            }
        });
    }

    @OnClick({R.id.btnDirect})
    public void btnDirectClicked() {
        AnalyticsLogger.logSelectButton("screen_mirroring_page", "screen", "btn_direct");
        // Index 2 is DirectInfoFragment, the third page added in setupViewPager. Selecting it
        // makes the page listener highlight cardOne.
        binding.viewPager.setCurrentItem(2);
    }

    @OnClick({R.id.btnHeaderCast})
    public void btnHeaderCastClicked() {
        binding.rippleFour.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // If there is no device, or the device is not connected, the device chooser opens.
                // Otherwise the tap offers to disconnect, so showDisconnectDialog always finds a
                // device.
                if (CastDeviceManager.getInstance(ScreenMirroringActivity.this).getDevice() == null || !CastDeviceManager.getInstance(ScreenMirroringActivity.this).getDevice().isConnected()) {
                    showDeviceChooser();
                } else {
                    showDisconnectDialog();
                }
            }
        });
    }

    @OnClick({R.id.btnMiracast})
    public void btnMiracastClicked() {
        AnalyticsLogger.logSelectButton("screen_mirroring_page", "screen", "btn_miracast");
        // Index 0 is MiracastInfoFragment. Selecting it highlights cardThree.
        binding.viewPager.setCurrentItem(0);
    }

    @OnClick({R.id.btnRemote})
    public void btnRemoteClicked() {
        binding.rippleFive.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(ScreenMirroringActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 0);
                ScreenMirroringActivity.this.startActivity(intent);
            }
        });
    }

    @OnClick({R.id.btnSetting})
    public void btnSettingClicked() {
        binding.rippleSix.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(ScreenMirroringActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 3);
                ScreenMirroringActivity.this.startActivity(intent);
            }
        });
    }

    @OnClick({R.id.btnStart})
    public void btnStartClicked() {
        // This is checked first, so without a connected device the chooser opens whichever page is
        // showing.
        if (CastDeviceManager.getInstance(this).getDevice() == null || !CastDeviceManager.getInstance(this).getDevice().isConnected()) {
            showDeviceChooser();
        } else if (binding.viewPager.getCurrentItem() == 1 || binding.viewPager.getCurrentItem() == 2) {
            // When already mirroring, this tap acts as Stop. The service is stopped and the label
            // returns to START. The TV player is closed only when the manager is not in MJPEG mode
            // and reports that the player was launched.
            if (CastDeviceManager.getInstance(this).isMirroring()) {
                AnalyticsLogger.logSelectButton("screen_mirroring_page", "screen", "btn_end");
                stopService(new Intent(this, StreamingService.class));
                if (!CastDeviceManager.getInstance(this).isMjpegMode() && CastDeviceManager.getInstance(this).isPlayerLaunched()) {
                    TvRemoteClient.getInstance().closePlayer();
                }
                binding.textView.setText("START");
            } else if (!CastDeviceManager.getInstance(this).canStartStreaming()) {
                AnalyticsLogger.logSelectButton("screen_mirroring_page", "screen", "btn_start");
                showDeviceChooser();
            } else if (Build.VERSION.SDK_INT >= 21) {
                AnalyticsLogger.logSelectButton("screen_mirroring_page", "screen", "btn_start");
                requestScreenCapture();
            }
        } else {
            AnalyticsLogger.logSelectButton("screen_mirroring_page", "screen", "btn_start");
            // If no activity handles the cast settings action, startActivity throws, and a toast
            // reports that the device is not supported.
            try {
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception e) {
                Context context = this;
                Toast.makeText(context, getResources().getString(R.string.device_not_supported), Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick({R.id.btnWeb})
    public void btnWebClicked() {
        AnalyticsLogger.logSelectButton("screen_mirroring_page", "screen", "btn_web");
        binding.viewPager.setCurrentItem(1);
    }

    public final void updateStartButtonText() {
        // Posted to the UI thread because onResume calls this method from a Timer thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CastDeviceManager.getInstance(ScreenMirroringActivity.this).isMirroring()) {
                    ScreenMirroringActivity.this.binding.textView.setText("STOP");
                } else {
                    ScreenMirroringActivity.this.binding.textView.setText("START");
                }
            }
        });
    }

    public final void showDisconnectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogTheme));
        builder.setTitle(getResources().getString(R.string.disconnect));
        // The message text reads the friendly name from the current device. Callers reach this
        // dialog only when a connected device exists.
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(this).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                // The icon is switched before disconnecting. The chooser then reopens so that
                // another device can be picked. The No button only dismisses the dialog.
                ScreenMirroringActivity.this.binding.imageView.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(ScreenMirroringActivity.this).disconnect();
                showDeviceChooser();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.show();
    }

    public final void refreshConnectionIcon() {
        // A connected device shows ic_connect. A null device or a disconnected device shows
        // ic_disconnect.
        if (CastDeviceManager.getInstance(this).getDevice() != null) {
            if (CastDeviceManager.getInstance(this).getDevice().isConnected()) {
                binding.imageView.setImageResource(R.drawable.ic_connect);
            } else {
                binding.imageView.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.imageView.setImageResource(R.drawable.ic_disconnect);
        }
    }

    public final void requestScreenCapture() {
        // onActivityResult matches request code 10 to recognise the answer to this permission
        // prompt. The string is the name of the media projection system service.
        startActivityForResult(((MediaProjectionManager) getSystemService("media_projection")).createScreenCaptureIntent(), 10);
    }

    public final void setupViewPager() {
        // The order in which pages are added fixes the indices used by the tab buttons and
        // btnStartClicked: 0 Miracast, 1 Web, 2 Direct.
        TabPagerAdapter screenPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        screenPagerAdapter.addFragment(MiracastInfoFragment.newInstance(), getResources().getString(R.string.miracast));
        screenPagerAdapter.addFragment(WebInfoFragment.newInstance(), getResources().getString(R.string.web));
        screenPagerAdapter.addFragment(DirectInfoFragment.newInstance(), getResources().getString(R.string.direct));
        binding.viewPager.setAdapter(screenPagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int tabIndex) {
                // Exactly one card gets color937CEC and the other two get color343434. Tab 0
                // highlights cardThree, tab 1 highlights cardTwo, and any other index highlights
                // cardOne.
                if (tabIndex == 0) {
                    binding.cardThree.setCardBackgroundColor(ContextCompat.getColor(ScreenMirroringActivity.this, R.color.color937CEC));
                    binding.cardTwo.setCardBackgroundColor(ContextCompat.getColor(ScreenMirroringActivity.this, R.color.color343434));
                    binding.cardOne.setCardBackgroundColor(ContextCompat.getColor(ScreenMirroringActivity.this, R.color.color343434));
                } else if (tabIndex == 1) {
                    binding.cardThree.setCardBackgroundColor(ContextCompat.getColor(ScreenMirroringActivity.this, R.color.color343434));
                    binding.cardTwo.setCardBackgroundColor(ContextCompat.getColor(ScreenMirroringActivity.this, R.color.color937CEC));
                    binding.cardOne.setCardBackgroundColor(ContextCompat.getColor(ScreenMirroringActivity.this, R.color.color343434));
                } else {
                    binding.cardThree.setCardBackgroundColor(ContextCompat.getColor(ScreenMirroringActivity.this, R.color.color343434));
                    binding.cardTwo.setCardBackgroundColor(ContextCompat.getColor(ScreenMirroringActivity.this, R.color.color343434));
                    binding.cardOne.setCardBackgroundColor(ContextCompat.getColor(ScreenMirroringActivity.this, R.color.color937CEC));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogTheme));
        builder.setTitle("Permission Denied");
        builder.setMessage("In order to mirror you screen you need to allow Screen Cast permission.");
        builder.setNegativeButton("OK", null);
        builder.show();
    }

    public final void showDeviceChooser() {
        DeviceConnectFragment fragment = DeviceConnectFragment.newInstance();
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        // Only request code 10 is expected. Any other code throws IllegalStateException, so every
        // new startActivityForResult call from this activity needs its own branch here.
        if (requestCode == 10) {
            // -1 is the value of Activity.RESULT_OK. A refusal or a cancel shows the permission
            // denied dialog instead of starting the stream.
            if (resultCode != -1) {
                showPermissionDeniedDialog();
            } else if (Build.VERSION.SDK_INT >= 21) {
                Intent intent = new Intent(this, StreamingService.class);
                // The capture result code and data are handed to StreamingService as the
                // RESULT_CODE and DATA extras.
                intent.putExtra("RESULT_CODE", resultCode);
                intent.putExtra("DATA", intentData);
                startService(intent);
                // The device is pointed at this phone on port 9095. The path is /stream.mjpeg in
                // MJPEG mode and /viewStream otherwise.
                if (CastDeviceManager.getInstance(this).isMjpegMode()) {
                    CastDeviceManager.getInstance(this).castMedia("http://" + this.deviceIp + ":" + 9095 + "/stream.mjpeg");
                } else {
                    CastDeviceManager.getInstance(this).castMedia("http://" + this.deviceIp + ":" + 9095 + "/viewStream");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.textView.setText("STOP");
                    }
                });
            }
        } else {
            throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be set as the content view before ButterKnife.bind, because bind looks
        // up the click targets by id in that content.
        binding = ActivityScreenMirroringBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        AnalyticsLogger.logScreenView("screen_mirroring_page", "screen");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_DEVICE_CONNECTED");
        // Registered before the first refresh in onResume, so a connection broadcast that arrives
        // while the screen is open updates the icon.
        registerReceiver(deviceConnectedReceiver, intentFilter);
        // The returned address is stored for building stream URLs later.
        this.deviceIp = NetUtils.getLocalIpAddress(true);
        setupViewPager();
        // Sets the label from the current mirroring state right away. onResume sets it again after
        // a delay.
        updateStartButtonText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered, so the failure is only
        // logged.
        try {
            unregisterReceiver(deviceConnectedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshConnectionIcon();
        // A one-shot Timer waits 1000 ms, then updates the label from its own thread and cancels
        // itself so that thread ends. The update is why updateStartButtonText posts to the UI
        // thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ScreenMirroringActivity.this.updateStartButtonText();
                timer.cancel();
            }
        }, 1000);
    }
}
