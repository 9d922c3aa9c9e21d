/*
 * Packs over twenty unrelated two-argument callbacks into one Function2 class. The kind byte,
 * fixed at construction, picks the body, and the three captured objects are read with types that
 * depend on that kind. Most kinds are Compose content lambdas: they take a Composer and an Integer
 * of changed flags, skip when the flags and composer allow, and otherwise call a screen or
 * component with the captured values, caching callbacks in the composer's remembered slots.
 * Several kinds only re-invoke a composable with their captured arguments. Kind 1 folds a float
 * into an accumulator through a fling dispatch, kind 17 is a subcompose measure policy for a
 * bar-and-content layout, kind 22 stores a sign request and context in states before emitting an
 * event, and any kind without its own case runs the default body.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.internal.Reflection;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.deposit.multicoin.WcConfirmFragment;
import com.peldevex.portfolio.screens.search.SearchFragment;
import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.runtime.ProvidedValue;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.runtime.EffectsKt;

/**
 * Two-argument lambda holding three captured values; {@link #kind} selects which body runs.
 */
public final class ComposeLambda9 implements Function2 {
    /**
     * Chooses the branch of invoke; values 0 to 22 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final byte kind;
    /**
     * Captured values whose meaning depends on kind; for kind 6 this is the AccountWithDetails,
     * for kind 18 the repository, for kind 22 the event sink.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 6; the account goes into first and the two actions into second and third, the
     * same slots the kind 6 branch reads them from.
     */
    public ComposeLambda9(Function0 leftAction, Function0 rightAction, AccountWithDetails accountWithDetails) {
        this.kind = (byte) 6;
        this.second = leftAction;
        this.third = rightAction;
        this.first = accountWithDetails;
    }

    /**
     * Generic constructor; the int argument is not stored anywhere, so only first, second, third
     * and kind affect behaviour.
     */
    public ComposeLambda9(Object first, Object second, Object third, int ignored, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds kind 18; note that the repository goes into first and the close action into second,
     * matching the reads in the kind 18 branch rather than the parameter order.
     */
    public ComposeLambda9(Function0 closeAction, WalletRepository8 walletRepository, MutableState mutableState) {
        this.kind = (byte) 18;
        this.second = closeAction;
        this.first = walletRepository;
        this.third = mutableState;
    }

    /**
     * Same as the five-argument constructor without the unused int; callers must pass values whose
     * runtime types match the casts in the branch for that kind, or invoke throws
     * ClassCastException.
     */
    public ComposeLambda9(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Restart lambda: obj2 is ignored and the composable is called again with its
                // captured arguments and flags produced by updateChangedFlags, the same shape used
                // by kinds 3, 7, 11 to 15, 20 and 21.
                NodeLookup.showScreen((ReceiveTokensViewModel) this.first, (Function0) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 1: {
                // The holder keeps the running total of what the dispatch reported as consumed, so
                // each call only sends the part of the new value not yet accounted for.
                FloatHolder2 floatHolder2 = (FloatHolder2) this.first;
                FlingScrollController flingScrollController = (FlingScrollController) this.second;
                EdgeFlingHandler edgeFlingHandler = (EdgeFlingHandler) this.third;
                float floatValue = (Float) obj;
                // Delta is the new value minus the stored total, reversed if needed and turned
                // into a packed axis vector; e.g. stored 0 and incoming 10 gives a delta of 10.
                long axisDelta = flingScrollController.toAxisVector(flingScrollController.reverseIfNeeded(floatValue - floatHolder2.value));
                FlingScrollController state = edgeFlingHandler.state;
                // The dispatch result is converted back to a float on the axis and reversed the
                // same way, so the sign matches the delta that was sent.
                float consumed = flingScrollController.reverseIfNeeded(flingScrollController.toAxisFloat(state.dispatchPostFling(state.flingBehavior, axisDelta, 1)));
                // Continuing the example, if 4 of the 10 is reported consumed the holder becomes
                // 4, and a next value of 15 sends a delta of 11.
                floatHolder2.value += consumed;
                return Unit.INSTANCE;
            }
            case 2: {
                SearchSettings searchSettings = (SearchSettings) this.first;
                SearchFragment searchFragment = (SearchFragment) this.second;
                DeeplinkHandler deeplinkHandler = (DeeplinkHandler) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two flag bits equal 2, the state in which the
                // parameters are reported unchanged; e.g. flags 6 give 6 & 3 = 2, so the composer
                // may skip. The lowest bit is passed along to shouldExecute as well.
                boolean shouldRun = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Remembered slots are positional, so every rememberedValue call must happen
                    // in the same order on every composition; a new value is built only when the
                    // keyed input changed or the slot still holds the unset sentinel of a first
                    // composition.
                    boolean settingsChanged = composer.changedInstance(searchSettings);
                    Object nextSlot = composer.rememberedValue();
                    if (settingsChanged || nextSlot == SentinelHolder.unsetSentinel) {
                        nextSlot = new SearchCallback(searchSettings, (byte) 16);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function0 function0 = (Function0) nextSlot;
                    // The view model is scoped to the current ViewModelStoreOwner, so one must be
                    // present in the composition.
                    ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                    if (owner == null) {
                        // Without an owner the branch calls Preconditions.fail with a message and
                        // returns null instead of Unit.
                        Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    // Resolves SearchViewModel through Koin with the owner's store, default
                    // creation extras and the current Koin scope; the remembered function0 built
                    // from searchSettings is passed as the parameters argument.
                    ViewModelExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                    SearchViewModel searchViewModel = (SearchViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), owner.getViewModelStore(), null, extras, null, scope, function0);
                    // Each callback below gets its own remembered slot keyed on the object it
                    // captures, so a new fragment or handler instance replaces only the callbacks
                    // that use it.
                    boolean fragmentChanged = composer.changedInstance(searchFragment);
                    Object nextSlot2 = composer.rememberedValue();
                    if (fragmentChanged || nextSlot2 == SentinelHolder.unsetSentinel) {
                        nextSlot2 = new SearchCallback(searchFragment, (byte) 17);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Function0 fragmentAction = (Function0) nextSlot2;
                    boolean handlerChanged = composer.changedInstance(deeplinkHandler);
                    Object nextSlot3 = composer.rememberedValue();
                    if (handlerChanged || nextSlot3 == SentinelHolder.unsetSentinel) {
                        nextSlot3 = new DeeplinkCallback(deeplinkHandler, (byte) 9);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    Function1 function1 = (Function1) nextSlot3;
                    // The handler is checked a second time because changedInstance reads and
                    // records its own slot; this second check compares against the value stored
                    // for the invoker, not the one for the callback above.
                    boolean invokerChanged = composer.changedInstance(deeplinkHandler);
                    Object nextSlot4 = composer.rememberedValue();
                    if (invokerChanged || nextSlot4 == SentinelHolder.unsetSentinel) {
                        nextSlot4 = new DeeplinkInvoker(deeplinkHandler, (byte) 5);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    // The four resolved and remembered values are handed to settingsRow together
                    // with the composer.
                    ComposeUtils5.settingsRow(searchViewModel, fragmentAction, function1, (Function2) nextSlot4, composer, 8);
                } else {
                    // When skipping, the composer jumps past this group and keeps the UI it
                    // already emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Restart lambda for the option picker, built from the captured options, string
                // and selection callback.
                ComposeComponents.showOptionPicker((PickerOptions) this.first, (String) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ReadyTransfer readyTransfer = (ReadyTransfer) this.first;
                MutableState mutableState = (MutableState) this.second;
                FeeEstimateHolder feeEstimateHolder = (FeeEstimateHolder) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun;
                // Same skip test as in kind 2.
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Shows the formatted fee text of the captured transfer before the switch row.
                    IconWidgets.defaultText(readyTransfer.feeFormatted, null, 0L, 0, null, composer, 0, 30);
                    // The switch colour and shape come from the theme and shape composition
                    // locals, so they follow whatever theme is provided above this lambda.
                    long textColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                    Shape shape = ((ThemeShapes) composer.consume(ShapeDefaults.localShapes)).dialogShape;
                    // The switch is checked from the current value of the captured state, which is
                    // read here so a change to it recomposes this lambda.
                    boolean checked = (Boolean) mutableState.getValue();
                    // Remembered once with no key check, so the DismissHandler created on first
                    // composition keeps the state object captured then.
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == SentinelHolder.unsetSentinel) {
                        dismissAction = new DismissHandler(mutableState, (byte) 25);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The switch's content is a remembered composable lambda over the transfer,
                    // fee estimate and state, so the same lambda instance is reused across
                    // recompositions.
                    SwitchComponents.showSwitch(checked, (Function0) dismissAction, null, 0L, null, null, shape, textColor, 0.0F, ComposableLambdaKt.rememberComposableLambda(10548769, true, new ComposeLambda12(readyTransfer, feeEstimateHolder, mutableState, (byte) 27), composer, 54), composer, 48, 1852);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TokenSettings tokenSettings = (TokenSettings) this.first;
                Function0 leftAction = (Function0) this.second;
                Function0 rightAction = (Function0) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun;
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // The token's symbol and address and the brand colour are collected up front
                    // because both title branches key their remembered string on them.
                    AccountTokenEntity token = tokenSettings.token;
                    WalletCurrency walletCurrency = tokenSettings.currency;
                    String symbol = token.getSymbol();
                    boolean showAddress;
                    // The address is appended only for tokens that are neither native nor jettons.
                    if (!token.isNative() && !token.isJetton()) {
                        showAddress = true;
                    } else {
                        showAddress = false;
                    }
                    String address = token.getAddress().value;
                    long brandColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).brandColors.primary();
                    AnnotatedString title;
                    // Receive mode and the other mode use separate replaceable groups with
                    // distinct keys, so switching modes does not make one branch read the other's
                    // remembered slot.
                    if (tokenSettings.isReceiveMode()) {
                        composer.startReplaceableGroup(1133074955);
                        String currencyCode;
                        if (walletCurrency != null) {
                            currencyCode = walletCurrency.getCode();
                        } else {
                            currencyCode = null;
                        }
                        // A missing currency or code becomes an empty string, so the title still
                        // starts with "Receive ".
                        if (currencyCode == null) {
                            currencyCode = "";
                        }
                        NamedValue namedValue;
                        String key;
                        // The key comes from the currency's named value and stays null when either
                        // is absent, in which case nothing follows the code.
                        if (walletCurrency != null && (namedValue = walletCurrency.getNamedValue()) != null) {
                            key = namedValue.getKey();
                        } else {
                            key = null;
                        }
                        // Uses | rather than || so every changed call runs on every composition;
                        // each one consumes its own slot, and short-circuiting would skip slots
                        // and misalign later reads.
                        boolean changed = composer.changed(currencyCode) | composer.changed(key) | composer.changed(brandColor);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == SentinelHolder.unsetSentinel) {
                            SpannedTextBuilder spannedTextBuilder = new SpannedTextBuilder();
                            // Example: code ABC with key X yields "Receive ABC X", where only X
                            // carries the brand colour span.
                            spannedTextBuilder.appendText("Receive ".concat(currencyCode));
                            if (key != null) {
                                spannedTextBuilder.appendText(" ");
                                // The span is pushed before the key and popped in finally, so the
                                // span stack is restored to its previous depth even if appending
                                // throws.
                                int pushSpan = spannedTextBuilder.pushSpan(new SpanStyleConfig(brandColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                                try {
                                    spannedTextBuilder.appendText(key);
                                } finally {
                                    spannedTextBuilder.popSpansTo(pushSpan);
                                }
                            }
                            rememberedValue = spannedTextBuilder.build();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        title = (AnnotatedString) rememberedValue;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1133772641);
                        // The label is read from a string resource; it is part of the key set, so
                        // a locale change rebuilds the title.
                        String label = StringResources.get(composer, 2131953364);
                        // As in receive mode, every input is checked with | so each changed call
                        // always runs.
                        boolean changed = composer.changed(label) | composer.changed(symbol) | composer.changed(showAddress) | composer.changed(address) | composer.changed(brandColor);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == SentinelHolder.unsetSentinel) {
                            SpannedTextBuilder spannedTextBuilder = new SpannedTextBuilder();
                            // Example: label L and symbol S with a token that shows its address
                            // yields "L S" followed by a space and the address in the brand
                            // colour.
                            spannedTextBuilder.appendText(label + " " + symbol);
                            if (showAddress) {
                                spannedTextBuilder.appendText(" ");
                                int pushSpan = spannedTextBuilder.pushSpan(new SpanStyleConfig(brandColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                                try {
                                    spannedTextBuilder.appendText(address);
                                } finally {
                                    spannedTextBuilder.popSpansTo(pushSpan);
                                }
                            }
                            rememberedValue = spannedTextBuilder.build();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        title = (AnnotatedString) rememberedValue;
                        composer.endReplaceGroup();
                    }
                    // The built title is wrapped in a remembered composable lambda and shown in a
                    // labeled header with the left and right actions attached to the two icon
                    // slots.
                    ComposeComponents.showLabeledText(null, "", null, false, null, 2131231098, leftAction, null, null, 2131231108, rightAction, true, 0.0F, Color.transparent, 0L, 0L, false, ComposableLambdaKt.rememberComposableLambda(-1358677753, true, new ComposableFunction(title, (byte) 1), composer, 54), composer, 48, 12804096, 48, 1904253);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 leftAction = (Function0) this.second;
                Function0 rightAction = (Function0) this.third;
                AccountWithDetails accountWithDetails = (AccountWithDetails) this.first;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun;
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Same header as kind 5, but the content is a remembered lambda over the
                    // captured account instead of a built title.
                    ComposeComponents.showLabeledText(null, "", null, false, null, 2131231098, leftAction, null, null, 2131231108, rightAction, true, 0.0F, Color.transparent, 0L, 0L, false, ComposableLambdaKt.rememberComposableLambda(423842799, true, new AccountLambda(accountWithDetails, (byte) 1), composer, 54), composer, 48, 12804096, 48, 1904253);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Restart lambda for the favorites section with its list and two callbacks.
                MarketShelves.renderFavoritesSection((List) this.first, (Function1) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) this.first;
                TabState tabState = (TabState) this.second;
                Function1 onSelect = (Function1) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun;
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Capacity is the list size when it is a collection, otherwise 10; labels keep
                    // the list's order so label indexes match item indexes.
                    ArrayList labels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String label = ((ShelfItem) it.next()).label;
                        // Any label equal to "ton" ignoring case is shown as "TON", e.g. "Ton" and
                        // "tOn" both become "TON".
                        if (kotlin.text.StringsKt.equals(label, "ton", true)) {
                            label = "TON";
                        }
                        labels.add(label);
                    }
                    // indexOf gives -1 when the selected item is not in the list, and that value
                    // is passed through to showTabs unchanged.
                    int indexOf = list.indexOf(tabState.selected);
                    // The selection callback is rebuilt when either the outer callback or the list
                    // instance changes, so it always maps indexes against the current list.
                    boolean changed = composer.changed(onSelect) | composer.changedInstance(list);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == SentinelHolder.unsetSentinel) {
                        rememberedValue = new TabSelectLambda(onSelect, list, (byte) 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The offset argument packs x = 0 and y = 4 into one long.
                    TabComponents.showTabs(labels, indexOf, (Function1) rememberedValue, null, Tier.Secondary, PainterResources_androidKt.painterResource(2131231175, composer, 0), Anchor.Start,
                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                            null, null, composer, 14442496, 776);
                } else {
                    // Skipped composition leaves the existing tab row in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SwapSlippage swapSlippage = (SwapSlippage) this.first;
                Integer selected = (Integer) this.second;
                Function1 onSelect = (Function1) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun;
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Forwards the captured slippage, selection and callback to ChainSelector
                    // under the usual skip test.
                    WalletHelpers2.ChainSelector(swapSlippage, selected, onSelect, null, false, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SwapViewModel swapViewModel = (SwapViewModel) this.first;
                Owner2 owner2 = (Owner2) this.second;
                Function2 function2 = (Function2) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun;
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Forwards the view model, owner and content lambda to ItemListContent under
                    // the usual skip test.
                    WalletComposables.ItemListContent(swapViewModel, owner2, function2, composer, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Restart lambda for the explorer link row.
                ComposeComponents2.ExplorerLink((String) this.first, (ActivityExplorerLink) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Restart lambda for the value row.
                ComposeComponents2.ValueRow((String) this.first, (AmountSide) this.second, (String) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Restart lambda for the risk banner.
                ComposeDialogs.showRiskBanner((RiskLevel) this.first, (Function0) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                // Restart lambda for the generic banner.
                ComposeDialogs.showBanner((String) this.first, (Function0) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                // Restart lambda for the lazy list with its modifier, items and item builder.
                LazyListUtils.LazyList((Modifier) this.first, (LazyItems) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                AppColors appTheme = (AppColors) this.first;
                TypographyStyles style = (TypographyStyles) this.second;
                Function2 content = (Function2) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun;
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Provides the captured theme colours and typography plus three fixed values
                    // to the composition locals, then runs the content inside them, so everything
                    // the content reads from those locals sees these values.
                    WalletUtils2.composeWithProviders(new ProvidedValue[]{ThemeDefaults.defaultStyle.provides(appTheme), LocalContentColorKey.INSTANCE.provides(style), LocalStyleHolder.key.provides(DepositPayloadMapper.defaultPayload), LocalVisibility.key.provides(null), ModifierUtils.defaultConfig.provides(DefaultValues.value)}, ComposableLambdaKt.rememberComposableLambda(435823113, true, new ComposableWrapper(content, (byte) 8), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableLambda topBar = (ComposableLambda) this.first;
                FiatAmountComparator insets = (FiatAmountComparator) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                SubcomposeMeasureScope layoutScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                // The layout always reports the full maximum width and height, so it should only
                // be used where the incoming constraints are bounded.
                int maxWidth = Constraints.getMaxWidth(constraints.value);
                int maxHeight = Constraints.getMaxHeight(constraints.value);
                // Every slot except the snack bar is measured with this set of constraints derived
                // from the incoming ones.
                long looseConstraints = Constraints.createConstraints(constraints.value, 0, 0, 0, 0, 10);

                // Slots are composed in a fixed order within one measure pass, each under its own
                // SlotId, because subcompose expects a slot id at most once per pass.
                List topBarMeasurables = layoutScope.subcompose(SlotId.TopBar, topBar);
                ArrayList topBarPlaceables = new ArrayList(topBarMeasurables.size());
                int topBarCount = topBarMeasurables.size();
                // lift turns each measurable into a placeable; the results are later read through
                // Placeable casts.
                for (int index = 0; index < topBarCount; index++) {
                    topBarPlaceables.add(((FieldArithmetic) topBarMeasurables.get(index)).lift(looseConstraints));
                }
                // First placeable with the greatest height, or null when there is none.
                Object tallestTopBar;
                // With no top bar content the height falls back to 0 below.
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null;
                } else {
                    tallestTopBar = topBarPlaceables.get(0);
                    int bestHeight = ((Placeable) tallestTopBar).getHeight();
                    int lastIndex = topBarPlaceables.size() - 1;
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = topBarPlaceables.get(index);
                        int candidateHeight = ((Placeable) candidate).getHeight();
                        // Strict comparison keeps the first element on ties, e.g. heights 40, 56,
                        // 56 select the second item.
                        if (bestHeight < candidateHeight) {
                            tallestTopBar = candidate;
                            bestHeight = candidateHeight;
                        }
                    }
                }
                Placeable topBarPlaceable = (Placeable) tallestTopBar;
                // Only the tallest top bar sets the reported height; all top bar placeables are
                // still passed on for placement.
                int topBarHeight = topBarPlaceable != null ? topBarPlaceable.getHeight() : 0;

                // The snack bar slot is composed from a fixed content key rather than a captured
                // lambda.
                List snackBarMeasurables = layoutScope.subcompose(SlotId.SnackBar, SlotKeys.SNACK_BAR);
                ArrayList snackBarPlaceables = new ArrayList(snackBarMeasurables.size());
                int snackBarCount = snackBarMeasurables.size();
                for (int index = 0; index < snackBarCount; index++) {
                    // The snack bar constraints are shrunk by the left plus right insets
                    // horizontally and the bottom inset vertically, so the bar fits inside the
                    // insets; e.g. insets of 16 and 16 reduce the width by 32.
                    snackBarPlaceables.add(((FieldArithmetic) snackBarMeasurables.get(index))
                            .lift(ConstraintOffsets.offset(-insets.leftInset(layoutScope, layoutScope.getLayoutDirection())
                            - insets.rightInset(layoutScope, layoutScope.getLayoutDirection()), -insets.bottomInset(layoutScope), looseConstraints)));
                }
                Object tallestSnackBar;
                if (snackBarPlaceables.isEmpty()) {
                    tallestSnackBar = null;
                } else {
                    // Same tallest search as for the top bar, with ties going to the first item.
                    tallestSnackBar = snackBarPlaceables.get(0);
                    int bestHeight = ((Placeable) tallestSnackBar).getHeight();
                    int lastIndex = snackBarPlaceables.size() - 1;
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = snackBarPlaceables.get(index);
                        int candidateHeight = ((Placeable) candidate).getHeight();
                        if (bestHeight < candidateHeight) {
                            tallestSnackBar = candidate;
                            bestHeight = candidateHeight;
                        }
                    }
                }
                Placeable snackBarPlaceable = (Placeable) tallestSnackBar;
                int snackBarHeight;
                if (snackBarPlaceable != null) {
                    snackBarHeight = snackBarPlaceable.getHeight();
                } else {
                    snackBarHeight = 0;
                }
                // The width is taken from the widest snack bar, which may be a different placeable
                // from the tallest one.
                Object widestSnackBar;
                if (snackBarPlaceables.isEmpty()) {
                    widestSnackBar = null;
                } else {
                    widestSnackBar = snackBarPlaceables.get(0);
                    int bestWidth = ((Placeable) widestSnackBar).getWidth();
                    int lastIndex = snackBarPlaceables.size() - 1;
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = snackBarPlaceables.get(index);
                        int candidateWidth = ((Placeable) candidate).getWidth();
                        if (bestWidth < candidateWidth) {
                            widestSnackBar = candidate;
                            bestWidth = candidateWidth;
                        }
                    }
                }
                Placeable widestSnackBarPlaceable = (Placeable) widestSnackBar;
                // Both snack bar size values are 0 when the slot emits nothing.
                int snackBarWidth = widestSnackBarPlaceable != null ? widestSnackBarPlaceable.getWidth() : 0;

                SlotId bottomBarSlot = SlotId.BottomBar;
                DependencyFactory bottomBarContent = new DependencyFactory((byte) 10);
                // The bottom bar slot is filled by a composable lambda instance built from a fresh
                // DependencyFactory each pass.
                List bottomBarMeasurables = layoutScope.subcompose(bottomBarSlot, ComposableLambdaKt.composableLambdaInstance(1945781531, true, bottomBarContent));
                ArrayList bottomBarPlaceables = new ArrayList(bottomBarMeasurables.size());
                int bottomBarCount = bottomBarMeasurables.size();
                for (int index = 0; index < bottomBarCount; index++) {
                    bottomBarPlaceables.add(((FieldArithmetic) bottomBarMeasurables.get(index)).lift(looseConstraints));
                }
                Object tallestBottomBar;
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null;
                } else {
                    tallestBottomBar = bottomBarPlaceables.get(0);
                    int bestHeight = ((Placeable) tallestBottomBar).getHeight();
                    int lastIndex = bottomBarPlaceables.size() - 1;
                    for (int index = 1; index <= lastIndex; index++) {
                        Object candidate = bottomBarPlaceables.get(index);
                        int candidateHeight = ((Placeable) candidate).getHeight();
                        if (bestHeight < candidateHeight) {
                            bestHeight = candidateHeight;
                            tallestBottomBar = candidate;
                        }
                    }
                }
                Placeable bottomBarPlaceable = (Placeable) tallestBottomBar;
                // Unlike the other heights, a missing bottom bar gives null rather than 0, and
                // this nullable value is passed to both the main content and the placement action.
                Integer bottomBarHeight;
                if (bottomBarPlaceable != null) {
                    bottomBarHeight = bottomBarPlaceable.getHeight();
                } else {
                    bottomBarHeight = null;
                }
                // The offset is the bottom inset plus the snack bar height, or 0 when the snack
                // bar has no height; e.g. inset 24 and height 48 give 72.
                int snackBarOffset = snackBarHeight != 0 ? insets.bottomInset(layoutScope) + snackBarHeight : 0;

                SlotId mainContentSlot = SlotId.MainContent;
                // Main content is composed last because its wrapper captures the top bar
                // placeables and height and the bottom bar placeables and height measured above.
                ComposableCallWrapper mainContent = new ComposableCallWrapper(insets, layoutScope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeight, content);
                List mainMeasurables = layoutScope.subcompose(mainContentSlot, ComposableLambdaKt.composableLambdaInstance(2077418602, true, mainContent));
                ArrayList mainPlaceables = new ArrayList(mainMeasurables.size());
                int mainCount = mainMeasurables.size();
                for (int index = 0; index < mainCount; index++) {
                    mainPlaceables.add(((FieldArithmetic) mainMeasurables.get(index)).lift(looseConstraints));
                }
                // Reports the full size and hands every placeable list plus the computed sizes and
                // offsets to the placement action, which positions them during the placement
                // phase.
                return MeasureScope.layoutItems(layoutScope, maxWidth, maxHeight,
                        new ItemsPlacementAction(mainPlaceables, topBarPlaceables, snackBarPlaceables, bottomBarPlaceables, maxWidth, snackBarWidth, insets, layoutScope, maxHeight, snackBarOffset, bottomBarHeight));
            }
            case 18: {
                Function0 closeAction = (Function0) this.second;
                WalletRepository8 walletRepository = (WalletRepository8) this.first;
                MutableState mutableState = (MutableState) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun;
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // The title text comes from a string resource and is shown with the remembered
                    // repository lambda and the close action on the icon slot.
                    String title = StringResources.get(composer, 2131953735);
                    ComposeComponents.showLabeledText(null, title, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1191802151, true, new ComposeLambda7(walletRepository, mutableState, (byte) 13), composer, 54), null, 2131231108, closeAction, true, 0.0F, Color.transparent, 0L, 0L, true, null, composer, 805306368, 12804096, 6, 2952701);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                SignRequest signRequest = (SignRequest) this.first;
                WcConfirmFragment wcConfirmFragment = (WcConfirmFragment) this.second;
                DeeplinkHandler deeplinkHandler = (DeeplinkHandler) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Two separate callbacks are remembered from the same fragment, each in its
                    // own slot with its own changedInstance check, so each slot compares the
                    // fragment against its own stored value.
                    boolean firstChanged = composer.changedInstance(wcConfirmFragment);
                    Object nextSlot = composer.rememberedValue();
                    if (firstChanged || nextSlot == SentinelHolder.unsetSentinel) {
                        nextSlot = new FragmentCallback(wcConfirmFragment, (byte) 0);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function0 firstCallback = (Function0) nextSlot;
                    boolean secondChanged = composer.changedInstance(wcConfirmFragment);
                    Object nextSlot2 = composer.rememberedValue();
                    if (secondChanged || nextSlot2 == SentinelHolder.unsetSentinel) {
                        nextSlot2 = new FragmentCallback(wcConfirmFragment, (byte) 1);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Function0 secondCallback = (Function0) nextSlot2;
                    // The dispatcher captures both the fragment and the request, so a change in
                    // either rebuilds it; again | keeps both checks running.
                    boolean dispatcherChanged = composer.changedInstance(wcConfirmFragment) | composer.changedInstance(signRequest);
                    Object nextSlot3 = composer.rememberedValue();
                    if (dispatcherChanged || nextSlot3 == SentinelHolder.unsetSentinel) {
                        nextSlot3 = new CallbackDispatcher(wcConfirmFragment, signRequest, (byte) 6);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    Function1 dispatcher = (Function1) nextSlot3;
                    boolean handlerChanged = composer.changedInstance(deeplinkHandler);
                    Object nextSlot4 = composer.rememberedValue();
                    if (handlerChanged || nextSlot4 == SentinelHolder.unsetSentinel) {
                        nextSlot4 = new DeeplinkInvoker(deeplinkHandler, (byte) 7);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    // The request and the four remembered callbacks are passed to ViewModelContent
                    // under the usual skip test.
                    ViewModelHelpers.ViewModelContent(signRequest, firstCallback, null, secondCallback, dispatcher, (Function2) nextSlot4, true, null, null, composer, 1573248, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Restart lambda for the confirm card.
                CardContent.showConfirm((MessageSource2) this.first, (Function0) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 21: {
                // Restart lambda for the connected apps screen.
                TransferUtils.showConnectedApps((ConnectedAppsViewModel) this.first, (Function0) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 22: {
                EventSink eventSink = (EventSink) this.first;
                MutableState requestState = (MutableState) this.second;
                MutableState contextState = (MutableState) this.third;
                // Not a composable: both arguments are the new request and its context.
                SignRequest signRequest = (SignRequest) obj;
                SignContext signContext = (SignContext) obj2;
                requestState.setValue(signRequest);
                contextState.setValue(signContext);
                // Both states are set before the event is emitted, so a consumer that handles the
                // event reads the new request and context.
                eventSink.emit(RequestReadyEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                SessionRefreshState sessionRefreshState = (SessionRefreshState) this.first;
                AmountToggle amountToggle = (AmountToggle) this.second;
                ComposableLambda toggleContent = (ComposableLambda) this.third;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Both effects are keyed on the view, so each one restarts when a different
                    // view is captured.
                    View view = sessionRefreshState.view;
                    // Each effect body is remembered in its own slot and rebuilt only when the
                    // state instance changes.
                    boolean firstChanged = composer.changedInstance(sessionRefreshState);
                    Object nextSlot = composer.rememberedValue();
                    if (firstChanged || nextSlot == SentinelHolder.unsetSentinel) {
                        nextSlot = new SessionRefreshLambda2(sessionRefreshState, null, (byte) 0);
                        composer.updateRememberedValue(nextSlot);
                    }
                    // The two effects run as separate coroutines launched in this order; the
                    // second is independent of the first.
                    EffectsKt.LaunchedEffect(view, (Function2) nextSlot, composer, 0);
                    boolean secondChanged = composer.changedInstance(sessionRefreshState);
                    Object nextSlot2 = composer.rememberedValue();
                    if (secondChanged || nextSlot2 == SentinelHolder.unsetSentinel) {
                        nextSlot2 = new SessionRefreshLambda2(sessionRefreshState, null, (byte) 1);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    EffectsKt.LaunchedEffect(view, (Function2) nextSlot2, composer, 0);
                    // The toggle is rendered with the same view and the captured content lambda
                    // after both effects are registered.
                    amountToggle.renderToggle(view, toggleContent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
