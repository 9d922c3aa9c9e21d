/*
 * Renders Compose content for one of two layouts chosen by the kind byte, each showing the stored
 * annotated text in the current theme text colour. Kind 0 emits a padded layout node holding a
 * resource title, a 16 dp spacer and the text in body1 style. Any other kind emits only the text
 * in h3 style. Both paths skip their body when the composer reports that nothing changed.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposableFunction implements Function3 {
    /**
     * Selects the branch in invoke: 0 builds the titled block, and every other value builds the
     * single h3 text.
     */
    public final byte kind;
    public final AnnotatedString text;

    public ComposableFunction(AnnotatedString text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object intObj) {
        byte variant = this.kind;
        AnnotatedString annotated = this.text;
        switch (variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) intObj;
                // Calling getClass throws if the scope is null, so here it serves only as a
                // non-null check.
                columnScope.getClass();
                // Bits 0 and 4 of the incoming flags decide this: only bit 4 set with bit 0 clear
                // counts as unchanged. So flags 16 gives false, while 0, 1 or 17 give true.
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When nothing changed and the composer allows skipping, the else branch jumps to
                // the group end instead of emitting the content again.
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier padded = PaddingModifiers.padding(modifierCompanion, 16.0F);
                    // Measure policy built from a vertical arrangement constant and start
                    // horizontal alignment.
                    MeasurePolicy measurePolicy = RememberHelper.rememberPair(AlignmentCenter.TOP, Alignment.Companion.getStart(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    // startReusableNode opens the node group. The first composition creates a
                    // fresh ComposeUiNode, and later ones reuse the existing node. The group must
                    // be closed by endNode after the children are emitted.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }

                    // Pushes the measure policy, composition locals, key hash and modifier onto
                    // the node through the ComposeUiNode setters, before any child is emitted.
                    BinaryUtils.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composerImpl);
                    BinaryUtils.setValueIfChanged(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Title comes from a string resource. Its style and colour are read from the
                    // typography and theme composition locals, so a theme change restyles it.
                    String title = UtilHelpers.stringResource(composerImpl, 2131953168);
                    ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
                    TextStyle titleStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).body1;
                    ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;

                    TextComponent.text(title, null, ((AppColors) composerImpl.consume(themeKey)).textColors.primary(), null, 0L, null,
                            null, 0L, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
                    // Fixed 16 dp gap between the title and the annotated body.
                    NullableSerializer.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));

                    TextStyle bodyStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).body1;
                    long textColor = ((AppColors) composerImpl.consume(themeKey)).textColors.primary();
                    TextComponent.annotatedText(annotated, null, textColor, 0L, 0L, null, 0L, 0,
                            false, 0, 0,
                            null, null, bodyStyle, composerImpl, 0, 0, 262138);

                    // Closes the node opened by startReusableNode; the title, spacer and body
                    // above become its children.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope shapeSpec = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) intObj;
                shapeSpec.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    TextStyle style = composerImpl.consume(AppTheme.localTypography).h3;
                    long textColor = composerImpl.consume(ThemeDefaults.defaultStyle).textColors.primary();

                    // The alignment is picked by its position in TextAlign's values list, so it
                    // depends on that list's order.
                    TextAlign textDefaults = TextAlign.Companion.values().get(2);

                    TextComponent.annotatedText(annotated, null, textColor, 0L, 0L,
                            textDefaults, 0L, 2, false, 1,
                            0, null, null, style, composerImpl, 0, 24960, 240634);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
