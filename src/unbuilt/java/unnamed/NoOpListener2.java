/*
 * Modifier node whose onEvent ignores every ChartAnalyticsEvent it receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class NoOpListener2 extends Modifier.Node implements ObserverNode {
    @Override
    public final void onEvent(ChartAnalyticsEvent chartAnalyticsEvent) {
    }
}
