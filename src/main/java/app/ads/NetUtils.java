/*
 * Static helpers used across the app. They format dates, paths and durations, start intents for
 * URLs, email and the store listing, and query connectivity, Wi-Fi SSID and local IP addresses.
 * They also run a looping slide animation and show the rating dialog. The rating flow writes the
 * outcome to the app preferences and the analytics logger before calling back to the caller.
 * getLocalIpAddress prefers wifiAddress, which reads the application context held in
 * PageMultiDexApplication.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.dialog.AppReviewDialog;

import app.network.device.CastDeviceManager;
import app.callback.RateCallback;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class NetUtils {

    /**
     * A null date gives "". A null or empty pattern falls back to day/month/year. A new
     * SimpleDateFormat is built on each call with the default locale.
     */
    public static String formatDate(Date date, String format) {
        if (date == null) {
            return "";
        }
        if (format == null || format.equals("")) {
            format = "dd/MM/yyyy";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * Returns the text after the last slash, for example "a/b/c.mp4" gives "c.mp4". With no slash,
     * lastIndexOf gives -1 and the whole path comes back.
     */
    public static String fileName(String path) {
        int pos = path.lastIndexOf("/");
        return path.substring(pos + 1);
    }

    /**
     * Cuts at the last dot anywhere in the string, not only in the final segment: "dir.v2/file"
     * gives "dir".
     */
    public static String stripExtension(String path) {
        if (path == null) {
            return null;
        }
        int lastDot = path.lastIndexOf(".");
        if (lastDot == -1) {
            return path;
        }
        return path.substring(0, lastDot);
    }

    /**
     * Failures, such as no app handling the URI, are printed and swallowed.
     */
    public static void openUrl(Context ctx, String url) {
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. A null subject or
     * body is simply left out of the intent.
     */
    public static void sendEmail(Context ctx, String email, String subject, String content) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});

            if (subject != null) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }

            if (content != null) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, content);
            }

            ctx.startActivity(emailIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Any connected active network counts, whatever its type.
     */
    public static boolean isNetworkConnected(Context ctx) {
        ConnectivityManager conMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Moves the view from its place one full parent width to the right over 2 s, restarting
     * without end. The start and repeat callbacks keep it visible, and the end callback hides it
     * once the animation stops.
     */
    public static void startSlideAnimation(final View itemView) {
        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f
        );
        anim.setDuration(2000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                itemView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                itemView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                itemView.setVisibility(View.VISIBLE);
            }
        });
        itemView.startAnimation(anim);
    }

    /**
     * Tries the store app's URI first and falls back to the web listing. The fallback's
     * startActivity is not inside a try, so its exception reaches the caller.
     */
    public static void openStoreListing(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    /**
     * On submit, the flow clears the first-review flag, stores the rating and logs
     * "rate_"+eventName with success true. It then logs a per-rating event, optionally opens the
     * store and calls onRateSubmitted. Closing logs success false and calls onRateDismissed. For
     * example, eventName "home" with rate 3 logs "rate_home" and "rate_3_home".
     */
    public static void showRateDialog(Activity activity, String eventName, RateCallback confirmationListener) {
        new AppReviewDialog(activity, new AppReviewDialog.RatingListener() {
            @Override
            public void onSubmit(int rate, boolean navigateToStore) {
                PageMultiDexApplication.getPreferences().setFirstReviewApp(false);
                PageMultiDexApplication.getPreferences().setRatingAppIndex(rate);

                Bundle params = new Bundle();
                params.putBoolean("success", true);
                AnalyticsLogger.sendEvent("rate_" + eventName, params);

                if (rate == 1) {
                    AnalyticsLogger.logEvent("rate_1_" + eventName);
                } else if (rate == 2) {
                    AnalyticsLogger.logEvent("rate_2_" + eventName);
                } else if (rate == 3) {
                    AnalyticsLogger.logEvent("rate_3_" + eventName);
                } else if (rate == 4) {
                    AnalyticsLogger.logEvent("rate_4_" + eventName);
                } else {
                    AnalyticsLogger.logEvent("rate_5_" + eventName);
                }

                if (navigateToStore) {
                    openStoreListing(activity);
                }

                confirmationListener.onRateSubmitted();
            }

            @Override
            public void onClose() {
                Bundle params = new Bundle();
                params.putBoolean("success", false);
                AnalyticsLogger.sendEvent("rate_" + eventName, params);

                confirmationListener.onRateDismissed();
            }
        }).show();
    }

    public static boolean isDeviceConnected(Context context) {
        try {
            // Any exception thrown while querying the device manager counts as not connected.
            if (CastDeviceManager.getInstance(context).getDevice() != null && CastDeviceManager.getInstance(context).getDevice().isConnected()) {
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * The result lies in [min, max), with max excluded: (5, 10) gives 5 to 9. When min equals max
     * the bound is 0, and nextInt throws IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min)) + min;
    }

    public static String getLocalIpAddress(boolean useIPv4) {
        // The Wi-Fi address first: the TV reaches the phone there, not on another network's.
        if (useIPv4 && !wifiAddress().isEmpty()) return wifiAddress();
        try {
            // Otherwise returns the first non-loopback address of the requested family, in
            // interface enumeration order. An address counts as IPv4 when it has no colon. Any
            // failure, or no match, gives "".
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop IPv6 zone suffix
                                // For example, "fe80::1%wlan0" becomes "FE80::1".
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return "";
    }

    public static String formatDuration(long duration) {
        // Milliseconds become HH:MM:SS with hours not wrapped at 24. For example, 3,725,000 ms is
        // 3725 s, which is 1 h with 125 s left, which is 2 min 5 s, giving "01:02:05".
        int seconds = (int) (duration / 1000);

        int hours = seconds / (3600);

        int min = seconds % (3600);

        int minutes = min / 60;
        seconds = min % 60;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static String getWifiSsid(Context context) {
        String _ssid = "";

        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            return _ssid;
        }

        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null) {
            return _ssid;
        }

        // Reads the SSID only when the active network is Wi-Fi and connected or connecting. Every
        // other case leaves "" and ends on the unknown_ssid string.
        boolean connected = netInfo.isConnectedOrConnecting();
        boolean wifi = netInfo.getType() == ConnectivityManager.TYPE_WIFI;

        if (connected && wifi) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            _ssid = wifiInfo.getSSID();
            List<ScanResult> scanResults = wifiManager.getScanResults();
            if (scanResults != null) {
                // getSSID may wrap the name in quotes. A scan result matches when its SSID,
                // wrapped in quotes, equals that value, and its raw name then replaces the
                // stripped copy, keeping any inner quote characters that replace would remove.
                String ssid = _ssid.replace("\"", "");
                for (ScanResult config : scanResults) {
                    if (_ssid.equals("\"" + config.SSID + "\"")) {
                        ssid = config.SSID;
                    }
                }

                _ssid = ssid;
            } else {
                _ssid = wifiInfo.getSSID().replace("\"", "");
            }
        }

        if (_ssid.equals("")) {
            _ssid = context.getResources().getString(R.string.unknown_ssid);
        }

        return _ssid;
    }

    /** The phone's Wi-Fi IPv4 address, "" when it has none. */
    public static String wifiAddress() {
        // Wi-Fi IPv4 address built from the WifiManager connection info, read through the
        // application's stored context.
        try {
            WifiManager wifi = (WifiManager) PageMultiDexApplication.appContext.getSystemService(Context.WIFI_SERVICE);
            int ip = wifi.getConnectionInfo().getIpAddress();
            // The int holds the address low byte first, so 0x6401A8C0 gives 192.168.1.100. The
            // unsigned shift keeps the top octet positive, and 0 means no address.
            if (ip != 0) return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
        } catch (Exception ex) {
        }
        return "";
    }
}
