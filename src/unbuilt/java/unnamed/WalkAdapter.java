package unnamed;

/**
 * Passes the message to TimerBuilder and adds nothing else.
 */
public final class WalkAdapter extends TimerBuilder {
   public WalkAdapter(GeneratedMessage3 message) {
      super(message);
   }
}
