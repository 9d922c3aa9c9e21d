/*
 * A Compose callback that takes a Composer and an Integer change mask and passes all ten stored
 * values, in one fixed order, to renderDetailsCard. The final variant field picks the branch of
 * invoke: 0 renders on every call, and any other value first asks the composer whether the group
 * should run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Renders a details card. The constructors differ only in parameter order and the variant they
 * set, and the first one's trailing int is not stored.
 */
public final class SettingsContent implements Function2 {
    public final HistoryEventEntity theme;
    public final String title;
    public final boolean enabled;
    public final HistoryNft style;
    public final boolean compact;
    public final String subtitle;
    public final boolean checked;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final ShowFrequency shape;

    public SettingsContent(HistoryEventEntity theme, String str, boolean z, HistoryNft style, boolean z2, String str2, boolean z3, Function0 function0, Function0 function02, ShowFrequency shape, int i) {
        // The first constructor fixes variant at 0, so invoke always takes its first branch for
        // this instance.
        this.variant = 0;
        this.theme = theme;
        this.title = str;
        this.enabled = z;
        this.style = style;
        this.compact = z2;
        this.subtitle = str2;
        this.checked = z3;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.shape = shape;
    }

    /**
     * Here the strings come before the callbacks and the three booleans come last, but they fill
     * the same fields, so the rendered card is identical apart from the mask handling chosen by
     * variant.
     */
    public SettingsContent(HistoryEventEntity theme, HistoryNft style, ShowFrequency shape, String str, String str2, Function0 function0, Function0 function02, boolean z, boolean z2, boolean z3) {
        this.variant = 1;
        this.theme = theme;
        this.title = str;
        this.enabled = z;
        this.style = style;
        this.compact = z2;
        this.subtitle = str2;
        this.checked = z3;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.shape = shape;
    }

    /**
     * Only 0 selects the first branch, and every other value, including the 1 set by the second
     * constructor, falls to the default branch.
     */
    public final byte variant;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 always renders, using the fixed mask 9 passed through reverseBitPairs.
                // The incoming Integer is ignored.
                int iReverseBitPairs = AppUtils.reverseBitPairs(9);
                // This branch never calls shouldExecute or skipToGroupEnd, so an unchanged mask
                // still triggers a full render.
                ComposeHelpersKt2.renderDetailsCard(this.theme, this.title, this.enabled, this.style, this.compact, this.subtitle, this.checked, this.onPrimary, this.onSecondary, this.shape, composer, iReverseBitPairs);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Same low-bit rule as elsewhere: 2 means unchanged, and bit 0 forces
                // recomposition.
                boolean changed = (iIntValue & 3) != 2;
                int forced = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Example: a mask of 6 gives 6 & 3 = 2, so changed is false and forced is 0, and
                // shouldExecute may return false. A mask of 5 gives changed true and forced 1, so
                // the card is rendered.
                if (composerImpl.shouldExecute(changed, forced)) {
                    // Passes mask 8 directly, without reverseBitPairs, unlike variant 0.
                    ComposeHelpersKt2.renderDetailsCard(this.theme, this.title, this.enabled, this.style, this.compact, this.subtitle, this.checked, this.onPrimary, this.onSecondary, this.shape, composerImpl, 8);
                } else {
                    // Skipping leaves the card composed earlier in place instead of calling
                    // renderDetailsCard again.
                    composerImpl.skipToGroupEnd();
                }
                // Both branches return Unit.INSTANCE, whether or not the card was rendered.
                return Unit.INSTANCE;
        }
    }
}
