/*
 * Protobuf-lite message with an int version (field 1), a Params message (field 2) and a bytes
 * keyValue (field 3). The protobuf runtime reaches metadata, new instances, builders and the
 * parser through dynamicMethod, while the shared DEFAULT_INSTANCE is registered at class load and
 * seeds each new builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class KeyValueConfig extends GeneratedMessageLite {
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final KeyValueConfig DEFAULT_INSTANCE = new KeyValueConfig();
   private Params params_;
   private int version_;
   /**
    * keyValue starts as ByteString.EMPTY rather than null.
    */
   private ByteString keyValue_ = ByteString.EMPTY;

   static {
      GeneratedMessageLite.registerDefaultInstance(KeyValueConfig.class, DEFAULT_INSTANCE);
   }

   public static ContextHolder2 newBuilder() {
      return (ContextHolder2)DEFAULT_INSTANCE.createBuilder();
   }

   public static KeyValueConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final int getVersion() {
      return this.version_;
   }

   public final void setKeyValue(ByteStringValue keyValue) {
      this.keyValue_ = keyValue;
   }

   public final void setParams(Params params) {
      // getClass() serves as a null check: a null params throws NullPointerException before the
      // field changes.
      params.getClass();
      this.params_ = params;
   }

   public final void clearVersion() {
      this.version_ = 0;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals follow MethodToInvoke: 0 reports the message as always initialized, 2 lists the
      // fields by Java name in field-number order, 3 makes an empty message, 4 a builder, 5
      // returns the default and 6 the parser.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"version_", "params_", "keyValue_"};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new KeyValueConfig();
      case 4:
         return new ContextHolder2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read once without the lock and again
         // under the class lock, so concurrent first calls create only one parser.
         Parser parser = PARSER;
         if (parser == null) {
            Parser created;
            synchronized(KeyValueConfig.class) {
               created = PARSER;
               if (created == null) {
                  created = new TonStaticInitializer();
                  PARSER = created;
               }
            }

            return created;
         }

         return parser;
      default:
         ProtoErrors.unsupported();
         return null;
      }
   }

   public final ByteString getKeyValue() {
      return this.keyValue_;
   }

   public final Params getParams() {
      Params params = this.params_;
      // An unset params reads as the Params default instance, so getParams never returns null.
      if (params == null) {
         params = Params.getDefaultInstance();
      }

      return params;
   }
}
