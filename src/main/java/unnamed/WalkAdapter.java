package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * TransactionRaw's builder: passes the message to TimerBuilder; its setters change a copy of the message.
 */
public final class WalkAdapter extends GeneratedMessageLite.Builder {
   public WalkAdapter(GeneratedMessageLite message) {
      super(message);
   }

   public final WalkAdapter setExpiration(long value) {
      copyOnWrite();
      ((TransactionRaw) instance).setExpiration(value);
      return this;
   }
}
