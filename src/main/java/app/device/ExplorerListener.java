package app.device;

import app.model.Device;
import app.model.ServiceInfo;

/**
 * Receives device and service events from {@link Explorer} implementations.
 */
public interface ExplorerListener
{
	/**
	 * Get an instance of the {@link ExplorerFactory} associated with this explorer listener.
	 *
	 * @return An instance of the explorer factory.
	 */
	public ExplorerFactory getExplorerFactory();

	/**
	 * Add a device for the given explorer.
	 *
	 * @param explorer The explorer from which this request originates.
	 * @param device   The device to add.
	 * @return Whether the device was added.
	 */
	public boolean addDevice(Explorer explorer, Device device);

	/**
	 * Stop a particular explorer.
	 *
	 * @param explorer The explorer to stop.
	 */
	public void stopExplorer(Explorer explorer);

	/**
	 * Add the given {@link ServiceInfo} for the given explorer.
	 *
	 * @param explorer The explorer that owns the given service.
	 * @param service  The service to add.
	 * @param device   The device this service is associated with.
	 */
	public void addService(Explorer explorer, ServiceInfo service, Device device);

	/**
	 * Remove the given {@link ServiceInfo} for the given explorer.
	 *
	 * @param explorer The explorer that owns the given service.
	 * @param service  The service to remove.
	 * @param device   The device associated with this service.
	 */
	public void removeService(Explorer explorer, ServiceInfo service, Device device);

	/**
	 * Remove the given device for the given explorer.
	 *
	 * @param explorer The explorer that owns the given device.
	 * @param device   The device to remove.
	 */
	public void removeDevice(Explorer explorer, Device device);

	/**
	 * Get the explorer configuration.
	 *
	 * @return An instance of the {@link DiscoveryStore}.
	 */
	public DiscoveryStore getExplorerConfig();

	/**
	 * Start the given explorer.
	 *
	 * @param explorer The explorer to start.
	 */
	public void startExplorer(Explorer explorer);
}
