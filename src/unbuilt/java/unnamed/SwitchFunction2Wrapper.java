/*
 * Forwards a two-argument call to one of many composable helpers, chosen by the kind byte fixed
 * when the object is built. Each instance captures two untyped values and an int. invoke casts
 * those values to the types its kind expects, treats its own first argument as the Composer and
 * its second as a boxed Integer, then calls the helper. The four constructors all fill the same
 * three fields: two fix kind at 10 or 15, and one swaps the order of its list and function
 * parameters. Casts are checked only inside invoke, so a kind that does not match the captured
 * types fails there with ClassCastException, not at construction.
 */
package unnamed;
import kotlin.Function;

import android.net.Uri;

import com.peldevex.tonkeeper.ui.screen.browser.share.DAppShareComposableKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxDetailsComposableKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxDetailsExplorerKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxEventsErrorKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxHistoryEmptyKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardUi;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryFeature;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

/**
 * Function2 whose kind byte picks one of 30 calls. Each call gets the captured arg1, arg2 and
 * changed, plus the two invoke arguments.
 */
public final class SwitchFunction2Wrapper implements Function2 {
    /**
     * Final, so one instance always takes the same branch of invoke. The constructor does not
     * check that the captured values suit the chosen kind.
     */
    public final byte kind;

    /**
     * The real type depends on kind: TextRunsValue for kind 0, Scope for kind 13,
     * ProviderFactory[] for kind 4. A null value passes any of these casts and reaches the callee
     * as null.
     */
    public final Object arg1;
    /**
     * Usually the second argument of the callee, but kinds 11 and 20 pass it ahead of arg1. Kinds
     * 2 and 25 forward it without a cast.
     */
    public final Object arg2;
    /**
     * Not read-only in meaning across branches: most OR in the low bit before reverseBitPairs,
     * kinds 10 and 15 pass it as a plain argument, and the delegating kinds pass it through
     * untouched.
     */
    public final int changed;

    /**
     * The general constructor. It takes arg1 and arg2 in the order they are stored, unlike the
     * List constructor further down.
     */
    public SwitchFunction2Wrapper(Object arg1, Object arg2, int changed, byte kind) {
        this.kind = kind;

        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    /**
     * o2 must be an Integer in every branch. Where it is only unboxed or getClass'd, a null o2
     * throws NullPointerException.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        // The fields are final, so these locals hold the same values the branches would read from
        // this.
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        int changed = this.changed;
        // In most branches the low bit is set on changed before it goes through reverseBitPairs,
        // e.g. changed 6 becomes 7.
        switch (this.kind) {
            // Kind 0 needs arg2 to be a List. Its element type is not checked here.
            case 0:
                TextRunsValue arg1_0 = (TextRunsValue) arg1;
                List arg2_0 = (List) arg2;
                Composer arg3_0 = (Composer) o;
                ((Integer) o2).getClass();
                // this.changed and the local changed are the same value here.
                int changed_0 = this.changed | 1;

                RunsRenderer.renderRuns(
                        arg1_0,
                        arg2_0,
                        arg3_0,
                        AppUtils.reverseBitPairs(
                                changed_0
                        )
                );

                return Unit.INSTANCE;
            // Uses intValue() instead of getClass(). Both force the Integer cast and the null
            // check, and both drop the value.
            case 1:
                Modifier arg1_1 = (Modifier) arg1;
                Function1 arg2_1 = (Function1) arg2;
                Composer arg3_1 = (Composer) o;
                ((Integer) o2).intValue();

                ComposableHelpers.showContent(
                        arg1_1,
                        arg2_1,
                        arg3_1,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            // Here the low bit is always set on the value passed, whatever changed holds. The bits
            // reverseBitPairs returns for changed are kept, and bit 0 is forced on.
            case 2:
                // arg2 goes through uncast as the first argument of b.
                ComposableLambda arg1_2 = (ComposableLambda) arg1;
                Composer arg2_2 = (Composer) o;
                ((Integer) o2).getClass();

                // Here the low bit is OR'd onto the result of reverseBitPairs, not onto changed
                // before the call.
                arg1_2.b(
                        arg2,
                        arg2_2,
                        AppUtils.reverseBitPairs(
                                changed
                        ) | 1
                );

                return Unit.INSTANCE;
            // Takes a single ProviderFactory. Kind 4 takes an array of them.
            case 3:
                ProviderFactory arg1_3 = (ProviderFactory) arg1;
                Function2 arg2_3 = (Function2) arg2;
                Composer arg3_3 = (Composer) o;
                ((Integer) o2).intValue();

                WalletUtils2.rememberProvided(
                        arg1_3,
                        arg2_3,
                        arg3_3,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            // The cast needs an array whose runtime type is ProviderFactory[]. An Object[] that
            // only holds ProviderFactory elements still throws ClassCastException.
            case 4:
                ProviderFactory[] arg1_4 = (ProviderFactory[]) arg1;
                Function2 arg2_4 = (Function2) arg2;
                Composer arg3_4 = (Composer) o;
                ((Integer) o2).getClass();

                WalletUtils2.composeWithProviders(
                        arg1_4,
                        arg2_4,
                        arg3_4,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            case 5:
                // Forwards changed and the boxed o2 unchanged. The callee does its own bit
                // handling and its result is returned.
                return DAppShareComposableKt.d(
                        (Uri) arg1,
                        (Function0) arg2,
                        changed,
                        (Composer) o,
                        (Integer) o2
                );
            // Kinds 6 to 9 share one pattern: they cast, check o2, OR 1 into changed, then call
            // the helper and return Unit.INSTANCE.
            case 6:
                LinkText arg1_6 = (LinkText) arg1;
                Function1 arg2_6 = (Function1) arg2;
                Composer arg3_6 = (Composer) o;
                ((Integer) o2).getClass();

                TokenComposables.FormattedLinkText(
                        arg1_6,
                        arg2_6,
                        arg3_6,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            case 7:
                ButtonRowState arg1_7 = (ButtonRowState) arg1;
                Function1 arg2_7 = (Function1) arg2;
                Composer arg3_7 = (Composer) o;
                ((Integer) o2).getClass();

                TokenComposables.ButtonRow(
                        arg1_7, arg2_7, arg3_7, AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            case 8:
                AssetsListState arg1_8 = (AssetsListState) arg1;
                Function0 arg2_8 = (Function0) arg2;
                Composer arg3_8 = (Composer) o;
                ((Integer) o2).getClass();

                TokenComposables.AssetsList(
                        arg1_8,
                        arg2_8,
                        arg3_8,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            case 9:
                ItemRowModel arg1_9 = (ItemRowModel) arg1;
                Modifier arg2_9 = (Modifier) arg2;
                Composer arg3_9 = (Composer) o;
                ((Integer) o2).getClass();

                AppUi.ItemRow(
                        arg1_9, arg2_9, arg3_9, AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            // Both captured values must be Strings. The kind-10 constructor at the end of the
            // class stores exactly two Strings.
            case 10:
                String arg1_10 = (String) arg1;
                String arg2_10 = (String) arg2;
                Composer arg3_10 = (Composer) o;
                ((Integer) o2).getClass();

                // changed goes through raw as a separate argument, and reverseBitPairs only
                // receives the constant 1.
                int changed_10 = changed;
                int changedMask_10 = 1;

                JsonItemsKt.LabelValueRow(
                        arg1_10,
                        arg2_10,
                        changed_10,
                        arg3_10,
                        AppUtils.reverseBitPairs(changedMask_10)
                );

                return Unit.INSTANCE;
            case 11:
                Function0 arg1_11 = (Function0) arg1;
                List arg2_11 = (List) arg2;
                Composer arg3_11 = (Composer) o;
                ((Integer) o2).getClass();

                // Argument order is swapped: the List in arg2 comes first, then the Function0 in
                // arg1.
                SchemaRegistry.renderList(
                        arg2_11, arg1_11, arg3_11, AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            case 12:
                KoinApplication arg1_12 = (KoinApplication) arg1;
                Function2 arg2_12 = (Function2) arg2;
                Composer arg3_12 = (Composer) o;

                // Unlike most branches, o2 is not unboxed before the call, so any null check is
                // left to the callee.
                return KoinApplicationKt.f(
                        arg1_12,
                        arg2_12,
                        changed,
                        arg3_12,
                        (Integer) o2
                );
            // The casts are inline. A null o passes the Composer cast and reaches the callee as
            // null.
            case 13:
                return KoinScopeKt.a(
                        (Scope) arg1,
                        (Function2) arg2,
                        changed,
                        (Composer) o,
                        (Integer) o2
                );
            case 14:
                BadgeImage arg1_14 = (BadgeImage) arg1;
                Function0 arg2_14 = (Function0) arg2;
                Composer arg3_14 = (Composer) o;
                ((Integer) o2).getClass();

                // Same result as changed | 1. The mask is only split into a local.
                int changed_14 = changed;
                int changedMask_14 = 1;

                ViewUtils3.RenderBadge(
                        arg1_14,
                        arg2_14,
                        arg3_14,
                        AppUtils.reverseBitPairs(
                                changed_14 | changedMask_14
                        )
                );

                return Unit.INSTANCE;
            case 15:
                PagerModel arg1_15 = (PagerModel) arg1;
                Function1 arg2_15 = (Function1) arg2;
                Composer arg3_15 = (Composer) o;
                ((Integer) o2).getClass();

                // As in kind 10, changed is a plain argument and reverseBitPairs only sees 1.
                int changed_15 = changed;
                int changedMask_15 = 1;

                // ModifierCompanion.Default is always passed as the first argument. No modifier is
                // captured for this kind.
                UiHelpers.PagerIndicators(
                        Modifier.Companion,
                        arg1_15,
                        changed_15,
                        arg2_15,
                        arg3_15,
                        AppUtils.reverseBitPairs(changedMask_15)
                );

                return Unit.INSTANCE;
            // Like kinds 1, 3, 19 and 20, this one checks o2 with intValue() and not getClass().
            // The effect is the same.
            case 16:
                PaymentSummary arg1_16 = (PaymentSummary) arg1;
                String arg2_16 = (String) arg2;
                Composer arg3_16 = (Composer) o;
                ((Integer) o2).intValue();

                PlanSections.DetailsBody(
                        arg1_16,
                        arg2_16,
                        arg3_16,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            case 17:
                ToastData arg1_17 = (ToastData) arg1;
                Modifier arg2_17 = (Modifier) arg2;
                Composer arg3_17 = (Composer) o;
                ((Integer) o2).getClass();

                BannerHost.show(
                        arg1_17, arg2_17, arg3_17, AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            // Kinds 17 and 18 both take a Modifier from arg2 as their second argument.
            case 18:
                DepositState arg1_18 = (DepositState) arg1;
                Modifier arg2_18 = (Modifier) arg2;
                Composer arg3_18 = (Composer) o;
                ((Integer) o2).getClass();

                TransactionItemKt.TransactionIcon(
                        arg1_18,
                        arg2_18,
                        arg3_18,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            case 19:
                BannerInfo arg1_19 = (BannerInfo) arg1;
                Function0 arg2_19 = (Function0) arg2;
                Composer arg3_19 = (Composer) o;
                ((Integer) o2).intValue();

                PaymentComposablesKt.ItemCard(
                        arg1_19,
                        arg2_19,
                        arg3_19,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            case 20:
                Function2 arg1_20 = (Function2) arg1;
                List arg2_20 = (List) arg2;
                Composer arg3_20 = (Composer) o;
                ((Integer) o2).intValue();

                // The List in arg2 is passed before the Function2 in arg1.
                KeyEventUtils.renderList(
                        arg2_20, arg1_20, arg3_20, AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            // arg2 must be a ComposableLambda, not just any Function2. A plain lambda object
            // throws here.
            case 21:
                Function0 arg1_21 = (Function0) arg1;
                ComposableLambda arg2_21 = (ComposableLambda) arg2;
                Composer arg3_21 = (Composer) o;
                ((Integer) o2).getClass();

                ComposeHelpersKt.ClickableContainer(
                        arg1_21,
                        arg2_21,
                        arg3_21,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            // Kinds 22, 23 and 26 to 28 follow kind 5: the callee gets the raw changed and the
            // boxed o2, and its result is returned as is.
            case 22:
                return StakingRewardsHistoryComposableKt.f(
                        (StakingRewardUi) arg1,
                        (ListCellPosition) arg2,
                        changed,
                        (Composer) o,
                        (Integer) o2
                );
            case 23:
                return StakingRewardsHistoryComposableKt.p(
                        (StakingRewardsHistoryFeature) arg1,
                        (Function0) arg2,
                        changed,
                        (Composer) o,
                        (Integer) o2
                );
            // Any CharSequence is accepted, so a String or a StringBuilder works for either value.
            case 24:
                CharSequence arg1_24 = (CharSequence) arg1;
                CharSequence arg2_24 = (CharSequence) arg2;
                Composer arg3_24 = (Composer) o;
                ((Integer) o2).getClass();

                ComposeHelpers2.drawTextBlock(
                        arg1_24,
                        arg2_24,
                        arg3_24,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            // o2 is unboxed, but arg2 is not cast. Its type is left to render to check.
            case 25:
                ContentRenderer arg1_25 = (ContentRenderer) arg1;
                Composer arg3_25 = (Composer) o;
                ((Integer) o2).intValue();

                // arg2 goes to render without a cast.
                arg1_25.render(
                        arg2,
                        arg3_25,
                        AppUtils.reverseBitPairs(
                                changed | 1
                        )
                );

                return Unit.INSTANCE;
            case 26:
                // Kinds 26 and 27 both need a TxDetailsViewModel in arg1. They differ only in
                // whether arg2 is a Function0 or a String.
                return TxDetailsComposableKt.d(
                        (TxDetailsViewModel) arg1,
                        (Function0) arg2,
                        changed,
                        (Composer) o,
                        (Integer) o2
                );
            case 27:
                return TxDetailsExplorerKt.b(
                        (TxDetailsViewModel) arg1,
                        (String) arg2,
                        changed,
                        (Composer) o,
                        (Integer) o2
                );
            // Kind 28 and the default branch both need a Padding in arg2. They differ in what arg1
            // must be.
            case 28:
                return TxEventsErrorKt.b(
                        (LazyPagingItems) arg1,
                        (Padding) arg2,
                        changed,
                        (Composer) o,
                        (Integer) o2
                );
            // Covers kind 29 and any byte value without its own case.
            default:
                // A kind that is out of range therefore fails with ClassCastException unless arg1
                // happens to be a TxEventsViewModel.
                return TxHistoryEmptyKt.c(
                        (TxEventsViewModel) arg1,
                        (Padding) arg2,
                        changed,
                        (Composer) o,
                        (Integer) o2
                );
        }
    }

    /**
     * Always builds kind 15. changedMask is not stored.
     */
    public SwitchFunction2Wrapper(int changed, int changedMask, PagerModel arg1, Function1 arg2) {
        // Leaving changedMask out loses nothing, since the kind-15 branch hands the constant 1 to
        // reverseBitPairs no matter what.
        this.kind = 15;

        // The PagerModel and Function1 go to the slots that the kind-15 branch casts them back
        // from.
        this.arg1 = arg1;
        this.changed = changed;
        this.arg2 = arg2;
    }

    /**
     * The list is stored in arg2 and the settings in arg1, the reverse of the parameter order.
     */
    public SwitchFunction2Wrapper(List arg1, Function arg2, int changed, byte kind) {
        // This argument order suits kinds 11 and 20, whose branches read a List from arg2 and a
        // function from arg1. With any other kind, the swap may not fit the casts that branch
        // makes.
        this.kind = kind;

        // The swap is on purpose: the List goes to arg2, so the branches that pass arg2 first get
        // the list first.
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.changed = changed;
    }

    /**
     * Always builds kind 10. The second parameter becomes arg1 and the fourth becomes arg2.
     * changedMask is not stored.
     */
    public SwitchFunction2Wrapper(int changed, String arg2, int changedMask, String arg3) {
        // The kind-10 branch casts both arg1 and arg2 to String, which these two parameters
        // already are.
        this.kind = 10;

        this.arg1 = arg2;
        this.arg2 = arg3;
        // In kind 10 this value is passed to LabelValueRow as a separate argument and does not go
        // through reverseBitPairs.
        this.changed = changed;
    }
}
