/*
 * Wraps Initializer.initialize() as a Callable, so it can run wherever a Callable is accepted.
 */
package ads.event.client;

import java.util.concurrent.Callable;

public final class InitializeTask implements Callable {

  public final Initializer initializer;

  public InitializeTask(Initializer initializer)
  {
    this.initializer = initializer;
  }

  @Override
  public final Object call() throws Exception {
    initializer.initialize();
    return null;
  }
}
