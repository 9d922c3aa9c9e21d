/*
 * Holds the throwable a future failed with; FAILURE is a shared instance wrapping a fixed
 * FutureFailureException.
 */
package unnamed;

public final class FutureFailure2 {
   public static final FutureFailure2 FAILURE = new FutureFailure2(new FutureFailureException("Failure occurred while trying to finish a future.", (byte)1));
   public final Throwable exception;

   public FutureFailure2(Throwable exception) {
      this.exception = exception;
   }
}
