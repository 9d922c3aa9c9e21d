/*
 * Packs fourteen two-argument callbacks into one class, chosen by the kind byte and sharing a
 * title and a body string. Most kinds are composable bodies: they decode the change flags, run
 * their content only when the composer allows it, and otherwise skip to the end of the group.
 * Kinds 2 and 3 instead build an object from a Koin scope and its parameters. Kind 9 and the
 * default call composables directly, with no skip check.
 */
package unnamed;

import com.walletconnect.android.internal.common.di.CoreCryptoModuleKt;
import com.walletconnect.android.internal.common.di.CoreNetworkModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MultiLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 12 each have their own case; every other value
     * takes the default InfoRow branch.
     */
    public final byte kind;

    /**
     * Every branch passes this as its first string.
     */
    public final String title;

    /**
     * Second string in every branch. Case 6 draws nothing for it when it is null or blank.
     */
    public final String body;

    public MultiLambda3(String str, String str2, byte b) {
        this.kind = b;
        this.title = str;
        this.body = str2;
    }

    /**
     * Behaves the same as the three-argument constructor; the int argument is ignored.
     */
    public MultiLambda3(String str, String str2, int i, byte b) {
        this.kind = b;
        this.title = str;
        this.body = str2;
    }

    /**
     * The meaning of obj and obj2 depends on the kind. For composable kinds they are the composer
     * and the change flags. Kind 9 and the default use only the composer. Kinds 2 and 3 take a
     * Koin scope and parameters.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.body;
        switch (this.kind) {
            case 0: {
                int flags = (Integer) obj2;
                // The low two bits hold the change state, where a value of 2 means nothing
                // changed. Flags 2 gives changed false and force 0, while flags 3 or 1 gives
                // changed true. Bit 0 is also passed on as force.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                // When this returns false, skipToGroupEnd below keeps what was composed last time.
                if (composer.shouldExecute(changed, force)) {
                    ComposableLambda label;
                    // The title label is optional. With a title, a remembered lambda is built
                    // inside its own replace group. Without one, an empty group under a different
                    // key keeps the group structure stable, and label stays null.
                    if (this.title != null) {
                        composer.startReplaceGroup(2016506391);
                        label = ComposableLambdaKt.rememberComposableLambda(-2028651871, true, new ComposeLambda13(this.title, (byte) 1), composer, 54);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2016611977);
                        composer.endReplaceGroup();
                        label = null;
                    }
                    // Lays out at the end-bottom edge with the optional label and a remembered
                    // lambda that renders the body.
                    EdgeAnchoredLayout.layout(null, SwipeEdgePosition.EndBottom, 0.0F, label, ComposableLambdaKt.rememberComposableLambda(-1611391809, true, new ComposeLambda13(str, (byte) 2), composer, 54), composer, 24624, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, force)) {
                    // Kinds 1 and 7 are identical: both render a note block from title and body.
                    LayoutHelpers.NoteBlock(this.title, str, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Returns whatever the crypto module function builds from title, body, scope and
                // parameters, so the result here is not Unit.
                return CoreCryptoModuleKt.e(this.title, str, (Scope) obj, (ParametersHolder) obj2);
            case 3:
                // Same shape as kind 2, but goes through the network module function.
                return CoreNetworkModuleKt.n(this.title, str, (Scope) obj, (ParametersHolder) obj2);
            case 4: {
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, force)) {
                    // Like kind 0, but the title lambda is always built, so no replace groups are
                    // needed; a different flag value goes to layout.
                    EdgeAnchoredLayout.layout(null, SwipeEdgePosition.EndBottom, 0.0F, ComposableLambdaKt.rememberComposableLambda(1461261892, true, new ComposeLambda13(this.title, (byte) 19), composer, 54), ComposableLambdaKt.rememberComposableLambda(2038457605, true, new ComposeLambda13(str, (byte) 20), composer, 54), composer, 27696, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, force)) {
                    // Shows title and body in an expandable section, leaving the other object
                    // slots null.
                    IconWidgets.expandableSection(this.title, null, null, this.body, 44.0f, null, composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, force)) {
                    Alignment.Horizontal centerVertically = Alignment.Companion.getCenterHorizontally();
                    // Builds the measure policy for the node created below from a horizontal value
                    // and the center-horizontal alignment.
                    MultiLambda22 measurePolicy = RememberHelper.rememberPair(AlignmentCenter.HORIZONTAL, centerVertically, composer, 54);
                    // The key hash, local map and modifier are read before the node starts,
                    // because they are set on it right after.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer.startReusableNode();
                    // On first composition the node is created from the layout node constructor;
                    // on recomposition the existing node is reused. Each setter below writes only
                    // when its value has changed.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer);
                    BinaryUtils.setValueIfChanged(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    long j = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                    TextStyle textStyle = ((TypographyStyles) composer.consume(AppTheme.localTypography)).h3;
                    // Title text in the primary text color and the h3 style.
                    TextComponent.text(this.title, null, j, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110586);
                    String str2 = this.body;
                    // The body line is drawn only when body is non-blank. Each branch opens its
                    // own replace group, so the slot table stays consistent when body switches
                    // between blank and filled.
                    if (str2 == null || StringsKt.isBlank(str2)) {
                        composer.startReplaceGroup(-200906911);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-201234209);
                        // Body text in the secondary color, with a style derived from body2
                        // through qek.a.
                        TextComponent.text(str2, null, ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, qek.a(((TypographyStyles) composer.consume(AppTheme.localTypography)).body2, 0L, 0L, n87.s, null, 0L, 0L, null, null, 0, 16777211), composer, 0, 24960, 110586);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; every path through this branch
                    // must reach it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, force)) {
                    LayoutHelpers.NoteBlock(this.title, str, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, force)) {
                    // Kinds 8, 10 and 12 are identical: each shows a linked caption from title and
                    // body.
                    LayoutHelpers.LinkedCaption(this.title, null, this.body, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
                // Kind 9 and the default skip the flags check, cast obj to Composer and pass
                // AppUtils.reverseBitPairs(1) as the last argument.
                OrderComponents.TitleSection(this.title, this.body, (Composer) obj, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 10: {
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, force)) {
                    LayoutHelpers.LinkedCaption(this.title, null, this.body, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, force)) {
                    // Formats a string resource with title and body as its two arguments, then
                    // shows the result as editable text.
                    String strFormatString = UtilHelpers.formatString(2131953086, new Object[]{this.title, str}, composer);
                    EditableTextViews.showEditableText$default(strFormatString, null, 0L, false, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed, force)) {
                    LayoutHelpers.LinkedCaption(this.title, null, this.body, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind outside 0 to 12 ends up here and renders an info row from title and
                // body.
                InfoRowComponents.InfoRow(this.title, str, (Composer) obj, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
        }
    }
}
