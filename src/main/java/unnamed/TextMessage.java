/*
 * Protobuf-lite message with two private string fields that start empty. The runtime drives it
 * through dynamicMethod, which uses the MethodToInvoke ordinal to return the initialized marker,
 * the message info, a new instance, a builder or the shared default instance.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int bitField;
   private String text1 = "";
   private String text2 = "";
   private static final TextMessage DEFAULT_INSTANCE = new TextMessage();

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
      // Ordinal 1 and any ordinal above 5 fall to default and get null.
      switch (methodToInvoke.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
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
      // Static initializers run in text order, so DEFAULT_INSTANCE is already set when it is
      // registered here.
      GeneratedMessageLite.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
   }
}
