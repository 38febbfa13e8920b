/*
 * Stand-in for the discovery SDK's service base (app.service.core.BaseService; not served here): a
 * service this device runs, served through the Thrift processor it makes.
 */
package app.service.core;

import org.apache.thrift.TProcessor;

public abstract class BaseService {
    public abstract TProcessor createProcessor();

    public abstract void start();

    public abstract void stop();

    public abstract Object getServiceObject();
}
