package unnamed;
import okhttp3.internal.HostnamesKt;

/**
 * Holds the host in canonical form, so equals compares canonical names.
 */
public final class HostAndPort {
    public final String host;
    public final int port;

    public HostAndPort(String str, int i) {
        str.getClass();
        String strB = HostnamesKt.toCanonicalHost(str);
        if (strB == null) {
            Logger3.fail("unexpected hostname: ".concat(str));
            // If fail returns, throw null raises NullPointerException, so an invalid host never
            // produces an instance.
            throw null;
        }
        this.host = strB;
        // -1 means unspecified and becomes 443. Otherwise only 1 to 65535 is accepted.
        if (i == -1) {
            i = 443;
        } else if (1 > i || i >= 65536) {
            Logger3.fail(StringConcat.concat(i, "unexpected port: "));
            throw null;
        }
        this.port = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HostAndPort) {
            HostAndPort hostAndPort = (HostAndPort) obj;
            if (hostAndPort.host.equals(this.host) && hostAndPort.port == this.port) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, keeping equal instances' hashes equal.
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        int port = this.port;
        String str = this.host;
        // the default port is left out
        if (port == 443) {
            return str;
        }
        return new StringBuilder(str).append(':').append(port).toString();
    }
}
