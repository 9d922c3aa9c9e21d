/*
 * A protobuf-lite message with two int fields, numClients_ and numUsers_, numbered 1 and 2. The
 * runtime works with it only through dynamicMethod. A default instance is created and registered
 * when the class loads, and it backs the builder and default-instance answers. A parser is built
 * from that default on first request.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ClientLimitsMessage extends GeneratedMessageLite {
  public static final int NUM_CLIENTS_FIELD_NUMBER = 1;
  public static final int NUM_USERS_FIELD_NUMBER = 2;
  private static final ClientLimitsMessage DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private int numClients_;
  private int numUsers_;

  static {
    ClientLimitsMessage clientLimitsMessage = new ClientLimitsMessage();
    DEFAULT_INSTANCE = clientLimitsMessage;
    GeneratedMessageLite.registerDefaultInstance(ClientLimitsMessage.class, clientLimitsMessage);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        // For operation ordinal 0 this returns byte 1, whatever the fields hold.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The names listed here are the Java field names that the lite runtime binds to the
        // schema.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"numClients_", "numUsers_"});
      case 3:
        return new ClientLimitsMessage();
      case 4:
        return new ProxyBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // This is double-checked locking. Reading the volatile PARSER skips the lock once it is
        // set, and the second read inside the lock stops two threads from each creating a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ClientLimitsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
