/*
 * Composable content lambda that renders one of several row styles for a label, an enabled flag
 * and a click action, chosen by kind. Compose calls invoke with the Composer and the changed
 * bitmask. Kinds 0 and 2 honour that mask and may skip. The remaining kinds only unbox it, so a
 * null mask throws, and always call their row with updateChangedFlags(1). Every path returns Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda3 implements Function2 {
    public final byte kind;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;

    /**
     * General constructor where the caller supplies kind.
     */
    public ContentLambda3(String title, boolean enabled, Function0 onClick, int unusedFlags, byte kind) {
        this.kind = kind;
        this.label = title;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Fixes kind 0, the action text whose color follows enabled.
     */
    public ContentLambda3(String title, Function0 onClick, boolean enabled) {
        this.kind = 0;
        this.label = title;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    /**
     * Fixes kind 2, the list item with actions.
     */
    public ContentLambda3(Function0 onClick, boolean enabled, String title) {
        this.kind = 2;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = title;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit done = Unit.INSTANCE;
        byte kind = this.kind;
        Function0 onClick = this.onClick;
        String label = this.label;
        boolean enabled = this.enabled;
        switch(kind) {
            case 0: {
                Composer composer = (Composer)p1;
                int changed = (Integer)p2;
                // When the low two bits equal 2, as with changed = 2 or 6, the first argument is
                // false and forced is 0, so shouldExecute may skip. Any other low bits ask for a
                // run.
                boolean shouldRender = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldRender, forced)) {
                    long color;
                    // Enabled text takes the accent color and disabled text the tertiary one. Each
                    // branch opens its own replace group with a distinct key, so Compose keeps
                    // their slot contents apart when enabled flips.
                    if(enabled) {
                        impl.startReplaceGroup(-103854352);
                        color = ((AppColors)impl.consume(ThemeDefaults.defaultStyle)).textColors.accent();
                        impl.endReplaceGroup();
                    }
                    else {
                        impl.startReplaceGroup(-103770001);
                        color = ((AppColors)impl.consume(ThemeDefaults.defaultStyle)).textColors.tertiary();
                        impl.endReplaceGroup();
                    }
                    // The color is the only input here that depends on enabled.
                    ActionText.render(this.label, this.onClick, color, impl, 0, 0);
                }
                else {
                    // When skipped, the earlier output for this group is kept.
                    impl.skipToGroupEnd();
                }

                break;
            }
            case 1: {
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                // The incoming mask is ignored beyond unboxing; the row receives
                // updateChangedFlags(1) instead.
                OptionRow.render(label, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                Composer composer = (Composer)p1;
                int changed = (Integer)p2;
                boolean shouldRender = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldRender, forced)) {
                    // Builds two remembered composable slots, one capturing enabled and one
                    // capturing label, each under a fixed key. These are passed with onClick to
                    // showListItemWithActions, so enabled and label reach the item only through
                    // those slots.
                    ListItems.showListItemWithActions(ComposableLambdaKt.rememberComposableLambda(-1439180262, true, new ComposableLambdaBlock((byte)6, enabled), impl, 54), null, null,
                            ComposableLambdaKt.rememberComposableLambda(-283808177, true, new Cancellation(label, (byte)6), impl, 54), false, null, null, null, null, false, null,
                            2131231108, this.onClick, false, false, 0.0F, 0L, 0L, 0L, null, impl, 3078, 0, 0, 2084854);
                }
                else {
                    impl.skipToGroupEnd();
                }

                break;
            }
            case 3: {
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                // Like kind 1, kinds 3, 4, 5 and the default pass label, enabled and onClick in
                // the same order, each to a different row composable.
                PositionComposables.renderLabel(label, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 4: {
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                ExpandableSection.section(label, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 5: {
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                WalletHelpers2.ItemRow(label, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                KeyUtils.row(label, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }

        // Unit is returned whichever branch ran, since Function2 must return an Object.
        return done;
    }
}
