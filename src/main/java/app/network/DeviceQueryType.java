/*
 * The action DeviceInfoTask hands back unchanged to DeviceInfoCallback.onResult on success.
 */
package app.network;

public enum DeviceQueryType {
    query_device_info
}
