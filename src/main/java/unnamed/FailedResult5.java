/*
 * Failure value wrapping a non-null throwable, with one shared instance holding a CodedThrowable
 * about finishing a future.
 */
package unnamed;

import java.util.Objects;

public final class FailedResult5 {

  public static final FailedResult5 FAILURE_INSTANCE;
  public final Throwable failure;

  static {
    FailedResult5 result = new FailedResult5(
            new CodedThrowable("Failure occurred while trying to finish a future.", (byte) 1)
    );
    FAILURE_INSTANCE = result;
  }

  public FailedResult5(Throwable throwable) {
    super();
    // A null throwable throws here, so failure is never null.
    Objects.requireNonNull(throwable);
    this.failure = throwable;
  }
}
