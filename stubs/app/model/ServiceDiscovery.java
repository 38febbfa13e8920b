/*
 * Stand-in for the discovery SDK's discovery-callback service (app.model.ServiceDiscovery; not
 * served here): the Thrift client for a discovery callback and the factory that makes it.
 */
package app.model;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;

public final class ServiceDiscovery {
    private ServiceDiscovery() {
    }

    /** A client of a discovery callback. */
    public interface DiscoveryCallbackClient {
    }

    public static class DiscoveryRequest extends TServiceClient implements DiscoveryCallbackClient {
        public DiscoveryRequest(TProtocol in, TProtocol out) {
            super(in, out);
        }

        public static class DiscoveryRequestFactory implements TServiceClientFactory<DiscoveryRequest> {
            @Override
            public DiscoveryRequest getClient(TProtocol prot) {
                return new DiscoveryRequest(prot, prot);
            }

            @Override
            public DiscoveryRequest getClient(TProtocol in, TProtocol out) {
                return new DiscoveryRequest(in, out);
            }
        }
    }
}
