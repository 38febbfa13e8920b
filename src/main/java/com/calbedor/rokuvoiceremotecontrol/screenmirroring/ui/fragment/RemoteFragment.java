/*
 * Drives a remote-control screen: button taps, touchpad gestures, voice search and typed search
 * become keypress requests sent to the connected device at its base URL. Most keys go through
 * sendKey into sendKeyPress, which checks the connection and runs the request on an RxJava io
 * thread; power queries and typed characters use DeviceCommandTask instead. Voice and text search
 * are gated: premium users pass straight through, others follow a configured case ("only_reward",
 * "use_function", or anything else treated as hybrid) that either counts free trial uses or asks
 * for a rewarded ad, with the counters kept in app preferences. A broadcast receiver registered in
 * onCreateView and removed in onDestroyView refreshes the header connection icon, and
 * progressDialog and countDownTimer are shared by the ad-waiting flow.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.RewardDialog;
import com.google.android.gms.ads.rewarded.RewardItem;

import androidx.appcompat.app.AlertDialog;

import app.databinding.FragmentRemoteBinding;
import app.roku.remote.core.model.DeviceResponse;
import app.roku.remote.core.request.DeviceCommandListener;
import app.roku.remote.core.request.DeviceCommandTask;
import app.roku.remote.core.request.KeyCommandCallable;
import app.dialog.KeyboardDialog;
import app.belnolor.fragments.DeviceConnectFragment;
import app.belnolor.fragments.TabBarFragment;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.roku.remote.core.util.DeviceCommand;
import app.ads.DevicePrefs;
import app.ads.NetUtils;
import app.ads.UrlHelper;
import app.network.device.CastDeviceManager;

import remote.core.RemoteRequest;
import remote.request.KeyValue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that the result of the permission request made in
 * startSearchByVoice is routed back into this fragment.
 */
public class RemoteFragment extends TabBarFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreateView; every method that touches views assumes it is already inflated, so none
     * of them may run before onCreateView.
     */
    public FragmentRemoteBinding binding;

    /**
     * Created by showProgress and cleared to null by dismissProgress once it has been dismissed.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the latest ad-wait timer so onDestroyView can cancel it and stop later ticks from
     * touching a destroyed view.
     */
    public CountDownTimer countDownTimer;

    public final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string must match the one added to the filter in onCreateView, or this
            // branch never runs.
            if (intent.getAction().equals("ACTION_DEVICE_CONNECTED")) {
                updateConnectionIcon();
            }
        }
    };

    public static RemoteFragment newInstance() {
        return new RemoteFragment();
    }

    /**
     * Power first asks the device for its state, so handleDeviceInfo can choose between turning it
     * off and turning it on.
     */
    public final void onPowerClicked() {
        queryDeviceInfo();
    }

    public final void searchByText() {
        if (PageMultiDexApplication.isPremiumUser()) {
            showTextInputDialog();
        } else {
            // Any case value other than "only_reward" and "use_function" falls through to the
            // counted-reward branch below.
            if (PageMultiDexApplication.getFunctionCase("btn_text").equals("only_reward")) {
                showRewardDialog("btn_text");
            } else if (PageMultiDexApplication.getFunctionCase("btn_text").equals("use_function")) {
                // The free-use counter is not raised here; showTextInputDialog raises it, and only
                // once a device is connected.
                if (PageMultiDexApplication.getPreferences().getCountFreeSearchByText() < PageMultiDexApplication.getTrialFunctionCount("btn_text")) {
                    showTextInputDialog();

                } else {
                    openNotificationWithType("remote_control_page", "btn_text");
                }
            } else {
                // Counted-reward cycle: with a hybrid count of 3, counter values 0, 1 and 2 show
                // the ad dialog, and at 3 the counter is reset to 0 and the premium page opens, so
                // the next tap starts the cycle again.
                if (PageMultiDexApplication.getPreferences().getCountRewardSearchByText() < PageMultiDexApplication.getHybridRewardCount("btn_text")) {
                    showRewardDialog("btn_text");
                } else {
                    // Reset before opening the page so the next tap is back at the start of the
                    // reward cycle.
                    PageMultiDexApplication.getPreferences().setCountRewardSearchByText(0);
                    openNotificationWithType("remote_control_page", "btn_text");
                }
            }
        }


    }

    /**
     * Same gating as searchByText, using the voice counters and the "btn_voice" keys.
     */
    public final void searchByVoice() {
        if (PageMultiDexApplication.isPremiumUser()) {

            startSearchByVoice();
        } else {
            if (PageMultiDexApplication.getFunctionCase("btn_voice").equals("only_reward")) {
                showRewardDialog("btn_voice");
            } else if (PageMultiDexApplication.getFunctionCase("btn_voice").equals("use_function")) {
                // The free voice counter is raised inside startSearchByVoice, after permissions
                // and the connection have been confirmed.
                if (PageMultiDexApplication.getPreferences().getCountFreeSearchByVoice() < PageMultiDexApplication.getTrialFunctionCount("btn_voice")) {
                    startSearchByVoice();
                } else {
                    openNotificationWithType("remote_control_page", "btn_voice");
                }
            } else {
                if (PageMultiDexApplication.getPreferences().getCountRewardSearchByVoice() < PageMultiDexApplication.getHybridRewardCount("btn_voice")) {
                    showRewardDialog("btn_voice");
                } else {
                    PageMultiDexApplication.getPreferences().setCountRewardSearchByVoice(0);
                    // Same reset-then-open step as the text path, so each full reward cycle ends
                    // with one visit to the premium page.
                    openNotificationWithType("remote_control_page", "btn_voice");
                }
            }
        }

    }

    /**
     * Forwarding to EasyPermissions lets it call onPermissionsGranted or onPermissionsDenied, and
     * rerun the method annotated with the matching request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Runs when any one of the requested permissions is refused; the voice search is not
        // started.
        Toast.makeText(getContext(), Objects.requireNonNull(requireContext()).getResources().getString(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.string.permission_require), Toast.LENGTH_LONG).show();
    }

    /**
     * Code 102 matches the requestPermissions call below, so once all four permissions are granted
     * EasyPermissions calls this method again and the search continues.
     */
    @AfterPermissionGranted(102)
    private void startSearchByVoice() {

        // All four permissions must be held before the recognizer starts, not only RECORD_AUDIO.
        String[] write = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(requireContext()), write)) {
            if (NetUtils.isDeviceConnected(getContext())) {
                // Counts a free use only in the "use_function" case and only while still under the
                // trial limit; premium and reward paths leave the counter alone.
                if (PageMultiDexApplication.getFunctionCase("btn_voice").equals("use_function") && PageMultiDexApplication.getPreferences().getCountFreeSearchByVoice() < PageMultiDexApplication.getTrialFunctionCount("btn_voice")) {
                    PageMultiDexApplication.getPreferences().setCountFreeSearchByVoice(PageMultiDexApplication.getPreferences().getCountFreeSearchByVoice() + 1);
                }
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                // The prompt string is shown by the system speech recognizer while it listens.
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");

                try {
                    // Request code 200 is the one checked in onActivityResult.
                    startActivityForResult(intent, 200);
                } catch (ActivityNotFoundException a) {
                    // Thrown when no installed activity handles the speech recognition intent.
                    Toast.makeText(getContext(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();
                }
            } else {
                showConnectDialog();
            }
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.string.permission_require), 102, write);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            Objects.requireNonNull(data);
            List<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first match is used; trimming keeps leading and trailing blanks from being
            // sent as "%20" keys.
            String spokenText = result.get(0).toString().trim();
            // The recognized text is typed on the device one character at a time
            for (int i = 0; i < spokenText.length(); i++) {
                // Example: "hi you" leads to six typeText calls, "h", "i", "%20", "y", "o", "u"; a
                // character such as "&" is sent percent-encoded by Uri.encode as "%26".
                if (Character.isSpace(spokenText.charAt(i))) {
                    typeText("%20");
                } else {
                    typeText(Uri.encode(String.valueOf(spokenText.charAt(i))));

                }
            }
        }
    }

    /**
     * Single entry point used by buttons, gestures and dialogs for sending one key.
     */
    public final void sendKey(KeyValue key) {
        this.sendKeyPress(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root and the framework
        // attaches it.
        binding = FragmentRemoteBinding.inflate(inflater, container, false);
        // Binds the @OnClick methods below to views inside this root.
        ButterKnife.bind(this, binding.getRoot());

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_CONNECTED");
        // The receiver is registered on the host activity and removed again in onDestroyView. Every call here
        // registers it again, so onDestroyView must run between two calls.
        Objects.requireNonNull(requireContext()).registerReceiver(connectionReceiver, filter);
        selectRemoteTab();
        setTabTitle(RemoteFragment.class.getCanonicalName());

        // Sets the header icon and picks the touchpad or button layout before the view is
        // returned.
        updateConnectionViews();

        // Needs binding, so it must come after the inflate above.
        setupGestures();


        return binding.getRoot();
    }

    /**
     * A null response means the query gave nothing and no key is sent. A "PowerOn" type asks for
     * confirmation before POWER_OFF; any other type sends POWER_ON at once with no dialog.
     */
    public final void handleDeviceInfo(final DeviceResponse info) {
        if (info == null)
            return;
        if (info.getType().equals("PowerOn")) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.string.power_dialog_title);
            builder.setMessage(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.string.power_dialog_message);
            builder.setCancelable(true);
            // Cancel only dismisses the dialog and leaves the device as it is.
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sendKey(KeyValue.POWER_OFF);
                }
            });
            builder.create().show();
        } else {
            sendKey(KeyValue.POWER_ON);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered
        // and requireContext throws when detached; both are caught and printed.
        try {
            Objects.requireNonNull(requireContext()).unregisterReceiver(connectionReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling stops further ticks, so a late ad or progress update cannot reach this
        // destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Wraps the command in a Callable, runs it on the RxJava io scheduler and delivers the result
     * on the main thread. The result is ignored and errors are only printed; the subscription is
     * not kept, so it is never disposed. The application context lets the work outlive this
     * fragment's activity.
     */
    public final void executeCommand(f.i.b.c_2 request, DeviceCommand command) {
        final Context context = Objects.requireNonNull(requireContext()).getApplicationContext();

        final Callable<?> callable = new KeyCommandCallable(context, request, command);
        final Observable<?> single = Observable.fromCallable(callable);

        final Observable<?> result = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        result.subscribe(response -> {

        }, Throwable::printStackTrace);
    }

    /**
     * Each call builds a separate keypress request for the given text. A single character or "%20"
     * is sent per call from onActivityResult.
     */
    public final void typeText(String textToType) {
        // Unlike sendKeyPress this does not check the connection first; the text is expected to be
        // encoded already, such as "%20" or a single percent-encoded character.
        String baseUrl = UrlHelper.getBaseUrl(getContext());
        // The key path is the LIT_ value with the text appended, so each call sends one literal
        // keypress.
        RemoteRequest payload = new RemoteRequest(baseUrl, KeyValue.LIT_.getValue() + textToType);
        f.i.b.c_2 request = new f.i.b.c_2(payload, null);
        // Both callbacks are empty, so the outcome of each character request is not observed.
        new DeviceCommandTask(request, new DeviceCommandListener() {
            @Override
            public void onResult(DeviceCommand command, DeviceCommandTask.Result result) {

            }

            @Override
            public void onFinished(DeviceCommandTask.Result result) {

            }
        }).execute(DeviceCommand.keypress);

        ArrayDeque<String> arrayDeque = new ArrayDeque<>();
    }

    /**
     * Used when the rewarded ad was not loaded yet at the time the user asked to watch it. It
     * shows a blocking progress dialog, starts loading and polls the ad manager through the timer
     * below.
     */
    public final void startRewardedAdCountdown(String buttonId) {
        showProgress(getString(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.string.loading_ads_please_wait));

        AdManager.getInstance().loadRewardedAd(getContext());
        // Checks once a second, for up to 20 seconds, whether the rewarded ad has loaded
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // On the first tick where the ad is ready it logs the impression, hides the
                // progress dialog, shows the ad and stops the timer.
                if (AdManager.getInstance().isRewardedReady()) {

                    AnalyticsLogger.logScreenEvent("big_rewarded_ad_impression", "remote_control_page", "screen",buttonId);
                    dismissProgress();
                    AdManager.getInstance().showRewardedAd(requireActivity(), new AdManager.RewardedListener() {
                        @Override
                        public void onRewarded(RewardItem reward) {

                            AnalyticsLogger.logScreenEvent("big_rewarded_ad_complete", "remote_control_page", "screen",buttonId);
                            // Any button id other than "btn_text" takes the voice path.
                            if ("btn_text".equals(buttonId)) {
                                // Only the hybrid case counts rewards; in "only_reward" nothing is
                                // counted, so every use needs an ad.
                                if (PageMultiDexApplication.getFunctionCase(buttonId).equals("hybrid")) {
                                    PageMultiDexApplication.getPreferences().setCountRewardSearchByText(PageMultiDexApplication.getPreferences().getCountRewardSearchByText() + 1);
                                }
                                showTextInputDialog();


                            } else {
                                if (PageMultiDexApplication.getFunctionCase(buttonId).equals("hybrid")) {
                                    PageMultiDexApplication.getPreferences().setCountRewardSearchByVoice(PageMultiDexApplication.getPreferences().getCountRewardSearchByVoice() + 1);
                                }
                                startSearchByVoice();
                            }

                        }

                        @Override
                        public void onAdUnavailable() {

                        }
                    });

                    // CountDownTimer.cancel does not call onFinish, so the progress dialog is
                    // already gone from the dismiss above and no later tick shows the ad again.
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // Reached when no ad loaded within 20 seconds; only the spinner is hidden, and the
                // requested feature does not open.
                dismissProgress();
            }
        }.start();


    }

    /**
     * A single tap sends SELECT. A fling sends a direction chosen by the larger velocity axis:
     * with velocityX = -800 and velocityY = 300, 300 is not above 800, so the horizontal branch
     * runs and a negative X gives LEFT.
     */
    public void setupGestures() {
        GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The return value does not stop detection, because onTouch below feeds every
                // event to the detector regardless.
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                sendKey(KeyValue.SELECT);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Equal magnitudes fall to the horizontal branch; screen Y grows downward, so a
                // positive velocityY is a downward fling.
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    if (velocityY > 0) {
                        sendKey(KeyValue.DOWN);
                    } else {
                        sendKey(KeyValue.UP);
                    }
                } else {
                    if (velocityX > 0) {
                        sendKey(KeyValue.RIGHT);
                    } else {
                        sendKey(KeyValue.LEFT);
                    }
                }
                return true;
            }
        });
        binding.touchpadControlLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Consumes every touch so the layout keeps receiving the move and up events the
                // detector needs to recognize flings and taps.
                return true;
            }
        });

    }

    /**
     * Not cancelable, so it stays until the ad-wait flow calls dismissProgress from a tick or from
     * onFinish.
     */
    public final void showProgress(String message) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Clearing the field makes a second call a no-op.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Logs the prompt and shows the reward dialog. Choosing to watch shows the ad at once if it is
     * already loaded, and otherwise falls back to startRewardedAdCountdown to load it and wait.
     */
    public final void showRewardDialog(String buttonId) {
        AnalyticsLogger.logScreenEvent("big_rewarded_ad_prompt", "remote_control_page", "screen", buttonId);

        RewardDialog rewardDialog = new RewardDialog(getContext(),
                new RewardDialog.RewardListener() {
                    @Override
                    public void onWatchAds() {

                        // The reward handling inside matches the countdown path: count the reward
                        // in the hybrid case, then open text input or voice search.
                        if (AdManager.getInstance().isRewardedReady()) {
                            AnalyticsLogger.logScreenEvent("big_rewarded_ad_impression", "remote_control_page", "screen", buttonId);

                            AdManager.getInstance().showRewardedAd(requireActivity(), new AdManager.RewardedListener() {
                                @Override
                                public void onRewarded(RewardItem reward) {

                                    AnalyticsLogger.logScreenEvent("big_rewarded_ad_complete", "remote_control_page", "screen", buttonId);

                                    if ("btn_text".equals(buttonId)) {
                                        if (PageMultiDexApplication.getFunctionCase(buttonId).equals("hybrid")) {
                                            PageMultiDexApplication.getPreferences().setCountRewardSearchByText(PageMultiDexApplication.getPreferences().getCountRewardSearchByText() + 1);
                                        }
                                        showTextInputDialog();


                                    } else {
                                        if (PageMultiDexApplication.getFunctionCase(buttonId).equals("hybrid")) {
                                            PageMultiDexApplication.getPreferences().setCountRewardSearchByVoice(PageMultiDexApplication.getPreferences().getCountRewardSearchByVoice() + 1);
                                        }
                                        startSearchByVoice();
                                    }

                                }

                                @Override
                                public void onAdUnavailable() {

                                }
                            });
                        } else {
                            startRewardedAdCountdown(buttonId);

                        }

                    }

                    @Override
                    public void onClose() {

                    }
                });
        rewardDialog.show();


    }

    /**
     * Opens the device connection screen as a dialog fragment; a newly created fragment has no tag
     * yet, so it is shown with a null tag.
     */
    public final void showConnectDialog() {
        DeviceConnectFragment deviceConnectFragment = DeviceConnectFragment.newInstance();
        deviceConnectFragment.show(requireActivity().getSupportFragmentManager(), deviceConnectFragment.getTag());


    }

    /**
     * Queries the device state when connected, otherwise offers the connection dialog; the answer
     * goes to handleDeviceInfo on the callback.
     */
    public final void queryDeviceInfo() {
        if (NetUtils.isDeviceConnected(getContext())) {
            String baseUrl = UrlHelper.getBaseUrl(getActivity());
            f.i.e.e_2 payload = new f.i.e.e_2(baseUrl);
            f.i.b.c_2 request = new f.i.b.c_2(payload, new f.i.d.c_2());
            new DeviceCommandTask(request, new DeviceCommandListener() {
                @Override
                public void onResult(DeviceCommand command, DeviceCommandTask.Result result) {
                    // The cast assumes the response is a DeviceResponse or null; null is handled
                    // by handleDeviceInfo, while any other type would throw ClassCastException.
                    handleDeviceInfo((DeviceResponse) result.response);
                }

                @Override
                public void onFinished(DeviceCommandTask.Result result) {

                }
            }).execute(DeviceCommand.query_device_info);
        } else {
            showConnectDialog();

        }

    }

    /**
     * Without a connection no request is built and the connection dialog opens instead.
     */
    public final void sendKeyPress(KeyValue key) {
        if (NetUtils.isDeviceConnected(getContext())) {
            String baseUrl = UrlHelper.getBaseUrl(getContext());
            RemoteRequest payload = new RemoteRequest(baseUrl, key.getValue());
            f.i.b.c_2 request = new f.i.b.c_2(payload, null);
            executeCommand(request, DeviceCommand.keypress);
            // The vibration runs as soon as the request is queued, not after the device answers,
            // because executeCommand is asynchronous.
            if (DevicePrefs.isVibrationWhileControlling(getContext())) {
                Vibrator v = (Vibrator) Objects.requireNonNull(requireContext()).getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(200);
            }
        } else {
            showConnectDialog();

        }
    }


    /**
     * Without a connection the connection dialog opens instead and no free use is counted.
     */
    public final void showTextInputDialog() {

        if (NetUtils.isDeviceConnected(getContext())) {
            // The free use is counted when the keyboard opens, even if the user then closes it
            // without searching.
            if (PageMultiDexApplication.getFunctionCase("btn_text").equals("use_function") && PageMultiDexApplication.getPreferences().getCountFreeSearchByText() < PageMultiDexApplication.getTrialFunctionCount("btn_text")) {
                PageMultiDexApplication.getPreferences().setCountFreeSearchByText(PageMultiDexApplication.getPreferences().getCountFreeSearchByText() + 1);
            }
            KeyboardDialog textInputDialog = new KeyboardDialog(getContext(), new KeyboardDialog.SearchListener() {
                @Override
                public void onSearch(String text) {

                    sendKey(KeyValue.ENTER);
                }
            });
            textInputDialog.show();
        } else {
            showConnectDialog();

        }


    }

    /**
     * Reads the friendly name of the current device for the message, so it expects a device to be
     * set; it is opened from the header button only while connected.
     */
    public final void showDisconnectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.style.AlertDialogTheme));
        builder.setTitle(getResources().getString(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.string.disconnect));
        builder.setMessage("Are you sure you want to disconnect from " + CastDeviceManager.getInstance(getContext()).getDevice().getFriendlyName() + "?");
        builder.setPositiveButton(getResources().getString(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On confirmation the icon is switched to the disconnected image before
                // disconnecting, and the connection dialog is then offered so a new device can be
                // picked.
                AnalyticsLogger.logSelectButton("disconnecting_page", "dialog", "btn_disconnect");
                binding.headerLayout.headerCastIcon.setImageResource(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.drawable.ic_disconnect);
                CastDeviceManager.getInstance(getContext()).disconnect();
                showConnectDialog();
            }
        });
        // A null listener just dismisses the dialog and keeps the connection.
        builder.setNegativeButton(getResources().getString(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.string.no), null);
        builder.show();
    }


    /**
     * Called from the connection broadcast and from updateConnectionViews; it shows the connected
     * image only while NetUtils reports a device, and the disconnected image otherwise.
     */
    public final void updateConnectionIcon() {
        if (NetUtils.isDeviceConnected(getContext())) {
            if (NetUtils.isDeviceConnected(getContext())) {
                binding.headerLayout.headerCastIcon.setImageResource(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.drawable.ic_connect);
            } else {
                binding.headerLayout.headerCastIcon.setImageResource(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.drawable.ic_disconnect);
            }
        } else {
            binding.headerLayout.headerCastIcon.setImageResource(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.drawable.ic_disconnect);

        }
    }

    /**
     * Exactly one of the two control layouts is visible, chosen by the touchpad preference.
     */
    public final void updateConnectionViews() {
        updateConnectionIcon();
        if (DevicePrefs.isTouchpadWhileControlling(getContext())) {
            binding.touchpadControlLayout.setVisibility(View.VISIBLE);
            binding.buttonControlLayout.setVisibility(View.GONE);
        } else {
            binding.touchpadControlLayout.setVisibility(View.GONE);
            binding.buttonControlLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here lets a connection or touchpad change made on another screen show up when
        // this one returns.
        updateConnectionViews();
        if (!NetUtils.isDeviceConnected(getContext())) {
            // Since the first operand must be true, the bracket reduces to not subscribed: the
            // connection dialog opens once, when no device is connected and the user is not
            // subscribed, and the flag is then cleared.
            if (PageMultiDexApplication.getPreferences().isFirstReviewApp() && (!isSubscribed() || !PageMultiDexApplication.getPreferences().isFirstReviewApp())) {
                PageMultiDexApplication.getPreferences().setFirstReviewApp(false);
                showConnectDialog();
            }
        }

        // Ads are switched on again every time this screen resumes.
        PageMultiDexApplication.setAdsEnabled(true);
    }

    /**
     * Each click handler installs a ripple-complete listener, and the key is sent from that
     * listener once the ripple animation ends.
     */
    @OnClick
    public void btnBackClicked() {
        binding.btnBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_back");
                sendKey(KeyValue.BACK);

            }
        });

    }


    @OnClick
    public void btnDownClicked() {
        binding.btnDown.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_down");
                sendKey(KeyValue.DOWN);
            }
        });
    }

    @OnClick
    public void btnFwdClicked() {
        binding.btnFwd.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_skip_after");
                sendKey(KeyValue.FWD);
            }
        });
    }

    @OnClick
    public void btnHeaderCastClicked() {
        // The header cast button toggles: disconnect dialog when connected, connection dialog when
        // not.
        binding.headerLayout.headerCastButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_connect");

                if (NetUtils.isDeviceConnected(getContext())) {
                    showDisconnectDialog();
                } else {
                    showConnectDialog();

                }

            }
        });
    }

    @OnClick
    public void btnHeaderPremiumClicked() {
        binding.headerLayout.headerPremiumButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_diamond");

                // Premium users only get a toast; others are sent to the premium page.
                if (PageMultiDexApplication.isPremiumUser()) {
                    Toast.makeText(getContext(), getResources().getString(com.calbedor.rokuvoiceremotecontrol.screenmirroring.R.string.premium_button_desc_02), Toast.LENGTH_SHORT).show();
                } else {
                    openNotificationTarget("remote_control_page");
                }
            }
        });
    }

    @OnClick
    public void btnHomeClicked() {
        binding.btnHome.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_home");

                sendKey(KeyValue.HOME);
            }
        });
    }

    @OnClick
    public void btnInfoClicked() {
        binding.btnInfo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_info");
                sendKey(KeyValue.INFO);
            }
        });
    }

    @OnClick
    public void btnLeftClicked() {
        binding.btnLeft.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                sendKey(KeyValue.LEFT);
            }
        });
    }

    @OnClick
    public void btnMuteClicked() {
        binding.btnMute.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_mute");
                sendKey(KeyValue.VOLUME_MUTE);
            }
        });
    }

    @OnClick
    public void btnOkClicked() {
        binding.btnOk.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_ok");
                sendKey(KeyValue.SELECT);
            }
        });
    }

    @OnClick
    public void btnPlayClicked() {
        binding.btnPlay.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_pause");
                sendKey(KeyValue.PLAY);


            }
        });
    }

    @OnClick
    public void btnPowerClicked() {
        binding.btnPower.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_power");
                // Goes through the device query rather than sending a fixed power key.
                onPowerClicked();

            }
        });
    }

    @OnClick
    public void btnReplayClicked() {
        binding.btnReplay.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_replay");
                // Sends the instant-replay key under the constant name as it is spelled.
                sendKey(KeyValue.INTANT_REPLAY);
            }
        });
    }

    @OnClick
    public void btnRevClicked() {
        binding.btnRev.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_skip_before");
                sendKey(KeyValue.REV);
            }
        });
    }

    @OnClick
    public void btnRightClicked() {
        binding.btnRight.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Left, right and up send their keys without an analytics event, unlike most other
                // buttons.
                sendKey(KeyValue.RIGHT);
            }
        });
    }

    @OnClick
    public void btnSearchByTextClicked() {
        binding.btnSearchByText.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_text");

                // Hands off to the gated search flow; no key is sent here directly.
                searchByText();
            }
        });
    }

    @OnClick
    public void btnSearchByVoiceClicked() {
        binding.btnSearchByVoice.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_voice");
                // Hands off to the gated voice flow, which may ask for permissions first.
                searchByVoice();
            }
        });
    }

    @OnClick
    public void btnUpClicked() {
        binding.btnUp.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                sendKey(KeyValue.UP);
            }
        });
    }

    @OnClick
    public void btnVolumeDownClicked() {
        binding.btnVolumeDown.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_volume_down");
                // Volume keys go through sendKey like the others, so they also vibrate when that
                // preference is on.
                sendKey(KeyValue.VOLUME_DOWN);
            }
        });
    }

    @OnClick
    public void btnVolumeUpClicked() {
        binding.btnVolumeUp.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AnalyticsLogger.logSelectButton("remote_control_page", "screen", "btn_volume_up");
                sendKey(KeyValue.VOLUME_UP);
            }
        });
    }


}
