/*
 * Shows a bottom sheet that finds devices on the network, lists those that answer a device-info
 * query with a non-empty name, and connects to the one the user taps. onCreateView starts
 * discovery on the shared DiscoveryManager with this fragment as listener. Each onDeviceAdded
 * event queries the device over HTTP and adds it to devices, and updateEmptyState switches between
 * the searching animation and the list. connectToDevice attaches deviceListener, which shows
 * pairing dialogs and, once the device is ready, stores it in CastDeviceManager and closes the
 * sheet. On ready or dismiss the manager is stopped and destroyed, unless the device reports a
 * "firetv" service.
 */
package app.belnolor.fragments;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import app.media.adapter.TextListAdapter;
import app.databinding.FragmentDeviceBinding;
import app.listener.TextActionListener;
import app.model.DeviceInfo;
import app.model.TextItem;
import app.ads.AnalyticsLogger;
import app.ads.DevicePrefs;
import app.network.DeviceQueryType;
import app.ads.NetUtils;
import app.network.device.CastDeviceManager;
import app.task.DeviceInfoCallback;
import app.task.DeviceInfoTask;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class DeviceConnectFragment extends BottomSheetDialogFragment implements DiscoveryManagerListener, TextActionListener, EasyPermissions.PermissionCallbacks {

    /**
     * Holds the devices that passed the info query, in the order their replies arrived. The whole
     * list is handed to deviceAdapter after each change, and an empty list brings back the
     * searching state.
     */
    public final List<TextItem> devices = new ArrayList<>();
    public FragmentDeviceBinding binding;
    public TextListAdapter deviceAdapter;
    /**
     * Kept in a field so onDeviceReady can close the prompt if it is still open when the
     * connection completes.
     */
    public AlertDialog pairingDialog;
    public AlertDialog codeDialog;
    /**
     * Set on the first permission request. onResume calls setWirelessNetworkName every time, and
     * this flag limits the request to one per fragment instance.
     */
    private boolean locationRequested;
    /**
     * The device that currently carries deviceListener. connectToDevice moves the listener when
     * another device is chosen, and onDestroy detaches it.
     */
    private ConnectableDevice selectedDevice;
    /**
     * Receives events for the device picked in connectToDevice. Only the ready and pairing events
     * act; connection failures, disconnects and capability updates are ignored.
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(final ConnectableDevice connectableDevice) {

            // Dismissal runs inside a try block, so an exception here cannot stop the device from
            // being stored and the sheet from closing.
            try {
                if (pairingDialog != null && pairingDialog.isShowing()) {
                    pairingDialog.dismiss();
                }

                if (codeDialog != null && codeDialog.isShowing()) {
                    codeDialog.dismiss();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }

            // Other screens read this stored device, for example
            // PhotoGalleryFragment.onPhotoClick, to decide whether a device is connected.
            CastDeviceManager.getInstance(getContext()).setDevice(connectableDevice);

            // If the check throws, the value stays false and discovery is stopped.
            boolean IsFireTv = false;
            try {
                IsFireTv = isFireTv(connectableDevice);
            } catch (final Exception e) {
                e.printStackTrace();
            }

            // Discovery keeps running only when the device reports a "firetv" service name.
            // Otherwise the manager is stopped and destroyed here, and onDismiss then runs the
            // same check again.
            if (!IsFireTv) {
                stopDiscovery();
            }

            dismiss();
        }

        @Override
        public void onPairingRequired(
                final ConnectableDevice pairingDevice,
                final DeviceService service,
                final DeviceService.PairingType pairingType
        ) {
            // FIRST_SCREEN only asks the user to confirm on the TV. PIN_CODE and MIXED collect a
            // code and send it. Any other pairing type shows nothing.
            switch (pairingType) {
                case FIRST_SCREEN: {
                    final Context context = Objects.requireNonNull(requireContext());
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Pairing with TV");
                    builder.setMessage("Please confirm the connection on your TV.");
                    // Neither button does more than close the dialog. If the TV confirms first,
                    // onDeviceReady dismisses it.
                    builder.setPositiveButton("OK", null);
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {

                        }
                    });

                    pairingDialog = builder.create();
                    // The dialog is not shown while the activity is finishing, but it is still
                    // kept in pairingDialog.
                    if (!Objects.requireNonNull(requireActivity()).isFinishing()) {
                        pairingDialog.show();
                    }

                    break;
                }

                case PIN_CODE:
                case MIXED: {
                    // The entry is a plain text field. Its text is trimmed before sending, so "
                    // 1234 " is sent as "1234".
                    final EditText input = new EditText(getContext());
                    input.setInputType(InputType.TYPE_CLASS_TEXT);
                    input.requestFocus();

                    final InputMethodManager inputManager = (InputMethodManager) Objects.requireNonNull(requireActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);

                    final AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(requireContext()));
                    builder.setTitle("Enter Pairing Code from your TV");
                    builder.setView(input);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            // The keyboard is hidden only after a key was sent for a non-null
                            // device.
                            if (pairingDevice != null) {
                                pairingDevice.sendPairingKey(input.getText().toString().trim());
                                inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
                        }
                    });

                    codeDialog = builder.create();
                    if (!requireActivity().isFinishing()) {
                        codeDialog.show();
                        // The keyboard is forced open only when the dialog was actually shown.
                        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }

                    break;
                }
            }
        }

        @Override
        public void onConnectionFailed(
                final ConnectableDevice connectableDevice, final ServiceCommandError serviceCommandError
        ) {

        }

        @Override
        public void onDeviceDisconnected(final ConnectableDevice connectableDevice) {

        }

        @Override
        public void onCapabilityUpdated(
                final ConnectableDevice connectableDevice,
                final List<String> list,
                final List<String> list1
        ) {

        }
    };

    public static DeviceConnectFragment newInstance() {
        final DeviceConnectFragment fragment = new DeviceConnectFragment();
        return fragment;
    }

    /**
     * Request code 104 links this method to the request made below, so EasyPermissions calls it
     * again once the location permission is granted.
     */
    @AfterPermissionGranted(104)
    private void setWirelessNetworkName() {
        final String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // The Wi-Fi name is read through NetUtils only while fine location is granted. Without the
        // permission, the label keeps its layout text and the request is made at most once.
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(this.requireContext()), perms)) {
            binding.wifiNameText.setText(NetUtils.getWifiSsid(this.requireContext()));
        } else if (!locationRequested) {
            locationRequested = true;
            EasyPermissions.requestPermissions(this, this.getResources().getString(R.string.permission_require), 104, perms);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Style 0 is DialogFragment.STYLE_NORMAL. It is combined with the BottomSheetDialog theme.
        setStyle(0, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState
    ) {
        binding = FragmentDeviceBinding.inflate(inflater, container, false);

        ButterKnife.bind(this, binding.getRoot());

        AnalyticsLogger.logScreenView("connect_page", "dialog");

        // Makes the content visible, then lets updateEmptyState choose. The list starts empty, so
        // the searching view wins at first.
        showLoadingState();
        // Discovery starts here, after binding is set, because discovery callbacks reach
        // updateEmptyState, which uses the binding.
        setupDiscovery();

        return binding.getRoot();
    }

    @Override
    public void onPermissionsGranted(final int requestCode, final List<String> perms) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the Wi-Fi name is refreshed when the user returns, for example
        // from the permission prompt.
        setWirelessNetworkName();
    }

    @Override
    public void onDestroy() {
        // Only the last selected device has the listener attached, so only that device is
        // detached.
        if (selectedDevice != null) {
            selectedDevice.removeListener(deviceListener);
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionsDenied(final int requestCode, final List<String> perms) {
        // Any denial, whatever the request code, shows the same long toast.
        Toast.makeText(getContext(), Objects.requireNonNull(requireContext()).getResources().getString(R.string.permission_require), Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onDeviceClicked(final TextItem item) {
        connectToDevice(item);
    }

    @Override
    public void onDeviceAdded(final DiscoveryManager manager, final ConnectableDevice device) {
        // Wraps the discovered device with its name, model and address. The list displays these
        // fields, and connectToDevice reads the device back from the item.
        final TextItem item = new TextItem();
        item.setFriendlyName(device.getFriendlyName());
        item.setModelName(device.getModelName());
        item.setIpAddress(device.getIpAddress());
        item.setDevice(device);

        // The query is sent only for items not yet in devices, as judged by TextItem equality.
        if (!devices.contains(item)) {
            final String url = "http://" + item.getIpAddress() + ":8060";
            final f.i.e.e_2 endpoint = new f.i.e.e_2(url);
            final f.i.b.c_2 httpClient = new f.i.b.c_2(endpoint, new f.i.d.c_2());
            final DeviceInfoTask deviceInfoTaskCallback = new DeviceInfoTask(httpClient, new DeviceInfoCallback() {
                @Override
                public void onResult(final DeviceQueryType type, final DeviceInfoTask.Result result) {
                    // The reply's info is cast to DeviceInfo, and the device is listed only when
                    // its name is non-empty. Errors leave the device unlisted without any message.
                    if (!TextUtils.isEmpty(((DeviceInfo) result.info).getName())) {
                        devices.add(item);

                        deviceAdapter.setItems(devices);
                        updateEmptyState();
                    }
                }

                @Override
                public void onError(final DeviceInfoTask.Result result) {

                }
            });
            // The list and the empty state change only from onResult, never directly from this
            // method.
            deviceInfoTaskCallback.execute(DeviceQueryType.query_device_info);
        }
    }

    @Override
    public void onDeviceUpdated(final DiscoveryManager manager, final ConnectableDevice device) {

    }

    @Override
    public void onDeviceRemoved(final DiscoveryManager manager, final ConnectableDevice devices) {
        // Items are matched by friendly name, so the first item whose name equals the removed
        // device's name is dropped.
        for (final TextItem item : this.devices) {
            if (item.getFriendlyName().equals(devices.getFriendlyName())) {
                this.devices.remove(item);
                deviceAdapter.setItems(this.devices);
                updateEmptyState();
                // Leaving the loop right after the removal avoids continuing to iterate a list
                // that was just modified.
                break;
            }
        }
    }

    @Override
    public void onDiscoveryFailed(
            final DiscoveryManager manager, final ServiceCommandError serviceCommandError
    ) {

    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode, final String[] permissions, final int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results are passed on with this fragment, which implements onPermissionsGranted and onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Same check as in onDeviceReady, but on the device stored in CastDeviceManager, which may
        // be left over from an earlier connection. With no stored device, discovery is stopped.
        boolean IsFireTv = false;
        try {
            if (CastDeviceManager.getInstance(getContext()).getDevice() != null) {
                IsFireTv = isFireTv(CastDeviceManager.getInstance(getContext()).getDevice());
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        if (!IsFireTv) {
            stopDiscovery();
        } else {
            try {
                DiscoveryManager.getInstance().removeListener(this);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The visibility set here is replaced at once by updateEmptyState, which decides from the
     * device count.
     */
    public final void showLoadingState() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        updateEmptyState();
    }

    /**
     * With an empty list, the searching layout runs its ripple and icon animations. Otherwise the
     * list is shown, both animations stop, and the icon returns to frame 0. It runs after every
     * change to devices.
     */
    public final void updateEmptyState() {
        if (devices.isEmpty()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.searchingLayout.setVisibility(View.VISIBLE);

            binding.searchRipple.startRippleAnimation();

            binding.searchIcon.playAnimation();
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.searchingLayout.setVisibility(View.GONE);

            binding.searchRipple.stopRippleAnimation();

            binding.searchIcon.cancelAnimation();
            binding.searchIcon.setProgress(0f);
        }
    }

    /**
     * Searches the connected service names without regard to case. For example, "DLNA, FireTV"
     * returns true, while a null device or null names return false.
     */
    public final boolean isFireTv(final ConnectableDevice connectableDevice) {
        if (connectableDevice != null) {
            final String serviceNames = connectableDevice.getConnectedServiceNames();
            if (serviceNames != null) {
                return serviceNames.toLowerCase().contains("firetv");
            }
        }

        return false;
    }

    /**
     * init must run before startDiscovery calls DiscoveryManager.getInstance. The adapter is
     * created first so that onDeviceAdded always has one to update.
     */
    public final void setupDiscovery() {
        // Create DiscoveryManager.
        DiscoveryManager.init(getContext());

        // Create adapter.
        deviceAdapter = new TextListAdapter(getContext(), this);
        binding.deviceList.setAdapter(deviceAdapter);

        startDiscovery();
    }

    public final void connectToDevice(final TextItem item) {
        final ConnectableDevice device = item.getDevice();
        // Moving the listener off the previous device keeps events from two devices from reaching
        // this fragment.
        if (selectedDevice != null && selectedDevice != device) {
            selectedDevice.removeListener(deviceListener);
        }
        selectedDevice = device;
        device.addListener(deviceListener);
        device.setPairingType(null);
        device.connect();

        DevicePrefs.setIpAddress(getContext(), "http://" + item.getIpAddress() + ":8060");

        // The broadcast has no extras and goes out right after connect is requested, not after
        // onDeviceReady.
        final Intent intent = new Intent();
        intent.setAction("ACTION_DEVICE_CONNECTED");
        Objects.requireNonNull(requireContext()).sendBroadcast(intent);
    }

    /**
     * Device types, the pairing level and this listener are all set before start, so events from
     * the first scan reach onDeviceAdded.
     */
    public final void startDiscovery() {
        // Start discovery.
        DiscoveryManager.getInstance().registerDefaultDeviceTypes();
        DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON);
        DiscoveryManager.getInstance().addListener(this);
        DiscoveryManager.getInstance().start();
    }

    /**
     * After destroy, DiscoveryManager.init must run again before getInstance is used. Exceptions
     * are only printed, so a failure here does not interrupt onDeviceReady or onDismiss.
     */
    public final void stopDiscovery() {
        try {
            DiscoveryManager.getInstance().stop();
            DiscoveryManager.destroy();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
