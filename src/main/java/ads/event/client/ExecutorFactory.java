/*
 * Each zzb call pairs the current jb1 from serviceProvider with the current Executor from
 * executorProvider in a new he1, returned as a plain Object. Both providers are asked on every
 * call.
 */
package ads.event.client;

import ads.event.client.aq3;
import ads.event.client.he1;
import ads.event.client.jb1;
import ads.event.client.nq3;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements aq3 {
  public final nq3<jb1> serviceProvider;
  public final nq3<Executor> executorProvider;

  public ExecutorFactory(
      nq3<jb1> serviceProvider, nq3<Executor> executorProvider) {
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object zzb() {
    Object e = new he1<>(serviceProvider.zzb(), executorProvider.zzb());
    return e;
  }
}
