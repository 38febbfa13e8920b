/*
 * Shows the channel grid for the connected device in a tab, and lets the user launch a channel or
 * manage the connection from the header. onCreateView inflates the layout, registers two broadcast
 * receivers and builds the grid, and onDestroyView tears these down again. onResume and both
 * receivers all lead to loadChannelList, which fetches items off the main thread and hands them to
 * the adapter through setChannels. Picking a grid item goes through onDeviceSelected to
 * launchChannel and then broadcasts an update, which the fragment's own updateReceiver turns into
 * another reload. The header cast button either confirms a disconnect or opens the device picker,
 * depending on the current connection state.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import androidx.appcompat.app.AlertDialog;

import app.databinding.FragmentChannelBinding;
import app.ads.AnalyticsLogger;
import app.ads.LaunchAction;
import app.ads.NetUtils;
import app.ads.UrlHelper;
import app.network.device.CastDeviceManager;
import app.media.adapter.MixedListAdapter;
import app.belnolor.fragments.TabBarFragment;
import app.belnolor.fragments.DeviceConnectFragment;
import app.listeners.ChannelActionListener;
import app.tasks.DeviceListLoader;
import app.tasks.LaunchTask;
import app.tasks.LaunchTaskListener;

import cast.command.CastCommand;
import cast.model.ChannelItem;
import cast.request.CastRequest;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class ChannelFragment extends TabBarFragment implements ChannelActionListener {
    /**
     * Created in setupDeviceGrid with this fragment as its ChannelActionListener, so item picks
     * come back through onDeviceSelected; setChannels replaces its contents.
     */
    public MixedListAdapter channelAdapter;
    /**
     * Set in onCreateView and used by every header and grid update, so those methods must only run
     * while a view exists.
     */
    public FragmentChannelBinding binding;
    /**
     * Holds pending list loads. onDestroyView calls clear rather than dispose, so the same
     * container still accepts loads after the view is recreated.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Reloads the list on the UPDATE_DEVICE broadcast, which connectDevice sends right after
     * starting a launch.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadChannelList();
        }
    };

    // refreshes the cast icon and the channel list once a device connects
    public final BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new connection changes both the header icon and the device's channels, so both are
            // refreshed.
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                updateCastIcon();
                loadChannelList();
            }
        }
    };

    public static ChannelFragment newInstance() {
        return new ChannelFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChannelBinding.inflate(inflater, container, false);
        // ButterKnife.bind attaches the header click handlers to the inflated root through
        // ChannelFragment_ViewBinding.
        ButterKnife.bind(this, binding.getRoot());

        // Each receiver is registered with its own filter. onDestroyView must unregister both, and it handles
        // each one separately.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calbedor.rokuvoiceremotecontrol.screenmirroring.UPDATE_DEVICE");
        Objects.requireNonNull(requireContext()).registerReceiver(updateReceiver, intentFilter);

        // register connect receiver
        IntentFilter connectFilter = new IntentFilter();
        connectFilter.addAction("ACTION_DEVICE_CONNECTED");
        Objects.requireNonNull(requireContext()).registerReceiver(connectReceiver, connectFilter);

        selectChannelTab();
        setTabTitle(ChannelFragment.class.getCanonicalName());

        // The grid is built before the root is returned, so the adapter exists by the time
        // onResume calls loadChannelList and a result reaches setChannels.
        setupDeviceGrid();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes in-flight loads, so a result that arrives after the view is gone never reaches
        // setChannels and the stale binding.
        disposables.clear();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and requireContext throws once the fragment is detached. Each call has its
        // own try, so a failure on the first still lets the second be unregistered.
        try {
            Objects.requireNonNull(requireContext()).unregisterReceiver(updateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // unregister connect receiver
        try {
            Objects.requireNonNull(requireContext()).unregisterReceiver(connectReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume because the connection may have changed while another screen was in
        // front; together with the receivers this can start several overlapping loads, each
        // tracked in disposables.
        updateCastIcon();
        loadChannelList();
        PageMultiDexApplication.setAdsEnabled(true);
    }

    @OnClick
    public void btnHeaderCastClicked() {
        // The click only installs a ripple-complete listener, so the connect or disconnect action
        // runs when the ripple animation ends rather than at the tap itself.
        binding.header.headerCastButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_connect");
                // Connected: ask before disconnecting. Not connected: open the device picker.
                if (NetUtils.isDeviceConnected(getContext())) {
                    openDisconnectDialog();
                } else {
                    openScreenMirror();
                }
            }
        });
    }

    @OnClick
    public void btnHeaderPremiumClicked() {
        binding.header.headerPremiumButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_diamond");
                // Premium users stop here with a toast; only non-premium users continue to the
                // premium target for this page.
                if (PageMultiDexApplication.isPremiumUser()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.premium_button_desc_02), Toast.LENGTH_SHORT).show();
                    return;
                }

                openNotificationTarget("remote_control_page");
            }
        });
    }

    @Override
    public void onDeviceSelected(ChannelItem channel) {
        connectDevice(channel);
    }

    public final void openDisconnectDialog() {
        // The ContextThemeWrapper applies AlertDialogTheme to this dialog alone.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialogTheme));
        builder.setTitle(getResources().getString(R.string.disconnect));

        // Reads the current device's friendly name. The cast button reaches this dialog only when
        // NetUtils reports a connection, which is when getDevice is expected to be set.
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(getContext()).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                // The icon is switched before disconnect is called, and the device picker then
                // opens so another device can be chosen.
                binding.header.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(getContext()).disconnect();
                openScreenMirror();
            }
        });
        // A null listener makes "no" just close the dialog and leave the connection as it is.
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.show();
    }

    public final void updateCastIcon() {
        // The icon follows NetUtils.isDeviceConnected: a connected device shows ic_connect, and
        // anything else shows ic_disconnect.
        if (NetUtils.isDeviceConnected(getContext())) {
            // set icon Connect
            if (NetUtils.isDeviceConnected(getContext())) {
                binding.header.headerCastIcon.setImageResource(R.drawable.ic_connect);
            } else {
                binding.header.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
            }

        } else {
            // set icon Disconnect
            binding.header.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
        }
    }

    public final void setupDeviceGrid() {
        channelAdapter = new MixedListAdapter(getActivity(), this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With ads allowed, the item at position 2 spans both columns. Positions 0 and 1
                // share the first row, 2 fills the second row alone, and 3 and 4 share the third.
                // Without ads, every item takes one column.
                if (PageMultiDexApplication.isAdsAllowed() && position == 2) {
                    return 2;
                }
                return 1;
            }
        });
        binding.channelList.setLayoutManager(layoutManager);
        binding.channelList.setAdapter(channelAdapter);
    }

    public final void loadChannelList() {
        // DeviceListLoader is used as a Callable, so its work runs on an io thread while the
        // subscriber runs on the main thread, where the adapter may be touched. Errors are only
        // printed and leave the current items in place.
        DeviceListLoader loadChannelCommand = new DeviceListLoader(getContext());
        // Each call starts its own load and adds it to disposables. The result is handed to
        // setChannels.
        disposables.add(Observable.fromCallable(loadChannelCommand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {onChannelListLoaded(result);}, throwable -> throwable.printStackTrace()));
    }

    private void onChannelListLoaded(Object result) throws Exception {
        // The result is assumed to be a list of ChannelItem. A non-List result throws
        // ClassCastException here, which RxJava routes to the subscriber's error handler, where it
        // is printed.
        setChannels((List<ChannelItem>) result);
    }

    public final void setChannels(List<ChannelItem> channels) {
        channelAdapter.setItems(channels);
    }

    public final void launchChannel(String id) {
        // The request pairs the base URL from UrlHelper with the channel id, and the command is
        // run by a LaunchTask with the launch action.
        String baseUrl = UrlHelper.getBaseUrl(getActivity());

        CastRequest request = new CastRequest(baseUrl, id);
        CastCommand command = new CastCommand(request, null);

        // Both callbacks are empty, so the fragment neither waits for nor reacts to the launch
        // outcome.
        LaunchTask launchTask = new LaunchTask(command, new LaunchTaskListener() {
            @Override
            public void onPrepared(LaunchTask.Result result) {
            }

            @Override
            public void onComplete(LaunchAction action, LaunchTask.Result result) {
            }
        });
        launchTask.execute(new LaunchAction[]{LaunchAction.launch});
    }

    public final void openScreenMirror() {
        DeviceConnectFragment remoteControlFragment = DeviceConnectFragment.newInstance();
        // Shows DeviceConnectFragment as a dialog on the activity's support fragment manager.
        remoteControlFragment.show(Objects.requireNonNull(requireActivity()).getSupportFragmentManager(), remoteControlFragment.getTag());
    }

    public final void connectDevice(ChannelItem channel) {
        // The broadcast is sent right after the launch starts, without waiting for it, so the
        // reload may run before the launch finishes.
        launchChannel(channel.getId());
        // the update receiver reloads the channel list
        Objects.requireNonNull(requireContext()).sendBroadcast(new Intent("com.calbedor.rokuvoiceremotecontrol.screenmirroring.UPDATE_DEVICE"));
    }
}
