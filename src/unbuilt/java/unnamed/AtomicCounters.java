/*
 * Holds one shared ProtocolFactory, plus an atomic flag and counter for each instance, starting at
 * false and zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounters {
  public static final ProtocolFactory FACTORY = new ProtocolFactory((byte) 0);
  public final AtomicBoolean flag = new AtomicBoolean();
  public final AtomicInteger count = new AtomicInteger();
}
