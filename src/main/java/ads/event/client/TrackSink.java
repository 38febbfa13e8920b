/*
 * Takes its context, output and id generator in init, then sample bytes through sampleData, which
 * may throw j6.
 */
package ads.event.client;

import ads.event.client.ac;
import ads.event.client.c54;
import ads.event.client.hy3;
import ads.event.client.j6;
import ads.event.client.sb;

public interface TrackSink {

  void init(ac context, hy3 output, c54 idGenerator);

  void sampleData(sb input, int bytesAvailable) throws j6;

  void flush();
}
