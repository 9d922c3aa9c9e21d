/*
 * One Function2 class serves as several composable restart or content lambdas. Each constructor
 * stores up to six arguments, an int and a byte id, and invoke(composer, int) switches on the id
 * to call the matching composable with those arguments. Ids 0 to 4 pass the stored int through
 * RecomposeScopeImplKt.updateChangedFlags and then call a composable function. Id 5 forwards both
 * the stored int and the incoming int unchanged. Any other id runs inline code that builds padding
 * values and invokes a content lambda. Slots are not always filled in parameter order, so each
 * constructor's slot layout must match the casts in its case.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsTotalUi;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.paging.compose.LazyPagingItems;

public final class ComposableCallWrapper implements Function2 {
    /**
     * The caller's changed-flags mask. Ids 0 to 4 recompute flags from it and id 5 forwards it.
     * The default branch reads it as a value converted to pixels for bottom padding.
     */
    public final int $$changedFlags;
    /**
     * Selects the branch in invoke; 6 and any value above 5 fall into the default branch.
     */
    public final byte $id$;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Id 0: the two Function0 callbacks go to slots 4 and 5 and the region callback to slot 3;
     * case 0 reads them back in showAssets' parameter order.
     */
    public ComposableCallWrapper(AssetsData data, String title,
                                 Function1 onAssetSelected, Function0 onSearchFocusChanged,
                                 Function0 onErrorRetry, Function1 onRegionChanged, int changedFlags1) {
        this.$id$ = (byte) 0;
        this.arg0 = data;
        this.arg1 = title;
        this.arg2 = onAssetSelected;
        this.arg4 = onSearchFocusChanged;
        this.arg5 = onErrorRetry;
        this.arg3 = onRegionChanged;
        this.$$changedFlags = changedFlags1;
    }

    /**
     * Generic form: the caller supplies the id and fills slots 0 to 5 in order. Ids 1 and 3 have
     * no dedicated constructor and are built only this way.
     */
    public ComposableCallWrapper(Object obj1, Object obj2, Object obj3, Object obj4,
                                 Object obj5, Object obj6, int i, byte b) {
        this.$id$ = b;
        this.arg0 = obj1;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.arg5 = obj6;
        this.$$changedFlags = i;
    }

    /**
     * Id 2: slot 2 holds the Boolean that case 2 passes to renderFlagged as its second argument.
     */
    public ComposableCallWrapper(ComposableLambda shimmer, Object paddingValues,
                                 Boolean state, Object restoredState, Object totalValue, Object errorState, int nativeStaticBoolean) {
        this.$id$ = 2;
        this.arg0 = shimmer;
        this.arg1 = paddingValues;
        this.arg2 = state;
        this.arg3 = restoredState;
        this.arg4 = totalValue;
        this.arg5 = errorState;
        this.$$changedFlags = nativeStaticBoolean;
    }

    /**
     * Id 4 reorders like id 0: the Function0 callbacks go to slots 4 and 5 and the Function1
     * callbacks to slots 2 and 3, matching drawScreen's order in case 4.
     */
    public ComposableCallWrapper(AmountBase key, DetailState title, Function0 contentDescription, Function0 onServiceChanged, Function1 onChange, Function1 a, int existingMask) {
        this.$id$ = 4;
        this.arg0 = key;
        this.arg1 = title;
        this.arg4 = contentDescription;
        this.arg5 = onServiceChanged;
        this.arg2 = onChange;
        this.arg3 = a;
        this.$$changedFlags = existingMask;
    }

    /**
     * Id 5: the paging items go to slot 5 and the callbacks to slots 2 and 4, mirroring how case 5
     * reads them.
     */
    public ComposableCallWrapper(RewardsState chart, StakingRewardsTotalUi sortButton, RewardsState filters, LazyPagingItems sheetBorderUiState,
                                 Function1 onRequestNextPage, Function0 selectedTabIndex, int selected) {
        this.$id$ = 5;
        this.arg0 = chart;
        this.arg1 = sortButton;
        this.arg3 = filters;
        this.arg5 = sheetBorderUiState;
        this.arg2 = onRequestNextPage;
        this.arg4 = selectedTabIndex;
        this.$$changedFlags = selected;
    }

    /**
     * Id 6: the int goes into the flags field but is used as a bottom padding value, and slot 3
     * holds the second list.
     */
    public ComposableCallWrapper(FiatAmountComparator expiryDate, LayoutDensity onRefresh,
                                 ArrayList crypto, int nativeDynamicRgba, ArrayList isGifting, Integer reserve, ComposableLambda composable) {
        this.$id$ = 6;
        this.arg0 = expiryDate;
        this.arg1 = onRefresh;
        this.arg2 = crypto;
        this.$$changedFlags = nativeDynamicRgba;
        this.arg3 = isGifting;
        this.arg4 = reserve;
        this.arg5 = composable;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte b = $id$;
        int thirdValue = $$changedFlags;

        switch (b) {
            case 0: {
                Composer fourthValue = (Composer) o;
                ((Integer) o2).intValue();
                // In ids 0 to 4 only the stored flags shape the callee's flags. Cases 0, 3 and 4
                // set bit 0 before updateChangedFlags; cases 1 and 2 set it after.
                int valCreateAccountWithWeb = RecomposeScopeImplKt.updateChangedFlags(thirdValue | 1);
                AssetsComposables.showAssets((AssetsData) arg0, (String) arg1, (Function1) arg2,
                        (Function0) arg4, (Function0) arg5, (Function1) arg3, fourthValue, valCreateAccountWithWeb);
                return Unit.INSTANCE;
            }
            case 1: {
                // Slot 0 holds the lambda to call; slots 1 to 5 go to renderSection unchanged.
                ComposableLambda lockWallet = (ComposableLambda) arg0;
                Composer fourthValue2 = (Composer) o;
                ((Integer) o2).getClass();
                int valDraftTransaction2 = RecomposeScopeImplKt.updateChangedFlags(thirdValue) | 1;
                lockWallet.renderSection(arg1, arg2, arg3, arg4, arg5, fourthValue2, valDraftTransaction2);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambda content = (ComposableLambda) arg0;
                Boolean isGifting = (Boolean) arg2;
                Composer fourthValue3 = (Composer) o;
                ((Integer) o2).getClass();
                int locktimeValue2 = RecomposeScopeImplKt.updateChangedFlags(thirdValue) | 1;
                content.renderFlagged(arg1, isGifting, arg3, arg4, arg5, fourthValue3, locktimeValue2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer fourthValue4 = (Composer) o;
                ((Integer) o2).getClass();
                int nativeStaticBytes2 = RecomposeScopeImplKt.updateChangedFlags(thirdValue | 1);
                // Id 3 passes the slots in order, cast to the list section's parameter types. A
                // constructor call that filled the slots differently fails here with
                // ClassCastException.
                ComposableHelpers.ListSection((LedgerWalletState) arg0, (BusyStatus) arg1, (List) arg2, (LifecycleController) arg3,
                        (Function0) arg4, (Function0) arg5, fourthValue4, nativeStaticBytes2);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer fourthValue5 = (Composer) o;
                ((Integer) o2).getClass();
                int thumbColor2 = RecomposeScopeImplKt.updateChangedFlags(thirdValue | 1);
                OfferUiUtils.drawScreen((AmountBase) arg0, (DetailState) arg1, (Function0) arg4, (Function0) arg5,
                        (Function1) arg2, (Function1) arg3, fourthValue5, thumbColor2);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer zoom = (Composer) o;
                int ifEnabled = (Integer) o2;
                // Id 5 returns renderRewardsHistory's result rather than Unit and does no flag
                // rewriting.
                return StakingRewardsHistoryComposableKt.renderRewardsHistory((RewardsState) arg0, (StakingRewardsTotalUi) arg1,
                        (RewardsState) arg3, (LazyPagingItems) arg5, (Function1) arg2, (Function0) arg4, this.$$changedFlags, zoom,
                        ifEnabled);
            }
            default: {
                FiatAmountComparator coin = (FiatAmountComparator) arg0;
                LayoutDensity density = (LayoutDensity) arg1;
                ArrayList topItems = (ArrayList) arg2;
                ArrayList bottomItems = (ArrayList) arg3;
                Integer bottomOffset = (Integer) arg4;
                ComposableLambda event2 = (ComposableLambda) arg5;
                Composer fourthValue7 = (Composer) o;
                int intValue = (Integer) o2;
                // shouldCompose is false only when the low two bits of the int equal 2, for
                // example 2 or 6; for 5 the bits are 1, so it is true. shouldExecute also receives
                // bit 0.
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerV = (ComposerImpl) fourthValue7;

                if (composerV.shouldExecute(shouldCompose, intValue & 1)) {
                    InsetsPaddingValues insets = new InsetsPaddingValues(coin, density);
                    // Bottom padding is the stored int converted to pixels when topItems is
                    // non-empty; an empty topItems falls back to the insets' bottom padding.
                    float insetsBottomPadding = topItems.isEmpty()
                            ? insets.calculateBottomPadding()
                            : density.toPx(thirdValue);
                    // bottomOffset is used only when bottomItems is non-empty and bottomOffset is
                    // non-null; otherwise the insets' top padding applies.
                    float insetsTopPadding = !bottomItems.isEmpty() && bottomOffset != null
                            ? density.toPx(bottomOffset.intValue())
                            : insets.calculateTopPadding();
                    // Start and end depend on layout direction, so they are resolved against the
                    // density's direction before the padding is built.
                    float endPadding = ChainAssetUtils.getEndPadding(insets, density.getLayoutDirection());
                    float startPadding = ChainAssetUtils.getStartPadding(insets, density.getLayoutDirection());
                    // PaddingValuesImpl receives end, bottom, start and top in that order, and the
                    // content lambda gets 0 as its changed flags.
                    event2.invoke(new PaddingValuesImpl(endPadding, insetsBottomPadding, startPadding, insetsTopPadding),
                            composerV, Integer.valueOf(0));
                } else {
                    // When execution is not needed, skipToGroupEnd skips the content while keeping
                    // the composer's groups consistent.
                    composerV.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
