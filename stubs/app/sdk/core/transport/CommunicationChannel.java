/*
 * Stand-in for the discovery SDK's communication channel (not served here): channels are
 * ordered by their default settings.
 */
package app.sdk.core.transport;

public interface CommunicationChannel extends Comparable<CommunicationChannel> {
    TransportSettings getDefaultSettings();
}
