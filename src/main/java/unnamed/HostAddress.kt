/*
 * Pairs a canonical host name with a resolved address. Equality, hashing and the host/address text
 * all use both.
 */
package unnamed

import java.net.InetAddress
import okhttp3.internal.toCanonicalHost

class HostAddress(hostname: String, val address: InetAddress) {

    /** Normalized host name. */
    val host: String = hostname.toCanonicalHost() ?: run {
        // A hostname that OkHttp cannot canonicalize is logged, and then construction fails with a
        // NullPointerException.
        Logger10.fail("unexpected hostname: $hostname")
        throw NullPointerException()
    }

    override fun equals(other: Any?) =
        other is HostAddress &&
        other.host == this.host &&
        other.address == this.address

    override fun hashCode() = 31 * host.hashCode() + address.hashCode()

    override fun toString() = "$host/${address.hostAddress}"
}
