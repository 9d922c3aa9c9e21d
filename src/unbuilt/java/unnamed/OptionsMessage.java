package unnamed;

public final class OptionsMessage extends GeneratedMessage implements Checkable {
  private static final OptionsMessage DEFAULT_INSTANCE;
  private int flags;

  private boolean enabledFlag;
  private boolean hiddenFlag;

  static {
    OptionsMessage optionsMessage = new OptionsMessage();
    DEFAULT_INSTANCE = optionsMessage;
    GeneratedMessage.registerDefaultInstance(OptionsMessage.class, optionsMessage);
  }
  @Override
  public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
      switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new ProtoBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new OptionsMessage();
      case 4:
        return new ProtoDefault(DEFAULT_INSTANCE, (byte) 25);
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
      default:
        return null;
    }
  }
}
