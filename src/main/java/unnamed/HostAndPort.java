/*
 * Value type for a host name and port, both checked and normalized when constructed. The host goes
 * through OkHttp's toCanonicalHost, and a port of -1 becomes 443. Any other port outside 1 to
 * 65535 is passed to Logger3.fail. Because equals, hashCode and toString all read these stored
 * forms, comparison and printing use the canonical host, not the text the caller passed.
 */
package unnamed;
import okhttp3.internal.HostnamesKt;

public final class HostAndPort {
    public final String host;
    public final int port;

    public HostAndPort(String host, int port) {
        // getClass() throws NullPointerException on a null host before any normalization runs.
        host.getClass();
        // toCanonicalHost returns null for host text it cannot accept, and that case is rejected
        // here.
        String canonicalHost = HostnamesKt.toCanonicalHost(host);
        if (canonicalHost == null) {
            Logger3.fail("unexpected hostname: ".concat(host));
            throw null;
        }
        this.host = canonicalHost;
        // -1 is replaced by 443, which toString later leaves out; for example, 0 or 65536 fail the
        // range check below.
        if (port == -1) {
            port = 443;
        } else if (1 > port || port >= 65536) {
            Logger3.fail(StringConcat.concat(port, "unexpected port: "));
            throw null;
        }
        this.port = port;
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
        // Uses the same two fields as equals, so equal instances always hash alike.
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        int port = this.port;
        String hostName = this.host;
        // the default port is left out
        if (port == 443) {
            return hostName;
        }
        // For example, host localhost with port 8080 prints as localhost:8080.
        return new StringBuilder(hostName).append(':').append(port).toString();
    }
}
