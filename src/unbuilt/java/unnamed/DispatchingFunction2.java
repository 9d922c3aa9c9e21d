/*
 * Lets one Function2 re-render either of two composables with arguments captured when it was
 * built. Each constructor stores its arguments in the same untyped slots and fixes variant. invoke
 * reads variant, casts each slot back to the type its target composable takes, and passes on the
 * Composer received as the first argument. The two change integers are passed on only after
 * AppUtils.reverseBitPairs, and both branches return Unit.INSTANCE.
 */
package unnamed;
import kotlin.Function;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A single Function2 serving two composables; variant, fixed by the constructor used, decides
 * which one invoke calls.
 */
public final class DispatchingFunction2 implements Function2 {
    /**
     * Only 0 or 1 is ever stored here. invoke treats any nonzero value as variant 1, so each
     * slot's meaning depends on this byte.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function0 action;
    public final Object sixth;
    public final Function1 mapper;
    public final Function seventh;
    public final Function2 content;
    public final Function eighth;
    /**
     * Both change integers are stored unmodified. The OR with 1 and the remapping happen inside
     * invoke on each call, so calling invoke again repeats the same transformation on the same
     * stored values.
     */
    public final int changed;
    public final int changed1;

    public DispatchingFunction2(LedgerTransactionViewModel modalSheetType, String token, Owner2 depositNetwork, Status3 nftId, ErrorCategory onChange, Function0 onCTAButtonClicked, Function0 onBuyWithCardClicked, Function1 onNetworkSelected, Function0 onOpenDepositToken, Function2 openFaucet, ContentLambda openNFTDetail, int changed, int changed1) {
        // Variant 0 layout: the field slots hold the fee section arguments, in the order
        // FeeFieldSection expects them.
        this.variant = (byte) 0;
        this.first = modalSheetType;
        this.second = token;
        this.third = depositNetwork;
        this.fourth = nftId;
        this.fifth = onChange;
        this.action = onCTAButtonClicked;
        this.sixth = onBuyWithCardClicked;
        this.mapper = onNetworkSelected;
        this.seventh = onOpenDepositToken;
        this.content = openFaucet;
        this.eighth = openNFTDetail;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public DispatchingFunction2(List standardFeeValue, Modifier isConfirming, Computation isConfirmVisible, Function0 confirmLabel, List supportedAssets, List presentationData, List address, Function1 isLoadingAssetSymbols, Function1 onComplete, Function2 onIdle, Function1 requiredNetworkLabel, int nftId, int onConfirmed) {
        // Variant 1 layout: the same slots hold different arguments, so the casts in invoke must
        // follow this constructor's order.
        this.variant = (byte) 1;
        this.first = standardFeeValue;
        this.second = isConfirming;
        this.third = isConfirmVisible;
        this.action = confirmLabel;
        this.fourth = supportedAssets;
        this.fifth = presentationData;
        this.sixth = address;
        this.mapper = isLoadingAssetSymbols;
        this.seventh = onComplete;
        this.content = onIdle;
        this.eighth = requiredNetworkLabel;
        this.changed = nftId;
        this.changed1 = onConfirmed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The byte widens to int, giving 0 for the first constructor and 1 for the second.
        int kind = this.variant;
        if (kind != 0) {
            // These casts hold only because the second constructor put a Modifier in second and a
            // Computation in third. In variant 0 the same slots hold a String and an Owner2.
            Modifier modifier = (Modifier) this.second;
            Computation computation = (Computation) this.third;
            Function1 onComplete = (Function1) this.seventh;
            Function networkLabel = this.eighth;
            // The second invoke argument, obj2, is never read. Only the Composer arriving as obj
            // reaches the composable.
            Composer composer = (Composer) obj;
            // changed gets its lowest bit set before remapping, while changed1 is remapped as
            // stored; the same holds in the other branch.
            Receiver2.render((List) this.first, modifier, computation, (Function0) this.action, (List) this.fourth, (List) this.fifth, (List) this.sixth, (Function1) this.mapper, onComplete, this.content, (Function1) networkLabel, composer, AppUtils.reverseBitPairs(this.changed | 1), AppUtils.reverseBitPairs(this.changed1));
            return Unit.INSTANCE;
        }
        // Variant 0 branch, reached only through the first constructor.
        Function openDepositToken = this.seventh;
        Composer composer2 = (Composer) obj;
        // eighth is cast to ContentLambda in this branch, matching the first constructor's
        // openNFTDetail argument.
        WalletComposables.FeeFieldSection((LedgerTransactionViewModel) this.first, (String) this.second, (Owner2) this.third, (Status3) this.fourth, (ErrorCategory) this.fifth, (Function0) this.action, (Function0) this.sixth, (Function1) this.mapper, (Function0) openDepositToken, (Function2) this.content, (ContentLambda) this.eighth, composer2, AppUtils.reverseBitPairs(this.changed | 1), AppUtils.reverseBitPairs(this.changed1));
        return Unit.INSTANCE;
    }
}
