/*
 * Immutable pair of a RefreshSource and a coroutine Job, both set once in the constructor.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobHolder {
    public final RefreshSource scope;
    public final Job job;

    public JobHolder(RefreshSource scope, Job job) {
        this.scope = scope;
        this.job = job;
    }
}
