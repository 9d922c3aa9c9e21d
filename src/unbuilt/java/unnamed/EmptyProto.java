package unnamed;

public final class EmptyProto extends GeneratedMessage3 {
   private static final EmptyProto DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;

   static {
      EmptyProto instance = new EmptyProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage3.registerDefault(EmptyProto.class, instance);
   }

   public EmptyProto() {
   }

   @Override
   public final Object dispatch(int method) {
      switch(ComposeErrors.toIndex(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return new MessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", (Object[])null);
         case 3:
            return new EmptyProto();
         case 4:
            return new ProxyBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser current = PARSER;
            MessageParser parser = current;
            if (current == null) {
               synchronized(EmptyProto.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new CryptoBootstrap(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            UnreachableCase.fail();
            return null;
      }
   }
}
