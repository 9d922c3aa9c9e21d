/*
 * TLS socket adapter built on android.net.ssl.SSLSockets. It checks socket support, reports ECH
 * availability by SDK level and reads the agreed ALPN protocol. It also configures sockets with
 * session tickets, ALPN and optional ECH.
 */
package unnamed;
import okio.ByteString;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class SslSocketAdapter implements TlsSocketAdapter
{
    @Override
    public final boolean isSupportedSocket(final SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }
    
    @Override
    public final boolean isEchAvailable() {
        final PlatformRegistry platform = PlatformRegistry.a;
        // ECH counts as available only on SDK level 37 and above.
        return Build.VERSION.SDK_INT >= 37;
    }
    
    @Override
    public final String getAlpnProtocol(final SSLSocket sslSocket) {
        final String applicationProtocol = sslSocket.getApplicationProtocol();
        // Both null and the empty string, which SSLSocket returns when no protocol was agreed, are
        // reported as null.
        if (applicationProtocol != null && !applicationProtocol.equals("")) {
            return applicationProtocol;
        }
        return null;
    }
    
    @Override
    public final void configureSocket(final SSLSocket sslSocket, final String s, final List list, final ByteString byteString3) {
        list.getClass();
        SSLSockets.setUseSessionTickets(sslSocket, true);
        SSLParameters sslParameters;
        try {
            sslParameters = sslSocket.getSSLParameters();
        }
        catch (final IllegalArgumentException ex) {
            // The IOException is checked but undeclared; writing throw here tells Java the branch
            // ends, so sslParameters is known to be assigned afterwards.
            throw sneakyThrow(new IOException("Android internal error", ex));
        }
        final PlatformRegistry platform = PlatformRegistry.a;
        sslParameters.setApplicationProtocols((String[])AlpnProtocols.b(list).toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
        // ECH is set only when both a host and ECH bytes are given; bytes that fail to parse leave
        // the socket without ECH, while ALPN and tickets stay set.
        if (s != null && byteString3 != null) {
            EchConfigList fromBytes = null;
            try {
                fromBytes = EchConfigList.fromBytes(byteString3.E());
            }
            catch (final InvalidEchDataException ex) {
                // invalid ECH data is ignored
            }
            if (fromBytes != null) {
                SSLSockets.setEchConfigList(sslSocket, fromBytes);
            }
        }
    }
    
    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
