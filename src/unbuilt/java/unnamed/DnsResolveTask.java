/*
 * A task named after the host plus " dns", whose state starts at IDLE; getSize passes the host to
 * the resolver's a, moves a pending state to COMPLETED with compare-and-set, and returns -1 in
 * every case.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsResolveTask extends NamedLongSource {
    public final dj5 resolver;
    public final HostAndPort hostConfig;
    public final AtomicReference stateRef;

    public DnsResolveTask(final TaskScheduler scheduler, final dj5 dns, final HostAndPort hostAndPort) {
        super(hostAndPort.host.concat(" dns"), false);
        this.resolver = dns;
        this.hostConfig = hostAndPort;
        this.stateRef = new AtomicReference(DnsStates.IDLE);
    }

    @Override
    public final long getSize() {
        final DnsStates completed = DnsStates.COMPLETED;
        final AtomicReference stateRef = this.stateRef;
        final String host = this.hostConfig.host;
        try {
            this.resolver.a(host);
        } catch (final Exception ex) {
            // An unknown host ends the task the same way as a successful lookup.
            if (!(ex instanceof UnknownHostException)) {
                // Any other failure propagates before the state is touched.
                throw ex;
            }
        }
        while (true) {
            final Object value = stateRef.get();
            final DnsState dnsState = (DnsState) value;
            // A state that is not pending, such as IDLE, is left as it is.
            if (!(dnsState instanceof PendingDnsState)) {
                return -1L;
            }
            do {
                if (stateRef.compareAndSet(value, completed)) {
                    return -1L;
                }
            } while (stateRef.get() == value);
        }
    }
}
