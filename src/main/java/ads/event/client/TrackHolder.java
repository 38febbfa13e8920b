package ads.event.client;

import ads.event.client.c5;
import ads.event.client.yt2;

/**
 * Holds a track's format together with its yt2 output; both start null.
 */
public final class TrackHolder {
  /** The format of the track. */
    public c5 format;
  public yt2 output;
}
