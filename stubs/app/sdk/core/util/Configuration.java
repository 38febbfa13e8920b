/*
 * Stand-in for the discovery SDK's settings holder (not served here): named values.
 */
package app.sdk.core.util;

import java.util.HashMap;

public class Configuration extends HashMap<String, Object> {
}
