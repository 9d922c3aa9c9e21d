/*
 * Contract for running a Runnable now, queued, or after delay j.
 */
package unnamed;

public interface TaskDispatcher {
	void dispatch(Runnable runnable);

	void post(Runnable runnable);

	void postDelayed(Runnable runnable, long j);
}
