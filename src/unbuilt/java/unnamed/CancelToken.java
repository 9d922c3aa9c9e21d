/*
 * Holds an optional cancellation cause, with two shared instances that are null when
 * SyncState2.enabled is set and otherwise each hold a null cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelToken {
  public static CancelToken cancelled;

  public static CancelToken cancelledWithStack;

  public final Throwable cause;

  static {
    if (SyncState2.enabled) {
      cancelledWithStack = null;
      cancelled = null;
    } else {
      cancelledWithStack = new CancelToken(null);
      cancelled = new CancelToken(null);
    }
  }

  public CancelToken(CancellationException cause) {
    this.cause = cause;
  }
}
