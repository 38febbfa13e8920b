/*
 * Drives the settings tab: it inflates the settings layout, has ButterKnife wire the button
 * clicks, and shows the premium status, the vibration and touchpad preferences and the
 * cast-connection state. Each click handler sets a ripple-complete listener whose body logs an
 * analytics event and then acts. Actions include flipping a DevicePrefs flag together with its
 * checkbox image, opening the device picker or the disconnect dialog, and starting a share
 * chooser. A broadcast receiver, registered in onCreateView and unregistered in onDestroyView,
 * refreshes the header cast icon when the connected-device action arrives, and onResume refreshes
 * it again. Static helpers let the anonymous listeners reach instance methods through an explicit
 * fragment reference.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.ads.AnalyticsLogger;
import app.ads.DevicePrefs;
import app.ads.NetUtils;
import app.network.device.CastDeviceManager;
import app.callback.RateCallback;
import app.belnolor.fragments.DeviceConnectFragment;
import app.belnolor.fragments.TabBarFragment;
import app.databinding.FragmentSettingBinding;

import java.util.Objects;

/**
 * selectSettingTab, setTabTitle and openNotificationTarget are not defined in this class; they are
 * inherited from TabBarFragment.
 */
public class SettingFragment extends TabBarFragment {

    /**
     * Assigned in onCreateView; every handler and update method dereferences it, so none of them
     * may run before the view exists.
     */
    public FragmentSettingBinding binding;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        // Must follow the inflate, because ButterKnife looks up the clickable views inside
        // binding.getRoot() and attaches the @OnClick handlers to them.
        ButterKnife.bind(this, binding.getRoot());

        // The filter holds only the custom connected-device action, so the receiver is woken for
        // nothing else.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_CONNECTED");
        // Paired with the unregister in onDestroyView; without that call the receiver, which holds
        // a reference to this fragment, would stay registered after the view is gone.
        Objects.requireNonNull(requireContext()).registerReceiver(connectionReceiver, filter);

        selectSettingTab();
        setTabTitle(SettingFragment.class.getCanonicalName());
        // Runs after inflating, so the premium text and both checkboxes start from the stored
        // values rather than from the layout defaults.
        updateSettingToggles();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The platform throws IllegalArgumentException when unregistering a receiver that is
            // not registered; that case is caught here and only printed.
            Objects.requireNonNull(requireContext()).unregisterReceiver(connectionReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The connection can change while another screen is shown, so the icon is recomputed on
        // every return to the foreground, not only when the broadcast arrives.
        updateConnectionIcon();
        PageMultiDexApplication.setAdsEnabled(true);
    }

    // Each click handler runs its action once the ripple animation has completed.
    @OnClick
    public void btnContactClicked() {
        // The listener is set anew on every click; the email goes to the feedback address string
        // resource, with two null extra arguments.
        binding.btnContact.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_contact_us");
                NetUtils.sendEmail(getContext(),getString(R.string.email_feedback),null,null);
            }
        });
    }

    @OnClick
    public void btnHeaderCastClicked() {
        binding.header.headerCastButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_connect");
                // When NetUtils reports a connected device, the user is asked to confirm a
                // disconnect; otherwise the device picker opens.
                if (NetUtils.isDeviceConnected(getContext())) {
                    openDisconnectDialog(SettingFragment.this);
                } else {
                    openDeviceDialog(SettingFragment.this);
                }
            }
        });
    }

    @OnClick
    public void btnHeaderPremiumClicked() {
        binding.header.headerPremiumButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_diamond");
                // Premium users only get a toast with the premium description; everyone else is
                // sent to openNotificationTarget, tagged with the page the tap came from.
                if (PageMultiDexApplication.isPremiumUser()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.premium_button_desc_02), Toast.LENGTH_SHORT).show();
                } else {
                    openNotificationTarget("remote_control_page");
                }
            }
        });
    }

    @OnClick
    public void btnPremiumClicked() {
        binding.btnPremium.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Same branch as the header premium button, except that no analytics event is
                // logged and the source tag is "setting_page".
                if (PageMultiDexApplication.isPremiumUser()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.premium_button_desc_02), Toast.LENGTH_SHORT).show();
                } else {
                    openNotificationTarget("setting_page");

                }
            }
        });
    }

    @OnClick
    public void btnRateClicked() {
        binding.btnRate.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_app_review");
                // The rate dialog needs an activity, so requireActivity() is used here; "setting"
                // is passed as its source tag.
                NetUtils.showRateDialog(requireActivity(), "setting", new RateCallback() {
                    @Override
                    public void onRateSubmitted() {

                    }

                    @Override
                    public void onRateDismissed() {

                    }
                });
            }
        });
    }

    @OnClick
    public void btnRestorePurchaseClicked() {
        binding.btnRestorePurchase.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The result rests only on isPremiumUser() at the moment of the tap; nothing else
                // is queried here, so the success toast appears only if the premium flag is
                // already set.
                if (PageMultiDexApplication.isPremiumUser()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.restore_message_success), Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(getContext(), getResources().getString(R.string.restore_message_error), Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick
    public void btnShareClicked() {
        binding.btnShare.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_share_app");
                // The plain-text ACTION_SEND intent is wrapped in a chooser, so the user picks the
                // target app every time.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "RoRemote: Voice Remote Control for Roku TV allows you to remote control to your devices: https://play.google.com/store/apps/details?id=com.calbedor.rokuvoiceremotecontrol.screenmirroring");
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        });
    }

    @OnClick
    public void btnTouchpadClicked() {
        binding.btnTouchpad.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_touch_pad");
                // Reads the stored flag and writes its opposite along with the matching image, so
                // the checkbox and the preference stay in step and updateSettingToggles shows the
                // same state next time.
                if(DevicePrefs.isTouchpadWhileControlling(getContext())){
                    binding.touchpadCheckbox.setImageResource(R.drawable.ic_unselect);
                    DevicePrefs.setTouchpadWhileControlling(getContext(),false);
                }else{
                    binding.touchpadCheckbox.setImageResource(R.drawable.ic_select);
                    DevicePrefs.setTouchpadWhileControlling(getContext(),true);
                }
            }
        });


    }

    @OnClick
    public void btnVibrationClicked() {
        binding.btnVibration.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_vibration_while_controlling");
                if(DevicePrefs.isVibrationWhileControlling(getContext())){
                    binding.vibrationCheckbox.setImageResource(R.drawable.ic_unselect);
                    DevicePrefs.setVibrationWhileControlling(getContext(),false);
                }else{
                    binding.vibrationCheckbox.setImageResource(R.drawable.ic_select);
                    DevicePrefs.setVibrationWhileControlling(getContext(),true);
                    // Only enabling plays a 200 ms vibration as immediate feedback; disabling is
                    // silent.
                    Vibrator v = (Vibrator) Objects.requireNonNull(requireContext()).getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(200L);
                }

            }
        });
    }

    public final void showDisconnectDialog() {
        // The ContextThemeWrapper applies AlertDialogTheme to the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AlertDialogTheme));
        builder.setTitle(getResources().getString(R.string.disconnect));
        // The device name comes from CastDeviceManager's current device when the dialog is built;
        // the cast button reaches this dialog only when NetUtils reports a connection.
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(getContext()).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                // The icon is switched before disconnecting, so the header shows the new state
                // without waiting for a broadcast; the device picker then opens so another device
                // can be chosen at once.
                binding.header.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(getContext()).disconnect();
                openDeviceDialog(SettingFragment.this);
            }
        });
        // A null listener means "No" simply dismisses the dialog.
        builder.setNegativeButton(getResources().getString(R.string.no), null);
        builder.show();
    }

    public final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares the action string with the one registered in onCreateView before refreshing
            // the icon.
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                refreshConnectionIcon(SettingFragment.this);
            }
        }
    };

    /**
     * Shows ic_connect when NetUtils reports a connected device and ic_disconnect otherwise.
     */
    public final void updateConnectionIcon() {
        if (NetUtils.isDeviceConnected(getContext())) {
            if (NetUtils.isDeviceConnected(getContext())) {
                binding.header.headerCastIcon.setImageResource(R.drawable.ic_connect);
            } else {
                binding.header.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
            }
        } else {
            binding.header.headerCastIcon.setImageResource(R.drawable.ic_disconnect);
        }

    }

    /**
     * Sets the premium description and both checkbox images from the stored state; the click
     * handlers keep these in step afterwards.
     */
    public final void updateSettingToggles() {
        if(PageMultiDexApplication.isPremiumUser()){
            binding.premiumDesc.setText(getResources().getString(R.string.premium_button_desc_02));
        }else{
            binding.premiumDesc.setText(getResources().getString(R.string.premium_button_desc_01));
        }

        if(DevicePrefs.isVibrationWhileControlling(getContext())){
            binding.vibrationCheckbox.setImageResource(R.drawable.ic_select);
        }else{
            binding.vibrationCheckbox.setImageResource(R.drawable.ic_unselect);
        }
        if(DevicePrefs.isTouchpadWhileControlling(getContext())){
            binding.touchpadCheckbox.setImageResource(R.drawable.ic_select);
        }else{
            binding.touchpadCheckbox.setImageResource(R.drawable.ic_unselect);
        }
    }

    /**
     * Returns the fragment's binding, which is null until onCreateView has run.
     */
    public static FragmentSettingBinding getBinding(SettingFragment fragment) {
        return fragment.binding;
    }

    /**
     * Static wrappers let the anonymous listeners call instance methods by passing
     * SettingFragment.this.
     */
    public static void refreshConnectionIcon(SettingFragment fragment) {
        fragment.updateConnectionIcon();
    }

    public static void openDisconnectDialog(SettingFragment fragment) {
        fragment.showDisconnectDialog();
    }

    public static void openDeviceDialog(SettingFragment fragment) {
        fragment.showDeviceDialog();
    }
    public final void showDeviceDialog() {

        // A new DeviceConnectFragment is created on each call and shown as a dialog on the
        // activity's support fragment manager.
        DeviceConnectFragment deviceDetailsFragment = DeviceConnectFragment.newInstance();
        deviceDetailsFragment.show(Objects.requireNonNull(requireActivity()).getSupportFragmentManager(), deviceDetailsFragment.getTag());
    }
}
