/*
 * Composable content lambda whose four constructors each fill the same fields for a different
 * screen piece, tagged by kind 0 to 3. invoke switches on kind and casts label and action back to
 * the types that constructor took. It then either runs the content or skips it according to
 * Compose's changed flags. Kind 0 shows a full-width action button, and kind 1 a badge with
 * remembered click handlers. Kind 2 shows a column of up to two action cards with a spacer between
 * them, and kind 3 hands everything to the actions bar.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Function;
import kotlin.jvm.functions.Function3;

import com.peldevex.tonkeeper.ui.screen.staking.viewer.StakeViewerActionsBarKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StakeViewerLambda implements Function3 {

    public final byte kind;
    /**
     * Holds a String title for kinds 0 and 2, a LaunchGuard for kind 1 and a Function0 for kind 3;
     * invoke casts it back per kind.
     */
    public final Object label;
    /**
     * Function0 for kinds 0 and 3, Function1 for kinds 1 and 2.
     */
    public final Function action;
    public final boolean showTitle;
    public final boolean showDetails;
    public StakeViewerLambda(boolean showTitle, String label, Function1 action, boolean showDetails) {
        this.kind=2;
        this.showTitle=showTitle;
        this.label=label;
        this.action=action;
        this.showDetails=showDetails;


    }
    public StakeViewerLambda(boolean showTitle, String title, boolean showDetails, Function0 action) {
        this.kind=0;
        this.showTitle=showTitle;
        this.label=title;
        this.showDetails=showDetails;
        this.action=action;


    }
    public StakeViewerLambda(boolean showTitle, boolean showDetails, LaunchGuard guard, Function1 onClick) {
        this.kind=1;
        this.showTitle=showTitle;
        this.showDetails=showDetails;
        this.label=guard;
        this.action=onClick;
    }

    /**
     * Kind 3 stores buyClicked in action and sellClicked in label; invoke passes them to
     * actionsBarContent as its second and fourth arguments.
     */
    public StakeViewerLambda(boolean someBoolean, Function0 buyClicked, boolean clicked ,Function0 sellClicked) {
        this.kind=3;
        this.showTitle=someBoolean;
        this.action=buyClicked;
        this.showDetails=clicked;
        this.label=sellClicked;


    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {

        byte kind = this.kind;
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        boolean showTitle = this.showTitle;
        Object label = this.label;
        Function action = this.action;

        switch(kind) {
            case 0: {
                String title = (String)label;
                Function0 onStakeClick = (Function0)action;
                int dirty = (Integer)changed;
                // shouldCompose is false only when changed's bits under 0x11 equal exactly 16;
                // e.g. changed 16 gives false, while 17 or 0 give true. shouldExecute uses that
                // result together with bit 0 to decide whether to run the content or skip it.
                boolean shouldCompose = (dirty & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    // The fifth argument is true only when showTitle is false and a title exists;
                    // e.g. showTitle false with a title gives true, while showTitle true gives
                    // false whatever the title is.
                    ActionButton.show(SizeKt.fillMaxWidth(modifier, 1.0f), StringResources_androidKt.stringResource(2131951940, composerImpl, 0), FlowValueKt.primaryText(composerImpl), FlowValueKt.secondaryText(composerImpl), !showTitle && title != null, this.showDetails, null, onStakeClick, composerImpl, 6, 64);
                } else {
                    // Skipping keeps the previous output of this group in place.
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                LaunchGuard guard = (LaunchGuard)label;
                Function1 onClick = (Function1)action;
                int dirty = (Integer)changed;
                boolean shouldCompose = (dirty & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    // The wrapper is rebuilt when guard or onClick changes, or on first
                    // composition when the slot holds the empty marker; otherwise the stored one
                    // is reused, so the badge receives a stable callback.
                    boolean isChanged = composerImpl.changedInstance(guard) | composerImpl.changed(onClick);
                    Object remembered = composerImpl.rememberedValue();
                    if (isChanged || remembered == empty) {
                        remembered = new StakeActionWrapper(guard, onClick, (byte) 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onClickWrapper = (Function1)remembered;

                    // This second remembered slot is read after the first one. Compose matches
                    // remembered values by call order, so these two blocks must stay in this order
                    // and both must run on every pass.
                    boolean guardChanged = composerImpl.changedInstance(guard);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (guardChanged || rememberedAction == empty) {
                        rememberedAction = new SwitchFunction0(guard, (byte) 16);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 guardAction = (Function0)rememberedAction;

                    DrawableUtils.drawBadge(this.showTitle, this.showDetails, onClickWrapper, guardAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                String title = (String)label;
                Function1 onAction = (Function1)action;
                int dirty = (Integer)changed;
                boolean shouldCompose = (dirty & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    // Builds a column layout node by hand, using a measure policy with top
                    // arrangement and start alignment. A new node is created when inserting, and
                    // the existing one is reused when recomposing.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositeLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, currentCompositeLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());

                    // Each branch opens a replace group with its own key, even when the group is
                    // empty, so the slot layout differs cleanly between the shown and hidden
                    // states.
                    if (showTitle) {
                        composerImpl.startReplaceGroup(-1516149423);
                        String cardTitle = StringResources_androidKt.stringResource(2131952964, composerImpl, 0);
                        Object[] formatArgs = new Object[1];
                        // The title is lower-cased with Locale.ROOT, independent of the device
                        // locale, before being formatted into the card text.
                        formatArgs[0] = title.toLowerCase(Locale.ROOT);
                        String cardText = StringResources_androidKt.stringResource(2131952963, formatArgs, composerImpl, 0);
                        boolean actionChanged = composerImpl.changed(onAction);
                        Object remembered = composerImpl.rememberedValue();
                        if (actionChanged || remembered == empty) {
                            // The invoker wrapping onAction is remembered and rebuilt only when
                            // onAction changes; it is built with tag 21 here and tag 22 for the
                            // second card.
                            remembered = new ActionInvoker(onAction, (byte) 21);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        StakeActionCards.actionCard(2131231260, 0, composerImpl, cardTitle, cardText, (Function0)remembered);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1515628561);
                        composerImpl.endReplaceGroup();
                    }

                    boolean showDetails = this.showDetails;
                    // The spacer appears only when both cards are shown; e.g. showTitle true with
                    // showDetails false gives just the first card and no spacer.
                    if (showTitle && showDetails) {
                        composerImpl.startReplaceGroup(-1515578930);
                        SpacerHelper.spacer(null, composerImpl, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1515516465);
                        composerImpl.endReplaceGroup();
                    }

                    if (showDetails) {
                        composerImpl.startReplaceGroup(-1515466276);
                        String cardTitle = StringResources_androidKt.stringResource(2131952967, composerImpl, 0);
                        String cardText = StringResources_androidKt.stringResource(2131952966, composerImpl, 0);
                        boolean actionChanged = composerImpl.changed(onAction);
                        Object remembered = composerImpl.rememberedValue();
                        if (actionChanged || remembered == empty) {
                            remembered = new ActionInvoker(onAction, (byte) 22);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        StakeActionCards.actionCard(2131231238, 0, composerImpl, cardTitle, cardText, (Function0)remembered);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1515048241);
                        composerImpl.endReplaceGroup();
                    }

                    // Closes the node opened by startReusableNode; every path above keeps its
                    // groups balanced before reaching this point.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                // Kind 3 lands here and does no skip check of its own; action and label go to
                // actionsBarContent as its second and fourth arguments.
                Function0 cardClicked = (Function0)action;
                Function0 tonProClicked = (Function0)label;
                return StakeViewerActionsBarKt.actionsBarContent(this.showTitle, cardClicked, this.showDetails, tonProClicked, (ofh)scope, (Composer)composer, (Integer)changed);
            }
        }
    }
}
