/*
 * Composable lambda over one PerpsDepositListItemUi whose kind picks what it draws. Kind 0
 * re-invokes the item header, kind 1 emits a full-width row with a status label, a flexible gap
 * and the colored amount, and any other kind shows the status through ComposeDialogs.showStatus.
 * Every kind except 0 follows Compose skipping and calls skipToGroupEnd when the body is not
 * executed.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ComposeLambda15 implements Function2 {

    public final PerpsDepositListItemUi state;
    public final byte kind;

    /**
     * Always produces kind 0; use the byte overload to choose kind 1 or the status kind.
     */
    public ComposeLambda15(PerpsDepositListItemUi perpsDepositListItemUi, int i) {
        this.kind = 0;
        this.state = perpsDepositListItemUi;
    }

    public ComposeLambda15(PerpsDepositListItemUi perpsDepositListItemUi, byte kind) {
        this.kind = kind;
        this.state = perpsDepositListItemUi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes changed flags with only bit 0 set, instead of flags taken from the
                // caller.
                ComposeDialogs.showItemHeader(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldRender is false only when the low two bits equal 2, for example with flags
                // 6; shouldExecute may then skip the body, and skipToGroupEnd runs instead.
                boolean shouldRender = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, i)) {
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // Starts a reusable layout node: a new node is created while the composer is
                    // inserting, otherwise the existing one is reused; the setters below push the
                    // measure policy, locals, key hash and modifier into it, and endNode closes it
                    // after the children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Status ordinals 0 and 1 each pick their own string resource, 2 and 3 share
                    // one, and any other ordinal goes to WhenThrows.noBranch.
                    int ordinal = this.state.status.ordinal();
                    int textRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                WhenThrows.noBranch();
                                return null;
                            }
                            textRes = 2131952890;
                        } else {
                            textRes = 2131952132;
                        }
                    } else {
                        textRes = 2131952134;
                    }
                    IconWidgets.defaultText(UtilHelpers.stringResource(composerImpl, textRes), null, 0L, 0, null, composerImpl, 0, 30);
                    // The weighted spacer takes the leftover width, which pushes the amount to the
                    // end of the row, and the 8-wide spacer keeps a minimum gap before it.
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composerImpl, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 8.0F), composerImpl, 0);
                    String amountFormat = this.state.amountFormat;
                    TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
                    long color;
                    // Each color branch sits in its own replace group with a distinct key, so the
                    // slot table stays consistent when positive changes between recompositions.
                    if (this.state.positive) {
                        composerImpl.startReplaceGroup(757630038);
                        color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.positive();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(757713366);
                        color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                        composerImpl.endReplaceGroup();
                    }
                    TextComponent.text(amountFormat, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composerImpl, 0, 24576,
                            114682);
                    composerImpl.endNode();
                } else {
                    // Nothing is drawn; the composer jumps past this group and keeps the earlier
                    // output.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRender = (intValue & 3) != 2;
                int i = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, i)) {
                    ComposeDialogs.showStatus(this.state.status, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
