/*
 * One Function1 type serves three jobs, picked by the tag byte that each constructor sets. Tag 0
 * turns a navigation key into a q3c entry for a placeholder or asset-details screen. Tag 1 fills a
 * LazyListScope with a banner row, asset rows and an add-wallet row. Tag 2 turns a navigation key
 * into an entry for one of ten screen types. The object fields are shared slots whose type depends
 * on the tag, and each branch of invoke casts them back before building composable lambdas from
 * them.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.peldevex.bus.core.contract.UtmParameters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;

public final class RouteFactory implements Function1 {
    /**
     * Chooses the branch in invoke. The three constructors set 0, 1 and 2 in order, and any value
     * other than 0 or 1 takes the default branch.
     */
    public final byte tag;
    /**
     * The generic slots hold different types per tag. A slot written as one type by a constructor
     * must be cast to that same type in the matching branch, or invoke fails with
     * ClassCastException.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The four typed callback fields are never called here; they are only passed through to the
     * content builders.
     */
    public final Function1 onNavigate;
    public final Object fourth;
    public final Function1 onBack;
    public final Function1 onSelect;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Function0 onDismiss;
    public final Object ninth;

    /**
     * Tag 0 stores the frame in owner and spreads the callbacks over the slots out of parameter
     * order. For example, the content slot lands in eighth and the last Function2 in sixth.
     */
    public RouteFactory(CameraFrame cameraFrame, Function2 function2, Function1 function1, ContentSlot contentSlot, Function2 function22, Function2 function23, Function2 function24, Function0 function0, Function2 function25, Function0 function02, Function1 function12, Function1 function13, Function1 function14, Function2 function26) {
        this.tag = (byte) 0;
        this.owner = cameraFrame;
        this.first = function2;
        this.onNavigate = function1;
        this.eighth = contentSlot;
        this.second = function22;
        this.third = function23;
        this.fourth = function24;
        this.onDismiss = function0;
        this.fifth = function25;
        this.ninth = function02;
        this.onBack = function12;
        this.onSelect = function13;
        this.seventh = function14;
        this.sixth = function26;
    }

    /**
     * Tag 1: owner holds the asset list, and first holds the banner list state that invoke reads
     * to decide on the banner row.
     */
    public RouteFactory(SnapshotStateList snapshotStateList, MutableState mutableState, AnalyticsTracker analyticsTracker, SubscriptionViewModel subscriptionViewModel, Function1 function1, WalletSelectionTracker walletSelectionTracker, Function1 function12, Function1 function13, State stateHolder2, State stateHolder22, MutableState mutableState2, State stateHolder23, Function0 function0, MutableState mutableState3) {
        this.tag = (byte) 1;
        this.owner = snapshotStateList;
        this.first = mutableState;
        this.second = analyticsTracker;
        this.third = subscriptionViewModel;
        this.onNavigate = function1;
        this.fourth = walletSelectionTracker;
        this.onBack = function12;
        this.onSelect = function13;
        this.fifth = stateHolder2;
        this.sixth = stateHolder22;
        this.seventh = mutableState2;
        this.eighth = stateHolder23;
        this.onDismiss = function0;
        this.ninth = mutableState3;
    }

    /**
     * Tag 2 puts the UTM parameters in first and the route context in second. The first Function0
     * goes to onDismiss, and the other four go to ninth, sixth, seventh and eighth.
     */
    public RouteFactory(RouteContext routeContext, MutableState mutableState, CameraFrame cameraFrame, ChannelHolder channelHolder, WithdrawAnalytics withdrawAnalytics, UtmParameters utmParameters, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function1 function12, Function1 function13) {
        this.tag = (byte) 2;
        this.first = utmParameters;
        this.second = routeContext;
        this.onDismiss = function0;
        this.third = withdrawAnalytics;
        this.owner = cameraFrame;
        this.fourth = channelHolder;
        this.onNavigate = function1;
        this.onBack = function12;
        this.fifth = mutableState;
        this.ninth = function02;
        this.sixth = function03;
        this.seventh = function04;
        this.eighth = function05;
        this.onSelect = function13;
    }

    @Override
    public final Object invoke(Object obj) {
        q3c navEntry;
        // Starts as null, so a key that matches no screen type in the default branch returns null
        // if Guards.fail returns.
        q3c navEntry2 = null;
        switch (this.tag) {
            case (byte) 0:
                CameraFrame cameraFrame = (CameraFrame) this.owner;
                Function2 function2 = (Function2) this.first;
                ContentSlot contentSlot = (ContentSlot) this.eighth;
                Function2 function22 = (Function2) this.second;
                Function2 function23 = (Function2) this.third;
                Function2 function24 = (Function2) this.fourth;
                Function2 function25 = (Function2) this.fifth;
                Function0 function0 = (Function0) this.ninth;
                Function1 function1 = (Function1) this.seventh;
                Function2 function26 = (Function2) this.sixth;
                // The argument must be an s3c key; getClass rejects null before the type tests
                // run.
                s3c navKey = (s3c) obj;
                navKey.getClass();
                // Placeholder keys get content built only from the key and the frame, while the
                // asset-details content receives every stored callback and the frame.
                if (navKey instanceof PlaceholderKey) {
                    PlaceholderContent placeholderContent = new PlaceholderContent((byte) 0, navKey, cameraFrame);
                    navEntry = new q3c(navKey, null, ComposableLambdaKt.composableLambdaInstance(-1636473152, true, placeholderContent), 6);
                } else if (navKey instanceof AssetDetails) {
                    ListContent listContent = new ListContent(navKey, function2, this.onNavigate, contentSlot, function22, function23, function24, this.onDismiss, function25, function0, this.onBack, this.onSelect, function1, function26, cameraFrame);
                    navEntry = new q3c(navKey, null, ComposableLambdaKt.composableLambdaInstance(644001015, true, listContent), 6);
                } else {
                    // Unrecognised keys go to Guards.fail along with the message; if that call
                    // returns, invoke answers null.
                    Guards.fail(navKey, "Unknown key: ");
                    navEntry = null;
                }
                return navEntry;
            case (byte) 1:
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.owner;
                MutableState mutableState = (MutableState) this.first;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.second;
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.third;
                WalletSelectionTracker walletSelectionTracker = (WalletSelectionTracker) this.fourth;
                State stateHolder2 = (State) this.fifth;
                State stateHolder22 = (State) this.sixth;
                MutableState mutableState2 = (MutableState) this.seventh;
                State stateHolder23 = (State) this.eighth;
                MutableState mutableState3 = (MutableState) this.ninth;
                LazyListScope lazyListBuilder = (LazyListScope) obj;
                lazyListBuilder.getClass();
                // The banner row is added only when the list held in first is non-empty, and its
                // content gets that same state to read.
                if (!((List) mutableState.getValue()).isEmpty()) {
                    BannerContent bannerContent = new BannerContent(analyticsTracker, subscriptionViewModel, this.onNavigate, mutableState, (byte) 27);
                    lazyListBuilder.item("banners", null, ComposableLambdaKt.composableLambdaInstance(868266530, true, bannerContent));
                }
                // The item count is read once here, so the rows added match the list's size at
                // this call. The spec and the label mapper both read from the same snapshot list.
                ItemPlaceholder itemPlaceholder = new ItemPlaceholder((byte) 17);
                int size = snapshotStateList.size();
                ItemSpec itemSpec = new ItemSpec(itemPlaceholder, snapshotStateList, (byte) 16);
                ItemLabelMapper itemLabelMapper = new ItemLabelMapper(snapshotStateList, (byte) 18);
                AssetListItem assetListItem = new AssetListItem(snapshotStateList, walletSelectionTracker, subscriptionViewModel, snapshotStateList, this.onBack, this.onSelect, stateHolder2, stateHolder22, mutableState2, stateHolder23);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(2039820996, true, assetListItem);
                // Adding rows in bulk needs the yp9 type, so the builder passed in must be one,
                // and the later add_wallet item goes through the same reference.
                yp9 itemScope = (yp9) lazyListBuilder;
                itemScope.addItems(size, itemSpec, itemLabelMapper, itemContent);
                // With an empty asset list and a non-empty banner list, the result is the banners
                // row, zero asset rows and no add_wallet row. The fixed keys banners and
                // add_wallet must stay unique within the lazy list.
                if (!snapshotStateList.isEmpty()) {
                    AddWalletContent addWalletContent = new AddWalletContent(this.onDismiss, mutableState3, mutableState2, (byte) 9);
                    itemScope.item("add_wallet", null, ComposableLambdaKt.composableLambdaInstance(1277469195, true, addWalletContent));
                }
                return Unit.INSTANCE;
            // Reached for tag 2. Key types are tested in turn and the first instanceof match wins,
            // so a listed type that extends another listed type must be tested before it.
            default:
                UtmParameters utmParameters = (UtmParameters) this.first;
                RouteContext routeContext = (RouteContext) this.second;
                WithdrawAnalytics withdrawAnalytics = (WithdrawAnalytics) this.third;
                CameraFrame cameraFrame2 = (CameraFrame) this.owner;
                ChannelHolder channelHolder = (ChannelHolder) this.fourth;
                MutableState mutableState4 = (MutableState) this.fifth;
                Function0 function04 = (Function0) this.ninth;
                Function0 function06 = (Function0) this.sixth;
                Function0 function07 = (Function0) this.seventh;
                Function0 function08 = (Function0) this.eighth;
                s3c navKey2 = (s3c) obj;
                navKey2.getClass();
                if (navKey2 instanceof StatusKey) {
                    // Status content uses the UTM parameters, route context, analytics and frame,
                    // and onDismiss is its only callback.
                    ScreenContentLambda statusContent = new ScreenContentLambda(utmParameters, routeContext, this.onDismiss, withdrawAnalytics, cameraFrame2, (byte) 12);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(-51044041, true, statusContent), 6);
                } else if (navKey2 instanceof DetailKey) {
                    DetailContent detailContent = new DetailContent(utmParameters, navKey2, routeContext, channelHolder, this.onDismiss, cameraFrame2, this.onNavigate, this.onBack, mutableState4);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(-1998112864, true, detailContent), 6);
                } else if (navKey2 instanceof SendConfirm) {
                    // Only this branch uses the four extra Function0 callbacks read from ninth,
                    // sixth, seventh and eighth.
                    DepositScreenLambda depositContent = new DepositScreenLambda(this.onDismiss, function04, cameraFrame2, navKey2, function06, function07, function08, mutableState4, (byte) 8);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(-1585206657, true, depositContent), 6);
                } else if (navKey2 instanceof ExtendedCryptoList) {
                    ScreenContentLambda cryptoListContent = new ScreenContentLambda(navKey2, this.onDismiss, cameraFrame2, withdrawAnalytics, routeContext);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(-1172300450, true, cryptoListContent), 6);
                } else if (navKey2 instanceof WithdrawMethod) {
                    ScreenContentLambda withdrawContent = new ScreenContentLambda(navKey2, channelHolder, cameraFrame2, this.onDismiss, this.onSelect);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(-759394243, true, withdrawContent), 6);
                } else if (navKey2 instanceof SwapKey) {
                    ViewModelComposable swapContent = new ViewModelComposable(navKey2, cameraFrame2, this.onDismiss, (byte) 1);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(-346488036, true, swapContent), 6);
                } else if (navKey2 instanceof BuyKey) {
                    // Buy and picker keys share ModeContent and differ only in the trailing byte,
                    // 1 versus 2.
                    ModeContent buyContent = new ModeContent(navKey2, channelHolder, cameraFrame2, this.onDismiss, (byte) 1);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(66418171, true, buyContent), 6);
                } else if (navKey2 instanceof TokenPicker) {
                    ModeContent pickerContent = new ModeContent(navKey2, channelHolder, cameraFrame2, this.onDismiss, (byte) 2);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(479324378, true, pickerContent), 6);
                } else if (navKey2 instanceof StakeKey) {
                    StakeContent stakeContent = new StakeContent(channelHolder, cameraFrame2, navKey2, (byte) 0);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(892230585, true, stakeContent), 6);
                } else if (navKey2 instanceof AmountKey) {
                    ComposeLambdaHolder amountContent = new ComposeLambdaHolder(navKey2, routeContext, utmParameters, cameraFrame2, this.onDismiss, this.onSelect, (byte) 12);
                    navEntry2 = new q3c(navKey2, null, ComposableLambdaKt.composableLambdaInstance(1305136792, true, amountContent), 6);
                } else {
                    // As in tag 0, an unknown key reaches Guards.fail, and navEntry2 stays null if
                    // that call returns.
                    Guards.fail(navKey2, "Unknown key: ");
                }
                return navEntry2;
        }
    }
}
