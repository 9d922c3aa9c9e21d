/*
 * A protobuf-lite message with five fields: recoverable, epoch, offset, positioned and data. The
 * protobuf runtime drives it through dynamicMethod, which builds schema info, new instances,
 * builders and the shared parser. A single default instance is created and registered when the
 * class loads, and the getters read the backing fields directly.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class RecoveryPosition extends GeneratedMessageLite {
   /**
    * Wire field numbers: recoverable is 1, epoch 4, offset 5, positioned 6 and data 7.
    */
   public static final int DATA_FIELD_NUMBER = 7;
   public static final int EPOCH_FIELD_NUMBER = 4;
   private static final RecoveryPosition DEFAULT_INSTANCE;
   public static final int OFFSET_FIELD_NUMBER = 5;
   public static final int POSITIONED_FIELD_NUMBER = 6;
   /**
    * Volatile so that the double-checked creation below publishes a fully built parser to other
    * threads.
    */
   private static volatile Parser PARSER;
   public static final int RECOVERABLE_FIELD_NUMBER = 1;
   private boolean recoverable_;
   private String epoch_;
   private long offset_;
   private boolean positioned_;
   private ByteString data_;

   static {
      RecoveryPosition instance = new RecoveryPosition();
      DEFAULT_INSTANCE = instance;
      // Registration lets the protobuf runtime find this default instance by class.
      GeneratedMessageLite.registerDefaultInstance(RecoveryPosition.class, instance);
   }

   public RecoveryPosition() {
      // Unset string and bytes fields start as empty values rather than null.
      this.epoch_ = "";
      this.data_ = ByteString.EMPTY;
   }

   public static RecoveryPosition getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean isRecoverable() {
      return this.recoverable_;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // The ordinal follows protobuf's MethodToInvoke order: memoized-is-initialized get and set,
      // message info, new instance, new builder, default instance, then parser.
      switch (method.ordinal()) {
      case 0:
         // Reports the message as initialized; case 1 ignores the value it is asked to store.
         return (byte) 1;
      case 1:
         return null;
      case 2:
         // These backing field names go to newMessageInfo in schema order, so reordering them
         // changes which field each entry binds to.
         Object[] fields = new Object[]{"recoverable_", "epoch_", "offset_", "positioned_", "data_"};
         RecoveryPosition instance = DEFAULT_INSTANCE;
         return newMessageInfo(instance, "", fields);
      case 3:
         return new RecoveryPosition();
      case 4:
         return new ErrorHandlerContext(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            Parser created;
            // Double-checked creation of the shared parser.
            synchronized (RecoveryPosition.class) {
               created = PARSER;
               if (created == null) {
                  created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }
            return created;
         }
         return parser;
      default:
         // Any other ordinal is rejected through ProtoErrors.unsupported.
         ProtoErrors.unsupported();
         return null;
      }
   }

   public final ByteString getData() {
      return this.data_;
   }

   public final String getEpoch() {
      return this.epoch_;
   }

   public final long getOffset() {
      return this.offset_;
   }
}
