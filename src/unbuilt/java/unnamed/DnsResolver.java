/*
 * Resolves a host name to all of its addresses as a list, using InetAddress.getAllByName through
 * one shared instance. A NullPointerException from the lookup becomes an UnknownHostException that
 * keeps the original as its cause. Every failure is rethrown without being wrapped.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class DnsResolver implements dj5 {
    public static final DnsResolver instance;

    static {
        instance = new DnsResolver();
    }

    @Override
    public final List a(String host) {
        try {
            try {
                InetAddress[] addresses = InetAddress.getAllByName(host);
                // Forces a NullPointerException if the lookup returned null, so that case goes
                // through the UnknownHostException path below.
                addresses.getClass();
                return ArrayUtils.toList(((Object[])addresses));
            }
            catch(NullPointerException cause) {
                Throwable error = new UnknownHostException(StringConcat.concat("Broken system behaviour for dns lookup of ", host));
                error.initCause(((Throwable)cause));
                throw error;
            }
        }
        catch(Throwable thrown) {
            // The checked UnknownHostException escapes here even though the method declares none.
            throw DnsResolver.rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; returning
        // RuntimeException lets callers write throw at the call site.
        throw (T) error;
    }
}
