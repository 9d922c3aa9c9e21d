package unnamed;

public final class RecoveryPosition extends GeneratedMessage3 {
   public static final int DATA_FIELD_NUMBER = 7;
   public static final int EPOCH_FIELD_NUMBER = 4;
   private static final RecoveryPosition DEFAULT_INSTANCE;
   public static final int OFFSET_FIELD_NUMBER = 5;
   public static final int POSITIONED_FIELD_NUMBER = 6;
   private static volatile MessageParser PARSER;
   public static final int RECOVERABLE_FIELD_NUMBER = 1;
   private boolean recoverable_;
   private String epoch_;
   private long offset_;
   private boolean positioned_;
   private ByteBuffer2 data_;

   static {
      RecoveryPosition instance = new RecoveryPosition();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage3.registerDefaultInstance(RecoveryPosition.class, instance);
   }

   public RecoveryPosition() {
      this.epoch_ = "";
      this.data_ = ByteBuffer2.EMPTY;
   }

   public static RecoveryPosition getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean isRecoverable() {
      return this.recoverable_;
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (ComposeErrors.ordinalOf(method)) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"recoverable_", "epoch_", "offset_", "positioned_", "data_"};
         RecoveryPosition instance = DEFAULT_INSTANCE;
         return new MessageInfo2(instance, "", fields);
      case 3:
         return new RecoveryPosition();
      case 4:
         return new ErrorHandlerContext(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = PARSER;
         if (parser == null) {
            MessageParser created;
            // Double-checked creation of the shared parser.
            synchronized (RecoveryPosition.class) {
               created = PARSER;
               if (created == null) {
                  created = new CryptoBootstrap(DEFAULT_INSTANCE);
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

   public final ByteBuffer2 getData() {
      return this.data_;
   }

   public final String getEpoch() {
      return this.epoch_;
   }

   public final long getOffset() {
      return this.offset_;
   }
}
