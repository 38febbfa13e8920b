/*
 * Stand-in for the discovery SDK's transport factory interface (not served here): what
 * transport/udp/UdpTransportFactory implements.
 */
package app.sdk.core.transport;

import app.sdk.core.model.ConnectionInfo;
import app.sdk.core.util.Configuration;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public interface TransportFactory extends CommunicationChannel {
    void setSettings(Configuration settings);

    boolean isReliable();

    boolean isSecure();

    String getScheme();

    String createServer(TServerTransport config, boolean reliable) throws TTransportException;

    void start();

    void stop();

    String toConnectionString(TTransport transport) throws TTransportException;

    ConnectionInfo parseConnectionInfo(String connectionString) throws TTransportException;

    TTransport buildTransport(TransportRequest config) throws TTransportException;

    TTransport createTransport(TransportRequest connectionSettings) throws TTransportException;

    ConnectionInfo getLocalConnectionInfo() throws TTransportException;

    TServerTransport getInput() throws TTransportException;

    TServerTransport getOutput() throws TTransportException;

    String describeConnection(ConnectionInfo connectionInfo);

    ConnectionInfo getConnectionInfo(String description, TTransport transport);
}
