/*
 * Implements one three-argument Compose lambda that draws either a searchable chain picker (mode
 * 0) or a transaction detail column (mode 1), chosen by the mode byte each constructor fixes. Both
 * constructors fill the same seven fields with objects of different types, and invoke casts them
 * back according to the mode. Each cached value is read with rememberedValue and is rebuilt and
 * stored again when its keys change or the slot is empty. In mode 1 a flag records whether a row
 * has been drawn yet, and most later rows draw a divider before themselves only when it is set.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

public final class SummaryPanel implements ComposeLambda {
    /**
     * Branch selector for invoke. The TransactionItemData constructor sets 1 and the MutableState
     * constructor sets 0; invoke treats 0 as the chain picker and any other value as the detail
     * column.
     */
    public final byte mode;
    /**
     * Mode 0: the MutableState bound to the search input field and to the list content lambda.
     * Mode 1: the TransactionItemData that every detail row reads.
     */
    public final Object content;
    /**
     * Mode 0: the StateHolderB whose selection is collected and which the query, selection and
     * effect callbacks capture. Mode 1: the ClipboardHelper that each copy action captures.
     */
    public final Object viewModel;
    /**
     * Mode 0: the nullable ItemFilter that narrows the chain list, keyed by its ordinal with null
     * keyed as -1. Mode 1: the String shown in the message row, read as counterpartyAddress.
     */
    public final Object label;
    /**
     * In mode 1, true moves the message or encrypted-comment row up to just after the primary
     * address and makes the token column show the chain symbol. In mode 0 it only reaches the list
     * content lambda.
     */
    public final boolean showSecondary;
    /**
     * In mode 1, true replaces the battery and fiat fee texts with three asterisks separated by
     * thin spaces and drops the USD secondary text.
     */
    public final boolean masked;
    /**
     * Mode 0: the ListState handed to the list content lambda. Mode 1: the Function0 passed to
     * each encrypted-comment row.
     */
    public final Object onRetry;
    /**
     * Mode 0: a Function1 handed to the list content lambda. Mode 1: an optional String shown in
     * its own copyable row; null hides that row.
     */
    public final Object extra;

    /**
     * Builds the mode 1 detail column. label receives the String argument and onRetry the
     * Function0, and invoke casts both back in its default branch.
     */
    public SummaryPanel(TransactionItemData content, ClipboardHelper viewModel, boolean showSecondary, String label, Function0 onRetry, boolean masked, String extra) {
        this.content = content;
        this.viewModel = viewModel;
        this.showSecondary = showSecondary;
        this.label = label;
        this.onRetry = onRetry;
        this.masked = masked;
        this.extra = extra;
        this.mode = (byte) 1;
    }

    /**
     * Builds the mode 0 chain picker. invoke casts content, viewModel, label, onRetry and extra
     * back to these parameter types, so an object of another type fails there with
     * ClassCastException.
     */
    public SummaryPanel(MutableState content, StateHolderB viewModel, ItemFilter label, boolean showSecondary, boolean masked, ListState onRetry, Function1 extra) {
        this.content = content;
        this.viewModel = viewModel;
        this.label = label;
        this.showSecondary = showSecondary;
        this.masked = masked;
        this.onRetry = onRetry;
        this.extra = extra;
        this.mode = (byte) 0;
    }

    @Override
    public final Object invoke(Object viewModel, Object content, Object showSecondary) {
        switch (mode) {
            case 0: {
                MarketSearchViewModel marketSearchViewModel = (MarketSearchViewModel) content;
                int changed = (Integer) showSecondary;
                // Dereferences the first argument so that a null one throws NullPointerException;
                // this branch makes no further use of it.
                viewModel.getClass();
                ComposerImpl composer = (ComposerImpl) marketSearchViewModel;
                // Passes true unless bits 0 and 4 of the mask read exactly 16. For example, a mask
                // of 16 gives false and lets shouldExecute skip, while 17 or 0 gives true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String searchLabel = UtilHelpers.stringResource(composer, 2131953349);
                    // The query callback is built on first composition and rebuilt only when the
                    // text state or the view model changes, so inputField otherwise keeps
                    // receiving the same Function1 instance.
                    boolean changed1 = composer.changed((MutableState) this.content) | composer.changedInstance((StateHolderB) this.viewModel);
                    // Each rememberedValue read takes the next slot in order, so these cached
                    // blocks must keep their order and must not become conditional.
                    Object onQueryChange = composer.rememberedValue();
                    if (changed1 || onQueryChange == Composer.Companion.getEmpty()) {
                        onQueryChange = new ListItemBinder((MutableState) this.content, (StateHolderB) this.viewModel, (byte) 20);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    MarketFieldUtils.inputField(null, searchLabel, (MutableState) this.content, (Function1) onQueryChange, false, null, false, null, null, composer, 0, 0, 8177);
                    StateHolder state = ColorUtil.collect(((StateHolderB) this.viewModel).selection, composer);
                    // The Android Context is used below to load each chain's icon.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    String allNetworks = UtilHelpers.stringResource(composer, 2131951660);
                    // A null filter is keyed as -1, which differs from every ordinal, so switching
                    // between null and a filter still invalidates the cached chain list.
                    boolean changed2 = composer.changed(((ItemFilter) this.label) == null ? -1 : ((ItemFilter) this.label).ordinal());
                    Object value$iv = composer.rememberedValue();
                    if (changed2 || value$iv == Composer.Companion.getEmpty()) {
                        // keep only the chains matching the selected filter
                        Iterable allChains = CoinOrder.all(CoinNetwork.Companion);
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : allChains) {
                            CoinNetwork chain = (CoinNetwork) item;
                            // A null filter lets every chain from CoinOrder.all through. Otherwise
                            // a chain is skipped when its descriptor filter is != the selected
                            // one.
                            if (((ItemFilter) this.label) != null && chain.descriptor().filter != ((ItemFilter) this.label)) {
                                continue;
                            }
                            filtered.add(item);
                        }
                        composer.updateRememberedValue(filtered);
                        value$iv = filtered;
                    }
                    List chains = (List) value$iv;
                    boolean changed3 = composer.changed(((ItemFilter) this.label) == null ? -1 : ((ItemFilter) this.label).ordinal());
                    Object value$iv2 = composer.rememberedValue();
                    if (changed3 || value$iv2 == Composer.Companion.getEmpty()) {
                        // An all-networks head option, with id -1 and no icon, appears only when
                        // the filter is null; with a filter the head is EmptyList.c. Example: a
                        // null filter and three chains give four options, the first with id -1.
                        List head = ((ItemFilter) this.label) == null ? kotlin.collections.CollectionsKt.listOf(new TokenChoice(-1, allNetworks, null)) : EmptyList.c;
                        // Each chain becomes a TokenChoice whose id is its descriptor kind
                        // ordinal, carrying the chain's name and an icon loaded through the
                        // Context.
                        ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(chains, 10));
                        for (CoinNetwork chain : (Iterable<CoinNetwork>) chains) {
                            mapped.add(new TokenChoice(chain.descriptor().kind.ordinal(), chain.info().name, ChainIcons.icon(chain.info(), context)));
                        }
                        // The head list is concatenated before the mapped list, so the
                        // all-networks option stays first.
                        value$iv2 = Counter2.toChoiceList(CollectionsKt.plus(head, mapped));
                        composer.updateRememberedValue(value$iv2);
                    }
                    ChoiceList options = (ChoiceList) value$iv2;
                    // The effect lambda is rebuilt when the filter ordinal, the chain list
                    // instance or the view model changes. AppUtils.launchedEffect receives the
                    // filter as its key.
                    boolean invalid$iv = composer.changed(((ItemFilter) this.label) == null ? -1 : ((ItemFilter) this.label).ordinal()) | composer.changedInstance(chains) | composer.changedInstance((StateHolderB) this.viewModel);
                    Object it$iv = composer.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        Object value$iv3 = new BannerEffectLambda(((ItemFilter) this.label), chains, (StateHolderB) this.viewModel, null, (byte) 7);
                        composer.updateRememberedValue(value$iv3);
                        it$iv = value$iv3;
                    }
                    AppUtils.launchedEffect(composer, ((ItemFilter) this.label), (Function2) it$iv);
                    ViewState2 selected = (ViewState2) state.getValue();
                    // With no selection the index is -1, the same id the all-networks option
                    // carries.
                    Integer selectedIndex = selected != null ? selected.ordinal() : -1;
                    boolean changed4 = composer.changedInstance((StateHolderB) this.viewModel);
                    Object onSelect = composer.rememberedValue();
                    if (changed4 || onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new SelectionBinder((StateHolderB) this.viewModel, (byte) 21);
                        composer.updateRememberedValue(onSelect);
                    }
                    ChipSelector.render(null, options, selectedIndex, false, null, (Function1) onSelect, composer, 0, 25);
                    Modifier.Companion modifier = Modifier.Companion;
                    it$iv = composer.rememberedValue();
                    // This block has no keys, so the CsvSeparator semantics lambda is built on
                    // first composition and reused on every later pass.
                    if (it$iv == Composer.Companion.getEmpty()) {
                        Object value$iv4 = new CsvSeparator((byte) 20);
                        composer.updateRememberedValue(value$iv4);
                        it$iv = value$iv4;
                    }
                    // The modifiers nest in this order: semantics with the cached lambda, then
                    // nested scroll with FieldElementOps2.insets, then nested scroll with the
                    // remembered interop connection.
                    Modifier modifier2$iv = NestedScrollModifierKt.nestedScroll(NestedScrollModifierKt.nestedScroll(ClickableHelper.semantics(modifier, false, (Function1) it$iv), FieldElementOps2.insets(composer), null), AppUtils.rememberNestedScrollInteropConnection(composer), null);
                    WindowInsetsHolder.Companion insetViews = WindowInsetsHolder.Companion;
                    // The second padding value is the theme density size resolved by SizeResolver
                    // plus 16, so a resolved 24 gives 40.
                    PaddingValues bottom = PaddingModifiers.create(0.0f, SizeResolver.resolve(WalletUtils3.theme(composer).density, composer).value() + 16.0f, 7);
                    // The list content lambda captures all five list inputs, so a change to any of
                    // them rebuilds it before lazyColumn is called.
                    boolean invalid$iv2 = composer.changed(this.showSecondary) | composer.changed(this.masked) | composer.changed((MutableState) this.content) | composer.changedInstance((ListState) this.onRetry) | composer.changed((Function1) this.extra);
                    Object panelState$iv = composer.rememberedValue();
                    if (invalid$iv2 || panelState$iv == Composer.Companion.getEmpty()) {
                        Object panelState$iv2 = new StateContentLambda2(this.showSecondary, this.masked, (ListState) this.onRetry, (MutableState) this.content, (Function1) this.extra, (byte) 0);
                        composer.updateRememberedValue(panelState$iv2);
                        panelState$iv = panelState$iv2;
                    }
                    PointerUtils.lazyColumn(modifier2$iv, null, bottom, null, null, null, false, null, (Function1) panelState$iv, composer, 0, 506);
                } else {
                    // Skipping keeps the output from this group's previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope invoke = (ColumnScope) viewModel;
                ComposerImpl composer2 = (ComposerImpl) content;
                int changed4 = (Integer) showSecondary;
                invoke.getClass();
                if (composer2.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    Modifier.Companion it$iv$iv = Modifier.Companion;
                    // Measure policy for a vertical column, using Arrangement.c and start
                    // alignment.
                    LazyItemState selectCallback$iv$iv = LazyItemFactory.columnPolicy(Arrangement.c, Alignment.Companion.getStart(), composer2, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by XORing its two
                    // halves, because the key-hash setter takes an int.
                    int currentCompositeKeyHash$iv = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionContext currentComposer$iv$iv2 = composer2.getCurrentCompositionLocalMap();
                    Modifier mergedModifier2$iv = ComposedModifierKt.materializeModifier(composer2, it$iv$iv);
                    ComposeNodeCompanion.DEFAULT_SETTING.getClass();
                    ComposeNodeKey applier$iv = ComposeConstants.NODE_FACTORY;
                    int $changed$iv = 0;
                    // This must be matched by the endNode after the last row. Every row emitted in
                    // between becomes a child of this node.
                    composer2.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(applier$iv);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.set(composer2, selectCallback$iv$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeNodeUpdater.set(composer2, currentComposer$iv$iv2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeNodeUpdater.set(composer2, currentCompositeKeyHash$iv, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeNodeUpdater.markUpdated(composer2);
                    ComposeNodeUpdater.set(composer2, mergedModifier2$iv, ComposeUiNode.Companion.getSetModifier());
                    OrderType2 activityType = ((TransactionItemData) this.content).activityType;
                    FeeState feeDisplay = ((TransactionItemData) this.content).feeDisplay;
                    CommentData encryptedComment = ((TransactionItemData) this.content).encryptedComment;
                    String primaryText = ((TransactionItemData) this.content).walletAddress;
                    String toAddress = ((TransactionItemData) this.content).toAddress;
                    String counterpartyAddress = (String) this.label;
                    Blockchain fromChain = ((TransactionItemData) this.content).fromChain;
                    Blockchain toChain = ((TransactionItemData) this.content).toChain;
                    // isOutgoing is a local flag. Once it is true, the walletAddress fallback is
                    // cleared from primaryText.
                    boolean isOutgoing = false;
                    // For a swap, a non-blank toAddress wins; otherwise walletAddress is kept
                    // unless it is null or blank. Example: a blank toAddress and a walletAddress
                    // of W give W.
                    if (activityType == OrderType2.swap) {
                        String address = toAddress == null ? null : !(!StringsKt.isBlank(toAddress)) ? null : toAddress;
                        if (address == null) {
                            if (primaryText == null) {
                                isOutgoing = true;
                            } else if (StringsKt.isBlank(primaryText)) {
                                isOutgoing = true;
                            }
                            primaryText = isOutgoing ? null : primaryText;
                        } else {
                            primaryText = address;
                        }
                    } else {
                        // Outgoing items use fromAddress instead. toAddress keeps that value for
                        // the label choice further down.
                        if (((TransactionItemData) this.content).isOutgoing()) {
                            toAddress = ((TransactionItemData) this.content).fromAddress;
                        }
                        String address2 = toAddress == null ? null : !(!StringsKt.isBlank(toAddress)) ? null : toAddress;
                        if (address2 == null) {
                            // Without a non-blank address, walletAddress is kept only for outgoing
                            // items. An incoming item with a blank toAddress therefore gets a null
                            // primaryText, and no row is drawn.
                            if (primaryText == null || !((TransactionItemData) this.content).isOutgoing()) {
                                isOutgoing = true;
                            } else if (StringsKt.isBlank(primaryText)) {
                                isOutgoing = true;
                            }
                            primaryText = isOutgoing ? null : primaryText;
                        } else {
                            primaryText = address2;
                        }
                    }
                    // The display address row draws its own trailing divider but leaves the flag
                    // at 0, so the next row that checks the flag adds no second divider.
                    String displayAddress = ((TransactionItemData) this.content).displayAddress();
                    if (displayAddress == null) {
                        // The absent and present branches use different group keys, so the slot
                        // table can tell them apart across recompositions.
                        composer2.startReplaceGroup(-308671295);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-309207533);
                        String stringResource = UtilHelpers.stringResource(composer2, ((TransactionItemData) this.content).isOutgoing() ? 2131953376 : 2131953303);
                        // The copy action is rebuilt when the helper instance or the address text
                        // changes, so it always carries the current address.
                        boolean invalid$iv = composer2.changedInstance((ClipboardHelper) this.viewModel) | composer2.changed(displayAddress);
                        Object it$iv2 = composer2.rememberedValue();
                        if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                            Object value$iv = new OnClickAction((ClipboardHelper) this.viewModel, displayAddress, (byte) 3);
                            composer2.updateRememberedValue(value$iv);
                            it$iv2 = value$iv;
                        }
                        TransferUtils.copyableRow(0, composer2, stringResource, displayAddress, (Function0) it$iv2);
                        Spacers.divider(null, composer2, 1);
                        composer2.endReplaceGroup();
                    }
                    // The flag becomes 1 once any row is drawn, and later rows put a divider
                    // before themselves only when it is 1.
                    if (primaryText == null) {
                        composer2.startReplaceGroup(-308322111);
                        composer2.endReplaceGroup();
                        $changed$iv = 0;
                    } else {
                        composer2.startReplaceGroup(-308620021);
                        int resId$iv;
                        // Swaps use the same label resource as the incoming display address.
                        // Outgoing items whose toAddress, now holding fromAddress, is non-blank
                        // use a second resource, and all other items use a third.
                        if (activityType == OrderType2.swap) {
                            resId$iv = 2131953303;
                        } else if (((TransactionItemData) this.content).isOutgoing() && toAddress != null && !StringsKt.isBlank(toAddress)) {
                            resId$iv = 2131953377;
                        } else {
                            resId$iv = 2131953304;
                        }
                        String stringResource2 = UtilHelpers.stringResource(composer2, resId$iv);
                        boolean invalid$iv2 = composer2.changedInstance((ClipboardHelper) this.viewModel) | composer2.changed(primaryText);
                        Object it$iv3 = composer2.rememberedValue();
                        if (invalid$iv2 || it$iv3 == Composer.Companion.getEmpty()) {
                            Object value$iv2 = new OnClickAction((ClipboardHelper) this.viewModel, primaryText, (byte) 5);
                            composer2.updateRememberedValue(value$iv2);
                            it$iv3 = value$iv2;
                        }
                        TransferUtils.copyableRow(0, composer2, stringResource2, primaryText, (Function0) it$iv3);
                        composer2.endReplaceGroup();
                        $changed$iv = 1;
                    }
                    // With showSecondary, this early slot shows the message row, or the encrypted
                    // comment row when there is no counterparty text. Without showSecondary the
                    // same choice is made at the bottom of the column instead, so at most one of
                    // the two rows appears.
                    if (!this.showSecondary || counterpartyAddress == null) {
                        if (!this.showSecondary || encryptedComment == null) {
                            composer2.startReplaceGroup(-307634655);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-307868178);
                            if ($changed$iv != 0) {
                                composer2.startReplaceGroup(-307835752);
                                Spacers.divider(null, composer2, 1);
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(-307765599);
                                composer2.endReplaceGroup();
                            }
                            TransferUtils.encryptedCommentRow((Function0) this.onRetry, composer2, 0);
                            composer2.endReplaceGroup();
                            $changed$iv = 1;
                        }
                    } else {
                        composer2.startReplaceGroup(-308259770);
                        if ($changed$iv != 0) {
                            composer2.startReplaceGroup(-308230568);
                            Spacers.divider(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-308160415);
                            composer2.endReplaceGroup();
                        }
                        boolean invalid$iv3 = composer2.changedInstance((ClipboardHelper) this.viewModel) | composer2.changed(counterpartyAddress);
                        Object it$iv4 = composer2.rememberedValue();
                        Object obj = it$iv4;
                        if (invalid$iv3 || it$iv4 == Composer.Companion.getEmpty()) {
                            Object value$iv3 = new OnClickAction((ClipboardHelper) this.viewModel, counterpartyAddress, (byte) 6);
                            composer2.updateRememberedValue(value$iv3);
                            it$iv4 = value$iv3;
                            obj = it$iv4;
                        }
                        TransferUtils.messageRow(counterpartyAddress, (Function0) obj, composer2, 0);
                        composer2.endReplaceGroup();
                        $changed$iv = 1;
                    }
                    SideInfo multiAssetSideInfo = TransferUtils.sideInfo((TransactionItemData) this.content);
                    Asset asset = multiAssetSideInfo == null ? null : multiAssetSideInfo.asset();
                    // summaryChain is toChain for outgoing items and fromChain otherwise.
                    Blockchain summaryChain = ((TransactionItemData) this.content).isOutgoing() ? toChain : fromChain;
                    // bridgeInfo is 1 only for a bridge whose two chains are both known and
                    // differ; a bridge between the same chain counts as 0.
                    int bridgeInfo = TransferUtils.isBridge((TransactionItemData) this.content) && fromChain != null && toChain != null && fromChain != toChain ? 1 : 0;
                    // The network row is skipped only when there is no asset, no summary chain and
                    // no bridge.
                    if (asset == null && summaryChain == null && bridgeInfo == 0) {
                        composer2.startReplaceGroup(-306013727);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-307173654);
                        if ($changed$iv != 0) {
                            composer2.startReplaceGroup(-307171112);
                            Spacers.divider(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-307100959);
                            composer2.endReplaceGroup();
                        }
                        String value$iv3 = UtilHelpers.stringResource(composer2, 2131952698);
                        String networkValue;
                        // For a bridge, both chain names are passed to StringConcat.join around an
                        // arrow, and a missing name is passed as an empty string.
                        if (bridgeInfo != 0) {
                            String fromName = fromChain != null ? TransferUtils.chainName(fromChain) : null;
                            String toName = toChain != null ? TransferUtils.chainName(toChain) : null;
                            networkValue = StringConcat.join(fromName == null ? "" : fromName, " \u2192 ", toName == null ? "" : toName);
                        } else {
                            CoinNetwork assetChain;
                            ChainInfo chainInfo;
                            // The condition assigns the asset's chain name to networkValue as it
                            // checks each link. Only when a link is null does the fallback run:
                            // the summary chain name, then an empty string.
                            if (asset == null || (assetChain = asset.chain()) == null || (chainInfo = assetChain.info()) == null || (networkValue = chainInfo.name) == null) {
                                networkValue = summaryChain != null ? TransferUtils.chainName(summaryChain) : null;
                                if (networkValue == null) {
                                    networkValue = "";
                                }
                            }
                        }
                        String tokenValue;
                        // Bridges join both chain symbols around an arrow, and showSecondary shows
                        // the summary chain's symbol. Otherwise only a TokenAsset yields a value,
                        // its token symbol uppercased with Locale.ROOT (for example usdt becomes
                        // USDT); any other asset gives null.
                        if (bridgeInfo != 0) {
                            composer2.startReplaceGroup(-306484152);
                            composer2.endReplaceGroup();
                            String fromSymbol = fromChain != null ? TransferUtils.chainSymbol(fromChain) : null;
                            if (fromSymbol == null) {
                                fromSymbol = "";
                            }
                            String toSymbol = toChain != null ? TransferUtils.chainSymbol(toChain) : null;
                            tokenValue = StringConcat.join(fromSymbol, " \u2192 ", toSymbol == null ? "" : toSymbol);
                        } else if (this.showSecondary) {
                            composer2.startReplaceGroup(-306241546);
                            composer2.endReplaceGroup();
                            tokenValue = summaryChain != null ? TransferUtils.chainSymbol(summaryChain) : null;
                        } else {
                            // Every group opened in this branch closes on each path: the innermost
                            // group in both arms of the TokenAsset check, then the two enclosing
                            // ones.
                            composer2.startReplaceGroup(-306147089);
                            if (asset == null) {
                                composer2.startReplaceGroup(-306147090);
                                composer2.endReplaceGroup();
                                tokenValue = null;
                            } else {
                                composer2.startReplaceGroup(-425517709);
                                IconSet iconSet = ChainIcons.DEFAULT_SET;
                                composer2.startReplaceGroup(1050654330);
                                TokenAsset tokenAsset = asset instanceof TokenAsset ? (TokenAsset) asset : null;
                                if (tokenAsset == null) {
                                    composer2.endReplaceGroup();
                                    tokenValue = null;
                                } else {
                                    tokenValue = tokenAsset.token.symbol.toUpperCase(Locale.ROOT);
                                    composer2.endReplaceGroup();
                                }
                                composer2.endReplaceGroup();
                            }
                            composer2.endReplaceGroup();
                        }
                        LayoutHelpers.infoRow(value$iv3, networkValue, tokenValue, null, null, composer2, 0, 56);
                        composer2.endReplaceGroup();
                        $changed$iv = 1;
                    }
                    // This group is opened once and closed exactly once on each of the three paths
                    // below.
                    composer2.startReplaceGroup(1730961453);
                    Integer batteryCharges = ((TransactionItemData) this.content).batteryCharges;
                    String batteryText;
                    // Battery text needs a charge count and fees that are not hidden. The plural
                    // resource gets the count both as its quantity and as its format argument, so
                    // 3 charges give quantity 3.
                    if (batteryCharges != null) {
                        int count = batteryCharges;
                        if (!((TransactionItemData) this.content).hidesFees()) {
                            batteryText = UtilHelpers.pluralString(2131820544, count, new Object[]{batteryCharges}, composer2);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.endReplaceGroup();
                            batteryText = null;
                        }
                    } else {
                        composer2.endReplaceGroup();
                        batteryText = null;
                    }
                    composer2.startReplaceGroup(-1070011009);
                    TronResourceEntity tronResource = ((TransactionItemData) this.content).tronResource;
                    Pair tronPair;
                    // The resource pair is built only when fees are not hidden. It is dropped when
                    // the fee fiat amount exists and its amount's hasValue() returns false.
                    if (tronResource != null && !((TransactionItemData) this.content).hidesFees()) {
                        FiatAmount fiat = (FiatAmount) feeDisplay.getValue();
                        BigInteger amount;
                        if (fiat != null && (amount = fiat.amount) != null && !amount.hasValue()) {
                            composer2.endReplaceGroup();
                            tronPair = null;
                        } else {
                            tronPair = TronResources.formatPair(tronResource, composer2);
                            composer2.endReplaceGroup();
                        }
                    } else {
                        composer2.endReplaceGroup();
                        tronPair = null;
                    }
                    composer2.startReplaceGroup(-478494258);
                    FiatAmount fiatAmount = (FiatAmount) feeDisplay.getValue();
                    String feeFormatted;
                    // Fee text needs a fiat amount, a side and that side's asset; if any of them
                    // is missing, feeFormatted stays null.
                    if (fiatAmount == null) {
                        composer2.endReplaceGroup();
                        feeFormatted = null;
                    } else {
                        SideInfo side = ((TransactionItemData) this.content).side;
                        if (side != null) {
                            Asset sideAsset = side.asset();
                            if (sideAsset != null) {
                                // Formatting is cached and redone only when the fiat amount or the
                                // asset changes.
                                boolean invalidFee = composer2.changed(fiatAmount) | composer2.changed(sideAsset);
                                Object feeText = composer2.rememberedValue();
                                if (invalidFee || feeText == Composer.Companion.getEmpty()) {
                                    FiatFormat fiatFormat = FiatUtilsKt.DEFAULT_FORMAT;
                                    feeText = FiatUtilsKt.formatFee(fiatAmount, sideAsset, 28);
                                    composer2.updateRememberedValue(feeText);
                                }
                                feeFormatted = (String) feeText;
                                composer2.endReplaceGroup();
                            } else {
                                composer2.endReplaceGroup();
                                feeFormatted = null;
                            }
                        } else {
                            composer2.endReplaceGroup();
                            feeFormatted = null;
                        }
                    }
                    // Only one fee row is drawn, chosen in this order: battery text, then the
                    // resource pair, then the formatted fee.
                    if (batteryText != null) {
                        composer2.startReplaceGroup(-305729767);
                        if ($changed$iv != 0) {
                            composer2.startReplaceGroup(-305705680);
                            Spacers.divider(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-305627839);
                            composer2.endReplaceGroup();
                        }
                        LayoutHelpers.infoRow(UtilHelpers.stringResource(composer2, 2131952699), this.masked ? "*\u2009*\u2009*" : batteryText, null, null, null, composer2, 384, 56);
                        composer2.endReplaceGroup();
                        $changed$iv = 1;
                    } else if (tronPair != null) {
                        composer2.startReplaceGroup(-305038157);
                        if ($changed$iv != 0) {
                            composer2.startReplaceGroup(-305009296);
                            Spacers.divider(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-304931455);
                            composer2.endReplaceGroup();
                        }
                        LayoutHelpers.infoRow(UtilHelpers.stringResource(composer2, 2131952699), (CharSequence) tronPair.getFirst(), (CharSequence) tronPair.getSecond(), null, null, composer2, 0, 56);
                        composer2.endReplaceGroup();
                        $changed$iv = 1;
                    } else if (feeFormatted == null) {
                        composer2.startReplaceGroup(-303675583);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-304494076);
                        if ($changed$iv != 0) {
                            composer2.startReplaceGroup(-304475600);
                            Spacers.divider(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-304397759);
                            composer2.endReplaceGroup();
                        }
                        String stringResource3 = UtilHelpers.stringResource(composer2, 2131952699);
                        String value$iv4 = this.masked ? "*\u2009*\u2009*" : feeFormatted;
                        CharSequence secondaryText;
                        // Masked fees show no secondary text.
                        if (this.masked) {
                            composer2.startReplaceGroup(-303964875);
                            composer2.endReplaceGroup();
                            secondaryText = null;
                        } else {
                            composer2.startReplaceGroup(-303883066);
                            composer2.startReplaceGroup(435561106);
                            Double it2 = ((TransactionItemData) this.content).feeAmountUsd;
                            if (it2 == null) {
                                secondaryText = null;
                                composer2.endReplaceGroup();
                                composer2.endReplaceGroup();
                            } else {
                                double value = it2.doubleValue();
                                // The USD text is cached per fee value. BigDecimal.valueOf goes
                                // through Double.toString, so 0.1 is formatted as 0.1 rather than
                                // its full binary expansion.
                                boolean force = composer2.changed(value);
                                Object it3 = composer2.rememberedValue();
                                Object obj2 = it3;
                                if (force || it3 == Composer.Companion.getEmpty()) {
                                    CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
                                    BigDecimal valueOf = BigDecimal.valueOf(value);
                                    Object value$iv5 = CurrencyFormatter.formatDecimalOptions("USD", valueOf, null, false, false, 60);
                                    composer2.updateRememberedValue(value$iv5);
                                    obj2 = value$iv5;
                                }
                                secondaryText = (CharSequence) obj2;
                                composer2.endReplaceGroup();
                                composer2.endReplaceGroup();
                            }
                        }
                        LayoutHelpers.infoRow(stringResource3, value$iv4, secondaryText, null, null, composer2, 0, 56);
                        composer2.endReplaceGroup();
                        $changed$iv = 1;
                    }
                    // When the extra string is non-null it gets its own copyable row, with a copy
                    // action keyed on the helper and the string.
                    if (this.extra != null) {
                        composer2.startReplaceGroup(-303614482);
                        if ($changed$iv != 0) {
                            composer2.startReplaceGroup(-303588008);
                            Spacers.divider(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-303517855);
                            composer2.endReplaceGroup();
                        }
                        String stringResource4 = UtilHelpers.stringResource(composer2, 2131953659);
                        boolean invalid$iv4 = composer2.changedInstance((ClipboardHelper) this.viewModel) | composer2.changed((String) this.extra);
                        Object it$iv5 = composer2.rememberedValue();
                        if (invalid$iv4 || it$iv5 == Composer.Companion.getEmpty()) {
                            Object value$iv6 = new OnClickAction((ClipboardHelper) this.viewModel, (String) this.extra, (byte) 7);
                            composer2.updateRememberedValue(value$iv6);
                            it$iv5 = value$iv6;
                        }
                        TransferUtils.copyableRow(0, composer2, stringResource4, (String) this.extra, (Function0) it$iv5);
                        composer2.endReplaceGroup();
                        $changed$iv = 1;
                    } else {
                        composer2.startReplaceGroup(-303196447);
                        composer2.endReplaceGroup();
                    }
                    // The explorer link is resolved from explorerUrl and from whether the item has
                    // a hash. The row needs a non-null link and hidesExplorer() returning false.
                    String explorerUrl = TxFormatter.explorerLink(((TransactionItemData) this.content).explorerUrl, ((TransactionItemData) this.content).hash() != null, composer2);
                    if (explorerUrl == null || ((TransactionItemData) this.content).hidesExplorer()) {
                        composer2.startReplaceGroup(-302609183);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-303012803);
                        if ($changed$iv != 0) {
                            composer2.startReplaceGroup(-302985864);
                            Spacers.divider(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-302915711);
                            composer2.endReplaceGroup();
                        }
                        LayoutHelpers.infoRow(UtilHelpers.stringResource(composer2, 2131953239), explorerUrl, null, null, null, composer2, 384, 56);
                        composer2.endReplaceGroup();
                        $changed$iv = 1;
                    }
                    // Bottom placement of the message or encrypted-comment row, used when
                    // showSecondary is false. The message wins when both exist, and neither
                    // updates the flag because no row follows.
                    if (!this.showSecondary && counterpartyAddress != null) {
                        composer2.startReplaceGroup(-302547028);
                        if ($changed$iv != 0) {
                            composer2.startReplaceGroup(-302516648);
                            Spacers.divider(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-302446495);
                            composer2.endReplaceGroup();
                        }
                        boolean invalid$iv5 = composer2.changedInstance((ClipboardHelper) this.viewModel) | composer2.changed(counterpartyAddress);
                        Object it$iv6 = composer2.rememberedValue();
                        Object obj3 = it$iv6;
                        if (invalid$iv5 || it$iv6 == Composer.Companion.getEmpty()) {
                            Object value$iv7 = new OnClickAction((ClipboardHelper) this.viewModel, counterpartyAddress, (byte) 8);
                            composer2.updateRememberedValue(value$iv7);
                            it$iv6 = value$iv7;
                            obj3 = it$iv6;
                        }
                        TransferUtils.messageRow(counterpartyAddress, (Function0) obj3, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (!this.showSecondary && encryptedComment != null) {
                        composer2.startReplaceGroup(-302192140);
                        if ($changed$iv != 0) {
                            composer2.startReplaceGroup(-302158536);
                            Spacers.divider(null, composer2, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-302088383);
                            composer2.endReplaceGroup();
                        }
                        TransferUtils.encryptedCommentRow((Function0) this.onRetry, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-301995135);
                        composer2.endReplaceGroup();
                    }
                    // Closes the column node opened by startReusableNode.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
