/*
 * Shows the audio browser screen: a two-page ViewPager with an All list and an album list, a
 * header cast icon, and bottom buttons that open other screens. Clicks reach the btn...Clicked
 * methods through AudioActivity_ViewBinding. Most of those methods only attach a listener to a
 * RippleView, and the real action runs when the ripple completes. The cast icon follows
 * CastDeviceManager's device state. It is refreshed on every resume and on each
 * ACTION_DEVICE_CONNECTED broadcast, through a receiver registered in onCreate and removed in
 * onDestroy. Back behaviour depends on the application's ads flag and the audio_page_home_page
 * switch.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.ConfirmExitDialog;

import app.databinding.AudioActivityBinding;
import app.remote.control.core.ui.BaseActivity;
import app.media.adapter.TabPagerAdapter;
import app.belnolor.fragments.AlbumListFragment;
import app.belnolor.fragments.AudioListFragment;
import app.belnolor.fragments.DeviceConnectFragment;
import app.ads.AnalyticsLogger;
import app.network.device.CastDeviceManager;

public class AudioActivity extends BaseActivity {

    /**
     * Generated layout binding, created first in onCreate; every handler and the pager setup reach
     * their views through it, so none of them may run before onCreate.
     */
    private AudioActivityBinding binding;

    /**
     * Registered in onCreate and removed in onDestroy, so it keeps listening while the screen is
     * paused; each broadcast re-reads the cast device state instead of using data from the intent.
     */
    public BroadcastReceiver deviceConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the same literal action string added to the filter in onCreate; the two must
            // stay identical or the icon stops updating on broadcasts.
            if(intent.getAction().equals("ACTION_DEVICE_CONNECTED")){
                updateConnectionIcon();
            }
        }
    };

    /**
     * Runs on each click through the view-binding class, but only installs a listener on the
     * ripple view; the recorder opens when the ripple animation completes.
     */
    @OnClick
    public void btnRecorderClicked() {

        binding.recorderButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("audio_page ", "screen", "btn_record");
                Intent intent = new Intent(AudioActivity.this, AudioRecorderActivity.class);
                // The recorder receives the absolute path of the shared public Music directory,
                // keyed by its own canonical class name; the album screen sends the album path
                // under the same key instead.
                intent.putExtra(AudioRecorderActivity.class.getCanonicalName(), Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MUSIC).getAbsolutePath());
                startActivity(intent);
            }
        });
    }

    /**
     * Unlike the ripple-driven buttons, the tab buttons switch pages at once; page 0 is the All
     * list and page 1 the album list, matching the order of the fragments added in initViewPager.
     */
    @OnClick
    public void btnAllClicked() {
        AnalyticsLogger.logSelectButton("audio_page ", "screen", "btn_all");
        binding.viewPager.setCurrentItem(0);
    }

    @OnClick
    public void btnAlbumClicked() {
        AnalyticsLogger.logSelectButton("audio_page ", "screen", "btn_album");
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * Toggles on connection state: with a device that exists and is connected it asks to
     * disconnect; with no device or a disconnected one it opens the device picker.
     */
    @OnClick
    public void btnHeaderCastClicked() {

        binding.headerCastButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (CastDeviceManager.getInstance(AudioActivity.this).getDevice() != null &&
                        CastDeviceManager.getInstance(AudioActivity.this).getDevice().isConnected()) {
                    showDisconnectDialog();
                } else {
                    showDeviceConnect();
                }
            }
        });
    }

    @OnClick
    public void btnBackClicked() {

        binding.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("audio_page ", "screen", "btn_back");
                // Same ads flag and switch as onBackPressed, but without the exit confirmation:
                // yes goes straight home, anything else calls AudioActivity.super.onBackPressed,
                // which bypasses this class's override and its dialog.
                if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("audio_page_home_page").equals("yes")) {
                    goToHomePage();
                } else
                    AudioActivity.super.onBackPressed();
            }
        });
    }
    /**
     * The four bottom buttons all open MainActivity with an int keyed by MainActivity's canonical
     * name: remote sends 0, channel 1, cast 2 and setting 3.
     */
    @OnClick
    public void btnRemoteClicked() {

        binding.remoteButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(AudioActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 0);
                startActivity(intent);
            }
        });

    }
    @OnClick
    public void btnChannelClicked() {

        binding.channelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(AudioActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 1);
                startActivity(intent);
            }
        });

    }
    @OnClick
    public void btnCastClicked() {

        binding.castButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(AudioActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 2);
                startActivity(intent);
            }
        });

    }
    @OnClick
    public void btnSettingClicked() {

        binding.settingButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(AudioActivity.this, MainActivity.class);
                intent.putExtra(MainActivity.class.getCanonicalName(), 3);
                startActivity(intent);
            }
        });
    }

    /**
     * Only reached after the header handler has checked that a device exists and is connected,
     * which is why getDevice().getFriendlyName() is called here without its own null check.
     */
    private void showDisconnectDialog() {


        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogTheme));
        builder.setTitle("" + getResources().getString(R.string.disconnect));
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(this).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                        // The icon switches to the disconnected image before disconnect is called,
                        // and the picker opens right after so another device can be chosen; the No
                        // button has no listener and only closes the dialog.
                        binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
                        CastDeviceManager.getInstance(AudioActivity.this).disconnect();
                        showDeviceConnect();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.show();

    }

    //Update connection icon image view by device connection status
    private void updateConnectionIcon() {
        // The connected image appears only when a device exists and reports isConnected; a missing
        // device and a disconnected one both get the disconnected image.
        if (CastDeviceManager.getInstance(this).getDevice() != null) {
            if (CastDeviceManager.getInstance(this).getDevice().isConnected()) {
                binding.headerCastIcon.setImageResource(R.drawable.ic_connect);
            } else {
                binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
        }
    }

    /**
     * Page order fixes the indexes the tab buttons use: AudioListFragment is added first as index
     * 0 under the All title, AlbumListFragment second as index 1.
     */
    private void initViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(AudioListFragment.newInstance(), getResources().getString(R.string.all));
        adapter.addFragment(AlbumListFragment.newInstance(), getResources().getString(R.string.album));
        binding.viewPager.setAdapter(adapter);
        // Only onPageSelected does work; it recolours the two tab cards so the selected one gets
        // color937CEC and the other color343434.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 counts as the album tab, which holds while the adapter
                // has two pages; a swipe from 0 to 1 highlights albumCard and dims allCard.
                if (position == 0) {
                    binding.allCard.setCardBackgroundColor(ContextCompat.getColor(AudioActivity.this, R.color.color937CEC));
                    binding.albumCard.setCardBackgroundColor(ContextCompat.getColor(AudioActivity.this, R.color.color343434));
                } else {
                    binding.allCard.setCardBackgroundColor(ContextCompat.getColor(AudioActivity.this, R.color.color343434));
                    binding.albumCard.setCardBackgroundColor(ContextCompat.getColor(AudioActivity.this, R.color.color937CEC));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With ads allowed and audio_page_home_page equal to yes, the system back key asks for
        // confirmation first: No keeps the user here and Yes goes home; otherwise the default back
        // behaviour runs.
        if (PageMultiDexApplication.isAdsAllowed() && PageMultiDexApplication.getInternCase("audio_page_home_page").equals("yes")) {
            new ConfirmExitDialog(this, new ConfirmExitDialog.ExitListener() {
                        @Override
                        public void onNo() {

                        }

                        @Override
                        public void onYes() {
                            goToHomePage();
                        }
                    }
            ).show();
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be the content view before ButterKnife.bind, because the generated
        // binding finds each button by id in the activity's view tree and throws if one is absent.
        binding = AudioActivityBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        AnalyticsLogger.logScreenView("audio_page ", "screen");
        // Register broadcast receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_DEVICE_CONNECTED");
        registerReceiver(deviceConnectedReceiver, intentFilter);
        initViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch logs that or any other exception so destruction goes on.
        try{
            unregisterReceiver(deviceConnectedReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each return to the foreground, so the icon also reflects device changes
        // made on other screens even without a broadcast.
        updateConnectionIcon();
    }

    /**
     * Opens the device picker as a dialog fragment on this activity's fragment manager; both the
     * header button and the disconnect confirmation lead here.
     */
    private void showDeviceConnect(){
        DeviceConnectFragment fragment = DeviceConnectFragment.newInstance();
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }
}
