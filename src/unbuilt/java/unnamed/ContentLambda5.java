/*
 * Deferred composable call that captures all arguments of one of two screens and replays them when
 * invoked with a Composer. Mode 0, set by the first constructor, calls
 * ChartComposablesKt.ChartSection, and mode 1 calls ComposeUtilsKt3.LottieStatusContent. Both
 * constructors fill the same untyped fields, so invoke casts each field back to the type its mode
 * stored. Before the stored changed flags are passed on, their lowest bit is set and they go
 * through AppUtils.reverseBitPairs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ContentLambda5 implements Function2 {
    /**
     * The list-based constructor sets 0 and the Modifier-based one sets 1; invoke sends any value
     * other than 0 down the second branch.
     */
    public final byte mode;
    /**
     * These slots are shared, and their type depends on mode: modifier holds a List in mode 0 and
     * a Modifier in mode 1, and shape holds a SettingsState or an Alignment.Vertical.
     */
    public final Object modifier;
    public final String title;
    public final String subtitle;
    public final Enum kind;
    public final String label;
    public final Object value;
    public final Function0 onClick;
    public final Object colors;
    public final Object shape;
    public final int changedFlags;
    public final short flags;

    public ContentLambda5(String str, String str2, String str3, List list, ActionRequest2 actionRequest2, Function1 function1, Function0 function0, Function2 function2, SettingsState settingsState, int i, int i2) {
        this.mode = 0;
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.modifier = list;
        this.kind = actionRequest2;
        this.value = function1;
        this.onClick = function0;
        this.colors = function2;
        this.shape = settingsState;
        this.changedFlags = i;
        // The value is narrowed to short, so only the low 16 bits of i2 reach the target
        // composable.
        this.flags = (short) i2;
    }

    public ContentLambda5(Modifier modifier, String str, String str2, EmptyStateType emptyStateType, String str3, Integer num, Function0 function0, FloatComparisons floatComparisons, Alignment.Vertical alignmentHorizontal, int i, int i2) {
        this.mode = 1;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.kind = emptyStateType;
        this.label = str3;
        this.value = num;
        this.onClick = function0;
        this.colors = floatComparisons;
        this.shape = alignmentHorizontal;
        this.changedFlags = i;
        this.flags = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        int changed = this.changedFlags;
        Object shape = this.shape;
        Object colors = this.colors;
        Object value = this.value;
        Enum kind = this.kind;
        Object modifier = this.modifier;
        switch (mode) {
            case 0:
                List list = (List) modifier;
                ActionRequest2 request = (ActionRequest2) kind;
                Function1 retryCallback = (Function1) value;
                Function2 customContent = (Function2) colors;
                SettingsState settings = (SettingsState) shape;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the stored flags is forced on before the remap, so for example changed
                // 6 becomes 7 first.
                int updated = AppUtils.reverseBitPairs(changed | 1);
                ChartComposablesKt.ChartSection(this.title, this.subtitle, this.label, list, request, retryCallback, this.onClick, customContent, settings, composer, updated, this.flags);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = (Modifier) modifier;
                EmptyStateType type = (EmptyStateType) kind;
                Integer imageRes = (Integer) value;
                FloatComparisons colors2 = (FloatComparisons) colors;
                Alignment.Vertical contentAlignment = (Alignment.Vertical) shape;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated2 = AppUtils.reverseBitPairs(changed | 1);
                ComposeUtilsKt3.LottieStatusContent(modifier2, this.title, this.subtitle, type, this.label, imageRes, this.onClick, colors2, contentAlignment, composer2, updated2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
