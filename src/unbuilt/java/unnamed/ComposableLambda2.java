/*
 * Packs the arguments of one of ten composable calls into a single two-argument function, which is
 * invoked later with a composer and an int. The kind byte picks the target, and the three object
 * slots and the boolean are cast to that target's parameter types. Kinds 1, 2 and the default case
 * forward the caller's int as changed flags and return the callee's result. The others ignore that
 * int, derive the changed flags from the stored value and return Unit.
 */
package unnamed;
import kotlin.Function;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryPayWithSheetKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsTotalUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableLambda2 implements Function2 {
    /**
     * Chooses the branch in invoke; every value from 9 upward falls to the staking rewards entry.
     */
    public final byte kind;
    public final boolean flag;
    /**
     * Int flags kept from creation. The restart branches OR in bit 0 before adjusting them, while
     * kinds 1, 2 and the default case pass them unchanged beside the caller's flags.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The slots and flag are stored as given. Callers must pick a kind whose casts in invoke match
     * the object types, or invoke throws ClassCastException.
     */
    public ComposableLambda2(Object first, Object second, boolean flag, Function third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Same fields as the other general constructor, with the boolean in the second parameter
     * position.
     */
    public ComposableLambda2(Object first, boolean flag, Object second, Function third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind to 3, the token info block, and keeps the two strings as the description and
     * source slots.
     */
    public ComposableLambda2(TokenData first, String second, String third, boolean flag, int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte kind = this.kind;
        int flags = this.flags;
        Object third = this.third;
        switch (kind) {
            case 0: {
                WordEntry entry = (WordEntry) this.first;
                Integer index = (Integer) this.second;
                Function1 onClick = (Function1) third;
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                // For stored flags 6, the value handed to updateChangedFlags is 7. The incoming
                // int b is only unboxed, so a null b throws a NullPointerException.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                WordListScreens.WordItem(entry, index, this.flag, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                LaunchGuard guard = (LaunchGuard) this.first;
                List items = (List) this.second;
                Function1 onSelect = (Function1) third;

                Composer composer = (Composer) a;
                // Here the caller's int is used directly as the changed flags, and the stored
                // flags travel as a separate argument.
                int changed = (Integer) b;
                return BatteryPayWithSheetKt.batteryPayWithSheetEntry(guard, items, this.flag, onSelect, flags, composer, changed);
            }
            case 2: {
                List items = (List) this.first;
                Function0 onBack = (Function0) this.second;
                Function1 onSelect = (Function1) third;
                Composer composer = (Composer) a;

                int changed = (Integer) b;
                return BatteryPayWithSheetKt.batteryPayWithListEntry(items, this.flag, onBack, onSelect, flags, composer, changed);
            }
            case 3: {
                TokenData token = (TokenData) this.first;
                String description = (String) this.second;
                String source = (String) third;

                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TokenComposables.InfoBlock(token, description, source, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                HistoryNft nft = (HistoryNft) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 onClick = (Function0) third;

                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NftItemComposables.NftItem(nft, this.flag, modifier, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                LaunchGuard anchor = (LaunchGuard) this.first;
                Modifier modifier = (Modifier) this.second;
                // The third slot is cast to ComposableLambda rather than a plain function, because
                // it is passed on as the menu content.
                ComposableLambda content = (ComposableLambda) third;

                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DropdownMenu.Show(anchor, modifier, this.flag, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                String label = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 onClick = (Function0) third;

                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppUi.ActionButton(label, this.flag, modifier, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                ListState state = (ListState) this.first;
                Function0 onRefresh = (Function0) this.second;
                Function0 onLoadMore = (Function0) third;

                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ListComposables.RefreshableList(state, this.flag, onRefresh, onLoadMore, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                HistoryEventEntity entry = (HistoryEventEntity) this.first;
                StateHolder5 state = (StateHolder5) this.second;
                Function0 onClick = (Function0) third;

                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PositionDetails.PositionSummary(entry, state, this.flag, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind not listed above lands here, so an unknown kind with mismatched slots fails
            // on the cast.
            default: {
                StakingRewardsTotalUi item = (StakingRewardsTotalUi) this.first;
                StakingRewardsItem next = (StakingRewardsItem) this.second;
                Function1 onClick = (Function1) third;

                Composer composer = (Composer) a;
                int changed = (Integer) b;
                return StakingRewardsHistoryComposableKt.stakingRewardsTotalEntry(item, this.flag, next, onClick, flags, composer, changed);
            }
        }
    }
}
