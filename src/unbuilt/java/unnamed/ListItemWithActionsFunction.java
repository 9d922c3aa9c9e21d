/*
 * Captures every argument of one ListComposables.showListItemWithActions call so that the
 * composable can be run again with a fresh Composer. The constructor copies each value into a
 * final field, and invoke replays them in the same order, passing the Composer it is given and
 * reworking the first three flag words. The Integer argument of invoke is only null-checked.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ListItemWithActionsFunction implements Function2<Composer, Integer, Unit> {

    /**
     * Fields follow the parameter order of showListItemWithActions, which invoke relies on when
     * passing them back.
     */
    public final ComposableLambda title;
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final Function3 icon;
    public final boolean enabled;
    public final Alignment3 alignment;
    public final Integer badgeCount;
    public final Function0<Unit> onBadgeClick;
    public final Function3 badge;
    public final boolean selected;
    public final Function3 subtitle;
    public final Integer trailingCount;
    public final Function0<Unit> onTrailingClick;
    public final boolean trailingEnabled;
    public final boolean dividerVisible;
    public final float elevation;
    public final long background;
    public final long contentColor;
    public final long borderColor;
    public final Function3 actions;
    /**
     * Four int bitmasks that fill the trailing int parameters of the replayed call; flagsD is
     * passed as stored.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    public ListItemWithActionsFunction(ComposableLambda title, Modifier modifier, Function0<Unit> onClick, Function3 icon, boolean enabled, Alignment3 alignment, Integer badgeCount, Function0<Unit> onBadgeClick, Function3 badge, boolean selected, Function3 subtitle, Integer trailingCount, Function0<Unit> onTrailingClick, boolean trailingEnabled, boolean dividerVisible, float elevation, long background, long contentColor, long borderColor, Function3 actions, int flagsA, int flagsB, int flagsC, int flagsD) {
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.icon = icon;
        this.enabled = enabled;
        this.alignment = alignment;
        this.badgeCount = badgeCount;
        this.onBadgeClick = onBadgeClick;
        this.badge = badge;
        this.selected = selected;
        this.subtitle = subtitle;
        this.trailingCount = trailingCount;
        this.onTrailingClick = onTrailingClick;
        this.trailingEnabled = trailingEnabled;
        this.dividerVisible = dividerVisible;
        this.elevation = elevation;
        this.background = background;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.actions = actions;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer fails this cast with ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        // Bit 0 is set in flagsA before it goes through AppUtils.reverseBitPairs, so flagsA = 4
        // goes in as 5. flagsB and flagsC go through the same helper as stored.
        int updatedFlagsA = AppUtils.reverseBitPairs(flagsA | 1);
        int updatedFlagsB = AppUtils.reverseBitPairs(flagsB);
        int updatedFlagsC = AppUtils.reverseBitPairs(flagsC);

        ListComposables.showListItemWithActions(title, modifier, onClick, icon, enabled, alignment, badgeCount, onBadgeClick, badge, selected, subtitle, trailingCount, onTrailingClick, trailingEnabled, dividerVisible, elevation, background, contentColor, borderColor, actions, composer, updatedFlagsA, updatedFlagsB, updatedFlagsC, flagsD);
        // Always returns Unit, as Function2<Composer, Integer, Unit> requires.
        return Unit.INSTANCE;
    }
}
