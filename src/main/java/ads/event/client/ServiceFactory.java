/*
 * Builds a new c42 on every zzb call from a Context, an eh1 and a yl0. The context and config come
 * from their providers' zzb. The clock comes from casting clockProvider to cu0 and calling a(), so
 * any other provider type throws ClassCastException.
 */
package ads.event.client;

import android.content.Context;

import ads.event.client.aq3;
import ads.event.client.c42;
import ads.event.client.cu0;
import ads.event.client.eh1;
import ads.event.client.nq3;
import ads.event.client.yl0;

/** A factory for {@link c42} instances. */
public final class ServiceFactory implements aq3 {
  public final nq3<Context> contextProvider;
  public final nq3<eh1> configProvider;
  public final nq3<yl0> clockProvider;

  public ServiceFactory(
      nq3<Context> contextProvider,
      nq3<eh1> configProvider,
      nq3<yl0> clockProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object zzb() {
    Context context = contextProvider.zzb();
    eh1 config = configProvider.zzb();
    yl0 clock = ((cu0) clockProvider).a();

    Object service = new c42(context, config, clock);
    return service;
  }
}
