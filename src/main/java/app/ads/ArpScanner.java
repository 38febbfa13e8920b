/*
 * Reads the kernel's ARP table into ArpEntry objects and checks each entry for reachability. It
 * also reads the Wi-Fi hotspot state by calling WifiManager's getWifiApState through reflection.
 * The WifiManager is fetched once in the constructor, and the hotspot methods share it.
 */
package app.ads;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.model.ArpEntry;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;

public class ArpScanner {

    public Context context;
    public final WifiManager wifiManager;

    public ArpScanner(Context context) {
        this.context = context;

        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Splits each /proc/net/arp line on runs of spaces. It keeps only rows whose fourth field has
     * the six colon-separated pairs of a MAC address, which also drops the header row. Each kept
     * address gets a blocking isReachable probe of up to timeoutMS, so a scan can take roughly
     * entries × timeoutMS.
     */
    public ArrayList<ArpEntry> scanArpTable(boolean ignoreOffline, int timeoutMS) {
        
        ArrayList<ArpEntry> data = new ArrayList<>();

        BufferedReader bufRead = null;
        try {
            String line;
            bufRead = new BufferedReader(new FileReader("/proc/net/arp"));
            while ((line = bufRead.readLine()) != null) {
                String[] items = line.split(" +");
                if(items != null && items.length >= 4 && items[3].matches("..:..:..:..:..:..")) {
                    InetAddress address = InetAddress.getByName(items[0]);
                    boolean reachable = address.isReachable(timeoutMS);
                    if(ignoreOffline && !reachable) {
                        continue;
                    }
                    data.add(new ArpEntry(items[0], items[3], items[5], reachable));
                }
            }
        } catch (Exception e) {
            // Any exception ends the whole scan, and the entries gathered before it are still
            // returned.
            Log.e(this.getClass().toString(), e.toString());
        } finally {
            try {
                if (bufRead != null) {
                    bufRead.close();
                }
            } catch (IOException e) {
                Log.e(ArpScanner.class.toString(), e.getMessage());
            }

        }

        return data;
    }

    /**
     * Gets the state of Wi-Fi Hotspot.
     *
     * @return the current state, or {@link WifiApState#WIFI_AP_STATE_FAILED} if it can't be read
     * @see #isWifiApEnabled()
     */
    public WifiApState getWifiApState() {
        try {
            Method method = wifiManager.getClass().getMethod("getWifiApState");

            int tmp = ((Integer) method.invoke(wifiManager)).intValue();
            // values of 10 and above are mapped back onto the enum's range
            if (tmp >= 10) {
                // For example, a reported 13 becomes 3, so it can be used as an index into the
                // enum's constants.
                tmp = tmp - 10;
            }
            // Indexes the enum constants by ordinal. A value outside their range throws, and the
            // catch below turns that into WIFI_AP_STATE_FAILED.
            return WifiApState.class.getEnumConstants()[tmp];
        } catch (Exception e) {
            Log.e(ArpScanner.class.toString(), "", e);
            return WifiApState.WIFI_AP_STATE_FAILED;
        }
    }

    /**
     * Return whether Wi-Fi Hotspot is enabled or disabled.
     *
     * @return {@code true} if Wi-Fi Hotspot is enabled
     * @see #getWifiApState()
     */
    public boolean isWifiApEnabled() {
        return getWifiApState() == WifiApState.WIFI_AP_STATE_ENABLED;
    }
}
