/*
 * Builds an e whose base TLS context trusts the platform's default certificate store, together
 * with e.d. Its sockets come from the socket factory of the SSLContext given to the constructor,
 * not from that base context. b opens a plain socket. i layers TLS over an existing connection and
 * then hands the new socket and host to this.b.
 */
package com.dortalor.android.datasourceadapter.http;

import com.dortalor.android.datasourceadapter.f40.e;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public final class TlsSocketFactory extends e {
    public final SSLSocketFactory socketFactory;

    public TlsSocketFactory(SSLContext sslContext) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        super(createTlsContext(), e.d);
        this.socketFactory = sslContext.getSocketFactory();
    }

    private static SSLContext createTlsContext() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        Set<TrustManager> trustManagers = new LinkedHashSet<>();
        Set<KeyManager> keyManagers = new LinkedHashSet<>();

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trust anchors.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] platformTrustManagers = trustManagerFactory.getTrustManagers();
        // The null check keeps Collections.addAll from failing. The LinkedHashSet drops duplicates
        // and keeps the order of the trust managers.
        if (platformTrustManagers != null) {
            Collections.addAll(trustManagers, platformTrustManagers);
        }

        SSLContext sslContext = SSLContext.getInstance("TLS");

        // Empty sets are passed as null. The null third argument makes init use the default
        // SecureRandom.
        sslContext.init(
                !keyManagers.isEmpty() ? keyManagers.toArray(new KeyManager[keyManagers.size()]) : null,
                !trustManagers.isEmpty() ? trustManagers.toArray(new TrustManager[trustManagers.size()]) : null,
                null
        );
        return sslContext;
    }

    @Override
    public final Socket b() throws IOException {
        return this.socketFactory.createSocket();
    }

    @Override
    public final SSLSocket i(Socket socket, String host, int port) throws IOException {
        // Passing true makes closing the TLS socket also close the socket beneath it.
        SSLSocket sslSocket = (SSLSocket) this.socketFactory.createSocket(socket, host, port, true);
        ((com.dortalor.android.datasourceadapter.f40.a) this.b).e(sslSocket, host);
        return sslSocket;
    }
}
