/*
 * Merges the outcomes of a known number of tasks into one TaskCompletion. Each success, failure or
 * cancel callback bumps its counter under lock and then calls maybeComplete, which settles the
 * completer once the three counters add up to totalCount. Failure wins over cancellation, and
 * cancellation wins over success.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class AllTasksListener implements TaskSuccessListener, TaskFailureListener, TaskCancelListener {
  public final int totalCount;
  public final TaskCompletion completer;
  public final Object lock;
  public int successCount;
  public int failureCount;
  public int cancelledCount;
  public Exception lastException;
  public boolean anyCancelled;

  public AllTasksListener(int totalCount, TaskCompletion completer) {
    this.totalCount = totalCount;
    this.completer = completer;
    this.lock = new Object();
  }

  // Completes once every task has reported success, failure or cancellation.
  public final void maybeComplete() {
    // Exact equality means the completer is settled once, by the report that brings the sum to
    // totalCount; later reports push the sum past it and do nothing. Callers must hold lock.
    if (((successCount + failureCount) + cancelledCount) == totalCount) {
      Exception exception = lastException;
      TaskCompletion completer = this.completer;
      if (exception != null) {
        int failures = failureCount;
        int total = totalCount;
        // For 2 failures out of 5 the message reads "2 out of 5 underlying tasks failed", with the
        // last recorded exception as cause.
        String message = ((((failures + " out of ")
            + total) + " underlying tasks failed"));
        completer.setException(new ExecutionException(message, lastException));
        return;
      }
      if (anyCancelled) {
        completer.setCanceled();
        return;
      }
      completer.setResult((Object) null);
    }
  }

  @Override
  public void perform() {
    // perform is the cancellation callback.
    synchronized (lock) {
      cancelledCount++;
      anyCancelled = true;
      maybeComplete();
    }
  }

  @Override
  public void onSuccess(Object result) {
    synchronized (lock) {
      successCount++;
      maybeComplete();
    }
  }

  @Override
  public void onFailure(Exception exception) {
    synchronized (lock) {
      failureCount++;
      // Each failure overwrites lastException, so only the latest one becomes the cause.
      lastException = exception;
      maybeComplete();
    }
  }
}
