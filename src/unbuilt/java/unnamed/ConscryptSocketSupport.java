/*
 * Adapts TLS sockets to Conscrypt. A single static check at class load decides whether Conscrypt
 * is usable. For sockets Conscrypt owns, configureTls turns on session tickets and installs the
 * ALPN protocol list, and getSelectedProtocol reads back the protocol that was negotiated.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketSupport implements TlsSocketAdapter {
    public static final ConscryptSupportFactory helper = new ConscryptSupportFactory();
    public static final boolean conscryptAvailable;

    static {
        boolean available = false;
        // Loading the Version class without initializing it first probes for Conscrypt on the
        // classpath. The availability and version checks run only if that load succeeds, and a
        // missing class leaves the flag false.
        try {
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptVersionCheck.isSupportedVersion()) {
                available = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Conscrypt is not on the classpath
        }
        conscryptAvailable = available;
    }

    @Override
    public final boolean isConscrypt(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final boolean isAvailable() {
        return conscryptAvailable;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        if (isConscrypt(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        // Sockets that Conscrypt does not own report no selected protocol.
        return null;
    }

    @Override
    public final void configureTls(SSLSocket socket, String str, List list, TlsExtension extension) {
        // Forces a NullPointerException for a null protocol list, even when the socket is not a
        // Conscrypt socket.
        list.getClass();
        if (isConscrypt(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            TlsPlatform platform = TlsPlatform.INSTANCE;
            List protocolNames = ProtocolNames.toAlpnNames(list);

            // An empty template lets toArray allocate a String array of the right size.
            String[] template = new String[0];

            Conscrypt.setApplicationProtocols(socket, (String[]) protocolNames.toArray(template));
        }
    }
}
