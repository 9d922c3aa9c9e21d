/*
 * Protobuf lite message with a repeated list of PayloadMessage entries, a string epoch and a long
 * offset, under field numbers 1, 2 and 3. The protobuf runtime drives it through dynamicMethod,
 * which hands out the shared default instance, new mutable instances, a ProxyBuilder and a parser
 * built once. The static block registers the default instance when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class EpochPublicationsMessage extends GeneratedMessageLite {
    public static final int EPOCH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int PUBLICATIONS_FIELD_NUMBER = 1;
    private static final EpochPublicationsMessage DEFAULT_INSTANCE = new EpochPublicationsMessage();
    private Internal.ProtobufList publications_ = emptyProtobufList();
    private String epoch_ = "";
    private long offset_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(EpochPublicationsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke's order: get and set memoized initialization, build
        // message info, new instance, new builder, default instance, parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Fields are listed in field-number order, with PayloadMessage placed right after
                // publications_ as its element type.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"publications_", PayloadMessage.class, "epoch_", "offset_"});
            case 3:
                return new EpochPublicationsMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the unlocked read serves later
                // calls, and the recheck under the class lock stops two threads from each building
                // a parser.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EpochPublicationsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }
}
