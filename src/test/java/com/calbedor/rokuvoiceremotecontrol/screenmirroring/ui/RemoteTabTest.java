/*
 * Runs MainActivity under Robolectric against three local ECP TVs on loopback addresses, works the
 * device picker and the Remote tab's buttons, touchpad, power, text and voice search, and checks
 * what the first TV recorded: its keys, typed text and power mode. Setup starts every TV before
 * the activity is built, so the discovery addresses are in place when the app starts. Teardown
 * clears the static singletons, the remote-config defaults and the search counters, because these
 * outlive a single test. Most tests connect to "Living Room TV", the first TV's row, through
 * Picker.connect, then wait on the TV's growing key log with waitUntil.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Picker.waitUntil;
import static com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.RewardDialog;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.fragment.RemoteFragment;
import com.connectsdk.discovery.DiscoveryManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads.DevicePrefs;
import app.belnolor.fragments.DeviceConnectFragment;
import app.dialog.KeyboardDialog;
import app.network.device.CastDeviceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.EcpTv;

/** Connecting a TV from the header cast button, and the Remote tab's jobs, against stand-in TVs. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTabTest {
    /**
     * Holds every TV started in setup so teardown can stop each one. tv is the first TV, the one
     * the tests connect to and read keys from.
     */
    private final List<EcpTv> tvs = new ArrayList<>();
    private EcpTv tv;
    private MainActivity main;
    private RemoteFragment remote;

    @Before
    public void startTvAndApp() throws Exception {
        tv = EcpTv.start("127.0.0.1", 8060, "stubs/standin/ecp-tv.txt", 0);
        tvs.add(tv);
        // The second TV gets its description from a temporary file that Picker.description writes,
        // naming it "Bedroom TV".
        tvs.add(EcpTv.start("127.0.0.2", 8060, Picker.description("name=Bedroom TV", "serial=YN00BR000002"), 0));
        // The third TV has an empty name. The picker test expects it to be left out of the list.
        tvs.add(EcpTv.start("127.0.0.3", 8060, Picker.description("name=", "serial=YN00NN000003"), 0));
        // Lists host:ssdpPort for all three TVs, comma separated, with each port read from its
        // running TV. It is set before MainActivity is built below.
        System.setProperty("ssdp.address", "127.0.0.1:" + tvs.get(0).ssdpPort() + ",127.0.0.2:" + tvs.get(1).ssdpPort()
                + ",127.0.0.3:" + tvs.get(2).ssdpPort());
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work posted during setup run, so the content fragment is in place for the
        // lookup on the next line.
        ShadowLooper.idleMainLooper();
        // On start the content slot holds the Remote tab's fragment. The touchpad test looks it up
        // again after switching tabs.
        remote = (RemoteFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
    }

    @After
    public void stopAll() {
        // Static state survives from one test to the next, so discovery and the CastDeviceManager
        // singleton are dropped here. The function-case defaults are emptied so one test's gate
        // does not carry into the next. The free and reward counters are zeroed for the same
        // reason.
        DiscoveryManager.destroy();
        CastDeviceManager.instance = null;
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        PageMultiDexApplication.getPreferences().setCountFreeSearchByText(0);
        PageMultiDexApplication.getPreferences().setCountFreeSearchByVoice(0);
        PageMultiDexApplication.getPreferences().setCountRewardSearchByText(0);
        // Stops each TV so the next test's setup can start TVs on the same addresses and port 8060
        // again.
        for (EcpTv each : tvs) {
            each.stop();
        }
    }

    /**
     * Connects to the first TV by its row name, opening the picker from the header cast button if
     * it is not already open.
     */
    private void connect() {
        Picker.connect(main, main.findViewById(R.id.btnHeaderCast), "Living Room TV");
    }

    /** Closes the picker if the first run opened it. */
    private void closePicker() {
        // Drains posted work first, so a picker whose show is still queued is found and dismissed
        // rather than missed.
        ShadowLooper.idleMainLooper();
        if (Picker.shown(main) != null) {
            Picker.shown(main).dismiss();
            ShadowLooper.idleMainLooper();
        }
        assertNull(Picker.shown(main));
    }

    /**
     * Waits until at least from + count keys have arrived, then returns every key from index from
     * to the end. More than count can come back. For example, keysAfter(7, 0) after seven sends
     * returns all seven, and an extra key would make an equality assertion fail.
     */
    private List<String> keysAfter(int count, int from) {
        waitUntil(count + " keys on the TV", () -> tv.keys().size() >= from + count);
        return tv.keys().subList(from, tv.keys().size());
    }

    /**
     * Sets the remote-config default for BIG_SUBSCRIPTION_FUNCTION_CASE to a JSON object keyed by
     * button (btn_text or btn_voice). Each entry holds a case and, depending on the case, a trial
     * or reward limit.
     */
    private static void functionCase(String json) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("BIG_SUBSCRIPTION_FUNCTION_CASE", json));
    }

    /**
     * Returns the resource id that the header cast image's drawable was created from, read through
     * Robolectric's shadow, so it can be compared with R.drawable.ic_connect.
     */
    private static int iconOf(View root) {
        return shadowOf(((android.widget.ImageView) root.findViewById(R.id.ivHeaderCast)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickerListsNamedTvsAndConnectsAndDisconnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The picker shows the Wi-Fi name. Location permission is granted, and the active network
        // is made a connected Wi-Fi link. The SSID is also set in both the connection info and a
        // scan result, so the picker can find the name "HomeNet".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifi = wifiManager.getConnectionInfo();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifiManager).setConnectionInfo(wifi);
        ScanResult network = new ScanResult();
        network.SSID = "HomeNet";
        shadowOf(wifiManager).setScanResults(Collections.singletonList(network));

        // Closes any picker first, so the unconditional tap below opens a fresh one.
        closePicker();
        tap(main.findViewById(R.id.btnHeaderCast));
        DeviceConnectFragment picker = Picker.shown(main);
        assertNotNull(picker);
        assertEquals("HomeNet", picker.binding.wifiNameText.getText().toString());
        // Waits for exactly two rows. The nameless third TV is given further time below before the
        // list is checked.
        waitUntil("two TVs listed", () -> Picker.rows(picker).size() == 2);
        // the third TV answers no name: its device info comes back, and it is still not listed
        long later = System.currentTimeMillis() + 2000;
        // Uses waitUntil as a clock: it loops for 2 s while running the main looper, so the
        // nameless TV's reply can arrive and be handled.
        waitUntil("its device info", () -> System.currentTimeMillis() > later);
        List<String> rows = Picker.rows(picker);
        Collections.sort(rows);
        // Sorting makes the check independent of the order in which the TVs answered.
        assertEquals(Arrays.asList("Bedroom TV", "Living Room TV"), rows);

        connect();
        assertNull(Picker.shown(main));
        assertEquals("http://127.0.0.1:8060", DevicePrefs.getIpAddress(app));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "ACTION_DEVICE_CONNECTED".equals(i.getAction())));
        assertEquals("Living Room TV", CastDeviceManager.getInstance(app).getDevice().getFriendlyName());
        // the broadcast goes out before the TV is ready (slips: may be meant), so the icon
        // follows on the tab's next showing
        tap(main.findViewById(R.id.btnChannel));
        tap(main.findViewById(R.id.btnRemote));
        assertEquals(R.drawable.ic_connect, iconOf(main.getWindow().getDecorView()));

        // Once connected, the header button asks to disconnect instead of opening the picker.
        // Confirming clears the device and shows the picker again.
        tap(main.findViewById(R.id.btnHeaderCast));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to disconnect from Living Room TV?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(CastDeviceManager.getInstance(app).getDevice());
        assertNotNull(Picker.shown(main));
    }

    @Test
    public void keyButtonsSendTheirKeysAndVibrate() {
        DevicePrefs.setVibrationWhileControlling(main, true); // the Setting tab's toggle (which buzzes itself)
        connect();
        // The buttons pair by index with the ECP key names they send. For example, btnOk sends
        // "Select", btnReplay sends "InstantReplay" and btnMute sends "VolumeMute".
        int[] buttons = {R.id.btnHome, R.id.btnBack, R.id.btnInfo, R.id.btnOk, R.id.btnUp, R.id.btnDown, R.id.btnLeft,
                R.id.btnRight, R.id.btnReplay, R.id.btnRev, R.id.btnFwd, R.id.btnPlay, R.id.btnMute, R.id.btnVolumeUp,
                R.id.btnVolumeDown};
        List<String> expected = Arrays.asList("Home", "Back", "Info", "Select", "Up", "Down", "Left", "Right",
                "InstantReplay", "Rev", "Fwd", "Play", "VolumeMute", "VolumeUp", "VolumeDown");
        int from = tv.keys().size();
        for (int i = 0; i < buttons.length; i++) {
            // Each tap waits until the log grows past its own index. This keeps the keys in tap
            // order, so the list can be compared as a whole afterwards.
            int sent = from + i;
            tap(remote.getView().findViewById(buttons[i]));
            waitUntil("key " + expected.get(i), () -> tv.keys().size() > sent);
        }
        assertEquals(expected, keysAfter(buttons.length, from));
        // The vibrator shadow reports the length of the last vibration, 200 ms for a key press.
        assertEquals(200, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void notConnectedAKeyOpensThePickerAndSendsNothing() {
        closePicker();
        tap(remote.getView().findViewById(R.id.btnHome));
        assertNotNull(Picker.shown(main));
        // Runs the looper a full second so any queued send would have gone out. The TV's key log
        // must still be empty.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.emptyList(), tv.keys());
    }

    @Test
    public void touchpadTapSelectsAndFlingSendsItsDirection() {
        closePicker();
        // The Setting tab's touchpad toggle switches the Remote tab to its touchpad. The fragment
        // is looked up again after returning, because the content slot may now hold a new
        // instance.
        tap(main.findViewById(R.id.btnSetting));
        tap(main.findViewById(R.id.btnTouchpad));
        tap(main.findViewById(R.id.btnRemote));
        remote = (RemoteFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
        connect();
        View pad = remote.binding.touchpadControlLayout;
        assertEquals(View.VISIBLE, pad.getVisibility());
        int from = tv.keys().size();
        // The tap is a down and an up at the same point 50 ms apart, which is expected to send
        // Select. The fling starts a second later with its own down time and goes from y=300 to
        // y=0 in 30 ms while x drifts only 60. The vertical motion dominates, so Up is expected.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        keysAfter(1, from);
        t += 1000;
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 140, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 160, 0, 0));
        assertEquals(Arrays.asList("Select", "Up"), keysAfter(2, from));
    }

    @Test
    public void powerAsksBeforeTurningOffAndTurnsOnAtOnce() {
        connect();
        // The first press, with the TV on, asks before sending anything. Once confirmed, the TV's
        // power mode becomes "Ready".
        tap(remote.getView().findViewById(R.id.btnPower));
        waitUntil("power dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Collections.emptyList(), tv.keys());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("PowerOff", () -> "Ready".equals(tv.powerMode()));
        Dialog before = ShadowDialog.getLatestDialog();
        // With the TV off, the second press sends PowerOn straight away. The same latest dialog
        // shows that no new dialog was opened.
        tap(remote.getView().findViewById(R.id.btnPower));
        waitUntil("PowerOn", () -> "PowerOn".equals(tv.powerMode()));
        assertEquals(Arrays.asList("PowerOff", "PowerOn"), tv.keys());
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void textAndVoiceGatingByFunctionCase() {
        connect();
        View text = remote.getView().findViewById(R.id.btnSearchByText);
        // only_reward: the reward offer; no ad fills, so the wait for one ends without the keyboard
        functionCase("{\"btn_text\":{\"case\":\"only_reward\"}}");
        tap(text);
        RewardDialog offer = (RewardDialog) ShadowDialog.getLatestDialog();
        tap(offer.findViewById(R.id.btnWatchAds));
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        // Runs 21 s of looper time so the wait for an ad ends. The progress dialog closes and no
        // later dialog, such as the keyboard, replaces it.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertFalse(waiting.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == waiting);
        // use_function: free uses up to the trial count, then the paywall
        functionCase("{\"btn_text\":{\"case\":\"use_function\",\"number_trial_function\":1}}");
        tap(text);
        KeyboardDialog keyboard = (KeyboardDialog) ShadowDialog.getLatestDialog();
        keyboard.dismiss();
        tap(text);
        assertTrue(ShadowDialog.getLatestDialog() == keyboard);
        assertEquals(SubSplashPageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // hybrid: rewards up to the limit, then the paywall once and the count starts again
        functionCase("{\"btn_text\":{\"case\":\"hybrid\",\"number_hybrid_reward\":1}}");
        tap(text);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Puts the reward count at the hybrid limit of 1 directly. The next tap then goes to the
        // paywall and resets the count to 0.
        PageMultiDexApplication.getPreferences().setCountRewardSearchByText(1);
        tap(text);
        assertEquals(SubSplashPageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, PageMultiDexApplication.getPreferences().getCountRewardSearchByText());
        // the voice button passes the same gate on its own counters
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Voice runs the same use_function gate: the first tap starts speech recognition and the
        // second starts the paywall.
        functionCase("{\"btn_voice\":{\"case\":\"use_function\",\"number_trial_function\":1}}");
        View voice = remote.getView().findViewById(R.id.btnSearchByVoice);
        tap(voice);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(main).getNextStartedActivity().getAction());
        tap(voice);
        assertEquals(SubSplashPageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets use_function with no trial count before connecting, then opens the keyboard from the
     * text search button.
     */
    private KeyboardDialog openKeyboard() {
        functionCase("{\"btn_text\":{\"case\":\"use_function\"}}");
        connect();
        tap(remote.getView().findViewById(R.id.btnSearchByText));
        return (KeyboardDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void keyboardTypesOnTheTv() {
        KeyboardDialog keyboard = openKeyboard();
        // Submitting an empty field leaves the dialog open.
        keyboard.binding.submitButton.performClick();
        assertTrue(keyboard.isShowing());
        // Each character is appended only after the previous one reached the TV, so the keys
        // arrive in order. A space is sent as "Lit_ ".
        for (String c : new String[]{"h", "i", " ", "#"}) {
            int typed = tv.keys().size();
            keyboard.binding.inputText.append(c);
            waitUntil("typed " + c, () -> tv.keys().size() > typed);
        }
        // Replacing "hi #" with "hi " sends one Backspace for the removed "#". Appending "5" then
        // sends Lit_5.
        keyboard.binding.inputText.setText("hi ");
        keyboard.binding.inputText.append("5");
        // Waits for those six keys before submitting, so Enter is last and the TV's text reads "hi
        // 5".
        keysAfter(6, 0);
        keyboard.binding.submitButton.performClick();
        assertEquals(Arrays.asList("Lit_h", "Lit_i", "Lit_ ", "Lit_#", "Backspace", "Lit_5", "Enter"), keysAfter(7, 0));
        assertEquals("hi 5", tv.text());
        assertFalse(keyboard.isShowing());
    }

    @Test
    public void keyboardSendsOnlyWhatIsInsertedInsideTheText() {
        KeyboardDialog keyboard = openKeyboard();
        keyboard.binding.inputText.append("h");
        keyboard.binding.inputText.append("i");
        keysAfter(2, 0);
        // Inserting in the middle of the text sends only the inserted characters: "X" becomes
        // Lit_X.
        keyboard.binding.inputText.getText().insert(1, "X");
        keysAfter(3, 0);
        // a paste inside the text
        keyboard.binding.inputText.getText().insert(1, "ab");
        // The two pasted characters go out as a single Lit_ab key, not one key per character.
        assertEquals(Arrays.asList("Lit_h", "Lit_i", "Lit_X", "Lit_ab"), keysAfter(4, 0));
    }

    @Test
    public void voiceSearchTypesTheFirstResult() {
        functionCase("{\"btn_voice\":{\"case\":\"use_function\"}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        connect();
        tap(remote.getView().findViewById(R.id.btnSearchByVoice));
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        // Opening voice search uses one free voice search, so the count becomes 1.
        assertEquals(1, PageMultiDexApplication.getPreferences().getCountFreeSearchByVoice());
        // Two candidates come back, and only the first, "hi you", is typed on the TV letter by
        // letter.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hi you", "high you")));
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, heard);
        assertEquals(Arrays.asList("Lit_h", "Lit_i", "Lit_ ", "Lit_y", "Lit_o", "Lit_u"), keysAfter(6, 0));
        assertEquals("hi you", tv.text());
    }
}
