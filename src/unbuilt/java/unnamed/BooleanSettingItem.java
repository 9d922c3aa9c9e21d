/*
 * A TouchRecognizer whose applyTo sends the analytics event along with its mutable action flag,
 * which starts false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanSettingItem extends TouchRecognizer {
    public boolean action;

    public BooleanSettingItem(InsetsSource insetsSource, Indicator indicator, boolean z, boolean z2, String str, ItemRole role, Function0 function0) {
        super(insetsSource, indicator, z, z2, str, role, function0);
    }

    @Override
    public final void applyTo(ChartAnalyticsEvent event) {
        AnalyticsSender.send(event, action);
    }
}
