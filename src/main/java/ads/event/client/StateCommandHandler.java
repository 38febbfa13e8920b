package ads.event.client;

import ads.event.client.g50;
import ads.event.client.qr0;

import java.util.Map;
import java.util.Set;

public final class StateCommandHandler implements g50 {

  @Override
  public void a(Object ad, Map assets) {
    qr0 rvc = (qr0)ad;
    // Only the first key found, checked as start, stop, then cancel, is acted on; the values are
    // ignored.
    Set keys = assets.keySet();
    // Forward a start, stop or cancel command to the controller returned by l0().
    if (keys.contains("start")) {
      rvc.l0().i();
    } else if(keys.contains("stop")) {
      rvc.l0().k();
    } else if(keys.contains("cancel")) {
      rvc.l0().j();
    }
  }
}
