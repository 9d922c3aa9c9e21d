/*
 * Renders one of seven pieces of content from the captured ReadyTransfer, chosen by kind: a titled
 * column with an optional fee note, the formatted fiat fee, a titled row with an optional lock
 * icon, the comment, the recipient display text, the recipient address, or the token image. Every
 * branch first asks shouldExecute whether the body must run and otherwise calls skipToGroupEnd.
 * The two layout branches build their node by hand: start a reusable node, create or reuse it
 * depending on whether the composer is inserting, push measure policy, locals, key hash and
 * modifier, emit the children, then end the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;

public final class ContentLambda16 implements Function2 {
    public final byte kind;
    public final ReadyTransfer uiState;

    public ContentLambda16(ReadyTransfer transferUiState, byte kind) {
        this.kind = kind;
        this.uiState = transferUiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object obj) {
        // Fetched once for all branches, though only kinds 0 and 2 pass it to createNode when the
        // composer is inserting.
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) obj;
                // changed is false only when the low two bits of the flag word are exactly 2; e.g.
                // a flag of 2 gives false and 3 gives true, and together with bit 0 this decides
                // between running the body and skipping the group.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Children of this column get a spacing of 2 and are aligned to the start.
                    Arrangement.HorizontalOrVertical defaultBorderStroke = PaddingModifiers.spacedBy(2.0F);
                    // The result is the measure policy pushed into the node below.
                    MeasurePolicy columnPolicy = RememberHelper.rememberPair(defaultBorderStroke, Alignment.Companion.getStart(), composerImpl, 6);
                    // The long composite key hash is narrowed to an int by Long.hashCode before it
                    // is set on the node.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The plain Modifier is resolved against this composer; the result is what the
                    // node receives as its modifier.
                    Modifier modifierFold = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    // Reading the static field makes sure SettingsDefaults2 is initialized, and
                    // getClass throws NullPointerException if the field is null.
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.startReusableNode();
                    // On first composition the node is built from the shared constructor; on
                    // recomposition the existing node is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Pushes measure policy, resolved locals and key hash in that order, runs
                    // setUnitValue, and then sets the materialized modifier on the node created or
                    // reused above.
                    BinaryUtils.setValueIfChanged(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl, currentMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composerImpl);
                    BinaryUtils.setValueIfChanged(composerImpl, modifierFold, ComposeUiNode.Companion.getSetModifier());
                    // String resource id for the column's title text.
                    int transaction_release = 2131952699;
                    String receiptTitle = UtilHelpers.stringResource(composerImpl, transaction_release);
                    ProvidableCompositionLocal appTheme = ThemeDefaults.defaultStyle;
                    // The title takes the primary text color from the AppColors provided by the
                    // ThemeDefaults.defaultStyle composition local.
                    ComposableHelpers.defaultText(receiptTitle, modifierCompanion,
                        ((AppColors) composerImpl.consume(appTheme)).textColors.primary(),
                        0, null, composerImpl, 48, 24);
                    // Each branch opens a replace group with its own key, the else group staying
                    // empty, so the composer can tell which branch ran when hasMultipleFeeOptions
                    // flips between recompositions.
                    if (this.uiState.hasMultipleFeeOptions) {
                        composerImpl.startReplaceGroup(-89216744);
                        String gasDetails = UtilHelpers.stringResource(composerImpl, 2131952048);
                        ComposableHelpers.selectableText(gasDetails, null, null, 0, 0L, 0L,
                            ((AppColors) composerImpl.consume(appTheme)).textColors.secondary(), composerImpl, 0, 62);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-88915951);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; the title and the optional note
                    // are emitted as its children.
                    composerImpl.endNode();
                } else {
                    // Nothing needs to run, so the composer skips past the content recorded for
                    // this group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) obj;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Shows the already formatted fiat fee string as the only content; this branch
                    // builds no layout node.
                    ComposableHelpers.selectableText(this.uiState.feeFiatFormatted, null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) obj;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Children of this row are centered vertically and spaced 4 apart.
                    Alignment.Vertical horizontalCenter = Alignment.Companion.getCenterVertically();
                    Arrangement.HorizontalOrVertical rowBorderStroke = PaddingModifiers.spacedBy(4.0F);
                    // rowMeasurePolicy turns the arrangement and alignment into the row's measure
                    // policy, which is pushed into the node below.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowBorderStroke, horizontalCenter, composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierFold = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Same node setup order as the column branch: measure policy, locals, key
                    // hash, setUnitValue, then modifier.
                    BinaryUtils.setValueIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl, currentMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composerImpl);
                    BinaryUtils.setValueIfChanged(composerImpl, modifierFold, ComposeUiNode.Companion.getSetModifier());
                    // The row's label text uses the primary text color and no modifier.
                    String receiptTitle = UtilHelpers.stringResource(composerImpl, 2131951868);
                    ProvidableCompositionLocal appTheme = ThemeDefaults.defaultStyle;
                    ComposableHelpers.defaultText(receiptTitle, null,
                        ((AppColors) composerImpl.consume(appTheme)).textColors.primary(),
                        0, null, composerImpl, 0, 26);
                    // The lock icon appears only when encryptedComment is set; the two replace
                    // groups carry distinct keys, as in the column branch.
                    if (this.uiState.encryptedComment) {
                        composerImpl.startReplaceGroup(2082012291);
                        // Drawable resource id for the icon, loaded through painterResource.
                        int receiptOpenLock = 2131231224;
                        // The icon is tinted with the theme's primary icon color.
                        ComposableHelpers.iconButton(PainterResources_androidKt.painterResource(
                            receiptOpenLock, composerImpl, 0), null, 0.0F,
                            ((AppColors) composerImpl.consume(appTheme)).iconColors.primary(), null,
                            composerImpl, 8, 54);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2082176622);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the row node after the label and the optional icon.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) obj;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Shows the comment; it differs from the two recipient branches only in the
                    // field shown and in passing 10 rather than 2 as the fourth argument.
                    ComposableHelpers.defaultText(this.uiState.comment, null, 0L, 10, null, composerImpl, 3072, 22);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) obj;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Shows recipientDisplay with the same arguments used for the address branch.
                    ComposableHelpers.defaultText(this.uiState.recipientDisplay, null, 0L, 2, null, composerImpl, 3072, 22);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) obj;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Shows recipientAddress with the same arguments as the display-name branch.
                    ComposableHelpers.defaultText(this.uiState.recipientAddress, null, 0L, 2, null, composerImpl, 3072, 22);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) obj;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Any kind other than 0 to 5 lands here and shows the token image at size 96;
                    // token and imageUri must be non-null, since toString is called on imageUri
                    // directly.
                    ComposableHelpers.dialogContent(
                        this.uiState.token.imageUri.toString(), null, 96.0F, null, null, null, null, null, null, composerImpl, 384, 2042);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
