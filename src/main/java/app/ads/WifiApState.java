/*
 * Enumerates five WIFI_AP_STATE constants: disabling, disabled, enabling, enabled and failed.
 */
package app.ads;

public enum WifiApState {

	WIFI_AP_STATE_DISABLING, WIFI_AP_STATE_DISABLED, WIFI_AP_STATE_ENABLING, WIFI_AP_STATE_ENABLED, WIFI_AP_STATE_FAILED
}
