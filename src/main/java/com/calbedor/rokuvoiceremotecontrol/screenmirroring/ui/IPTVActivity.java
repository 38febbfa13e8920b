/*
 * Shows a stored list of IPTV channels and plays a chosen one on the connected cast device.
 * onCreate inflates the layout, binds the clicks and registers a receiver for
 * ACTION_DEVICE_CONNECTED. It then calls setupContent, which connects the view model's LiveData
 * list to the adapter. Row taps come back through onPlayRequested and onDeleteRequested, while
 * adds and deletes go to the view model, so the shown list changes only through that observer.
 * Playing waits on connectTimer behind a progress dialog, then hands an HLS MediaInfo to the
 * device's media player.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.ActivityIptvBinding;
import app.listener.ImageActionListener;
import app.ui.IptvViewModel;
import app.media.adapter.IpTvListAdapter;
import app.dialog.AddIptvDialog;
import app.dialog.DeleteConfirmDialog;
import app.belnolor.fragments.DeviceConnectFragment;
import app.ads.AnalyticsLogger;
import app.ads.IpTvViewModelFactory;
import app.network.device.CastDeviceManager;

import java.util.List;

public class IPTVActivity extends androidx.appcompat.app.AppCompatActivity implements ImageActionListener {
    public ActivityIptvBinding binding;
    /**
     * Created on the first showProgress call and reused afterwards; dismissProgress relies on it
     * existing, and in this class it runs only after showProgress.
     */
    public ProgressDialog progressDialog;
    public IptvViewModel viewModel;
    public IpTvListAdapter adapter;

    @OnClick
    public void btnAddClicked() {
        AnalyticsLogger.logSelectButton("iptv_page", "screen", "btn_add_iptv");
        AddIptvDialog addIptvDialog = new AddIptvDialog(this, (name, url) -> viewModel.addIpTv(new IpTv(url, name)));
        addIptvDialog.show();
    }

    @OnClick
    public void btnBackClicked() {
        // The click only installs a ripple-complete listener, so logging and navigation run when
        // the RippleView reports its ripple finished, not at the click itself.
        binding.btnBack.setOnRippleCompleteListener(rippleView -> {
            AnalyticsLogger.logSelectButton("iptv_page", "screen", "btn_back");
            onBackPressed();
        });
    }

    @OnClick
    public void btnCastClicked() {
        binding.btnCast.setOnRippleCompleteListener(rippleView -> {
            // The bottom-bar buttons all open MainActivity with an int extra keyed by its
            // canonical name: remote 0, channel 1, cast 2, setting 3.
            Intent intent = new Intent(IPTVActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 2);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnChannelClicked() {
        binding.btnChannel.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(IPTVActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 1);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnHeaderCastClicked() {
        binding.btnHeaderCast.setOnRippleCompleteListener(rippleView -> {
            // A connected device leads to confirmDisconnect; no device, or one not connected,
            // opens the picker. This check is what keeps confirmDisconnect from reading a null
            // device.
            if (CastDeviceManager.getInstance(IPTVActivity.this).getDevice() != null && CastDeviceManager.getInstance(IPTVActivity.this).getDevice().isConnected()) {
                confirmDisconnect();
            } else {
                showDeviceDialog();
            }
        });
    }

    @OnClick
    public void btnRemoteClicked() {
        binding.btnRemote.setOnRippleCompleteListener(rippleView -> {
            Intent intent = new Intent(IPTVActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 0);
            startActivity(intent);
        });
    }

    @OnClick
    public void btnSettingClicked() {
        binding.btnSetting.setOnRippleCompleteListener(v -> {
            Intent intent = new Intent(IPTVActivity.this, MainActivity.class);
            intent.putExtra(MainActivity.class.getCanonicalName(), 3);
            startActivity(intent);
        });
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; any other action is ignored.
     */
    public BroadcastReceiver deviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                updateConnectIcon();
            }
        }
    };
    /**
     * Holds the pending play delay so a newer play request or onDestroy can cancel it.
     */
    public CountDownTimer connectTimer;

    /**
     * The delete runs only on confirm and goes by id; cancel does nothing.
     */
    public final void confirmDelete(IpTv ipTv) {
        DeleteConfirmDialog confirmDialog = new DeleteConfirmDialog(this, getResources().getString(R.string.delete_confirm), new DeleteConfirmDialog.DeleteConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.deleteIpTv(ipTv.getId());
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }

    /**
     * Needs a non-null device, since the message reads its friendly name; btnHeaderCastClicked
     * checks that before calling. The negative button has no listener and only closes the dialog.
     */
    public final void confirmDisconnect() {
        // title, message, positive and negative buttons, then show
        androidx.appcompat.app.AlertDialog.Builder d = new androidx.appcompat.app.AlertDialog.Builder(new androidx.appcompat.view.ContextThemeWrapper(this, R.style.AlertDialogTheme));
        d.setTitle(getResources().getString(R.string.disconnect));
        d.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(this).getDevice().getFriendlyName() + "?");
        d.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                binding.ivLogo.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(IPTVActivity.this).disconnect();
                showDeviceDialog();
            }
        });
        d.setNegativeButton(getResources().getString(R.string.no), null);
        d.show();
    }

    /**
     * dismiss throws IllegalArgumentException when the dialog's window is no longer attached; it
     * is caught and printed so the timer callback does not crash.
     */
    public final void dismissProgress() {
        try {
            progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the clicked views
        // in it.
        binding = ActivityIptvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        AnalyticsLogger.logScreenView("iptv_page", "screen");
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_CONNECTED");
        registerReceiver(deviceReceiver, filter);
        setupContent();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws for a receiver that is not registered, so the call is
            // wrapped to keep teardown going.
            unregisterReceiver(deviceReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling stops a pending onFinish from playing media after the screen is gone.
        if (connectTimer != null) connectTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the icon in case the connection changed while another screen was in front.
        updateConnectIcon();
    }

    public final void setupContent() {
        viewModel = ViewModelProviders.of(this, IpTvViewModelFactory.createTvViewModel(this)).get(IptvViewModel.class);

        adapter = new IpTvListAdapter(this, this);
        binding.rvChannels.setAdapter(adapter);
        // With this activity as owner, list updates arrive only while it is started and stop when
        // it is destroyed.
        viewModel.getIpTvs().observe(this, this::submitList);
    }

    public final void showDeviceDialog() {
        // shows the device picker under the fragment's own tag
        DeviceConnectFragment f = DeviceConnectFragment.newInstance();
        f.show(getSupportFragmentManager(), f.getTag());
    }

    public final void showProgress(String text) {
        // Built once and not cancelable by back or outside touch; later calls only change the
        // message and show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    private void submitList(List<IpTv> ipTvs) {
        adapter.setItems(ipTvs);
    }

    public final void updateConnectIcon() {
        // Only a non-null, connected device gets the connect icon; the two other cases both show
        // the disconnect icon.
        if (CastDeviceManager.getInstance(this).getDevice() != null) {
            if (CastDeviceManager.getInstance(this).getDevice().isConnected()) {
                binding.ivLogo.setImageResource(R.drawable.ic_connect);
            } else {
                binding.ivLogo.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.ivLogo.setImageResource(R.drawable.ic_disconnect);
        }
    }

    @Override
    public void onPlayRequested(final IpTv ipTv) {
        if (CastDeviceManager.getInstance(this).getDevice() != null && CastDeviceManager.getInstance(this).getDevice().isConnected()) {
            // Cancelling the earlier timer means only the last tap plays: tapping channel A and
            // then B within two seconds plays just B.
            if (connectTimer != null) connectTimer.cancel();
            showProgress(getResources().getString(R.string.preparing));
            // The timer runs 2000 ms with 1000 ms ticks and onTick does nothing, so onFinish runs
            // about two seconds after start, with the preparing dialog up until then.
            connectTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    // The device is looked up again here; if it was dropped during the wait, the
                    // exception that follows is caught and printed, with no toast.
                    try {
                        dismissProgress();
                        // The stored address is sent as the media URL with the HLS playlist type,
                        // and the name serves as both title and description.
                        MediaInfo mediaInfo = new MediaInfo.Builder(ipTv.getIpAddress(), "application/x-mpegurl").setTitle(ipTv.getName()).setDescription(ipTv.getName()).build();
                        // false means no looping. A failed launch is told with a toast.
                        CastDeviceManager.getInstance(IPTVActivity.this).getDevice().getMediaPlayer().playMedia(mediaInfo, false, new MediaPlayer.LaunchListener() {
                            @Override
                            public void onSuccess(MediaPlayer.MediaLaunchObject object) {

                            }

                            @Override
                            public void onError(ServiceCommandError error) {
                                Toast.makeText(IPTVActivity.this, getResources().getString(R.string.device_not_supported), Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            showDeviceDialog();
        }
    }

    @Override
    public void onDeleteRequested(IpTv ipTv) {
        // Every delete request from the list goes through the confirm dialog.
        confirmDelete(ipTv);
    }
}
