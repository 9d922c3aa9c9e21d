/*
 * Defines a protobuf lite message with three int fields and one string field, whose default
 * instance is registered with the runtime when the class loads. dynamicMethod answers the
 * runtime's requests by MethodToInvoke ordinal: initialization status, message schema, new
 * instances, builders and the default instance.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class WireMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final WireMessage DEFAULT_INSTANCE = new WireMessage();
    // Field names are looked up reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf;
    private String zzg = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(WireMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object arg1) {
        switch(method.ordinal()) {
            // The memoized initialization state is always reported as 1, meaning initialized, and
            // the set request in case 1 is ignored.
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", "", hdn.A, ""};
                return newMessageInfo(WireMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new WireMessage();
            }
            case 4: {
                return new ProxyBuilder(WireMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return WireMessage.DEFAULT_INSTANCE;
            }
            // Any ordinal past 5 lands here and yields null.
            default: {
                return null;
            }
        }
    }
}
