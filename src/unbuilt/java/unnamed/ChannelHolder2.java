/*
 * Plain holder pairing a ValueCollector with a fresh SignalQueue and an active flag that starts
 * false.
 */
package unnamed;

public final class ChannelHolder2 {
   public boolean active = false;
   public final SignalQueue queue = new SignalQueue();
   public final ValueCollector collector;

   public ChannelHolder2(ValueCollector collector) {
      this.collector = collector;
   }
}
