/*
 * Compose body for a deposit screen that is called with a column scope, a composer and a
 * change-flag integer, and draws one of two layouts depending on which constructor built it. The
 * first layout is a full-size column. It holds a scrollable inner column with an amount input, an
 * icon-button row with a status message, a banner section, an optional locked notice and an
 * item-kind section, and then a primary button below the scroll area. The second layout is a
 * full-size box. It holds a lazy list whose content lambda is remembered and rebuilt only when one
 * of its many captured inputs changes, plus an optional bottom action bar. The two constructors
 * share the same field slots with different meanings, and invoke casts each slot back to the type
 * its variant stored.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.WindowInsetsKt;

/**
 * Most fields are typed Object because the second constructor stores unrelated values in slots
 * named for the first layout. invoke casts them back per variant, so a field's name only describes
 * its use when variant is 0.
 */
public final class PriceBreakdownContent implements Function3 {
    // Selects which of the two composable bodies invoke renders.
    public final byte variant;
    /**
     * In the first layout this forces the primary button into its loading look, picks its own
     * label and routes the click to onAlternateAction. In the second it reserves bottom padding
     * for the action bar and shows that bar.
     */
    public final boolean actionMode;
    /**
     * Holds a PerpsDepositSummary for variant 0 and an ErrorInfo for variant 1.
     */
    public final Object summary;
    public final boolean useAlternateLabel;
    /**
     * Holds an ItemKind for variant 0 and a DepositState for variant 1.
     */
    public final Object itemKind;
    /**
     * Holds an ItemDetail for variant 0 and a TaskState for variant 1. In variant 0 a non-null
     * detail also swaps the item-kind section to DefaultItemKind.
     */
    public final Object itemDetail;
    /**
     * Click target of the primary button when actionMode is set in variant 0. In variant 1 it is
     * passed into the list content.
     */
    public final Function0 onAlternateAction;
    /**
     * Primary button click when actionMode is off, and the action passed to the amount input.
     */
    public final Function0 onPrimaryAction;
    /**
     * Holds a PerpsDepositSource for variant 0, used for the currency code, symbol and decimals.
     * Holds a PortfolioState for variant 1.
     */
    public final Object source;
    /**
     * Holds the PerpsDepositViewModel that every remembered handler in variant 0 captures. In
     * variant 1 it holds the bottom-bar click callback.
     */
    public final Object viewModel;
    /**
     * Holds the BannerInfo for variant 0 and a secondary click callback for variant 1.
     */
    public final Object banner;
    public final Function0 onBannerAction;
    /**
     * Holds the ActiveJob captured by the banner handlers in variant 0. In variant 1 it holds the
     * list items.
     */
    public final Object job;
    public final boolean isLocked;
    /**
     * Read as a String in variant 0 for the current amount text. Passed through unchanged in
     * variant 1.
     */
    public final State inputState;
    /**
     * In variant 0 a Boolean state: true means the amount is entered in fiat and the converted
     * text shows the token amount. In variant 1 it holds an item-event callback.
     */
    public final Object showFiatState;
    /**
     * Boolean state gating the converted-amount line in variant 0. Holds a DisplayMode in variant
     * 1.
     */
    public final Object conversionVisibleState;
    /**
     * When false in variant 0, the icon button is dimmed to 0.48 alpha and gets no click handler.
     */
    public final boolean isInteractive;
    /**
     * Boolean state in variant 0 that also disables the icon click while true and feeds the icon
     * content. Holds a select callback in variant 1.
     */
    public final Object busyState;
    /**
     * Boolean state in variant 0 whose true value takes top priority in the status message slot.
     * Holds an extra-action callback in variant 1.
     */
    public final Object quoteLoadingState;
    /**
     * State of the BannerState shown by the banner section in variant 0. Holds the first
     * LoadResult in variant 1.
     */
    public final Object bannerState;
    /**
     * MutableState captured by the job-state handler in variant 0, so it can be written from a
     * click. Holds the content callback in variant 1.
     */
    public final Object dismissState;
    /**
     * Boolean state in variant 0 choosing between two locked-notice strings. Holds the second
     * LoadResult in variant 1.
     */
    public final Object lockedTextState;
    /**
     * Boolean state in variant 0 ORed with actionMode for the button's loading flag. Holds the
     * LazyPagingItems in variant 1.
     */
    public final Object buttonLoadingState;
    /**
     * Boolean state in variant 0 for the button's enabled flag. Holds a Map in variant 1.
     */
    public final Object buttonEnabledState;

    /**
     * Builds the first layout. Each argument goes into the field of the same name.
     */
    public PriceBreakdownContent(boolean actionMode, PerpsDepositSummary summary, boolean useAlternateLabel,
            ItemKind itemKind, ItemDetail itemDetail, Function0 onAlternateAction, Function0 onPrimaryAction,
            PerpsDepositSource source, PerpsDepositViewModel viewModel, BannerInfo banner, Function0 onBannerAction,
            ActiveJob job, boolean isLocked, MutableState inputState, MutableState showFiatState,
            MutableState conversionVisibleState, boolean isInteractive, MutableState busyState,
            MutableState quoteLoadingState, MutableState bannerState, MutableState dismissState,
            MutableState lockedTextState, MutableState buttonLoadingState,
            MutableState buttonEnabledState) {
        variant = 0;
        this.actionMode = actionMode;
        this.summary = summary;
        this.useAlternateLabel = useAlternateLabel;
        this.itemKind = itemKind;
        this.itemDetail = itemDetail;
        this.onAlternateAction = onAlternateAction;
        this.onPrimaryAction = onPrimaryAction;
        this.source = source;
        this.viewModel = viewModel;
        this.banner = banner;
        this.onBannerAction = onBannerAction;
        this.job = job;
        this.isLocked = isLocked;
        this.inputState = inputState;
        this.showFiatState = showFiatState;
        this.conversionVisibleState = conversionVisibleState;
        this.isInteractive = isInteractive;
        this.busyState = busyState;
        this.quoteLoadingState = quoteLoadingState;
        this.bannerState = bannerState;
        this.dismissState = dismissState;
        this.lockedTextState = lockedTextState;
        this.buttonLoadingState = buttonLoadingState;
        this.buttonEnabledState = buttonEnabledState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Copies fields into locals once, so each branch can cast them to the types its
        // constructor stored.
        byte variant = this.variant;
        Object dismissState = this.dismissState;
        Object buttonEnabledState = this.buttonEnabledState;
        Object buttonLoadingState = this.buttonLoadingState;
        Object lockedTextState = this.lockedTextState;
        Object bannerState = this.bannerState;
        Object quoteLoadingState = this.quoteLoadingState;
        Object busyState = this.busyState;
        Object conversionVisibleState = this.conversionVisibleState;
        Object showFiatState = this.showFiatState;
        Object job = this.job;
        Object banner = this.banner;
        Object viewModel = this.viewModel;
        Object source = this.source;
        Object itemDetail = this.itemDetail;
        Object itemKind = this.itemKind;
        Object summary = this.summary;
        boolean actionMode = this.actionMode;
        // Only 0 selects the first layout. Every other byte value falls into the default branch,
        // which the second constructor reaches by setting 1.
        switch (variant) {
            case 0:
                {
                    // Each cast assumes the variant-0 constructor filled the slot. A null slot
                    // passes the cast, so the code below checks summary, source, detail and banner
                    // for null before use.
                    PerpsDepositSummary summaryValue = (PerpsDepositSummary) summary;
                    ItemKind itemKindValue = (ItemKind) itemKind;
                    ItemDetail itemDetailValue = (ItemDetail) itemDetail;
                    PerpsDepositSource sourceValue = (PerpsDepositSource) source;
                    PerpsDepositViewModel viewModelValue = (PerpsDepositViewModel) viewModel;
                    BannerInfo bannerValue = (BannerInfo) banner;
                    ActiveJob jobValue = (ActiveJob) job;
                    State showFiat = (State) showFiatState;
                    State conversionVisible = (State) conversionVisibleState;
                    State busy = (State) busyState;
                    State quoteLoading = (State) quoteLoadingState;
                    State bannerStateValue = (State) bannerState;
                    MutableState dismiss = (MutableState) dismissState;
                    State lockedText = (State) lockedTextState;
                    State buttonLoading = (State) buttonLoadingState;
                    State buttonEnabled = (State) buttonEnabledState;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composerRef = (Composer) composerArg;
                    // Unboxing throws NullPointerException if the change flag is null.
                    int changed = (Integer) changedArg;
                    float iconSize = PriceBreakdownComponents.iconButtonSize;
                    // Dereferences the scope, which throws at once if it is null.
                    scope.getClass();
                    // Bits 0 and 4 of the change flag decide whether the body may skip. For
                    // example, changed = 16 gives 16 & 0x11 = 16, so shouldRun is false and the
                    // composer may skip. Values 17 and 0 give true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerRef;
                    // When this returns false, skipToGroupEnd keeps the previously emitted UI and
                    // none of the handlers or labels below are rebuilt.
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                        HorizontalAlign start = UiStyleHelper.start;
                        ArrangementVertical top = AlignmentCenter.top;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        // Folds the 64-bit composite key hash into an int for the node setter.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        TypographyStyles.companion.getClass();
                        // Opens the outer column node. It creates a fresh layout node only while
                        // inserting new content and otherwise reuses the existing one. Every
                        // startReusableNode here must be matched by an endNode.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Pushes measure policy, composition locals and key hash into the node
                        // through the ComposeUiNode setter functions. The same setter objects are
                        // reused for the nested nodes below.
                        BinaryUtils.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        BinaryUtils.set(composer, localMap, setLocalMap);
                        Integer keyHashBoxed = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        BinaryUtils.set(composer, keyHashBoxed, setKeyHash);
                        BinaryUtils.applyKeyHash(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        // The inner column's modifier starts from the outer node's materialized
                        // modifier with a 1.0 weight. It is then made vertically scrollable with a
                        // remembered scroll state that starts at 0, and finally padded by the
                        // current system insets.
                        Modifier scrollModifier = InsetPadding.apply(
                                ScrollKt.verticalScroll(WeightedModifiers.weightedModifier(composer, materialized, setModifier, 1.0F,
                                                true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                                SystemInsets.current(composer), null);
                        // Opens the inner column while the outer one is still open, so the inner
                        // column is a child of the outer one. Everything up to the first endNode
                        // lands inside the scroll area.
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BinaryUtils.set(composer, innerPolicy, setMeasurePolicy);
                        BinaryUtils.set(composer, innerLocalMap, setLocalMap);
                        KeyHashHelper.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                        BinaryUtils.set(composer, innerModifier, setModifier);
                        CurrencyInfo currency;
                        String currencyCode;
                        // The currency code falls back to "USD" when the source, its asset
                        // currency or the code is null.
                        if (sourceValue == null || (currency = sourceValue.asset.currency) == null
                                || (currencyCode = currency.code) == null) {
                            currencyCode = "USD";
                        }
                        String inputValue = (String) this.inputState.getValue();
                        String unitLabel;
                        // The unit label follows the input mode: the currency code in fiat mode,
                        // otherwise the token symbol, or "" when there is no source or no symbol.
                        if ((Boolean) showFiat.getValue()) {
                            unitLabel = currencyCode;
                        } else {
                            String symbol;
                            if (sourceValue != null) {
                                symbol = sourceValue.symbol();
                            } else {
                                symbol = null;
                            }
                            unitLabel = symbol == null ? "" : symbol;
                        }
                        String convertedText;
                        // The converted line shows the amount in the other unit: the token amount
                        // when the input is fiat, the fiat amount otherwise. It is null when the
                        // source or summary is missing, or when the fiat amount is null.
                        if (sourceValue != null && summaryValue != null) {
                            if ((Boolean) showFiat.getValue()) {
                                BigDecimal tokenAmount = summaryValue.tokenAmount;
                                convertedText = AmountFormatter.formatToken(sourceValue.symbol(), tokenAmount);
                            } else {
                                BigDecimal fiatAmount = summaryValue.fiatAmount;
                                if (fiatAmount != null) {
                                    convertedText = AmountFormatter.formatFiat(currencyCode, fiatAmount);
                                } else {
                                    convertedText = null;
                                }
                            }
                        } else {
                            convertedText = null;
                        }
                        int maxDecimals;
                        // Fiat input and a missing source allow 2 decimals. Token input uses the
                        // token's decimals capped at 8, so a token with 18 decimals allows 8 and
                        // one with 6 allows 6.
                        if ((Boolean) showFiat.getValue() || sourceValue == null) {
                            maxDecimals = 2;
                        } else {
                            int decimals = sourceValue.decimals();
                            BigDecimal baseAmount = AmountFormatter.baseAmount;
                            maxDecimals = Math.min(decimals, 8);
                        }
                        // Remember pattern: the handler is rebuilt only when the view model
                        // instance changes or the slot is still empty, so its identity stays
                        // stable across recompositions. Each rememberedValue reads the next slot,
                        // so these blocks must run in the same order on every pass.
                        boolean viewModelChanged = composer.changed(viewModelValue);
                        Object amountHandler = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (viewModelChanged || amountHandler == empty) {
                            amountHandler = new AmountChangeHandler(viewModelValue, (byte) 1);
                            composer.updateRememberedValue(amountHandler);
                        }
                        Function1 onAmountChange = (Function1) amountHandler;
                        boolean viewModelChangedForToggle = composer.changed(viewModelValue);
                        Object toggleHandler = composer.rememberedValue();
                        if (viewModelChangedForToggle || toggleHandler == empty) {
                            toggleHandler = new ViewModelAction(viewModelValue, (byte) 3);
                            composer.updateRememberedValue(toggleHandler);
                        }
                        Function0 onToggleUnit = (Function0) toggleHandler;
                        String currencySymbol = CurrencySymbols.symbolFor(currencyCode);
                        // The currency symbol is shown as a prefix only in fiat mode. Otherwise
                        // the prefix is null.
                        String prefix = ((Boolean) showFiat.getValue()).booleanValue() ? currencySymbol : null;
                        boolean showConversion = sourceValue != null && (Boolean) conversionVisible.getValue();
                        boolean hasSource = sourceValue != null;
                        Function0 primaryAction;
                        // Keeps the primary action for the bottom button as well, where actionMode
                        // may replace it.
                        Function0 buttonAction = primaryAction = this.onPrimaryAction;
                        PriceBreakdownComponents.amountInput(inputValue, unitLabel, convertedText, maxDecimals,
                                onAmountChange, onToggleUnit, primaryAction, prefix, showConversion, hasSource,
                                composer, 0, 0);
                        // Row under the amount input that holds the icon button and the status
                        // message, with its children centered vertically.
                        Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                                16.0F, 8.0F, 16.0F, 0.0F, 8);
                        VerticalAlign centerVertically = UiStyleHelper.centerVertically;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(AlignmentCenter.rowArrangement,
                                centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BinaryUtils.set(composer, rowPolicy, setMeasurePolicy);
                        BinaryUtils.set(composer, rowLocalMap, setLocalMap);
                        KeyHashHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        BinaryUtils.set(composer, rowMaterialized, setModifier);
                        State busyValue;
                        // The icon content is a composable lambda remembered under a fixed key,
                        // rendering from the busy state.
                        LambdaContent iconContent = ComposableLambdaKt.rememberComposableLambda(6210933, true, new StateIconContent(busyValue = busy, (byte) 3), composer, 54);
                        boolean isInteractive = this.isInteractive;
                        // Non-interactive mode keeps the same size but draws the icon at 0.48
                        // alpha.
                        Modifier iconModifier = isInteractive ? SizeModifiers.size(modifier, iconSize)
                                : AlignmentCenter.alpha(SizeModifiers.size(modifier, iconSize), 0.48F);
                        boolean viewModelChangedForIcon = composer.changed(viewModelValue);
                        Object iconHandler = composer.rememberedValue();
                        if (viewModelChangedForIcon || iconHandler == empty) {
                            iconHandler = new ViewModelAction(viewModelValue, (byte) 1);
                            composer.updateRememberedValue(iconHandler);
                        }
                        Function0 onIconClick = (Function0) iconHandler;
                        // Passing null as the click handler when the screen is not interactive, or
                        // busy is true, leaves the button without a click action.
                        IconButtons.iconButton(iconContent, iconModifier, null,
                                isInteractive && !((Boolean) busyValue.getValue()).booleanValue() ? onIconClick : null,
                                composer, 6, 4);
                        // The status slot shows the first matching case: loading text in the
                        // warning color; then a blocked summary; then a summary warning; then item
                        // detail; then the banner action button; else nothing. The three summary
                        // and detail cases also require the screen to be unlocked. For example,
                        // quote loading with a blocked summary shows only the loading text.
                        boolean quoteLoadingValue = (Boolean) quoteLoading.getValue();
                        Function0 onBannerAction = this.onBannerAction;
                        boolean isLocked = this.isLocked;
                        RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
                        if (quoteLoadingValue) {
                            // Each branch uses its own replace-group key, so switching cases swaps
                            // that part of the composition instead of mixing slots.
                            composer.startReplaceGroup(-1251970658);
                            String loadingText = StringResources.get(composer, 2131952919);
                            long warningColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.warning();
                            Labels.label(loadingText,
                                    PaddingModifiers.padding(rowScope.weight(modifier, 1.0F, true), 12.0F, 0.0F, 0.0F,
                                            0.0F, 14),
                                    null, 2, 0L, 0L, warningColor, composer, 3072, 52);
                            composer.endReplaceGroup();
                        } else if (summaryValue != null && summaryValue.isBlocked && !isLocked) {
                            composer.startReplaceGroup(-1841488423);
                            Labels.label(StringResources.get(composer, 2131952174), null, null, 0, 0L, 0L,
                                    ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.secondary(),
                                    composer, 0, 62);
                            composer.endReplaceGroup();
                        } else if (summaryValue != null && summaryValue.hasWarning() && !isLocked) {
                            composer.startReplaceGroup(-1251292068);
                            WarningInfo warning = summaryValue.warning;
                            // The warning text is looked up from the warning's code, or from null
                            // when the summary has no warning object.
                            String warningText = PriceBreakdownComponents.warningMessage(
                                    warning != null ? warning.code : null, composer);
                            long secondaryColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
                            Labels.label(warningText,
                                    PaddingModifiers.padding(rowScope.weight(modifier, 1.0F, true), 12.0F, 0.0F, 0.0F,
                                            0.0F, 14),
                                    null, 2, 0L, 0L, secondaryColor, composer, 3072, 52);
                            composer.endReplaceGroup();
                        } else if (itemDetailValue != null && !isLocked) {
                            composer.startReplaceGroup(-1250920812);
                            String detailText = PriceBreakdownComponents.itemDetailMessage(itemDetailValue, composer);
                            long secondaryColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
                            Labels.label(detailText,
                                    PaddingModifiers.padding(rowScope.weight(modifier, 1.0F, true), 12.0F, 0.0F, 0.0F,
                                            0.0F, 14),
                                    null, Integer.MAX_VALUE, 0L, 0L, secondaryColor, composer, 3072, 52);
                            composer.endReplaceGroup();
                        } else if (bannerValue != null) {
                            composer.startReplaceGroup(-1841456300);
                            // Bitwise OR makes both changed calls run every time, so the slots
                            // they read stay aligned. With || the second call would be skipped
                            // whenever the first one reported a change.
                            boolean jobChanged = composer.changed(jobValue) | composer.changed(onBannerAction);
                            Object jobHandler = composer.rememberedValue();
                            if (jobChanged || jobHandler == empty) {
                                jobHandler = new JobAction(jobValue, onBannerAction, (byte) 2);
                                composer.updateRememberedValue(jobHandler);
                            }
                            PriceBreakdownComponents.bannerActionButton((Function0) jobHandler,
                                    PaddingModifiers.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group still keeps a group at this position, so the slot
                            // layout matches across branches.
                            composer.startReplaceGroup(-1250273780);
                            composer.endReplaceGroup();
                        }
                        ErrorBanner.endRowWithSpacer(composer, true, modifier, 16.0F, composer);
                        BannerState currentBanner = (BannerState) bannerStateValue.getValue();
                        boolean viewModelChangedForBanner = composer.changed(viewModelValue);
                        Object closeHandler = composer.rememberedValue();
                        if (viewModelChangedForBanner || closeHandler == empty) {
                            closeHandler = new ViewModelAction(viewModelValue, (byte) 2);
                            composer.updateRememberedValue(closeHandler);
                        }
                        Function0 onBannerClose = (Function0) closeHandler;
                        // Keyed only on the job, so the handler keeps the dismiss state object it
                        // captured when it was created.
                        boolean jobChangedForBanner = composer.changed(jobValue);
                        Object jobStateHandler = composer.rememberedValue();
                        if (jobChangedForBanner || jobStateHandler == empty) {
                            jobStateHandler = new JobStateAction(jobValue, dismiss, (byte) 2);
                            composer.updateRememberedValue(jobStateHandler);
                        }
                        // The banner section gets the current BannerState, the banner info, a
                        // close handler built on the view model, the raw banner callback and the
                        // job-state handler.
                        PriceBreakdownComponents.bannerSection(currentBanner, bannerValue, onBannerClose,
                                onBannerAction, (Function0) jobStateHandler, composer, 0);
                        // The locked notice appears only when isLocked is set, and the lockedText
                        // state picks which of two strings it uses.
                        if (isLocked) {
                            composer.startReplaceGroup(-297933941);
                            String lockedMessage = StringResources.get(composer,
                                    ((Boolean) lockedText.getValue()).booleanValue() ? 2131952893 : 2131952894);
                            TextStyle bodyStyle = ((TypographyStyles) composer.consume(AppTheme.localTypography)).body1;
                            long secondaryColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
                            TextLabels.text(lockedMessage,
                                    PaddingModifiers.padding(modifier, 16.0F, 12.0F, 16.0F, 0.0F, 8), secondaryColor,
                                    null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48,
                                    0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-297334680);
                            composer.endReplaceGroup();
                        }
                        // A present item detail replaces the item kind with DefaultItemKind in
                        // this section.
                        PriceBreakdownComponents.itemKindSection(
                                itemDetailValue == null ? itemKindValue : DefaultItemKind.INSTANCE, composer, 0);
                        // Closes the inner scrolling column, so the primary button below becomes a
                        // child of the outer column and stays outside the scroll area.
                        composer.endNode();
                        // Label choice: actionMode gives 2131952898. Otherwise a summary with a
                        // non-zero amount gives 2131953334 when useAlternateLabel is set,
                        // 2131952916 for an AssetItemKind with no detail, and 2131952925 for
                        // anything else. A missing summary or a zero amount gives 2131952904.
                        // Loading shows when buttonLoading is true or actionMode is set.
                        ActionButtons.primaryButton(StringResources.get(composer,
                                actionMode ? 2131952898
                                : summaryValue != null && summaryValue.amount.signum() != 0
                                ? this.useAlternateLabel ? 2131953334
                                : itemKindValue instanceof AssetItemKind && itemDetailValue == null ? 2131952916
                                : 2131952925
                                : 2131952904), null, (Boolean) buttonLoading.getValue() || actionMode,
                                (Boolean) buttonEnabled.getValue(), null, null,
                                actionMode ? this.onAlternateAction : buttonAction, composer, 0, 50);
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The variant-1 constructor filled these slots, so each one is cast back to
                    // the type it stored, not the type its name suggests.
                    ErrorInfo errorInfo = (ErrorInfo) summary;
                    DepositState depositState = (DepositState) itemKind;
                    TaskState taskState = (TaskState) itemDetail;
                    PortfolioState portfolioState = (PortfolioState) source;
                    Function0 onBottomAction = (Function0) viewModel;
                    Function0 onSecondaryAction = (Function0) banner;
                    List items = (List) job;
                    Function2 onItemEvent = (Function2) showFiatState;
                    DisplayMode displayMode = (DisplayMode) conversionVisibleState;
                    Function1 onSelect = (Function1) busyState;
                    Function0 onExtraAction = (Function0) quoteLoadingState;
                    LoadResult firstResult = (LoadResult) bannerState;
                    LoadResult secondResult = (LoadResult) lockedTextState;
                    LazyPagingItems pagingItems = (LazyPagingItems) buttonLoadingState;
                    Map map = (Map) buttonEnabledState;
                    Function2 contentCallback = (Function2) dismissState;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composerRef = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerRef;
                    // Uses the same skip test as the first branch, here on a separately computed
                    // skip bit.
                    if (composer.shouldExecute(shouldRun, skipFlag)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier boxModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                        // Box aligned top-start that hosts the list and, in actionMode, the
                        // overlaid bottom bar.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        TypographyStyles.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        BinaryUtils.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BinaryUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BinaryUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BinaryUtils.applyKeyHash(composer);
                        BinaryUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        PaddingSpec contentPadding;
                        // In actionMode the list's content padding reserves the bottom action
                        // bar's height, so the last items can scroll clear of the bar. Otherwise
                        // it uses the navigation-bar bottom inset.
                        if (actionMode) {
                            composer.startReplaceGroup(1195001808);
                            contentPadding = PaddingModifiers.paddingValues(8.0F, BottomActionBar.height(composer), 5);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1195108603);
                            WindowInsetsHolder.Companion insetsCache = WindowInsetsHolder.Companion;
                            contentPadding = PaddingModifiers.paddingValues(8.0F, PaddingModifiers.bottomPadding(WindowInsetsKt
                                    .asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars(), composer, 0)
                                    ), 5);
                            composer.endReplaceGroup();
                        }
                        boolean useAlternateLabel = this.useAlternateLabel;
                        // Change tracking for the list lambda ORs every comparison with |, so each
                        // changed call runs on every pass. Objects use changedInstance, and enums
                        // are compared by ordinal.
                        boolean labelChanged = composer.changed(useAlternateLabel);
                        Function0 onAlternateAction = this.onAlternateAction;
                        boolean changedUpToAlternate = labelChanged | composer.changed(onAlternateAction);
                        boolean isLocked = this.isLocked;
                        boolean changedUpToError = changedUpToAlternate | composer.changed(isLocked)
                                | composer.changedInstance(errorInfo);
                        State inputState = this.inputState;
                        boolean changedUpToInput = changedUpToError | composer.changed(inputState);
                        Function0 onPrimaryAction = this.onPrimaryAction;
                        boolean changedUpToDeposit = changedUpToInput | composer.changed(onPrimaryAction)
                                | composer.changed(depositState);
                        // A null task state is compared as -1, which keeps it distinct from every
                        // real ordinal.
                        boolean changedUpToTask = composer.changed(taskState == null ? -1 : taskState.ordinal())
                                | changedUpToDeposit;
                        Function0 onBannerAction = this.onBannerAction;
                        boolean changedUpToResults = changedUpToTask | composer.changed(onBannerAction)
                                | composer.changed(portfolioState) | composer.changed(onBottomAction)
                                | composer.changed(onSecondaryAction) | composer.changedInstance(items)
                                | composer.changed(onItemEvent) | composer.changed(displayMode.ordinal())
                                | composer.changed(onSelect) | composer.changed(onExtraAction)
                                | composer.changedInstance(firstResult) | composer.changedInstance(secondResult);
                        boolean isInteractive = this.isInteractive;
                        boolean anyChanged = changedUpToResults | composer.changed(isInteractive)
                                | composer.changedInstance(pagingItems) | composer.changedInstance(map)
                                | composer.changed(contentCallback);
                        // The list content is rebuilt only when a captured input changed or the
                        // slot is empty. Otherwise the lazy column gets the same lambda instance
                        // back.
                        Object listContent = composer.rememberedValue();
                        if (anyChanged || listContent == Composer.Companion.getEmpty()) {
                            listContent = new ListContent(useAlternateLabel, isLocked, errorInfo, items,
                                    portfolioState, firstResult, secondResult, isInteractive, pagingItems,
                                    onAlternateAction, inputState, onPrimaryAction, depositState, taskState,
                                    onBannerAction, onBottomAction, onSecondaryAction, onItemEvent, displayMode,
                                    onSelect, onExtraAction, map, contentCallback);
                            composer.updateRememberedValue(listContent);
                        }
                        // The lazy column receives the content padding chosen above and the
                        // remembered lambda that fills its items.
                        LazyLists.lazyColumn(null, null, contentPadding, null, null, null, false, null,
                                (Function1) listContent, composer, 0, 507);
                        // The bottom action bar is aligned bottom-center inside the box, so it
                        // draws over the list. Its content is a remembered lambda around the
                        // bottom-bar callback.
                        if (actionMode) {
                            composer.startReplaceGroup(1202801253);
                            BoxAlign bottomCenter = UiStyleHelper.bottomCenter;
                            BottomActionBar.content(BoxLayoutScope.INSTANCE.align(modifier, bottomCenter), 0L,
                                    ComposableLambdaKt.rememberComposableLambda(794277668, true, new CallbackContent(onBottomAction, (byte) 10), composer, 54),
                                    composer, 384, 2);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1203243313);
                            composer.endReplaceGroup();
                        }
                        // Closes the box node. The list and the optional bar must be emitted
                        // before this call.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the second layout by storing each argument in a slot named for the first. The invoke
     * default branch reads the slots back in exactly this mapping, so both places must change
     * together.
     */
    public PriceBreakdownContent(boolean actionMode, boolean useAlternateLabel, Function0 onAlternateAction,
            boolean isLocked, ErrorInfo errorInfo, State inputState, Function0 onPrimaryAction,
            DepositState depositState, TaskState taskState, Function0 onBannerAction, PortfolioState portfolioState,
            Function0 onBottomAction, Function0 onSecondaryAction, List items, Function2 onItemEvent,
            DisplayMode displayMode, Function1 onSelect, Function0 onExtraAction, LoadResult firstResult,
            LoadResult secondResult, boolean isInteractive, LazyPagingItems pagingItems, Map map,
            Function2 contentCallback) {
        variant = 1;
        this.actionMode = actionMode;
        this.useAlternateLabel = useAlternateLabel;
        this.onAlternateAction = onAlternateAction;
        this.isLocked = isLocked;
        this.summary = errorInfo;
        this.inputState = inputState;
        this.onPrimaryAction = onPrimaryAction;
        itemKind = depositState;
        itemDetail = taskState;
        this.onBannerAction = onBannerAction;
        source = portfolioState;
        this.viewModel = onBottomAction;
        this.banner = onSecondaryAction;
        this.job = items;
        this.showFiatState = onItemEvent;
        this.conversionVisibleState = displayMode;
        this.busyState = onSelect;
        this.quoteLoadingState = onExtraAction;
        this.bannerState = firstResult;
        this.lockedTextState = secondResult;
        this.isInteractive = isInteractive;
        this.buttonLoadingState = pagingItems;
        buttonEnabledState = map;
        dismissState = contentCallback;
    }
}
