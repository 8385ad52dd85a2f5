/*
 * TlsPlatform for sockets that come from Conscrypt. It turns on session tickets and sets ALPN
 * protocols through Conscrypt's static API, then reads back the negotiated protocol. FACTORY lets
 * DelegatingPlatform create an instance lazily, accepting only Conscrypt sockets and only when
 * OkHttp reports Conscrypt support. It never claims socket factories and supplies no trust
 * manager.
 */
package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import org.conscrypt.Conscrypt;

import okhttp3.internal.platform.Platform;

public final class ConscryptPlatform implements TlsPlatform {
    public static final DelegatingPlatform.DelegateFactory FACTORY = new DelegatingPlatform.DelegateFactory() {
        @Override
        public final boolean matchesSocket(SSLSocket sslSocket) {
            // Because of the short-circuit, isConscrypt is not reached when OkHttp reports
            // Conscrypt unsupported.
            return okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(sslSocket);
        }

        @Override
        public final TlsPlatform createDelegate(SSLSocket sslSocket) {
            // The socket is not inspected, and each call returns a new instance.
            return new ConscryptPlatform();
        }
    };

    @Override
    public final boolean isSupported() {
        return okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // Returns null for sockets that are not Conscrypt sockets.
        return matchesSocket(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            // Converts OkHttp's protocol list into ALPN name strings, keeping the caller's
            // preference order.
            Conscrypt.setApplicationProtocols(sslSocket, Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }
}
