/*
 * Lite protobuf message class whose runtime behaviour flows through dynamicMethod. The protobuf
 * runtime asks it, by MethodToInvoke ordinal, for initialization state, schema info, new
 * instances, builders, the default instance or a parser. A single default instance is created and
 * registered when the class loads, so the runtime can find it before any message is built or
 * parsed.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage6 extends GeneratedMessageLite {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private boolean hasName;
    private boolean active;
    private String name;
    private boolean flag;
    private TimeoutConfig timeout;
    private SettingsMessage config;
    private ByteString unknownFields;
    private Internal.ProtobufList emptyList;
    private Internal.ProtobufList emptyList2;
    private Internal.IntList emptyList3;

    static {
        ProtoMessage6 defaultInstance = new ProtoMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration at class load ensures GeneratedMessageLite lookups by class return this
        // instance.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, defaultInstance);
    }

    public ProtoMessage6() {
        this.unknownFields = ByteString.EMPTY;
        this.name = "";
        this.emptyList = emptyProtobufList();
        // Both repeated-message list fields start out sharing one empty list object.
        this.emptyList2 = this.emptyList;
        this.emptyList3 = ProtoIntArrayList.EMPTY;
    }

    public static ProtoMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinals not listed, including 1, fall to default and return null.
        switch(i.ordinal()) {
            case 0: {
                // Returning 1 makes the message always report itself as initialized.
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", EnumVerifier.DEFAULT, "", "", "", "", ""};
                return newMessageInfo(ProtoMessage6.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage6();
            }
            case 4: {
                // Builders start from the shared default instance.
                return new ProxyBuilder(ProtoMessage6.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage6.DEFAULT_INSTANCE;
            }
            case 6: {
                // Parsing starts from the registered default instance.
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
