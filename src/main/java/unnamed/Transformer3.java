/*
 * Callback that produces a value from a Compose composition context.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;

public interface Transformer3 {
    Object transform(CompositionContext compositionContext);
}
