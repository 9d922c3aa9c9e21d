/*
 * Handles ALPN through the Bouncy Castle JSSE socket API. Whether the provider class is present is
 * checked once, when the class loads, and isAvailable reports that result. setAlpnProtocols writes
 * the protocol list into a BCSSLSocket's parameters, and getAlpnProtocol reads back the negotiated
 * value. Both accept only sockets that supportsAlpn approves.
 */
package unnamed;
import okio.ByteString;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcJsseAlpnSupport implements AlpnSupport {
    public static final boolean bcAvailable;
    public static final SocketAdapterFactory helper;

    static {
        helper = new SocketAdapterFactory();

        boolean installed = false;
        try {
            // initialize=false loads the provider class without running its static initializer. A
            // missing class leaves bcAvailable false and does not throw.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
                    false,
                    AppUiUtils.class.getClassLoader()
            );
            installed = true;
        } catch (ClassNotFoundException ignored) {
        }
        bcAvailable = installed;
    }

    @Override
    public boolean supportsAlpn(SSLSocket sslSocket) {
        // Returns true only for Bouncy Castle sockets.
        return sslSocket instanceof BCSSLSocket;
    }

    @Override
    public boolean isAvailable() {
        return bcAvailable;
    }

    @Override
    public String getAlpnProtocol(SSLSocket sslSocket) {
        // The caller must pass a BCSSLSocket, for example one approved by supportsAlpn, or this
        // cast throws ClassCastException.
        BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
        String protocol = bcSocket.getApplicationProtocol();
        // Both null and the empty string come back as null, so callers test only one case.
        if (protocol == null || protocol.equals("")) {
            protocol = null;
        }
        return protocol;
    }

    @Override
    public void setAlpnProtocols(SSLSocket sslSocket, String hostname, List protocols, ByteString v) {
        // Sockets of any other type are left unchanged, with no error.
        if (supportsAlpn(sslSocket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
            BCSSLParameters sslParameters = bcSocket.getParameters();

            String[] protocolArr =
                    (String[]) ProtocolUtils.copyProtocols(protocols).toArray(new String[0]);

            sslParameters.setApplicationProtocols(protocolArr);
            bcSocket.setParameters(sslParameters);
        }
    }
}
