/*
 * Checks a server certificate chain for a host through Android's X509TrustManagerExtensions and
 * returns the chain that the platform verified. A CertificateException becomes an
 * SSLPeerUnverifiedException with the original as cause, thrown without a checked declaration.
 * Equality and hashing use the identity of the wrapped X509TrustManager, so wrappers around the
 * same instance are equal.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends ErrorMapper3 {

    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    @Override
    public final List checkServerTrusted(String hostName, List chain) {
        chain.getClass();
        hostName.getClass();
        X509Certificate[] cArr = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            // The auth type is passed as RSA for every chain, and hostName is passed so the
            // platform can apply host-specific trust settings.
            List checkServerTrusted = this.trustManagerExtensions.checkServerTrusted(cArr, "RSA", hostName);
            checkServerTrusted.getClass();
            return checkServerTrusted;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            // sneakyThrow itself throws; the throw keyword here only ends the method along this
            // path.
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TrustManagerWrapper) {
            // Uses reference comparison, matching the identity hash below.
            return ((TrustManagerWrapper) o).trustManager == this.trustManager;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
