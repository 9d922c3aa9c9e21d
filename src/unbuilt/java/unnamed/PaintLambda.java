/*
 * Composable lambda body with two variants, chosen by the variant byte. Variant 0 draws
 * PaintContent: when a size is given, it wraps the content in a Box layout node limited by sizeIn,
 * and otherwise it draws PaintContent directly with the stored modifier. Variant 1 calls
 * PaintBox.draw with the same size and modifier and with changed flags from updateChangedFlags(1).
 * Both return Unit.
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;

public final class PaintLambda implements Function2 {
    public final byte variant;
    /**
     * Packed size shared by both variants, and variant 0 checks it against the unspecified value.
     */
    public final long choose;
    public final Modifier equals;

    public PaintLambda(long size, Modifier modifier) {
        this.variant = (byte) 0;
        this.choose = size;
        this.equals = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        long size = this.choose;
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        switch (variant) {
            case 0: {
                int changed = flags;
                // Low bits equal to 2 mean nothing changed, so the body may be skipped. For
                // example, changed 6 gives 6 & 3 = 2 and shouldRun is false, while changed 1 gives
                // 1 and the body runs.
                boolean shouldRun = (changed & 3) != 2;
                // Bit 0 makes the body run even when shouldRun is false.
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    Modifier modifier3 = this.equals;
                    // 0x7FC000007FC00000 packs two NaN halves, meaning no size is given
                    if (size != 9205357640488583168L) {
                        composerImpl.startReplaceGroup(-1244013944);
                        // Both halves of the packed size are unpacked and passed to sizeIn on the
                        // stored modifier.
                        Modifier sizeModifier = SizeModifiers.sizeIn(modifier3, DpSizeValue.unpackHeight(size), DpSizeValue.unpackWidth(size), 0.0f, 0.0f, 12);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.defaultAlignment, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, sizeModifier);
                        // While inserting, the composer creates a fresh UI node, and on
                        // recomposition it reuses the existing one.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, composition locals and key hash are applied before
                        // commit, and the modifier is applied after it.
                        NodeUpdates.set(composerImpl, policy, UiConstants.applyPolicy);
                        NodeUpdates.set(composerImpl, locals, UiConstants.applyLocals);
                        NodeUpdates.set(composerImpl, keyHash, UiConstants.applyKeyHash);
                        NodeUpdates.commit(composerImpl);
                        NodeUpdates.set(composerImpl, composedModifier, UiConstants.applyModifier);
                        // Content is drawn inside the node with a null modifier, because the size
                        // and the modifier were already applied to the node.
                        PaintContent.draw(0, 1, composerImpl, null);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1243644858);
                        // Without a size, the content gets the caller's modifier directly and no
                        // layout node is added.
                        PaintContent.draw(0, 0, composerImpl, modifier3);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // With nothing changed and no force bit, the whole group is skipped and its
                    // previous output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The boxed flags are only unboxed here, and PaintBox.draw receives fresh flags
                // from updateChangedFlags(1).
                flags.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaintBox.draw(size, this.equals, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    // the int parameter only selects this constructor
    public PaintLambda(long size, Modifier modifier, int marker) {
        // Variant 1 stores the same size and modifier as variant 0.
        this.variant = (byte) 1;
        this.choose = size;
        this.equals = modifier;
    }
}
