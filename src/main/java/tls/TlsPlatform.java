/*
 * Contract for one TLS back end: claiming sockets or socket factories, setting ALPN before a
 * handshake and reading the negotiated protocol afterwards.
 */
package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public interface TlsPlatform {
    /**
     * Allows reflective access failures; the implementations shown here return null or read fields
     * reflectively.
     */
    X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) throws IllegalAccessException;

    boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory);

    boolean matchesSocket(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols);

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();
}
