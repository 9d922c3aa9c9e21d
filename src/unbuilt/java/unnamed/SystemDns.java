/*
 * Resolves host names with the platform resolver. createCall returns a DnsResolveTask that pairs
 * the default callback executor with the shared resolver.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements Dns {
    @Override
    public final List lookupAddresses(String str) {
        try {
            DnsCompanion dnsCompanion = DnsCompanion.instance;
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                return ArrayUtils.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException(StringHelper.concat("Broken system behaviour for dns lookup of ", str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked UnknownHostException above, is rethrown
            // unchanged, so this method never returns on failure.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DnsResolveTask createCall(HostAndPort hostAndPort) {
        DnsCompanion dnsCompanion = DnsCompanion.instance;
        DnsResolver dnsResolver = DnsResolver.instance;
        DnsResolveTask dnsResolveTask = new DnsResolveTask(CallbackExecutors.defaultExecutor, dnsResolver, hostAndPort);
        return dnsResolveTask;
    }

    @Override
    public final String toString() {
        return "Dns.SYSTEM";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exception leaves without being wrapped and
        // without a throws clause.
        throw (T) thrown;
    }
}
