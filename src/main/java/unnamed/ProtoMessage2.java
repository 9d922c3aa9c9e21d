package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The unsubscribe result of a realtime reply (ProtocolCommand2) and the message of extension 151 (ProtoExtensions, which reads DEFAULT_INSTANCE). No caller reads its fields, so it declares none.
 */
public final class ProtoMessage2 extends GeneratedMessageLite {
   static final ProtoMessage2 DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   static {
      ProtoMessage2 instance = new ProtoMessage2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, instance);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[])null);
         case 3:
            return new ProtoMessage2();
         case 4:
            return new ProxyBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ProtoMessage2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         default:
            ProtoErrors.unsupported();
            return null;
      }
   }
}
