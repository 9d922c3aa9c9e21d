/*
 * Protobuf-lite message with a nested message, a repeated list, a float list, a flag and two
 * strings. The static block registers one shared default instance. dynamicMethod answers the
 * runtime's requests by MethodToInvoke ordinal: memoized initialization state, message schema, new
 * instances, builders and that default instance.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ProtoMessage8 DEFAULT_INSTANCE;
   private int bitField0_;
   private byte memoizedIsInitialized = 2;
   private GeneratedMessageLite innerMessage_;
   private Internal.ProtobufList items_;
   private Internal.FloatList floatValues_;
   private boolean enabled_;
   private String name_ = "";
   private String description_ = "";

   static {
      ProtoMessage8 defaultInstance = new ProtoMessage8();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration lets the protobuf runtime look up this default instance by class.
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage8.class, defaultInstance);
   }

   public ProtoMessage8() {
      // Repeated fields start as the runtime's empty lists, and enabled_ starts true rather than
      // Java's false default.
      this.items_ = emptyProtobufList();
      this.floatValues_ = emptyFloatList();
      this.enabled_ = true;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinal 0 reads the memoized state. Ordinal 1 stores 0 when arg0 is null and 1 otherwise.
      // Ordinal 2 builds schema info over DEFAULT_INSTANCE, 3 makes an empty message, 4 makes a
      // builder wrapper around the default, and 5 returns the default itself.
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
      default:
         byte initialized;
         if (arg0 == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = initialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoMessage8();
      case 4:
         return new FunctionWrapper2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
