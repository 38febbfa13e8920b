/*
 * Builds a new c52 on every zzb call from the current Context and lo1 values. Both providers are
 * asked again on each call, so what two results share depends on those providers.
 */
package ads.event.client;

import android.content.Context;

import ads.event.client.aq3;
import ads.event.client.c52;
import ads.event.client.lo1;
import ads.event.client.nq3;

/** A factory for {@link c52} instances. */
public final class ConnectionFactory implements aq3<c52> {
  public final nq3<Context> contextProvider;
  public final nq3<lo1> settingsProvider;

  public ConnectionFactory(nq3<Context> contextProvider, nq3<lo1> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final c52 zzb() {
    Context context = contextProvider.zzb();
    lo1 settings = settingsProvider.zzb();

    c52 connection =
        new c52(
            context ,
            settings);
    return connection;
  }
}
