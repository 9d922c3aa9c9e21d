/*
 * Protocol Buffers lite message with boolean, int, string and repeated fields, of which only the
 * string and one flag have getters. The runtime drives it through dynamicMethod. Parsing and
 * building both start from the registered DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;

public final class StringFlagMessage extends GeneratedMessageLite {
    /**
     * Must exist before the static block below registers it, which field order guarantees.
     */
    private static final StringFlagMessage DEFAULT_INSTANCE = new StringFlagMessage();
    private int bitField0;
    private boolean flag;
    private int count;
    private boolean enabled;
    private boolean active;
    private boolean visible;
    private String stringValue = "";
    private Internal.ProtobufList items = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(StringFlagMessage.class, DEFAULT_INSTANCE);
    }

    public static StringFlagMessage parseFrom(InputStream stream, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        // Uses the default instance as the parsing prototype and casts the parsed message back.
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensions);
        return (StringFlagMessage) message;
    }

    /** Answers runtime requests selected by their one-based method number. */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow MethodToInvoke ordinals from zero. 0 reports memoized initialization as
        // byte 1, 2 builds the message info, 3 makes a new instance, 4 a builder, 5 returns the
        // default instance and 6 a parser. Ordinal 1 and anything else returns null.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", "", EntryVerifier.INSTANCE, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StringFlagMessage();
            }
            case 4: {
                return new ProxyBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
