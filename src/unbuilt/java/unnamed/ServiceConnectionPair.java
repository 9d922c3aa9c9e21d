/*
 * Immutable holder pairing a ServiceConnection with a StepExecutor, both stored exactly as passed.
 */
package unnamed;

public final class ServiceConnectionPair {
	public final ServiceConnection first;
	public final StepExecutor second;

	public ServiceConnectionPair(ServiceConnection left, StepExecutor right) {
		this.first = left;
		this.second = right;
	}
}
