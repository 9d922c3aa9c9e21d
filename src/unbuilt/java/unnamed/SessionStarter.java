/*
 * Wraps a session, calling prepare and then start on it during construction.
 */
package unnamed;

public final class SessionStarter {
  public final ManagedSession session;

  public SessionStarter(ManagedSession session) {
    this.session = session;
    session.prepare();
    session.start();
  }
}
