package unnamed;

/**
 * Adds nothing to SlotBase; host and width pass straight to it.
 */
public final class SlotAdapter extends SlotBase {
   public SlotAdapter(SlotHost host, int width) {
      super(host, width);
   }
}
