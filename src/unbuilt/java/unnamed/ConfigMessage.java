/*
 * Protobuf-lite message with a kind, options, a deadline and a one-of payload that holds either a
 * fallback (case 6) or details (case 7). The static setters write fields directly and record
 * presence bits in presentFlags. dynamicMethod gives the runtime the schema, new instances,
 * builders and the shared default instance.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage extends GeneratedMessageLite {
    public static void setFallback(ConfigMessage configMessage, jko fallback) {
        configMessage.payload = fallback;
        // Both payload types share one slot, so setting case 6 replaces any details stored
        // earlier.
        configMessage.payloadCase = 6;
    }

    public static void setVersion(ConfigMessage configMessage, int i) {
        // The stored value is one less than the argument; for example, 3 is stored as kind 2.
        configMessage.kind = i - 1;
        // Bit 1 of presentFlags marks kind as set; options use bit 2 and deadline uses bit 4.
        configMessage.presentFlags |= 1;
    }

    public static void setOptions(ConfigMessage configMessage, jeo options) {
        configMessage.options = options;
        configMessage.presentFlags |= 2;
    }

    public static void setDeadline(ConfigMessage configMessage, dfo deadline) {
        // Only the c field of the argument is kept, stored as an int.
        configMessage.deadline = deadline.c;
        configMessage.presentFlags |= 4;
    }

    public static void setDetails(ConfigMessage configMessage, uho details) {
        configMessage.payload = details;
        configMessage.payloadCase = 7;
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public ConfigMessage() {
    }
    private int presentFlags = 0;
    private int kind;
    private int payloadCase = 0;
    private Object payload;
    private jeo options;
    private int deadline;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    static {
        // Registering the default instance lets parseFrom and newBuilder reach it by class.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (ConfigMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final uho getDetails() {
        // The payload is returned only while case 7 holds it. In any other state, including when
        // the fallback is set, uho.q() is returned.
        if (payloadCase == 7) {
            return (uho) payload;
        }
        return uho.q();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // The ordinal picks the request: 0 returns 1 as a byte, 2 the schema, 3 a new empty
        // message, 4 a builder and 5 the default instance. Any other ordinal reaches throw null,
        // which throws NullPointerException.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", svn.c, "", dho.class, "", svn.e, jko.class, uho.class});
        }
        if (i2 == 3) {
            return new ConfigMessage();
        }
        if (i2 == 4) {
            return new ProxyBuilder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
