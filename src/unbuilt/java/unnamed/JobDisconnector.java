/*
 * On consume, closes the held job if there is one and then disconnects the held Disconnectable,
 * ignoring both arguments and always returning 0.
 */
package unnamed;

public final class JobDisconnector implements SelectClauseDefaults {
  public final ActiveJob job;
  public final Disconnectable disconnectable;

  public JobDisconnector(ActiveJob job, Disconnectable disconnectable) {
    this.job = job;
    this.disconnectable = disconnectable;
  }

  @Override
  public final long consume(int receipt, long millis) {
    ActiveJob job = this.job;
    // A non-null job must also be a ClosableJob, or the cast throws ClassCastException before the
    // disconnect runs.
    if (job != null) {
      ((ClosableJob) job).close();
    }
    Disconnectable.disconnect(disconnectable);
    return 0L;
  }
}
