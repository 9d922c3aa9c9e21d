/*
 * Singleton encoder that writes a kia value as two named fields: its a field under logSource, then
 * its b field under logEventDropped. Both descriptors are built once at class load and differ only
 * in name and in the number given to qu0 (1 and 2).
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder2 implements jgc
{
    public static final LogEventEncoder2 INSTANCE;
    public static final tv6 LOG_EVENT_DROPPED_DESCRIPTOR;
    public static final tv6 LOG_SOURCE_DESCRIPTOR;
    
    static {
        INSTANCE = new LogEventEncoder2();
        LOG_SOURCE_DESCRIPTOR = new tv6("logSource", gz0.s(ComposeErrors.mapOf(z7g.class, new qu0(1))));
        LOG_EVENT_DROPPED_DESCRIPTOR = new tv6("logEventDropped", gz0.s(ComposeErrors.mapOf(z7g.class, new qu0(2))));
    }
    
    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        // Both arguments are cast without a type check, so an argument of the wrong type throws
        // ClassCastException.
        final kia list = (kia)o;
        final kgc objectEncoderContext = (kgc)o2;
        objectEncoderContext.a(LogEventEncoder2.LOG_SOURCE_DESCRIPTOR, list.a);
        objectEncoderContext.a(LogEventEncoder2.LOG_EVENT_DROPPED_DESCRIPTOR, list.b);
    }
}
