/*
 * Builds one order leg's screen in Compose by emitting a full-size Box layout node. Inside it sits
 * the card content, plus a swap surface when the leg allows it. The values passed down come from
 * the nullable legState: the account, the ramp flags, a display name, accent and badge, each with
 * a fallback. The callbacks handed to the content and to the swap surface are cached in composer
 * slots. They are read in a fixed order and rebuilt only when one of their captured inputs
 * changes. The node opened with startReusableNode stays open until endNode, so the content and the
 * swap surface become its children.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScopeInstance;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Composes one order leg as a full-size box with the card content. A bottom-centred swap surface
 * is added only when the account supports swap and it is not hidden.
 */
public final class OrderLegContent implements Function3 {
    /**
     * May be null, and every read below checks for that. It supplies the card, name, items,
     * accent, badge, selection, ramp flag, capabilities and swapHidden.
     */
    public final LegState legState;
    /**
     * Applied through ScrollModifiers.withScroll to the full-size modifier that is handed to the
     * card content.
     */
    public final ScrollState layoutModifier;
    /**
     * Passed as the last padding value after three zeros when the content modifier is built.
     */
    public final float height;
    /**
     * Supplies the symbol text. It is also captured by all four remembered content callbacks, so
     * changedInstance on it decides whether they are rebuilt.
     */
    public final AssetRef prompt;
    public final String title;
    public final String subtitle;
    public final Function2 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function1 onTertiaryAction;
    public final Function2 onRemove;
    public final Function0 onDismiss;
    public final Function2 onConfirm;
    /**
     * Captured by the send and receive callbacks and by both swap callbacks. A change here
     * rebuilds all of them.
     */
    public final Function1 onLegChange;
    public final Function2 onAmountChange;
    public final Function2 onToggle;
    public final String tooltipText;
    public final Function1 onOpen;
    public final Function1 onClose;
    /**
     * Captured only by the two swap callbacks and compared with composer.changed.
     */
    public final ComposableFunction4 swapAction;

    /**
     * Stores every argument unchecked, so any reference parameter may be null.
     */
    public OrderLegContent(LegState legState, ScrollState layoutModifier, float height, AssetRef prompt, String title,
                           String subtitle, Function2 onPrimaryAction, Function1 onSecondaryAction, Function1 onTertiaryAction,
                           Function2 onRemove, Function0 onDismiss, Function2 onConfirm, Function1 onLegChange,
                           Function2 onAmountChange, Function2 onToggle, String tooltipText,
                           Function1 onOpen, Function1 onClose, ComposableFunction4 swapAction) {
        this.legState = legState;
        this.layoutModifier = layoutModifier;
        this.height = height;
        this.prompt = prompt;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onRemove = onRemove;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onLegChange = onLegChange;
        this.onAmountChange = onAmountChange;
        this.onToggle = onToggle;
        this.tooltipText = tooltipText;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.swapAction = swapAction;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int changedFlags = (Integer) object3;
        // Example: flags 0x10 give false, so composer.R may skip. Flags 0x11 or 0x01 give true.
        boolean parametersChanged = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        ComposerImpl composer = (ComposerImpl) object2;
        // When this is false, skipToGroupEnd keeps the slots written on the previous pass and
        // emits nothing new.
        if (composer.shouldExecute(parametersChanged, forceFlag)) {
            LegState state = this.legState;
            CardData card;
            CardAccount account;
            // A null state or card gives no account. hasAccount then gates offramp and the swap
            // surface.
            if (state != null && (card = state.card) != null) {
                account = card.account;
            } else {
                account = null;
            }
            boolean hasAccount = account != null;
            // False when state is null. It is the first condition checked for both onramp and
            // offramp.
            boolean rampEnabled = state != null && state.rampEnabled;

            // Full-size box hosting the card body and the optional swap surface
            Modifier.Companion companion = Modifier.Companion;
            Modifier localMod = SizeKt.fillMaxSize(companion, 1f);
            MeasurePolicy localPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Folds the composer's long composite key hash to an int for the node's key-hash
            // setter.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier localWithMod = ComposedModifierKt.materializeModifier(composer, localMod);
            ComposeNodeCompanion.DEFAULT_SETTING.getClass();
            // Starts the Box node. The matching endNode comes after the swap branch, so both the
            // content and the swap surface land inside this node.
            composer.startReusableNode();
            // On the first composition a new layout node is created. On later passes the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each setter runs only when its value differs from what the node already holds, so an
            // unchanged recomposition does not touch the node.
            BinaryUtils.setValueIfChanged(composer, localPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composer);
            BinaryUtils.setValueIfChanged(composer, localWithMod, ComposeUiNode.Companion.getSetModifier());
            // Fills the box, adds scrolling from layoutModifier and pads by height. Only this
            // modifier goes to the card content; the box itself keeps localMod.
            Modifier localPadding = PaddingModifiers.paddingFourSidesDefault(
                    ScrollModifiers.withScroll(SizeKt.fillMaxSize(companion, 1f), layoutModifier, 14),
                    0f, 0f, 0f, height, 7);
            // Null when state is null; the card content receives it as-is.
            CardData right = state != null ? state.card : null;
            boolean selected = state != null && state.selected;
            String name;
            // Missing state fields fall back to "", Accents.DEFAULT and NoBadge, so content never
            // receives nulls for these.
            if (state == null || (name = state.name) == null) {
                name = "";
            }
            // Unlike name, accent and badge, items has no fallback and may reach the content as
            // null.
            List items = state != null ? state.items : null;
            AccentColor accent;
            if (state == null || (accent = state.accent) == null) {
                accent = Accents.DEFAULT;
            }
            BadgeKind badge;
            if (state == null || (badge = state.badge) == null) {
                badge = NoBadge.INSTANCE;
            }
            AssetRef sp = prompt;
            String symbol;
            if (sp != null) {
                symbol = sp.symbol;
            } else {
                symbol = null;
            }
            // A null prompt or a null symbol both become an empty string.
            String toggleAhead = symbol == null ? "" : symbol;
            boolean onrampAvailable;
            // Onramp needs rampEnabled and the onramp feature. A null capability list counts as
            // having no features.
            if (rampEnabled && state != null) {
                Capabilities capabilities = state.details.capabilities;
                List features = capabilities != null ? capabilities.features : null;
                // Example: rampEnabled true with features [onramp, swap] gives true. With features
                // null the check runs on NoItems and gives false.
                onrampAvailable = (features == null ? NoItems.INSTANCE : features).contains(AccountFeature.onramp);
            } else {
                onrampAvailable = false;
            }
            boolean offrampAvailable;
            // Offramp has the same checks as onramp, but it also requires an account.
            if (rampEnabled && hasAccount && state != null) {
                Capabilities capabilities = state.details.capabilities;
                List features = capabilities != null ? capabilities.features : null;
                offrampAvailable = (features == null ? NoItems.INSTANCE : features).contains(AccountFeature.offramp);
            } else {
                offrampAvailable = false;
            }
            // Held in a local so the same reference is both compared by composer.changed and
            // captured by the new callback.
            Function1 legChange = onLegChange;
            // Each callback is rebuilt only when one of its inputs changed or the slot still holds
            // the empty marker. Otherwise the remembered instance is reused.
            boolean sendChanged = composer.changed(legChange) | composer.changedInstance(sp);
            Function2 amountChange = onAmountChange;
            boolean sendChanged2 = sendChanged | composer.changed(amountChange);
            // The remembered slots are read in a fixed order. Reordering them or reading one
            // conditionally would hand each read another callback's cached value.
            Object obj5 = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (sendChanged2 || obj5 == empty) {
                // Captures the leg-change, prompt and amount-change inputs, which are the same
                // three that sendChanged2 compares.
                obj5 = new SendAction(legChange, sp, amountChange, (byte) 1);
                composer.updateRememberedValue(obj5);
            }
            Function0 send = (Function0) obj5;
            boolean receiveChanged = composer.changed(legChange) | composer.changedInstance(sp);
            Function2 toggle = onToggle;
            boolean receiveChanged2 = receiveChanged | composer.changed(toggle);
            String tooltip = tooltipText;
            boolean receiveChanged3 = receiveChanged2 | composer.changed(tooltip);
            Object obj4 = composer.rememberedValue();
            if (receiveChanged3 || obj4 == empty) {
                // Captures the tooltip as well, so a new tooltipText alone is enough to rebuild
                // the receive callback.
                obj4 = new ReceiveEventAction(legChange, sp, toggle, tooltip, (byte) 1);
                composer.updateRememberedValue(obj4);
            }
            Function0 receive = (Function0) obj4;
            boolean openChanged = composer.changedInstance(sp) | composer.changed(onOpen);
            Object obj6 = composer.rememberedValue();
            if (openChanged || obj6 == empty) {
                // The open and close callbacks share this class. They differ in the wrapped
                // function and the trailing byte: 2 here, 3 below.
                obj6 = new OptionalValueCallback(sp, onOpen, (byte) 2);
                composer.updateRememberedValue(obj6);
            }
            Function0 scan = (Function0) obj6;
            boolean closeChanged = composer.changedInstance(sp) | composer.changed(onClose);
            Object obj7 = composer.rememberedValue();
            if (closeChanged || obj7 == empty) {
                obj7 = new OptionalValueCallback(sp, onClose, (byte) 3);
                composer.updateRememberedValue(obj7);
            }
            Function0 close = (Function0) obj7;
            // Hands the content every derived value together with the four remembered callbacks,
            // all in the same composer.
            ComposableFunctions.content(localPadding, right, selected, sp, title, subtitle, name, items, accent, badge, toggleAhead, hasAccount, onrampAvailable, offrampAvailable, onPrimaryAction, onSecondaryAction, onTertiaryAction, onRemove, onDismiss, onConfirm, send, receive, scan, close, composer, 64);
            if (state != null) {
                // Runs the capability lookup again, so swap does not depend on rampEnabled or on
                // having an account.
                Capabilities capabilities = state.details.capabilities;
                List features = capabilities != null ? capabilities.features : null;
                // Shows the swap surface only when swap is in the feature list and swapHidden is
                // false.
                if ((features == null ? NoItems.INSTANCE : features).contains(AccountFeature.swap) && !state.swapHidden) {
                    // The two branches use distinct group keys so their slots stay apart. Each
                    // group is closed with composer.r(false).
                    composer.startReplaceGroup(-357888772);
                    Alignment alignment = Alignment.Companion.getBottomCenter();
                    Modifier align = BoxScopeInstance.INSTANCE.align(companion, alignment);
                    // Both swap callbacks compare state with changedInstance, so a new LegState
                    // object rebuilds them even when its fields are equal.
                    boolean confirmChanged = composer.changed(legChange) | composer.changedInstance(state);
                    ComposableFunction4 swap = swapAction;
                    boolean confirmChanged2 = confirmChanged | composer.changed(swap);
                    Object onConfirm3 = composer.rememberedValue();
                    if (confirmChanged2 || onConfirm3 == empty) {
                        onConfirm3 = new OrderActionCallback(legChange, state, swap, (byte) 2);
                        composer.updateRememberedValue(onConfirm3);
                    }
                    Function0 onConfirm4 = (Function0) onConfirm3;
                    // Same inputs as the confirm callback; it differs only in the trailing byte, 3
                    // instead of 2.
                    boolean dismissChanged = composer.changed(legChange) | composer.changedInstance(state) | composer.changed(swap);
                    Object onDismiss3 = composer.rememberedValue();
                    if (dismissChanged || onDismiss3 == empty) {
                        onDismiss3 = new OrderActionCallback(legChange, state, swap, (byte) 3);
                        composer.updateRememberedValue(onDismiss3);
                    }
                    // The surface is aligned to the bottom centre of the box. hasAccount is passed
                    // through, so the surface still shows when there is no account.
                    ChartComposablesKt.OptionalSurface(align, hasAccount, onConfirm4, (Function0) onDismiss3, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-357055585);
                    composer.endReplaceGroup();
                }
            } else {
                // A null state uses the same empty group key as the hidden-swap case, so both
                // non-swap paths leave the same slot layout.
                composer.startReplaceGroup(-357055585);
                composer.endReplaceGroup();
            }
            // Closes the Box node opened at startReusableNode. Skipping it would nest later
            // siblings inside this box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The result is always Unit; everything this call produces goes into the composition.
        return Unit.INSTANCE;
    }
}
