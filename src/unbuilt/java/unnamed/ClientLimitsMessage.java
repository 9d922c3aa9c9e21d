package unnamed;

public final class ClientLimitsMessage extends GeneratedMessage3 {
  public static final int NUM_CLIENTS_FIELD_NUMBER = 1;
  public static final int NUM_USERS_FIELD_NUMBER = 2;
  private static final ClientLimitsMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private int numClients_;
  private int numUsers_;

  static {
    ClientLimitsMessage clientLimitsMessage = new ClientLimitsMessage();
    DEFAULT_INSTANCE = clientLimitsMessage;
    GeneratedMessage3.registerDefaultInstance(ClientLimitsMessage.class, clientLimitsMessage);
  }

  @Override
  public final Object dynamicMethod(int i) {
    switch (ComposeErrors.methodIndex(i)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"numClients_", "numUsers_"});
      case 3:
        return new ClientLimitsMessage();
      case 4:
        return new ProxyBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ClientLimitsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new CryptoBootstrap(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        Unreachable.fail();
        return null;
    }
  }
}
