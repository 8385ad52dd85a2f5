/*
 * Wraps a factory and postpones choosing the concrete TlsPlatform until the first socket the
 * factory accepts. From then on the delegate is cached and handles protocol configuration and
 * selection for every later socket, even ones the factory would not match. matchesSocket, by
 * contrast, asks the factory afresh each time.
 */
package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public final class DelegatingPlatform implements TlsPlatform {

    public final DelegateFactory factory;
    /**
     * Null until a matching socket passes through one of the two methods below; after that it is
     * never replaced.
     */
    public TlsPlatform delegate;

    /**
     * Supplies both the match test and the construction of the platform for a matched socket.
     */
    public interface DelegateFactory {
        TlsPlatform createDelegate(SSLSocket sslSocket);

        boolean matchesSocket(SSLSocket sslSocket);
    }

    public DelegatingPlatform(DelegateFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean isSupported() {
        // Always true, as support is checked per socket by the factory.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        TlsPlatform tlsPlatform;
        // The lock makes racing threads create at most one delegate. The delegate is copied out so
        // that the actual call runs outside the lock.
        synchronized (this) {
            if (this.delegate == null) {
                DelegateFactory delegateFactory = this.factory;
                if (delegateFactory.matchesSocket(sslSocket)) {
                    this.delegate = delegateFactory.createDelegate(sslSocket);
                }
            }
            tlsPlatform = this.delegate;
        }
        // Until a delegate exists, no protocol is reported.
        if (tlsPlatform != null) {
            return tlsPlatform.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        TlsPlatform tlsPlatform;
        synchronized (this) {
            if (this.delegate == null) {
                DelegateFactory delegateFactory = this.factory;
                if (delegateFactory.matchesSocket(sslSocket)) {
                    this.delegate = delegateFactory.createDelegate(sslSocket);
                }
            }
            tlsPlatform = this.delegate;
        }
        // Without a delegate, the socket is left unconfigured.
        if (tlsPlatform != null) {
            tlsPlatform.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }
}
