/*
 * Stand-in for the discovery SDK's service explorer (app.device.ServiceExplorer; not served
 * here): an explorer that is handed the services exchanged with the devices it found.
 */
package app.device;

public interface ServiceExplorer extends Explorer {
}
