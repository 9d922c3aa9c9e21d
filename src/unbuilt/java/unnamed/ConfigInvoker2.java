/*
 * Packages every argument of a PositionScreens.PositionDetails call, plus three int masks, into a
 * Function2 that can re-issue that call later. The constructor stores each value once, and invoke
 * only reads them back. When invoked, the first argument is taken as the Composer and the second
 * is ignored. invoke then passes the stored values, in constructor order, followed by the Composer
 * and the three masks, each run through AppUtils.reverseBitPairs.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

public final class ConfigInvoker2 implements Function2 {
    public final PortfolioState portfolioState;
    public final boolean enabled;
    public final ErrorInfo errorInfo;
    public final DetailsState detailsState;
    public final LazyPagingItems pagingItems;
    public final Map map;
    public final Function1 onSelect;
    public final Function0 firstAction;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final WithdrawState withdrawState;
    public final Function0 fifthAction;
    public final DepositState depositState;
    public final TaskState taskState;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final boolean visible;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;
    /**
     * Three separate masks are kept so that each one reaches its own trailing int parameter of
     * PositionDetails: changed goes to the first, changed1 to the second and changed2 to the
     * third.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order matches the order PositionDetails expects, so reordering fields here without
     * reordering the call in invoke would hand values to the wrong parameters.
     */
    public ConfigInvoker2(PortfolioState portfolioState, boolean enabled, ErrorInfo errorInfo, DetailsState detailsState, LazyPagingItems pagingItems, Map map, Function1 onSelect, Function0 firstAction, Function2 firstContent, Function2 secondContent, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, WithdrawState withdrawState, Function0 fifthAction, DepositState depositState, TaskState taskState, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, boolean visible, Function0 tenthAction, Function0 eleventhAction, int changed, int changed1, int changed2) {
        this.portfolioState = portfolioState;
        this.enabled = enabled;
        this.errorInfo = errorInfo;
        this.detailsState = detailsState;
        this.pagingItems = pagingItems;
        this.map = map;
        this.onSelect = onSelect;
        this.firstAction = firstAction;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.withdrawState = withdrawState;
        this.fifthAction = fifthAction;
        this.depositState = depositState;
        this.taskState = taskState;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.visible = visible;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast assumes the caller passes a Composer first; any other object throws
        // ClassCastException before PositionDetails runs.
        Composer composer = (Composer) obj;
        // Only changed gets its lowest bit forced on before conversion, for example 6 becomes 7
        // and 7 stays 7; changed1 and changed2 are converted exactly as stored.
        PositionScreens.PositionDetails(this.portfolioState, this.enabled, this.errorInfo, this.detailsState, this.pagingItems, this.map, this.onSelect, this.firstAction, this.firstContent, this.secondContent, this.secondAction, this.thirdAction, this.fourthAction, this.withdrawState, this.fifthAction, this.depositState, this.taskState, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.visible, this.tenthAction, this.eleventhAction, composer, AppUtils.reverseBitPairs(this.changed | 1), AppUtils.reverseBitPairs(this.changed1), AppUtils.reverseBitPairs(this.changed2));
        // Unit is returned to satisfy the Function2 contract, since the composable call yields
        // nothing.
        return Unit.INSTANCE;
    }
}
