package unnamed;

public final class TextMessage extends GeneratedMessage implements Checkable {
   private int bitField;
   private String text1 = "";
   private String text2 = "";
   private static final TextMessage DEFAULT_INSTANCE = new TextMessage();

   @Override
   public final Object dispatch(int methodToInvoke, GeneratedMessage arg) {
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return new ProtoBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new TextMessage();
         case 4:
            return new FunctionWrapper2(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
   }
}
