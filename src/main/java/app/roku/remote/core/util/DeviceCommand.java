/*
 * Command kinds; KeyCommandCallable's failure message uses the name, as "keypress failed".
 */
package app.roku.remote.core.util;

public enum DeviceCommand {
    keypress,
    query_device_info
}
