/*
 * Composes a banner pager that shows a single loyalty banner, following the Compose restart-group
 * protocol. It opens a group and skips the body when its inputs are unchanged. Otherwise it caches
 * the banner list and two wrapped callbacks in remembered slots. On exit it gives the restart
 * scope a ListAction built from the same callbacks and flags.
 */
package unnamed;

import com.peldevex.wallet.api.entity.BannerEntity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class BannerListContent {

    public static final void BannerList(
            final Function1 onBannerAction,
            final Function0 onLegalTapAction,
            final Composer composer,
            final int flags) {
        // Each getClass() call acts as a null check, so a null callback throws
        // NullPointerException before any group is opened.
        onBannerAction.getClass();
        onLegalTapAction.getClass();
        final Composer composerState = (Composer) composer;
        composerState.startRestartGroup(558296492);
        // For onBannerAction, 4 means the instance changed and 2 means it is the same. For
        // onLegalTapAction, 32 means changed and 16 means the same. For example, flags 0 with an
        // unchanged banner action and a changed legal action gives 2 | 32 = 34.
        final int mask = flags | (composerState.changedInstance(onBannerAction) ? 4 : 2) | (composerState.changedInstance(onLegalTapAction) ? 32 : 16);
        // The body is skipped only when both callbacks report unchanged and bit 0 is clear. For
        // example, mask 18 gives 18 & 0x13 = 0x12, so control goes to skipToGroupEnd.
        if (composerState.shouldExecute((mask & 0x13) != 0x12, mask & 0x1)) {
            final BannerEntity loyaltyBanner = BannerSource.getLoyaltyBanner(composerState);
            final boolean changed = composerState.changed(loyaltyBanner);
            Object remembered = composerState.rememberedValue();
            final Object unsetSentinel = Composer.Companion.getEmpty();
            // The one-element list is rebuilt only when the banner changed or the slot still holds
            // the empty sentinel. Otherwise the cached list is reused.
            if (changed || remembered == unsetSentinel) {
                remembered = kotlin.collections.CollectionsKt.listOf(loyaltyBanner);
                composerState.updateRememberedValue(remembered);
            }
            final List list = (List) remembered;
            // This is true only when onLegalTapAction changed (bit 32). The remembered slots are
            // read in a fixed order: list, legal-tap wrapper, banner wrapper. Reordering them
            // would misalign cached values across recompositions.
            final boolean changed2 = (mask & 0x70) == 0x20;
            Object remembered2 = composerState.rememberedValue();
            if (changed2 || remembered2 == unsetSentinel) {
                remembered2 = new FunctionAdapter2(onLegalTapAction, (byte) 17);
                composerState.updateRememberedValue(remembered2);
            }
            final Function1 function1 = (Function1) remembered2;
            // This is true only when onBannerAction changed (bit 4).
            final boolean changed3 = (mask & 0xE) == 0x4;
            Object remembered3 = composerState.rememberedValue();
            if (changed3 || remembered3 == unsetSentinel) {
                remembered3 = new DispatchingCallback(onBannerAction, (byte) 7);
                composerState.updateRememberedValue(remembered3);
            }
            BannerComposablesKt.drawBannerPager(list, null, function1, (Function1) remembered3, null, composerState, 0x30, 0x10);
        } else {
            composerState.skipToGroupEnd();
        }
        final RestartScopeHandle scope = composerState.endRestartGroup();
        // Only a non-null scope receives the ListAction. It carries the caller's original flags,
        // not the computed mask.
        if (scope != null) {
            scope.sink = new ListAction(onBannerAction, onLegalTapAction, flags, (byte) 8);
        }
    }
}
