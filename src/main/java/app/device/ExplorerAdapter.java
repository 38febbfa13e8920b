package app.device;

/**
 * An abstract default implementation of the Explorer interface.  Implementations of the interface can override only those
 * methods that they require.
 */
public abstract class ExplorerAdapter implements Explorer
{
	/**
	 * None of these defaults do anything, so an override need not call super.
	 */
	@Override
	public void onStart()
	{
	}

	@Override
	public void onStop()
	{
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onResume()
	{
	}

	@Override
	public void onDeviceChanged(DeviceChangeSet deviceChangeSet, boolean syncChangeSet)
	{
	}

	@Override
	public void onSearchChanged(boolean searching)
	{
	}

	@Override
	public void onFinish()
	{
	}
}
