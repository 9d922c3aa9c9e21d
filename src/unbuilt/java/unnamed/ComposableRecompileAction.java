/*
 * Restart lambda for a history event item. When invoked with a Composer, it calls
 * HistoryComposables.historyEventItem again with the captured arguments and an adjusted change
 * mask, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableRecompileAction implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    public final Function0 $onClick;
    public final HistoryEventEntity $modifier;
    public final AccountItem2 $state;
    public final NavigatorHost $theme;

    public ComposableRecompileAction(HistoryEventEntity historyEntity, AccountItem2 accountItem, NavigatorHost navigatorHost, boolean enabled, Function0 onClick, int changed) {
        this.$modifier = historyEntity;
        this.$state = accountItem;
        this.$theme = navigatorHost;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HistoryEventEntity historyEntity = this.$modifier;
        AccountItem2 accountItem = this.$state;
        NavigatorHost navigatorHost = this.$theme;
        boolean enabled = this.$enabled;
        Function0 onClick = this.$onClick;
        // Bit 0 of the captured mask is set before the mask goes through AppUtils.reverseBitPairs.
        // For example, a captured 6 becomes 7 before that call.
        int changed = AppUtils.reverseBitPairs(this.$$changed | 1);
        HistoryComposables.historyEventItem(historyEntity, accountItem, navigatorHost, enabled, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
