/*
 * Composable body taking a Composer and a change mask, with two behaviours picked by kind. Kind 0
 * forwards value, a TextStyle and a child function to AssetComposables.provideStyle. Kind 1 emits
 * a layout node with a row measure policy, 8.0f spacing and UiStyleHelper.HORIZONTAL_CENTER, shows
 * the text through IconWidgets.defaultText and then runs the optional content lambda in RowScope.
 * Both return Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class SwitchingFunction2 implements Function2 {
    // Selects which of the two constructors' behaviours invoke runs
    public final byte kind;
    public final long value;
    public final Object argument;
    public final FunctionBase content;
    public final int flags;

    /**
     * Sets kind 0, so argument is a TextStyle and content a Function2.
     */
    public SwitchingFunction2(long value, TextStyle argument, Function2 content, int flags) {
        this.kind = 0;
        this.value = value;
        this.argument = argument;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Sets kind 1, so argument is a CharSequence and content a ComposeLambda that may be null.
     */
    public SwitchingFunction2(CharSequence argument, long value, int flags, ComposeLambda content) {
        this.kind = 1;
        this.argument = argument;
        this.value = value;
        this.flags = flags;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        FunctionBase content = this.content;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                TextStyle style = (TextStyle) argument;
                Function2 function = (Function2) content;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Bit 0 is forced on in flags before reverseBitPairs turns it into the mask handed
                // to provideStyle.
                int k = AppUtils.reverseBitPairs(flags | 1);
                AssetComposables.provideStyle(value, style, function, composer, k);
                return Unit.INSTANCE;
            }
            default: {
                CharSequence text = (CharSequence) argument;
                ComposeLambda contentLambda = (ComposeLambda) content;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // Low two mask bits equal to 2 report the arguments unchanged; shouldExecute uses
                // that and bit 0 to choose between running the body and skipping it.
                boolean z = (intValue & 3) != 2;
                int i1 = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(z, i1)) {
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                            PaddingModifiers.spacedBy(8.0f),
                            UiStyleHelper.HORIZONTAL_CENTER, impl, 54);
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMap = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    // A fresh node is created while the composer is inserting and the existing one
                    // is reused on recomposition; its properties must be set after this and before
                    // endNode.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        impl.useNode();
                    }
                    BinaryUtils.setValueIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(impl, persistentMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(impl);
                    BinaryUtils.setValueIfChanged(impl, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The text is emitted first, so the content lambda's children follow it inside
                    // the same row.
                    IconWidgets.defaultText(text, null, value, flags, null, impl, 0, 18);
                    // Different replace-group keys for null and non-null content keep the two
                    // cases' slots apart when content switches between them.
                    if (contentLambda == null) {
                        impl.startReplaceGroup(1443015358);
                    } else {
                        impl.startReplaceGroup(600738211);
                        Integer integer = 6;
                        contentLambda.invoke(RowScopeInstance.INSTANCE, impl, integer);
                    }
                    impl.endReplaceGroup();
                    impl.endNode();
                } else {
                    // Skipping leaves the previously composed row in place.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
