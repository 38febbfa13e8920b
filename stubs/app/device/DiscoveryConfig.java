/*
 * Stand-in for the discovery SDK's discovery settings (app.device.DiscoveryConfig; not served
 * here): named values.
 */
package app.device;

import java.util.HashMap;

public class DiscoveryConfig extends HashMap<String, String> {
}
