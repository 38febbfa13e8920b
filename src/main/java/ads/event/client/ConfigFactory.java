/*
 * Each zzb call reads an i41 from configProvider and returns it wrapped with gm0.f_4 in a new he1.
 * The a41 module given to the constructor is not stored.
 */
package ads.event.client;

import ads.event.client.a41;
import ads.event.client.aq3;
import ads.event.client.gm0;
import ads.event.client.he1;
import ads.event.client.i41;
import ads.event.client.nq3;

/** A factory for {@link he1} instances. */
public final class ConfigFactory implements aq3 {
  public final nq3<i41> configProvider;

  public ConfigFactory(a41 configModule, nq3<i41> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final Object zzb() {
    i41 config = configProvider.zzb();
    Object config2 = new he1<>(config, gm0.f_4);
    return config2;
  }
}
