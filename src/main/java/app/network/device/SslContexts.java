package app.network.device;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SslContexts {

    /**
     * Creates an SSLContext for the given protocol that trusts all certificates.
     *
     * @return A new SSLContext that accepts all.
     */
    public static SSLContext createSslContext(String protocol) throws NoSuchAlgorithmException {
        final SSLContext sslContext = SSLContext.getInstance(protocol);
        initTrustAll(sslContext);
        return sslContext;
    }

    /**
     * Initialize an SSLContext, trusting all certs.
     */
    public static SSLContext initTrustAll(final SSLContext sslContext) {
        try {
            sslContext.init(null, new TrustManager[]{new TrustAllManager()}, null);
        } catch (KeyManagementException e) {
            throw new RuntimeException("Failed to initialize an SSLContext.", e);
        }

        return sslContext;
    }

    /**
     * Create a {@link TrustManager} that trusts all certs.
     */
    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }
}
