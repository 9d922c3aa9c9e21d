/*
 * Packs several Compose content bodies into one ContentLambda object: the byte variant set at
 * construction decides which body invoke runs, and seven untyped slots carry that body's inputs.
 * Each constructor must therefore place values in exactly the slots its branch later casts them
 * from. On each call invoke unpacks the receiver scope, the Composer and the change-flag integer,
 * and skips the body when the flags and composer allow it. Otherwise it emits layout nodes, caches
 * callbacks in the composer's remembered slots and hands them to screen or widget functions, with
 * variant 8 delegated to confirmContent. Remembered values are read back by position, so within a
 * branch the order of group, changed and rememberedValue calls must stay the same from one run to
 * the next.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.text.TextStyle;

import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.deposit.screens.method.RampAsset;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.WindowInsetsKt;

/**
 * All fields are final and set once by a constructor, and invoke only reads them, so one instance
 * performs the same casts each time the composer calls it.
 */
public final class ComposableContent implements ContentLambda {
    /**
     * Branch selector read by invoke: 0 to 8 pick the matching case, and any other byte value,
     * negatives included, falls to the default branch that resolves a PurchaseViewModel.
     */
    public final byte variant;
    /**
     * Untyped input slots shared by all variants; their meaning depends on variant. For variant 1,
     * one is the route, two the text, five the close callback and six the navigator. invoke casts
     * them back, so a value of the wrong type in a slot throws ClassCastException only when that
     * branch runs.
     */
    public final Object one;
    public final Object two;
    public final Object three;
    public final Object four;
    public final Object five;
    public final Object six;
    public final Object seven;

    /**
     * Stores the seven values in slot order plus the variant. It is the only way to build variants
     * 3, 6 and 8 and the default branch, because the typed constructors fix the variant to 0, 1,
     * 2, 4, 5 or 7. Nothing checks the values against the variant, so the caller must order them
     * the way the chosen branch casts them.
     */
    public ComposableContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, byte variant) {
        this.variant = variant;
        this.one = first;
        this.two = second;
        this.three = third;
        this.four = fourth;
        this.five = fifth;
        this.six = sixth;
        this.seven = seventh;
    }

    /**
     * Builds variant 1. Slots five and six are filled crosswise, onClose into five and navigator
     * into six, which is what case 1 casts; storing them the other way round would make that
     * branch throw ClassCastException.
     */
    public ComposableContent(RouteEntry route, String text, RampDirection direction, UtmParameters parameters, Navigator navigator, Function0 onClose, Function1 onResult) {
        this.variant = 1;
        this.one = route;
        this.two = text;
        this.three = direction;
        this.four = parameters;
        this.six = navigator;
        this.five = onClose;
        this.seven = onResult;
    }

    /**
     * Entry point the composer calls with the receiver scope, the Composer and the change flags
     * boxed as an Integer. Each branch casts these three arguments and its slots, then either runs
     * its body or calls skipToGroupEnd so the composer keeps the output it produced last time for
     * this group.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        // The shared Compose constants and every slot are copied to locals before the switch so
        // each branch can use them directly. empty is the marker rememberedValue returns for a
        // slot that was never written; the caching checks below compare against it to know when to
        // build a value.
        byte variant = this.variant;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        VerticalArrangement topArrangement = LayoutHelpers.top;
        Modifier.Companion root = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Object seven = this.seven;
        Object six = this.six;
        Object five = this.five;
        Object four = this.four;
        Object three = this.three;
        Object two = this.two;
        Object one = this.one;
        // Fallback that only case 7 reads when the masked flags equal 16; being false, it makes
        // case 7 decide the same way as the other branches.
        boolean defaultRun = false;
        switch (variant) {
            case 0:
                {
                    Function2 leading = (Function2) one;
                    ComposableSlot headline = (ComposableSlot) three;
                    Function2 trailing = (Function2) two;
                    Function0 onClick = (Function0) five;
                    ItemSource source = (ItemSource) six;
                    ComposableSlot supporting = (ComposableSlot) four;
                    ContentLambda extra = (ContentLambda) seven;
                    BoxLayoutScope boxScope = (BoxLayoutScope) receiver;
                    Composer uiComposer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    boxScope.getClass();
                    // Run decision from the change flags. With flags 16 the masked value is 16, so
                    // shouldRun is false and the body may be skipped; with flags 0 or 17 the
                    // masked value is 0 or 17, so the body runs. shouldExecute combines this with
                    // bit 0 of the flags and the composer's own skipping state.
                    boolean shouldRun = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        // A null leading slot is replaced by a lambda built from source through
                        // Lambdas.rememberLambda. The two branches open replace groups with
                        // different keys, so the composer can tell which branch ran before and
                        // does not reuse one branch's slots for the other.
                        if (leading == null) {
                            composer.startReplaceGroup(-1211101437);
                            leading = Lambdas.rememberLambda(2095609430, new LeadingContent(source, (byte) 0), composer);
                        } else {
                            composer.startReplaceGroup(-1211101716);
                        }
                        composer.endReplaceGroup();
                        // The supporting content is a lambda over supporting and extra, created
                        // through Lambdas.rememberLambda under a fixed key. headline, the possibly
                        // substituted leading, trailing and onClick go straight to listItem
                        // together with the constants it takes.
                        ListRows.listItem(null, Lambdas.rememberLambda(1111309009, new TrailingContent(supporting, extra, (byte) 0), composer), headline, leading, trailing,
                                onClick, 76.0F, null, composer, 12582960, 265);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RouteEntry route = (RouteEntry) one;
                    String text = (String) two;
                    RampDirection direction = (RampDirection) three;
                    UtmParameters parameters = (UtmParameters) four;
                    Navigator navigator = (Navigator) six;
                    Function0 onClose = (Function0) five;
                    Function1 onResult = (Function1) seven;
                    RouteEntry entry = (RouteEntry) receiver;
                    Composer uiComposer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    entry.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        CurrencyPair currencyPair;
                        // The route slot must be a CurrencyPair or the cast throws. Its currency
                        // code and from and to codes, plus text, direction and parameters,
                        // describe the asset the RampViewModel is created for.
                        RampAssetType assetType = new RampAssetType(new RampAsset.Currency((currencyPair = (CurrencyPair) route).currencyCode), currencyPair.fromCode, currencyPair.toCode, text, direction, parameters);
                        // changedInstance compares by reference, and assetType is a new object on
                        // every run of this body, so the parameter provider is rebuilt whenever
                        // the body executes. The provider is only consulted when the store holds
                        // no RampViewModel yet; an existing instance keeps the parameters it was
                        // created with.
                        boolean assetChanged = composer.changedInstance(assetType);
                        Object cachedParams = composer.rememberedValue();
                        if (assetChanged || cachedParams == empty) {
                            cachedParams = new ViewModelParams(assetType, (byte) 0);
                            composer.updateRememberedValue(cachedParams);
                        }
                        Function0 paramsProvider = (Function0) cachedParams;
                        // A missing ViewModelStoreOwner ends the body through the helper named for
                        // IllegalState with that message; no view model is resolved and no screen
                        // is emitted.
                        StoreOwner owner = ViewModelOwners.current(composer);
                        if (owner == null) {
                            CommonOps.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        // The view model is resolved by class from the owner's store, using the
                        // owner's default creation extras, the current Koin scope and the
                        // remembered parameter provider.
                        ExtrasBundle extras = CreationExtrasExtKt.defaultExtras(owner);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        RampViewModel viewModel = (RampViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RampViewModel.class), owner.getViewModelStore(),
                                null, extras, null, scope, paramsProvider);
                        // The back callback is rebuilt when either the navigator or the route
                        // changes by reference. The non-short-circuit | makes both changedInstance
                        // calls run each time, which keeps the number of slots consumed the same
                        // between runs; with || a true first result would skip the second slot and
                        // shift every later read.
                        boolean routeChanged = composer.changedInstance(navigator) | composer.changedInstance(route);
                        Object cachedBack = composer.rememberedValue();
                        if (routeChanged || cachedBack == empty) {
                            cachedBack = new RouteCallback((byte) 9, route, navigator);
                            composer.updateRememberedValue(cachedBack);
                        }
                        // rampScreen receives the resolved view model, the cached route callback
                        // and the caller's onClose and onResult as given.
                        RampScreens.rampScreen(viewModel, (Function0) cachedBack, onClose, onResult, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Slots follow the variant-2 constructor: controller in one, the top list in
                    // two, the title slot in three, the bottom list in four, the header entry in
                    // five, the selected item in six and the optional footer in seven.
                    ListController controller = (ListController) one;
                    Iterable topEntries = (List) two;
                    Iterable bottomEntries = (List) four;
                    ContentLambda footer = (ContentLambda) seven;
                    ListEntryItem headerEntry = (ListEntryItem) five;
                    SelectableItem selectedItem = (SelectableItem) six;
                    ComposableSlot titleSlot = (ComposableSlot) three;
                    BoxLayoutScope boxScope = (BoxLayoutScope) receiver;
                    Composer uiComposer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    boxScope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        // A column node with top arrangement and start alignment on the bare
                        // modifier. Its measure policy, composite key hash, composition locals and
                        // materialized modifier are gathered before the node starts, then written
                        // to it.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, root);
                        UiNode.companion.getClass();
                        // startReusableNode pairs with the endNode at the end of this branch. On
                        // first composition a fresh node is made from nodeFactory; on later runs
                        // the existing node is reused and the setters update its policy, locals,
                        // key hash and modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, UiConstants.setMeasurePolicy);
                        NodeUpdater.set(composer, localMap, UiConstants.setLocalMap);
                        NodeUpdater.set(composer, keyHash, UiConstants.setKeyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(composer, materialized, UiConstants.setModifier);
                        // The first header's content is a lambda over the header entry, the
                        // controller and the selected item.
                        SectionViews.header(controller, 0.0F, Lambdas.rememberLambda(-190741063, new HeaderContent(headerEntry, controller, selectedItem, (byte) 4), composer), composer, 384, 2);
                        composer.startReplaceGroup(-321663565);
                        // Each top entry is preceded by a divider, so three entries give three
                        // dividers and an empty list draws none; the divider and second header
                        // after the loop are drawn either way. The replace group around the loop
                        // keeps its variable number of children apart from the fixed calls that
                        // follow.
                        for (ListEntryItem item : (Iterable<ListEntryItem>) topEntries) {
                            Dividers.divider(null, composer, 1);
                            SectionViews.entry(item, controller, composer, 0);
                        }
                        composer.endReplaceGroup();
                        Dividers.divider(null, composer, 1);
                        // The second header's content wraps the title slot, and the bottom entries
                        // then repeat the divider-before-entry pattern in their own replace group.
                        SectionViews.header(controller, 0.0F, Lambdas.rememberLambda(-577360528, new SlotContent(titleSlot, (byte) 9), composer), composer, 384, 2);
                        composer.startReplaceGroup(-321655245);
                        for (ListEntryItem item : (Iterable<ListEntryItem>) bottomEntries) {
                            Dividers.divider(null, composer, 1);
                            SectionViews.entry(item, controller, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // A null footer emits an empty group under its own key; otherwise the
                        // footer is invoked inside the column with the column scope object and
                        // flags 6. Both branches close with the shared endReplaceGroup.
                        if (footer == null) {
                            composer.startReplaceGroup(-1381238626);
                        } else {
                            composer.startReplaceGroup(-321650749);
                            Integer footerFlags = 6;
                            footer.invoke(ColumnLayoutScopeImpl.INSTANCE, composer, footerFlags);
                        }
                        composer.endReplaceGroup();
                        // Closes the column opened by startReusableNode, after the footer so the
                        // footer becomes its last child.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OperationError error = (OperationError) one;
                    ActionPayload payload = (ActionPayload) two;
                    SendViewModel viewModel = (SendViewModel) three;
                    State transactionState = (State) four;
                    State errorState = (State) five;
                    State loadingState = (State) six;
                    State phaseState = (MutableState) seven;
                    ColumnLayoutScope columnScope = (ColumnLayoutScope) receiver;
                    Composer uiComposer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    columnScope.getClass();
                    // When the caller has not said whether the scope changed (bits 2 and 4 both
                    // clear), the composer is asked, and bit 4 is set if it changed or bit 2 if it
                    // did not, so the skip test below works from a known state.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) uiComposer).changed(columnScope) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 16, 2 and 1, and only the result 18 (inputs unchanged,
                    // scope known to be the same) lets the body skip. For flags 18 the result is
                    // 18 and shouldRun is false; for flags 20, meaning the scope changed, 20 &
                    // 0x13 is 16, so the body runs.
                    boolean shouldRun = (flags & 0x13) != 18;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        // The content column takes the remaining height through the column weight,
                        // scrolls vertically from a remembered scroll position starting at 0, and
                        // centres its children horizontally.
                        Modifier scrollModifier = ScrollKt.verticalScroll(ColumnLayoutScope.weight(columnScope, root), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        UiNode.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, UiConstants.setMeasurePolicy);
                        NodeUpdater.set(composer, localMap, UiConstants.setLocalMap);
                        NodeUpdater.set(composer, keyHash, UiConstants.setKeyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(composer, materialized, UiConstants.setModifier);
                        // At most one body is shown, checked in order: a prepared transaction wins
                        // over loading, loading over an error, and with none of them an empty
                        // group is emitted. For example, a transaction present while loading is
                        // true still shows the summary rather than the loader.
                        PreparedTransaction transaction = (PreparedTransaction) transactionState.getValue();
                        OperationError currentError = (OperationError) errorState.getValue();
                        if (transaction != null) {
                            composer.startReplaceGroup(-568123476);
                            SendViews.transactionSummary(transaction.details, composer, 0);
                            composer.endReplaceGroup();
                        } else if ((Boolean) loadingState.getValue()) {
                            composer.startReplaceGroup(-568121433);
                            Loaders.loader(null, 320.0F, composer, 48, 1);
                            composer.endReplaceGroup();
                        } else if (currentError != null) {
                            composer.startReplaceGroup(-568119284);
                            SendViews.errorBox(SendViews.errorMessage(currentError, composer), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-431780134);
                            composer.endReplaceGroup();
                        }
                        // Closes the scrolling column; the slider emitted below sits after it in
                        // the caller's column scope.
                        composer.endNode();
                        // Maps the phase ordinal to a slider mode: 0 gives Slider, 1 Loader and 2
                        // Done, while any other ordinal goes to noWhenBranch instead of choosing a
                        // mode.
                        int ordinal = ((SendPhase) phaseState.getValue()).ordinal();
                        SliderMode mode;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    WhenErrors.noWhenBranch();
                                    return null;
                                }
                                mode = SliderMode.Done;
                            } else {
                                mode = SliderMode.Loader;
                            }
                        } else {
                            mode = SliderMode.Slider;
                        }
                        // Only errors outside the listed kinds block the action
                        int blockingError = error != null && !error.equals(IgnoredErrorFirst.INSTANCE) && !error.equals(IgnoredErrorSecond.INSTANCE) && !error.equals(IgnoredErrorThird.INSTANCE)
                                && !error.equals(IgnoredErrorFourth.INSTANCE) && !error.equals(IgnoredErrorFifth.INSTANCE) && !error.equals(IgnoredErrorSixth.INSTANCE) ? 1 : 0;
                        // errorText comes from the captured error slot, not from errorState, and
                        // is null when that slot is null. The two branches open groups under
                        // different keys so their slot layouts stay distinct.
                        String errorText;
                        if (error == null) {
                            composer.startReplaceGroup(1763391598);
                            composer.endReplaceGroup();
                            errorText = null;
                        } else {
                            composer.startReplaceGroup(1763391599);
                            errorText = SendViews.errorMessage(error, composer);
                            composer.endReplaceGroup();
                        }
                        // The slider label switches between two string resources according to
                        // whether the mode is Done; the secondary and hint texts are fixed
                        // resources.
                        String sliderText = Strings.stringResource(composer, mode == SliderMode.Done ? 2131952031 : 2131951897);
                        String secondaryText = Strings.stringResource(composer, 2131953585);
                        String hintText = Strings.stringResource(composer, 2131953658);
                        // The slide action is enabled only when a transaction is prepared, nothing
                        // is loading, errorState is null, the phase is None and the captured error
                        // is not blocking. For example, an error equal to one of the six listed
                        // kinds leaves blockingError at 0 and so does not disable the slider,
                        // though its message still reaches the slider as errorText.
                        boolean enabled = (PreparedTransaction) transactionState.getValue() != null && !(Boolean) loadingState.getValue()
                                && (OperationError) errorState.getValue() == null && (SendPhase) phaseState.getValue() == SendPhase.None && blockingError == 0;
                        // The confirm and secondary handlers both wrap the view model, differing
                        // only in the byte 0 or 1, and are rebuilt when it changes by reference.
                        // Each check reads its own slot, so both changedInstance calls are needed
                        // to keep the slot order fixed.
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object cachedConfirm = composer.rememberedValue();
                        if (modelChanged || cachedConfirm == empty) {
                            cachedConfirm = new SendAction(viewModel, (byte) 0);
                            composer.updateRememberedValue(cachedConfirm);
                        }
                        Function0 onConfirm = (Function0) cachedConfirm;
                        boolean modelChangedAgain = composer.changedInstance(viewModel);
                        Object cachedSecondary = composer.rememberedValue();
                        if (modelChangedAgain || cachedSecondary == empty) {
                            cachedSecondary = new SendAction(viewModel, (byte) 1);
                            composer.updateRememberedValue(cachedSecondary);
                        }
                        Function0 onSecondary = (Function0) cachedSecondary;
                        // This handler captures nothing from the inputs, so it is built only when
                        // its slot is empty and reused on every later run at this position.
                        Object cachedNoOp = composer.rememberedValue();
                        if (cachedNoOp == empty) {
                            cachedNoOp = new NoOpAction((byte) 2);
                            composer.updateRememberedValue(cachedNoOp);
                        }
                        // The slider receives the mode, the three texts, the payload, the error
                        // text, the enabled flag and the three cached handlers; the trailing
                        // integers go to the callee unchanged and must stay consistent with its
                        // parameter list.
                        SliderButtons.slideButton(mode, sliderText, null, secondaryText, payload, errorText, hintText, enabled, 0L, 0L, onConfirm, onSecondary, null, (Function0) cachedNoOp,
                                composer, 0, 3072, 4868);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function0 onContinue = (Function0) five;
                    AmountViewModel viewModel = (AmountViewModel) one;
                    State continueState = (State) two;
                    State inputState = (State) three;
                    State hintTextState = (State) four;
                    State hintState = (State) six;
                    State presetState = (MutableState) seven;
                    ColumnLayoutScope columnScope = (ColumnLayoutScope) receiver;
                    Composer uiComposer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    columnScope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        // Three nested nodes are built: an outer column filling the size, an inner
                        // scrolling column inside it, and a row of preset chips inside that. The
                        // endNode pair after the chip loop closes the row and then the inner
                        // column, and the last endNode closes the outer one, so the button sits
                        // below the scrolling part.
                        Modifier fillModifier = SizeKt.fillMaxSize(root, 1.0F);
                        HorizontalAlign start = UiConstants.start;
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        UiNode.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        NodeUpdater.set(composer, policy, setMeasurePolicy);
                        NodeSetter setLocalMap = UiConstants.setLocalMap;
                        NodeUpdater.set(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiConstants.setKeyHash;
                        NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = UiConstants.setModifier;
                        // ColumnHelpers.setModifierWithWeight receives the outer node's
                        // materialized modifier and its setter with weight 1.0 and fill true, and
                        // its returned modifier is the base of the inner column, to which vertical
                        // scrolling from a remembered position of 0 and a nested-scroll connection
                        // are added.
                        Modifier scrollModifier = NestedScroll.nestedScroll(ScrollKt.verticalScroll(ColumnHelpers.setModifierWithWeight(composer, materialized, setModifier, 1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), NestedScrollInterop.rememberConnection(composer), null);
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, innerLocalMap, setLocalMap);
                        ComposeHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, innerModifier, setModifier);
                        // An 8-unit spacer opens the inner column before the amount input.
                        Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
                        // Input text and the loading flag are both read from the same
                        // AmountInputState value; the hint text and hint come from their own
                        // states.
                        String text = ((AmountInputState) inputState.getValue()).text;
                        boolean loading = ((AmountInputState) inputState.getValue()).loading;
                        String hintText = (String) hintTextState.getValue();
                        AmountHint hint = (AmountHint) hintState.getValue();
                        // These caches use changed, which compares with equals rather than by
                        // reference; the text and action handlers are rebuilt only when the view
                        // model differs.
                        boolean modelChanged = composer.changed(viewModel);
                        Object cachedTextChange = composer.rememberedValue();
                        if (modelChanged || cachedTextChange == empty) {
                            cachedTextChange = new TextChanged(viewModel, (byte) 16);
                            composer.updateRememberedValue(cachedTextChange);
                        }
                        Function1 onTextChange = (Function1) cachedTextChange;
                        boolean modelChangedAgain = composer.changed(viewModel);
                        Object cachedAction = composer.rememberedValue();
                        if (modelChangedAgain || cachedAction == empty) {
                            cachedAction = new AmountAction(viewModel, (byte) 1);
                            composer.updateRememberedValue(cachedAction);
                        }
                        Function0 onAction = (Function0) cachedAction;
                        // The continue handler depends on both the continue state and onContinue;
                        // the non-short-circuit | keeps both checks running so each reads its own
                        // slot on every run.
                        boolean continueChanged = composer.changed(continueState) | composer.changed(onContinue);
                        Object cachedContinue = composer.rememberedValue();
                        if (continueChanged || cachedContinue == empty) {
                            cachedContinue = new ContinueAction(onContinue, continueState, (byte) 23);
                            composer.updateRememberedValue(cachedContinue);
                        }
                        AmountViews.amountInput(text, loading, hintText, hint, onTextChange, onAction, (Function0) cachedContinue, composer, 0);
                        // The chip row fills the width with padding of 20 and 10 from
                        // Paddings.symmetricPadding, spaces children 8 apart and centres them
                        // vertically.
                        Modifier rowModifier = Paddings.symmetricPadding(SizeKt.fillMaxWidth(root, 1.0F), 20.0F, 10.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, rowLocalMap, setLocalMap);
                        ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, rowMaterialized, setModifier);
                        composer.startReplaceGroup(2077499441);
                        // One chip per value in viewModel.presets, inside a replace group so a
                        // changing number of presets does not shift the slots of the calls after
                        // the loop; an empty list gives an empty row.
                        for (BigDecimal preset : (ArrayList<BigDecimal>) viewModel.presets) {
                            String presetText;
                            // A zero preset shows a string resource instead of a formatted number,
                            // and because signum is used both 0 and 0.00 take this path; any
                            // non-zero value is formatted with Formats.format.
                            if (preset.signum() == 0) {
                                presetText = GroupedStrings.groupedString(composer, -362906207, 2131953012, composer, false);
                            } else {
                                composer.startReplaceGroup(-362787849);
                                composer.endReplaceGroup();
                                presetText = Formats.format(preset);
                            }
                            // Each chip takes an equal share of the row through weight 1.0 and is
                            // drawn at alpha 1.0 while presetState holds a value, otherwise at
                            // 0.4.
                            Modifier chipModifier = LayoutHelpers.alpha(new LayoutWeightElement(1.0F, true), (BigDecimal) presetState.getValue() != null ? 1.0F : 0.4F);
                            // Selection uses BigDecimal.equals, which also compares scale: a
                            // preset of 10 does not match a selected value of 10.00.
                            boolean isSelected = preset.equals(((AmountInputState) inputState.getValue()).selected);
                            // The click handler captures the view model, this preset and
                            // presetState and is rebuilt if any of them changes. Chips read slots
                            // by position, so a chip's cached handler stays with the preset at the
                            // same index in the list.
                            boolean presetChanged = composer.changed(presetState) | composer.changed(viewModel) | composer.changed(preset);
                            Object cachedPresetClick = composer.rememberedValue();
                            if (presetChanged || cachedPresetClick == empty) {
                                cachedPresetClick = new CapturedAction(viewModel, preset, presetState, (byte) 14);
                                composer.updateRememberedValue(cachedPresetClick);
                            }
                            PickerViews.chip(presetText, isSelected, chipModifier, (Function0) cachedPresetClick, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endNode();
                        String buttonText = Strings.stringResource(composer, 2131953006);
                        // The button's third argument is the current continueState value, and its
                        // click handler wraps onContinue alone.
                        boolean continueFlag = (Boolean) continueState.getValue();
                        boolean callbackChanged = composer.changed(onContinue);
                        Object cachedButton = composer.rememberedValue();
                        if (callbackChanged || cachedButton == empty) {
                            cachedButton = new ButtonAction(onContinue, (byte) 1);
                            composer.updateRememberedValue(cachedButton);
                        }
                        Buttons.button(buttonText, null, continueFlag, false, null, null, (Function0) cachedButton, composer, 0, 58);
                        // Closes the outer column, which holds the scrolling column and then the
                        // button.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Slots cross over as in the variant-5 constructor: three holds the second
                    // action and five the first, while four and seven hold the sheet and
                    // visibility states.
                    Navigator navigator = (Navigator) one;
                    Function1 onSelect = (Function1) two;
                    Function0 onFirstAction = (Function0) five;
                    Function0 onSecondAction = (Function0) three;
                    MutableState sheetState = (MutableState) four;
                    RouteEntry route = (RouteEntry) six;
                    State visibleState = (MutableState) seven;
                    RouteEntry entry = (RouteEntry) receiver;
                    Composer uiComposer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    entry.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        StoreOwner owner = ViewModelOwners.current(composer);
                        if (owner == null) {
                            CommonOps.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        ExtrasBundle extras = CreationExtrasExtKt.defaultExtras(owner);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        OverviewViewModel viewModel = (OverviewViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OverviewViewModel.class), owner.getViewModelStore(),
                                null, extras, null, scope, null);
                        // Unboxing the visibility value throws if the state holds null. The value
                        // is passed with the effect body to Effects.launchedEffect, and that body,
                        // built over the view model and the visibility state, is rebuilt only when
                        // the view model changes.
                        Boolean visible = (Boolean) visibleState.getValue();
                        visible.booleanValue();
                        boolean modelChanged = composer.changed(viewModel);
                        Object cachedEffect = composer.rememberedValue();
                        if (modelChanged || cachedEffect == empty) {
                            cachedEffect = new StateSyncEffect(viewModel, visibleState, null, (byte) 10);
                            composer.updateRememberedValue(cachedEffect);
                        }
                        Effects.launchedEffect(composer, visible, (Function2) cachedEffect);
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedNavigate = composer.rememberedValue();
                        // Each navigation handler is cached separately; the two NavigateAction
                        // handlers differ only in the byte, 6 and 7, and both are rebuilt when the
                        // navigator changes by reference.
                        if (navigatorChanged || cachedNavigate == empty) {
                            cachedNavigate = new NavigateWithArgs(navigator, (byte) 3);
                            composer.updateRememberedValue(cachedNavigate);
                        }
                        Function2 onNavigate = (Function2) cachedNavigate;
                        boolean navigatorChangedFirst = composer.changedInstance(navigator);
                        Object cachedFirstNavigation = composer.rememberedValue();
                        if (navigatorChangedFirst || cachedFirstNavigation == empty) {
                            cachedFirstNavigation = new NavigateAction(navigator, (byte) 6);
                            composer.updateRememberedValue(cachedFirstNavigation);
                        }
                        Function0 onFirstNavigation = (Function0) cachedFirstNavigation;
                        boolean selectChanged = composer.changed(onSelect);
                        Object cachedSelect = composer.rememberedValue();
                        if (selectChanged || cachedSelect == empty) {
                            cachedSelect = new CallbackAction(onSelect, (byte) 1);
                            composer.updateRememberedValue(cachedSelect);
                        }
                        Function0 onSelectAction = (Function0) cachedSelect;
                        boolean navigatorChangedSecond = composer.changedInstance(navigator);
                        Object cachedSecondNavigation = composer.rememberedValue();
                        if (navigatorChangedSecond || cachedSecondNavigation == empty) {
                            cachedSecondNavigation = new NavigateAction(navigator, (byte) 7);
                            composer.updateRememberedValue(cachedSecondNavigation);
                        }
                        Function0 onSecondNavigation = (Function0) cachedSecondNavigation;
                        boolean sheetChanged = composer.changed(sheetState);
                        Object cachedSheet = composer.rememberedValue();
                        if (sheetChanged || cachedSheet == empty) {
                            cachedSheet = new StateSetter(sheetState, (byte) 12);
                            composer.updateRememberedValue(cachedSheet);
                        }
                        Function0 onSheet = (Function0) cachedSheet;
                        // The route handler depends on both navigator and route. overviewScreen
                        // then receives the view model and eight callbacks: six cached here and
                        // the caller's two actions, passed in the positions its parameters expect.
                        boolean routeChanged = composer.changedInstance(navigator) | composer.changedInstance(route);
                        Object cachedRoute = composer.rememberedValue();
                        if (routeChanged || cachedRoute == empty) {
                            cachedRoute = new RouteAction((byte) 0, route, navigator);
                            composer.updateRememberedValue(cachedRoute);
                        }
                        OverviewScreens.overviewScreen(viewModel, onNavigate, onFirstNavigation, onSelectAction, onFirstAction, onSecondAction, onSecondNavigation, onSheet,
                                (Function0) cachedRoute, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RouteEntry route = (RouteEntry) one;
                    Navigator navigator = (Navigator) two;
                    Function1 callback = (Function1) three;
                    MutableState selectionState = (MutableState) four;
                    MutableState choiceState = (MutableState) five;
                    MutableState sheetState = (MutableState) six;
                    MutableState counterState = (MutableState) seven;
                    RouteEntry entry = (RouteEntry) receiver;
                    Composer uiComposer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    entry.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // The parameter provider depends only on the route and is used by
                        // resolveViewModel when it has to create an EditorViewModel for the store.
                        boolean routeChanged = composer.changedInstance(route);
                        Object cachedParams = composer.rememberedValue();
                        if (routeChanged || cachedParams == empty) {
                            cachedParams = new ParamsProvider(route, (byte) 8);
                            composer.updateRememberedValue(cachedParams);
                        }
                        Function0 paramsProvider = (Function0) cachedParams;
                        StoreOwner owner = ViewModelOwners.current(composer);
                        if (owner == null) {
                            CommonOps.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        ExtrasBundle extras = CreationExtrasExtKt.defaultExtras(owner);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        EditorViewModel viewModel = (EditorViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EditorViewModel.class), owner.getViewModelStore(),
                                null, extras, null, scope, paramsProvider);
                        // Selection and choice values are each read and passed with an effect body
                        // that wraps the view model and the matching state; the bodies differ by
                        // the byte, 0 and 1, and are rebuilt when the view model changes.
                        SelectionResult selection = (SelectionResult) selectionState.getValue();
                        boolean modelChanged = composer.changed(viewModel);
                        Object cachedSelectionEffect = composer.rememberedValue();
                        if (modelChanged || cachedSelectionEffect == empty) {
                            cachedSelectionEffect = new ResultSyncEffect(viewModel, selectionState, null, (byte) 0);
                            composer.updateRememberedValue(cachedSelectionEffect);
                        }
                        Effects.launchedEffect(composer, selection, (Function2) cachedSelectionEffect);
                        ChoiceResult choice = (ChoiceResult) choiceState.getValue();
                        boolean modelChangedAgain = composer.changed(viewModel);
                        Object cachedChoiceEffect = composer.rememberedValue();
                        if (modelChangedAgain || cachedChoiceEffect == empty) {
                            cachedChoiceEffect = new ResultSyncEffect(viewModel, choiceState, null, (byte) 1);
                            composer.updateRememberedValue(cachedChoiceEffect);
                        }
                        Effects.launchedEffect(composer, choice, (Function2) cachedChoiceEffect);
                        SheetState sheet = (SheetState) sheetState.getValue();
                        // The sheet and counter setters are remembered with no key, so each is
                        // created once for this position and reused on later runs, even if a
                        // different state object is passed in.
                        Object cachedSheet = composer.rememberedValue();
                        if (cachedSheet == empty) {
                            cachedSheet = new StateSetter(sheetState, (byte) 13);
                            composer.updateRememberedValue(cachedSheet);
                        }
                        Function0 onSheet = (Function0) cachedSheet;
                        Integer counter = (Integer) counterState.getValue();
                        Object cachedCounter = composer.rememberedValue();
                        if (cachedCounter == empty) {
                            cachedCounter = new StateSetter(counterState, (byte) 14);
                            composer.updateRememberedValue(cachedCounter);
                        }
                        Function0 onCounter = (Function0) cachedCounter;
                        boolean navigationChanged = composer.changedInstance(navigator) | composer.changedInstance(route);
                        Object cachedRoute = composer.rememberedValue();
                        if (navigationChanged || cachedRoute == empty) {
                            cachedRoute = new RouteAction((byte) 3, route, navigator);
                            composer.updateRememberedValue(cachedRoute);
                        }
                        Function0 onRoute = (Function0) cachedRoute;
                        // The result handler and the finish handler are both keyed on navigator,
                        // route and view model, and every check runs because of the
                        // non-short-circuit |.
                        boolean resultChanged = composer.changedInstance(navigator) | composer.changedInstance(route) | composer.changed(viewModel);
                        Object cachedResult = composer.rememberedValue();
                        if (resultChanged || cachedResult == empty) {
                            cachedResult = new RouteResultAction(navigator, route, viewModel, (byte) 24);
                            composer.updateRememberedValue(cachedResult);
                        }
                        Function1 onResult = (Function1) cachedResult;
                        boolean callbackChanged = composer.changed(callback);
                        Object cachedCallback = composer.rememberedValue();
                        if (callbackChanged || cachedCallback == empty) {
                            cachedCallback = new CallbackAction(callback, (byte) 2);
                            composer.updateRememberedValue(cachedCallback);
                        }
                        Function0 onCallback = (Function0) cachedCallback;
                        boolean finishChanged = composer.changed(viewModel) | composer.changedInstance(navigator) | composer.changedInstance(route);
                        Object cachedFinish = composer.rememberedValue();
                        if (finishChanged || cachedFinish == empty) {
                            cachedFinish = new CapturedAction(viewModel, navigator, route, (byte) 18);
                            composer.updateRememberedValue(cachedFinish);
                        }
                        EditorScreens.editorScreen(viewModel, sheet, onSheet, counter, onCounter, onRoute, onResult, onCallback,
                                (Function0) cachedFinish, composer, 24960);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ScreenModel model = (ScreenModel) two;
                    Function0 onBack = (Function0) five;
                    Navigator navigator = (Navigator) three;
                    Function1 onFirst = (Function1) four;
                    Function1 onSecond = (Function1) six;
                    Function1 onThird = (Function1) seven;
                    Function2 onEvent = (Function2) one;
                    RouteEntry entry = (RouteEntry) receiver;
                    Composer uiComposer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    entry.getClass();
                    // The ternary yields true when the masked flags differ from 16 and defaultRun,
                    // which is false, otherwise, so the decision matches the plain test in the
                    // other branches.
                    boolean shouldRun = (flags & 0x11) != 16 ? true : defaultRun;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cachedFirstNavigation = composer.rememberedValue();
                        if (navigatorChanged || cachedFirstNavigation == empty) {
                            cachedFirstNavigation = new NavigateAction(navigator, (byte) 8);
                            composer.updateRememberedValue(cachedFirstNavigation);
                        }
                        Function0 onFirstNavigation = (Function0) cachedFirstNavigation;
                        boolean navigatorChangedAgain = composer.changedInstance(navigator);
                        Object cachedSecondNavigation = composer.rememberedValue();
                        if (navigatorChangedAgain || cachedSecondNavigation == empty) {
                            cachedSecondNavigation = new NavigateAction(navigator, (byte) 9);
                            composer.updateRememberedValue(cachedSecondNavigation);
                        }
                        Function0 onSecondNavigation = (Function0) cachedSecondNavigation;
                        // Only the third callback is wrapped before being passed on; the first two
                        // callbacks and the event handler go through as given, and the two
                        // navigation handlers use bytes 8 and 9.
                        boolean thirdChanged = composer.changed(onThird);
                        Object cachedForward = composer.rememberedValue();
                        if (thirdChanged || cachedForward == empty) {
                            cachedForward = new ForwardAction(onThird, (byte) 5);
                            composer.updateRememberedValue(cachedForward);
                        }
                        ModelScreens.modelScreen(model, onBack, onFirstNavigation, onSecondNavigation, onFirst, onSecond, (Function1) cachedForward, onEvent, composer,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                return confirmContent(receiver, composerObject, flagsObject);
            default:
                {
                    UtmParameters parameters = (UtmParameters) one;
                    String text = (String) two;
                    PurchaseMode mode = (PurchaseMode) three;
                    RouteEntry route = (RouteEntry) four;
                    Function0 onClose = (Function0) five;
                    EventSink events = (EventSink) six;
                    Navigator navigator = (Navigator) seven;
                    RouteEntry entry = (RouteEntry) receiver;
                    Composer uiComposer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    entry.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // The mode is compared by its ordinal, so a null mode throws here; the
                        // provider is rebuilt when the text, the mode or the parameters change.
                        boolean paramsChanged = composer.changed(text) | composer.changed(mode.ordinal()) | composer.changedInstance(parameters);
                        Object cachedParams = composer.rememberedValue();
                        if (paramsChanged || cachedParams == empty) {
                            cachedParams = new ParamsFactory(text, mode, parameters, (byte) 23);
                            composer.updateRememberedValue(cachedParams);
                        }
                        Function0 paramsProvider = (Function0) cachedParams;
                        StoreOwner owner = ViewModelOwners.current(composer);
                        if (owner == null) {
                            CommonOps.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        ExtrasBundle extras = CreationExtrasExtKt.defaultExtras(owner);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        PurchaseViewModel viewModel = (PurchaseViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), owner.getViewModelStore(),
                                null, extras, null, scope, paramsProvider);
                        // The route must be an AddressRoute; its address picks the chain info,
                        // which is recomputed only when the address changes by equals.
                        String address = ((AddressRoute) route).address;
                        boolean addressChanged = composer.changed(address);
                        Object cachedChain = composer.rememberedValue();
                        if (addressChanged || cachedChain == empty) {
                            ChainInfo chain;
                            // Chain resolution: a null address gives null; an address accepted by
                            // isNativeAddress gives the default catalog chain; otherwise the first
                            // decoded entry's chain reference supplies the chain, and an empty
                            // parse result or a missing reference gives null.
                            if (address != null) {
                                if (AddressChecks.isNativeAddress(address)) {
                                    chain = ChainCatalog.DEFAULT.chain;
                                } else {
                                    AddressCodec.Companion.getClass();
                                    DecodedAddress decoded = (DecodedAddress) CollectionsKt.firstOrNull(AddressDecoder.parse(address));
                                    if (decoded != null) {
                                        ChainRef ref = decoded.chainRef();
                                        if (ref != null) {
                                            chain = ref.chain;
                                        } else {
                                            chain = null;
                                        }
                                    } else {
                                        chain = null;
                                    }
                                }
                            } else {
                                chain = null;
                            }
                            // The chain itself, possibly null, is stored in the slot. Because null
                            // differs from the empty marker, a null result is kept and not
                            // recomputed until the address changes.
                            composer.updateRememberedValue(chain);
                            cachedChain = chain;
                        }
                        ChainInfo chainInfo = (ChainInfo) cachedChain;
                        // The result handler wraps the event sink, navigator and route and is
                        // rebuilt when any of them changes by reference.
                        boolean resultChanged = composer.changedInstance(events) | composer.changedInstance(navigator) | composer.changedInstance(route);
                        Object cachedResult = composer.rememberedValue();
                        if (resultChanged || cachedResult == empty) {
                            cachedResult = new ResultAction(events, navigator, route, (byte) 27);
                            composer.updateRememberedValue(cachedResult);
                        }
                        // purchaseScreen receives the view model, the caller's close callback, the
                        // cached result handler and the resolved chain, which may be null.
                        PurchaseScreens.purchaseScreen(viewModel, onClose, (Function1) cachedResult, chainInfo, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Body for variant 8: a full-size box holding a scrolling column of details and a footer
     * column pinned to the bottom centre with the confirm button and status text. Slots are read
     * straight from the fields: details, view model, entries state, selected state, options state,
     * entries click callback and busy state.
     */
    private final Object confirmContent(Object receiver, Object composerObject, Object flagsObject) {
        TransferDetails details = (TransferDetails) this.one;
        ConfirmViewModel viewModel = (ConfirmViewModel) this.two;
        State entriesState = (State) this.three;
        State selectedState = (State) this.four;
        State optionsState = (State) this.five;
        Function1 onEntriesClick = (Function1) this.six;
        State busyState = (State) this.seven;
        ColumnLayoutScope columnScope = (ColumnLayoutScope) receiver;
        Composer uiComposer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        columnScope.getClass();
        boolean shouldRun = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) uiComposer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            Modifier.Companion root = Modifier.Companion;
            // The outer box fills the available size with top-start alignment; it is the node
            // closed by the final endNode of this method.
            Modifier boxModifier = SizeKt.fillMaxSize(root, 1.0F);
            MeasurePolicyRef boxPolicy = BoxLayout.boxMeasurePolicy(UiConstants.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            // The inner column fills the width, scrolls vertically from a remembered position
            // starting at 0 and joins nested scrolling; it is closed by the endNode after the
            // bottom spacer.
            Modifier scrollModifier = NestedScroll.nestedScroll(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(root, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), NestedScrollInterop.rememberConnection(composer), null);
            HorizontalAlign start = UiConstants.start;
            VerticalArrangement top = LayoutHelpers.top;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, columnModifier, setModifier);
            String title = details.title;
            String address = details.address;
            String comment = details.comment;
            ValidationInfo validation = viewModel.validation;
            ValidationStatus summaryStatus = validation.status;
            // The status is read once from viewModel.validation and drives the summary, the button
            // colors, the dialog, the status text and its color.
            ValidationStatus status = validation.status;
            List entries = (List) entriesState.getValue();
            NamedItem firstEntry;
            String firstLabel;
            // The summary shows the label of the first entry; a null list, an empty list or a
            // first entry with a null label all give an empty string.
            if (entries != null && (firstEntry = (NamedItem) CollectionsKt.firstOrNull(entries)) != null) {
                firstLabel = firstEntry.label;
            } else {
                firstLabel = null;
            }
            ConfirmSections.summary(title, address, comment, summaryStatus, firstLabel == null ? "" : firstLabel, composer, 0);
            // The expanded flag for the options dialog is created as false on first composition
            // and kept in this slot afterwards.
            Object cachedExpanded = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedExpanded == empty) {
                cachedExpanded = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedExpanded);
            }
            MutableState expandedState = (MutableState) cachedExpanded;
            State labelsState = SnapshotStateKt.collectAsState(viewModel.itemLabels, null, composer, 0, 1);
            SelectableItem selected = (SelectableItem) selectedState.getValue();
            // With no selected item the selector block is replaced by an empty group. Otherwise
            // spacedGroup runs first with 32.0 and its own group key, and the endReplaceGroup
            // after the dialog block closes the group it opened.
            if (selected == null) {
                composer.startReplaceGroup(-173258291);
                composer.endReplaceGroup();
            } else {
                ComposeSteps.spacedGroup(32.0F, -173258290, composer, composer, root);
                ItemStyle style = ItemStyle.Default;
                Object cachedToggle = composer.rememberedValue();
                if (cachedToggle == empty) {
                    cachedToggle = new StateToggle(expandedState, (byte) 9);
                    composer.updateRememberedValue(cachedToggle);
                }
                Function0 onToggle = (Function0) cachedToggle;
                // The selector label is looked up in the collected label map by the selected
                // item's key, so a key absent from the map gives a null label.
                CharSequence label = (CharSequence) ((Map) labelsState.getValue()).get(selected.key);
                SelectorRow.selector(selected, SelectorShapes.DEFAULT, style, onToggle, label, composer, 3504);
                // When expanded, a selection dialog lists the options using the same label map;
                // its select handler wraps the view model and its dismiss handler wraps
                // expandedState.
                if ((Boolean) expandedState.getValue()) {
                    composer.startReplaceGroup(529405449);
                    List options = (List) optionsState.getValue();
                    Map labels = (Map) labelsState.getValue();
                    boolean modelChanged = composer.changedInstance(viewModel);
                    Object cachedSelect = composer.rememberedValue();
                    if (modelChanged || cachedSelect == empty) {
                        cachedSelect = new ViewModelAction(viewModel, (byte) 7);
                        composer.updateRememberedValue(cachedSelect);
                    }
                    Function1 onSelect = (Function1) cachedSelect;
                    Object cachedDismiss = composer.rememberedValue();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new StateToggle(expandedState, (byte) 10);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    PickerViews.selectionDialog(options, selected, onSelect, (Function0) cachedDismiss, labels, composer, 3072);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(529752091);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The notice sits between two 16-unit spacers.
            Spacers.spacer(composer, SizeModifiers.height(root, 16.0F));
            ConfirmSections.notice(composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(root, 16.0F));
            // With entriesState holding null the entries section is replaced by an empty group
            // under its own key.
            List entryList = (List) entriesState.getValue();
            if (entryList == null) {
                composer.startReplaceGroup(-172099728);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-172099727);
                // The entries click handler captures the callback and the current list; a new list
                // instance rebuilds it, so it holds the list being shown.
                boolean entriesChanged = composer.changed(onEntriesClick) | composer.changedInstance(entryList);
                Object cachedEntriesClick = composer.rememberedValue();
                if (entriesChanged || cachedEntriesClick == empty) {
                    cachedEntriesClick = new ListCallback(onEntriesClick, entryList, (byte) 19);
                    composer.updateRememberedValue(cachedEntriesClick);
                }
                ConfirmSections.entries(entryList, (Function0) cachedEntriesClick, composer, 0);
                composer.endReplaceGroup();
            }
            WindowInsetsHolder.Companion insetViews = WindowInsetsHolder.Companion;
            // Leaves room for the footer above the navigation bar
            Spacers.spacer(composer, SizeModifiers.height(root, PaddingModifiers.bottomPadding(WindowInsetsKt.asPaddingValues(Insets.current(composer).navigationBars, composer, 0)) + 192.0F));
            // Closes the scrolling column; the footer column below is its sibling inside the box,
            // aligned to the box's bottom centre.
            composer.endNode();
            LocalKey localTheme = ThemeDefaults.defaultStyle;
            // The footer background is a vertical gradient from transparent at fraction 0 to the
            // theme's primary background color at 0.7, so the color is solid over the lower 30
            // percent. The stop array is rebuilt only when that color changes.
            long backgroundColor = ((AppColors) composer.consume(localTheme)).backgroundColors.primary();
            boolean colorChanged = composer.changed(backgroundColor);
            Object cachedStops = composer.rememberedValue();
            if (colorChanged || cachedStops == empty) {
                Pair[] stops = new Pair[2];
                Float startFraction = 0.0F;
                stops[0] = PairFactory.pairOf(Colors.TRANSPARENT, startFraction);
                stops[1] = PairFactory.pairOf(backgroundColor, 0.7F);
                cachedStops = stops;
                composer.updateRememberedValue(cachedStops);
            }
            Pair[] colorStops = (Pair[]) cachedStops;
            Modifier footerWidth = SizeKt.fillMaxWidth(root, 1.0F);
            Alignment2D bottomCenter = UiConstants.bottomCenter;
            // Footer modifier chain: full width, aligned bottom centre within the box, the
            // gradient background, navigation-bar inset padding, then Paddings.padding with 16.0.
            // Arrays.copyOf hands the gradient a fresh array, so the remembered stops are not
            // passed out directly.
            Modifier footerModifier = Paddings.padding(InsetsModifiers.windowInsetsPadding(Backgrounds.background(BoxScopeImpl.INSTANCE.align(footerWidth, bottomCenter), Brushes.verticalGradient(Arrays.copyOf(colorStops, colorStops.length), 0.0F, 0.0F, 14)),
                    InsetsModifiers.navigationInsets), 0.0F, 16.0F, 1);
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, footerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, footerLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(footerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, footerMaterialized, setModifier);
            boolean isValid;
            // isValid is true only for ValidationStatus.Valid; it is captured by the click
            // handler, which is rebuilt when it or the view model changes.
            if (status == ValidationStatus.Valid) {
                isValid = true;
            } else {
                isValid = false;
            }
            // dialogState starts false and is created once; the click handler and the dialog's
            // close handler both receive this same state object.
            Object cachedDialog = composer.rememberedValue();
            if (cachedDialog == empty) {
                cachedDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedDialog);
            }
            MutableState dialogState = (MutableState) cachedDialog;
            String buttonText = Strings.stringResource(composer, 2131951925);
            // The button's busy argument is read from busyState at this point in the composition.
            boolean busy = (Boolean) busyState.getValue();
            int[] statusMap = StatusMappings.$SwitchMap$unnamed$ValidationStatus;
            LocalKey themeKey;
            ButtonColorSet buttonColors;
            // Button colors follow the mapped status case: 1 and 2 build the primary button colors
            // from the theme, 3 uses the secondary defaults, and 4 and -1 build the secondary
            // button colors from the theme. Any other value throws the error built by
            // invalidBranch. Each branch sets themeKey, which the text color switch later reads.
            switch (statusMap[status.ordinal()]) {
                case -1:
                case 4:
                    themeKey = localTheme;
                    composer.startReplaceGroup(353072101);
                    buttonColors = new ButtonColorSet(((AppColors) composer.consume(themeKey)).secondaryButton.container(), ((AppColors) composer.consume(themeKey)).secondaryButton.content(), ((AppColors) composer.consume(themeKey)).secondaryButton.disabledContainer(), ((AppColors) composer.consume(themeKey)).secondaryButton.content());
                    composer.endReplaceGroup();
                    break;
                case 1:
                    themeKey = localTheme;
                    composer.startReplaceGroup(353062722);
                    buttonColors = new ButtonColorSet(((AppColors) composer.consume(themeKey)).primaryButton.container(), ((AppColors) composer.consume(themeKey)).primaryButton.content(), ((AppColors) composer.consume(themeKey)).primaryButton.disabledContainer(), ((AppColors) composer.consume(themeKey)).primaryButton.content());
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(353065506);
                    buttonColors = new ButtonColorSet(((AppColors) composer.consume(themeKey = localTheme)).primaryButton.container(), ((AppColors) composer.consume(themeKey)).primaryButton.content(), ((AppColors) composer.consume(themeKey)).primaryButton.disabledContainer(),
                            ((AppColors) composer.consume(themeKey)).primaryButton.content());
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(353068230);
                    buttonColors = ButtonColorDefaults.secondaryColors(composer);
                    composer.endReplaceGroup();
                    themeKey = localTheme;
                    break;
                default:
                    throw GroupErrors.invalidBranch(composer, 353059537, false);
            }
            // The click handler is rebuilt when isValid or the view model changes; dialogState
            // needs no key because it is the same remembered object on every run.
            boolean clickChanged = composer.changed(isValid) | composer.changedInstance(viewModel);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ConfirmClick(isValid, viewModel, dialogState, (byte) 10);
                composer.updateRememberedValue(cachedClick);
            }
            Buttons.button(buttonText, null, false, busy, buttonColors, null, (Function0) cachedClick, composer, 0, 38);
            // While dialogState is true a confirmation dialog shows the status and a text
            // resource, with a confirm handler wrapping the view model and a close handler over
            // dialogState; otherwise an empty group stands in so the slot layout stays distinct.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(-1939366427);
                String dialogText = Strings.stringResource(composer, 2131951924);
                boolean modelChanged = composer.changedInstance(viewModel);
                Object cachedConfirm = composer.rememberedValue();
                if (modelChanged || cachedConfirm == empty) {
                    cachedConfirm = new ConfirmAction(viewModel, (byte) 0);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                Object cachedClose = composer.rememberedValue();
                if (cachedClose == empty) {
                    cachedClose = new StateToggle(dialogState, (byte) 11);
                    composer.updateRememberedValue(cachedClose);
                }
                ConfirmDialogs.confirmDialog(status, dialogText, onConfirm, (Function0) cachedClose, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1939018545);
                composer.endReplaceGroup();
            }
            int groupKey;
            int textId;
            // The status text resource and the group key passed to groupedString are chosen by the
            // same case mapping as the button colors; values outside 1 to 4 and -1 throw.
            switch (statusMap[status.ordinal()]) {
                case -1:
                case 4:
                    groupKey = 353107813;
                    textId = 2131952029;
                    break;
                case 1:
                    groupKey = 353097570;
                    textId = 2131952028;
                    break;
                case 2:
                    groupKey = 353100645;
                    textId = 2131952027;
                    break;
                case 3:
                    groupKey = 353103747;
                    textId = 2131952030;
                    break;
                default:
                    throw GroupErrors.invalidBranch(composer, 353095125, false);
            }
            String statusText = GroupedStrings.groupedString(composer, groupKey, textId, composer, false);
            Modifier textModifier = Paddings.padding(SizeKt.fillMaxWidth(root, 1.0F), 32.0F, 0.0F, 2);
            long textColor;
            // Text color is the positive status color for cases 1 and 2 and the secondary text
            // color for 3, 4 and -1.
            switch (statusMap[status.ordinal()]) {
                case -1:
                case 3:
                case 4:
                    composer.startReplaceGroup(353125436);
                    textColor = ((AppColors) composer.consume(themeKey)).textColors.secondary();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(353118198);
                    textColor = ((AppColors) composer.consume(themeKey)).statusColors.positive();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(353120662);
                    textColor = ((AppColors) composer.consume(themeKey)).statusColors.positive();
                    composer.endReplaceGroup();
                    break;
                default:
                    throw GroupErrors.invalidBranch(composer, 353114887, false);
            }
            TextStyle bodyStyle = ((TypeScale) composer.consume(TypeLocals.localTypeScale)).body;
            // The status text spans the full width, padded through Paddings.padding with 32.0, in
            // the theme's body style.
            TextViews.text(statusText, textModifier, textColor, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130040);
            // The two endNode calls close the footer column and then the outer box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 5; slots three and five are crossed, with the second action in three and the
     * first in five, as case 5 casts them.
     */
    public ComposableContent(Navigator navigator, Function1 onSelect, Function0 onFirstAction, Function0 onSecondAction, MutableState sheetState, RouteEntry route, MutableState visibleState) {
        this.variant = 5;
        this.one = navigator;
        this.two = onSelect;
        this.five = onFirstAction;
        this.three = onSecondAction;
        this.four = sheetState;
        this.six = route;
        this.seven = visibleState;
    }

    /**
     * Builds variant 2; the bottom list goes to four and the title slot to three, matching the
     * casts in case 2.
     */
    public ComposableContent(ListController controller, List topEntries, List bottomEntries, ContentLambda footer, ListEntryItem headerEntry, SelectableItem selectedItem, ComposableSlot titleSlot) {
        this.variant = 2;
        this.one = controller;
        this.two = topEntries;
        this.four = bottomEntries;
        this.seven = footer;
        this.five = headerEntry;
        this.six = selectedItem;
        this.three = titleSlot;
    }

    /**
     * Builds variant 7; the event handler is stored in one and the model in two, with the
     * navigator in three and the back callback in five.
     */
    public ComposableContent(ScreenModel model, Function0 onBack, Navigator navigator, Function1 onFirst, Function1 onSecond, Function1 onThird, Function2 onEvent) {
        this.variant = 7;
        this.two = model;
        this.five = onBack;
        this.three = navigator;
        this.four = onFirst;
        this.six = onSecond;
        this.seven = onThird;
        this.one = onEvent;
    }

    /**
     * Builds variant 4; onContinue goes to five and the view model to one, and the five states
     * fill the remaining slots in the order case 4 reads them.
     */
    public ComposableContent(Function0 onContinue, AmountViewModel viewModel, MutableState continueState, MutableState inputState, MutableState hintTextState, MutableState hintState, MutableState presetState) {
        this.variant = 4;
        this.five = onContinue;
        this.one = viewModel;
        this.two = continueState;
        this.three = inputState;
        this.four = hintTextState;
        this.six = hintState;
        this.seven = presetState;
    }

    /**
     * Builds variant 0; headline goes to three and trailing to two, so the argument order differs
     * from the slot order case 0 reads.
     */
    public ComposableContent(Function2 leading, ComposableSlot headline, Function2 trailing, Function0 onClick, ItemSource source, ComposableSlot supporting, ContentLambda extra) {
        this.variant = 0;
        this.one = leading;
        this.three = headline;
        this.two = trailing;
        this.five = onClick;
        this.six = source;
        this.four = supporting;
        this.seven = extra;
    }
}
