/*
 * Supplies the Context held by an ApplicationHolder. Both get and getContext fetch it fresh on
 * each call and reject null with checkNotNull.
 */
package ads.event.client;

import android.content.Context;

public final class ContextSupplier implements Supplier
{
  public final ApplicationHolder module;

  public ContextSupplier(ApplicationHolder module)
  {
    this.module = module;
  }

	@Override
  public final Object get()
  {
    Context context = module.get();
    Preconditions.checkNotNull(context);
    return context;
  }

	public final Context getContext() {
		Context context = module.get();
		Preconditions.checkNotNull(context);
		return context;
	}

}
