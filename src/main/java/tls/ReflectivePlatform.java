/*
 * Extends OkHttp's AndroidSocketAdapter, which handles sockets of the given class, with
 * socket-factory matching and reflective extraction of a trust manager. trustManager reads the
 * factory's "sslParameters" field as paramClass. It then reads "x509TrustManager" from that object
 * and falls back to "trustManager".
 */
package tls;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.Util;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class ReflectivePlatform extends AndroidSocketAdapter {

    public final Class<? super SSLSocketFactory> sslSocketFactoryClass;
    public final Class<?> paramClass;

    public ReflectivePlatform(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> paramClass) {
        super(sslSocketClass);
        this.sslSocketFactoryClass = sslSocketFactoryClass;
        this.paramClass = paramClass;
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        // isInstance also returns false for a null factory.
        return this.sslSocketFactoryClass.isInstance(sslSocketFactory);
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        Class<?> cls = this.paramClass;
        Object sslParameters = Util.readFieldOrNull(sslSocketFactory, cls, "sslParameters");
        // Throws when the factory has no readable sslParameters field of that class, so the
        // factory should first pass matchesSocketFactory.
        Intrinsics.checkNotNull(sslParameters);
        X509TrustManager trustManager = Util.readFieldOrNull(sslParameters, X509TrustManager.class, "x509TrustManager");
        // Result is null when neither field name holds an X509TrustManager.
        if (trustManager == null) {
            trustManager = Util.readFieldOrNull(sslParameters, X509TrustManager.class, "trustManager");
        }
        return trustManager;
    }
}
