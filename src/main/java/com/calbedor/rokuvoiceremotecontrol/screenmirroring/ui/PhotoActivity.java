/*
 * Shows a photo screen with two swipeable pages, an all-photos gallery and albums, and a header
 * button that opens a cast-device picker or offers to disconnect. Bottom buttons start
 * MainActivity with a tab index extra (0 remote, 1 channel, 2 cast, 3 setting) that
 * MainActivity.onCreate reads. The header cast icon follows the CastDeviceManager device state; it
 * is refreshed in onResume and when an ACTION_DEVICE_CONNECTED broadcast arrives, through a
 * receiver registered in onCreate and unregistered in onDestroy. When ads are allowed and the
 * photo_page_home_page case is yes, back goes to the home page, after a confirm dialog for system
 * back; otherwise it uses the default back handling.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.ConfirmExitDialog;

import app.databinding.ActivityPhotoBinding;
import app.remote.control.core.ui.BaseActivity;
import app.media.adapter.TabPagerAdapter;
import app.belnolor.fragments.DeviceConnectFragment;
import app.belnolor.fragments.PhotoAlbumFragment;
import app.belnolor.fragments.PhotoGalleryFragment;
import app.ads.AnalyticsLogger;
import app.network.device.CastDeviceManager;

public class PhotoActivity extends BaseActivity {
    /**
     * Set in onCreate; null before that.
     */
    public ActivityPhotoBinding binding;

    /**
     * Runs the back logic only after the ripple completes, through a listener registered on each
     * click.
     */
    @OnClick
    public void btnBackClicked() {
        binding.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("photo_page", "screen", "btn_back");
                if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("photo_page_home_page").equals("yes")) {
                    goToHomePage();
                } else {
                    // Calls BaseActivity's onBackPressed directly, which skips this class's
                    // override and its confirm dialog.
                    PhotoActivity.super.onBackPressed();
                }
            }
        });
    }

    /**
     * A device that exists and is connected gets the disconnect dialog; with no device, or one
     * that is not connected, the picker opens.
     */
    @OnClick
    public void btnHeaderCastClicked() {
        binding.headerCastButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (CastDeviceManager.getInstance(PhotoActivity.this).getDevice() != null) {
                    if (CastDeviceManager.getInstance(PhotoActivity.this).getDevice().isConnected()) {
                        showDisconnectDialog();
                    } else {
                        showCastDialog();
                    }
                } else {
                    showCastDialog();
                }
            }
        });
    }

    /**
     * Page 0 is the gallery because setupViewPager adds it first. This switches at once, with no
     * ripple wait, and the page change listener then recolors the cards.
     */
    @OnClick
    public void btnAllClicked() {
        AnalyticsLogger.logSelectButton("photo_page", "screen", "btn_all");
        binding.viewPager.setCurrentItem(0);
    }

    @OnClick
    public void btnAlbumClicked() {
        AnalyticsLogger.logSelectButton("photo_page", "screen", "btn_album");
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * 0 makes MainActivity open on its remote tab. These four buttons start MainActivity without
     * finishing this activity.
     */
    @OnClick
    public void btnRemoteClicked() {
        binding.remoteButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 0);
                startActivity(intent);
            }
        });
    }

    /**
     * 1 selects the channel tab in MainActivity.onCreate.
     */
    @OnClick
    public void btnChannelClicked() {
        binding.channelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 1);
                startActivity(intent);
            }
        });
    }

    /**
     * 2 selects the cast tab.
     */
    @OnClick
    public void btnCastClicked() {
        binding.castButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 2);
                startActivity(intent);
            }
        });
    }

    /**
     * 3 selects the setting tab.
     */
    @OnClick
    public void btnSettingClicked() {
        binding.settingButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(PhotoActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 3);
                startActivity(intent);
            }
        });
    }

    /**
     * Expects CastDeviceManager to hold a device, since the device's friendly name goes into the
     * message; btnHeaderCastClicked calls it only when one is connected.
     */
    public final void showDisconnectDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(new androidx.appcompat.view.ContextThemeWrapper(this, R.style.AlertDialogTheme));
        builder.setTitle(getResources().getString(R.string.disconnect));
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(this).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                // The icon switches to disconnected before disconnect() runs, and the picker
                // reopens right after.
                binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(PhotoActivity.this).disconnect();
                showCastDialog();
            }
        });
        // With a null listener, No only dismisses the dialog.
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.show();
    }

    public final void showCastDialog() {
        // A new picker instance is made on each call.
        DeviceConnectFragment fragment = DeviceConnectFragment.newInstance();
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onBackPressed() {
        // Same condition as btnBackClicked, but here the user confirms first: Yes goes home, and
        // No leaves the screen as it is.
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("photo_page_home_page").equals("yes")) {
            ConfirmExitDialog dialog = new ConfirmExitDialog(this, new ConfirmExitDialog.ExitListener() {
                @Override
                public void onYes() {
                    goToHomePage();
                }

                @Override
                public void onNo() {
                }
            });
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        AnalyticsLogger.logScreenView("photo_page", "screen");

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_CONNECTED");
        // Paired with unregisterReceiver in onDestroy; the receiver only refreshes the header
        // icon.
        registerReceiver(deviceConnectedReceiver, filter);

        setupViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps onDestroy from failing in that case.
        try {
            unregisterReceiver(deviceConnectedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Ads are turned back on each time this screen comes to the front, since MainActivity
        // turns them off when it exits.
        PageMultiDexApplication.setAdsEnabled(true);

        // Picks up connection changes made while the activity was not in front.
        updateConnectionIcon();
    }

    /**
     * A field initializer, so the receiver exists before onCreate registers it.
     */
    public BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter admits only this action, so the check passes for every intent that is
            // delivered.
            if (action.equals("ACTION_DEVICE_CONNECTED")) {
                updateConnectionIcon();
            }
        }
    };

    /**
     * Shows the connected icon only when a device exists and reports isConnected(); every other
     * case shows the disconnected icon.
     */
    public final void updateConnectionIcon() {
        if (CastDeviceManager.getInstance(PhotoActivity.this).getDevice() != null) {
            if (CastDeviceManager.getInstance(PhotoActivity.this).getDevice().isConnected()) {
                binding.headerCastIcon.setImageResource(R.drawable.ic_connect);
            } else {
                binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
        }
    }

    /**
     * The order of the addFragment calls sets the page indices, gallery 0 and album 1, which
     * btnAllClicked and btnAlbumClicked rely on.
     */
    public final void setupViewPager() {
        TabPagerAdapter viewPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(PhotoGalleryFragment.newInstance(), getResources().getString(R.string.all));
        viewPagerAdapter.addFragment(PhotoAlbumFragment.newInstance(), getResources().getString(R.string.album));

        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlight the card of the selected page
                if (position == 0) {
                    binding.allCard.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(PhotoActivity.this, R.color.color937CEC));
                    binding.albumCard.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(PhotoActivity.this, R.color.color343434));
                } else {
                    // Any position other than 0, which with two pages means 1, highlights the
                    // album card.
                    binding.allCard.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(PhotoActivity.this, R.color.color343434));
                    binding.albumCard.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(PhotoActivity.this, R.color.color937CEC));
                }
            }
        });
    }
}
