// Stand-in for the media player's bandwidth meter
package ads.event.client;

public interface BandwidthEstimator {
}
