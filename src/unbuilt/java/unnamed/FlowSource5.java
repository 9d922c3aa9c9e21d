/*
 * Contract for sources that say whether they apply to a WorkRecord and expose a Flow for given
 * JobConstraints.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource5 {
  boolean canHandle(WorkRecord workSpec);

  Flow observe(JobConstraints constraints);
}
