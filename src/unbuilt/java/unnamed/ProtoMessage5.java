/*
 * Protobuf-lite message class whose static block registers one shared default instance.
 * dynamicMethod returns that instance directly and also uses it as the template for builders and
 * message info.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
   private int zzd;
   private boolean zzg;
   private int zzh;
   private String zze = "";
   private int zzf = 1;

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
   }

    // The method index selects message info, a new instance, a builder or the default instance
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object arg1) {
        // Worked mapping: ordinal 0 returns byte 1, 2 returns message info, 3 a fresh instance, 4
        // a ProxyBuilder and 5 the default instance. Ordinal 1 and ordinals 6 and above return
        // null.
        int method = i.ordinal();
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return ProtoMessage5.DEFAULT_INSTANCE;
                    }
                    return new ProxyBuilder(ProtoMessage5.DEFAULT_INSTANCE);
                }
                return new ProtoMessage5();
            }
            Object[] objects = {"", "", "", StateVerifier.INSTANCE, "", ""};
            ProtoMessage5 defaultInstance = ProtoMessage5.DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
