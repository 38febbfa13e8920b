/*
 * Supplies TaskScheduler instances built from the shared ThreadPools.threadPool and a Scheduler
 * from clockProvider.
 */
package ads.event.client;

import java.util.concurrent.Executor;

public final class SchedulerSupplier implements Supplier {
	public final Provider<Executor> executorProvider;
	public final Provider<Scheduler> clockProvider;

	public SchedulerSupplier(Provider<Executor> executorProvider, Provider<Scheduler> clockProvider) {
		this.executorProvider = executorProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final Object get() {
		ThreadPool threadPool = ThreadPools.threadPool;
		Preconditions.checkNotNull(threadPool);
		Scheduler clock = clockProvider.get();
		return new TaskScheduler(threadPool, clock);
	}
}
