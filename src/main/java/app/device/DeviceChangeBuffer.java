package app.device;

import app.model.ServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects pending {@link ServiceInfo} changes in a {@link DeviceChangeSet} until they are drained.
 */
public class DeviceChangeBuffer
{
	/**
	 * The current set of pending device changes known to the buffer.
	 */
	public DeviceChangeSet changes;

	/**
	 * Set when the buffer has been drained; cleared by the next call to {@link #applyChanges(List)}.
	 */
	public boolean         dirty;

	/**
	 * Construct a new DeviceChangeBuffer instance.
	 */
	public DeviceChangeBuffer()
	{
		// Starts with an empty change set and dirty false, so applyChanges returns false until
		// drain() has run once.
		reset();
	}

	/**
	 * Add the given service to the set of changes contained in this buffer.
	 *
	 * @param service The service to add.
	 * @return The result of {@link #applyChanges(List)} for the single service.
	 */
	public synchronized boolean addChange(ServiceInfo service)
	{
		List<ServiceInfo> s = new ArrayList<ServiceInfo>();
		s.add(service);
		return applyChanges(s);
	}

	/**
	 * Process the given list of {@link ServiceInfo}s, adding them to the accumulated set of changes for this buffer
	 * instance.
	 *
	 * @param services The services to process.
	 * @return True if the buffer had been drained since the last call, false otherwise.
	 */
	public synchronized boolean applyChanges(List<ServiceInfo> services)
	{
		// services must not be null. An addition only cancels a pending removal with the same
		// service ID; otherwise it is recorded as added.
		for (ServiceInfo service : services)
		{
			// a pending removal of this service is cancelled instead of recording an addition
			if (changes.removed.contains(service.serviceId))
				changes.removed.remove(service.serviceId);
			else
				// otherwise, just add it
				changes.added.add(service);
		}

		// Returns true once per drain(). For example: drain(), then addChange(a) gives true, then
		// addChange(b) gives false.
		if (dirty)
		{
			// clear the flag set by drain()
			dirty = false;
			return true;
		}
		else
			return false;
	}

	/**
	 * Reinitialize the buffer, clearing the current changes and resetting the dirty flag to false.
	 */
	public synchronized void reset()
	{
		changes = new DeviceChangeSet();
		dirty = false;
	}

	/**
	 * Drain the current buffer, returning a {@link DeviceChangeSet} instance for the current batch of changes.  This
	 * also marks the buffer as dirty.
	 *
	 * @return A DeviceChangeSet containing the current set of changes into the buffer, if any.
	 */
	public synchronized DeviceChangeSet drain()
	{
		DeviceChangeSet ret = changes;
		// A fresh set is swapped in, so later applyChanges calls do not touch the returned batch.
		changes = new DeviceChangeSet();
		dirty = true;
		return ret;
	}
}
