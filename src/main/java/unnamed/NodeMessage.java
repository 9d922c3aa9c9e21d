/*
 * Protobuf lite message with eleven fields: client, version and session strings, a byte payload, a
 * map, expiry and pong booleans, ttl and ping ints, a node string and a long time. The runtime
 * reads the field layout from the info built in dynamicMethod. It decodes using the registered
 * default instance and a parser that is built lazily.
 */
package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class NodeMessage extends GeneratedMessageLite {
   public static final int CLIENT_FIELD_NUMBER = 1;
   private static final NodeMessage DEFAULT_INSTANCE;
   public static final int DATA_FIELD_NUMBER = 3;
   public static final int EXPIRES_FIELD_NUMBER = 5;
   public static final int NODE_FIELD_NUMBER = 10;
   private static volatile Parser PARSER;
   public static final int PING_FIELD_NUMBER = 7;
   public static final int PONG_FIELD_NUMBER = 8;
   public static final int SESSION_FIELD_NUMBER = 9;
   public static final int SUBS_FIELD_NUMBER = 4;
   public static final int TIME_FIELD_NUMBER = 11;
   public static final int TTL_FIELD_NUMBER = 6;
   public static final int VERSION_FIELD_NUMBER = 2;
   private String client_;
   private ByteString data_;
   private boolean expires_;
   private String node_;
   private int ping_;
   private boolean pong_;
   private String session_;
   private MapFieldLite subs_;
   private long time_;
   private int ttl_;
   private String version_;

   static {
      // The default instance is registered at class load, so the protobuf runtime can find it by
      // class before any parsing.
      NodeMessage instance = new NodeMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(NodeMessage.class, instance);
   }

   /**
    * Every field starts at its protobuf default (empty strings, empty bytes, an empty map) rather
    * than null.
    */
   public NodeMessage() {
      this.subs_ = MapFieldLite.emptyMapField();
      ByteString emptyData = ByteString.EMPTY;
      this.client_ = "";
      this.version_ = "";
      this.data_ = emptyData;
      this.session_ = "";
      this.node_ = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            // Reports the message as initialized without checking any field.
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Field names are listed in field-number order, 1 to 11, with the map's entry mapping
            // object placed right after subs_.
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "", new Object[]{
                  "client_",
                  "version_",
                  "data_",
                  "subs_",
                  StringMessageMapping.mapping,
                  "expires_",
                  "ttl_",
                  "ping_",
                  "pong_",
                  "session_",
                  "node_",
                  "time_"
               }
            );
         case 3:
            return new NodeMessage();
         case 4:
            return new ProxyBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER builds the parser at most once, even
            // when threads race.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(NodeMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            ProtoErrors.unsupported();
            return null;
      }
   }
}
