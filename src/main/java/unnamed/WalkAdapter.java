package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Passes the message to TimerBuilder and adds nothing else.
 */
public final class WalkAdapter extends GeneratedMessageLite.Builder {
   public WalkAdapter(GeneratedMessageLite message) {
      super(message);
   }
}
