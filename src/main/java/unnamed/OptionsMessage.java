/*
 * A protobuf-lite message whose default instance is registered when the class loads. dynamicMethod
 * answers the runtime's requests for the initialized state, the schema, new instances, builders
 * and the default.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final OptionsMessage DEFAULT_INSTANCE;
  private int flags;

  private boolean enabledFlag;
  private boolean hiddenFlag;

  static {
    OptionsMessage optionsMessage = new OptionsMessage();
    DEFAULT_INSTANCE = optionsMessage;
    GeneratedMessageLite.registerDefaultInstance(OptionsMessage.class, optionsMessage);
  }
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new OptionsMessage();
      case 4:
        return new ProxyBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // Ordinal 1, and every ordinal other than 0 and 2 through 5, returns null, so this class
      // supplies no parser.
      case 1:
      default:
        return null;
    }
  }
}
