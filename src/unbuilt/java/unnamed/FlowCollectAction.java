/*
 * Captures every argument of a FieldArithmetic2.RenderFormField call. When invoked with a Composer
 * and an Integer, it repeats that call with the captured values. It stores the settings, the flow,
 * a label, a Clock2 state, sixteen callbacks and two ints, and passes them on together with the
 * Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;

public final class FlowCollectAction implements Function2 {
    public final TokenSettings context;
    public final Flow flow;
    public final String label;
    public final Clock2 state;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final Function1 onItem;
    public final Function1 onCancel;
    public final Function1 onRetry;
    public final Function0 onReset;
    public final Function0 onFinish;
    public final Function1 onUpdate;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onHover;
    public final Function1 onFocus;
    public final Function0 onClose;
    /**
     * Both ints are used only as inputs to AppUtils.reverseBitPairs in invoke; the two results
     * become the last two RenderFormField arguments.
     */
    public final int minSize;
    public final int maxSize;

    /**
     * Parameters are stored in the order invoke passes them on, so field5 to field20 map
     * one-to-one onto onStart to onClose, and i, i2 onto minSize, maxSize.
     */
    public FlowCollectAction(TokenSettings field, Flow field2, String field3, Clock2 field4, Function0 field5, Function0 field6, Function1 field7, Function1 field8, Function1 field9, Function1 field10, Function1 field11, Function0 field12, Function0 field13, Function1 field14, Function1 field15, Function0 field16, Function1 field17, Function1 field18, Function1 field19, Function0 field20, int i, int i2) {
        this.context = field;
        this.flow = field2;
        this.label = field3;
        this.state = field4;
        this.onStart = field5;
        this.onStop = field6;
        this.onSuccess = field7;
        this.onError = field8;
        this.onItem = field9;
        this.onCancel = field10;
        this.onRetry = field11;
        this.onReset = field12;
        this.onFinish = field13;
        this.onUpdate = field14;
        this.onChange = field15;
        this.onDismiss = field16;
        this.onSelect = field17;
        this.onHover = field18;
        this.onFocus = field19;
        this.onClose = field20;
        this.minSize = i;
        this.maxSize = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // minSize is ORed with 1 before the transform, so its lowest bit is always set; e.g. 4
        // becomes 5.
        int changed = AppUtils.reverseBitPairs(this.minSize | 1);
        int changed1 = AppUtils.reverseBitPairs(this.maxSize);
        TokenSettings tokenSettings = this.context;
        Flow flow = this.flow;
        String str = this.label;
        Clock2 clock2 = this.state;
        Function0 function0 = this.onStart;
        Function0 function02 = this.onStop;
        Function1 function1 = this.onSuccess;
        Function1 function12 = this.onError;
        Function1 function13 = this.onItem;
        Function1 function14 = this.onCancel;
        Function1 function15 = this.onRetry;
        Function0 function03 = this.onReset;
        Function0 function04 = this.onFinish;
        Function1 function16 = this.onUpdate;
        Function1 function17 = this.onChange;
        Function0 function05 = this.onDismiss;
        Function1 function18 = this.onSelect;
        Function1 function19 = this.onHover;
        Function1 function110 = this.onFocus;
        Function0 function06 = this.onClose;
        // Fields go in declaration order, followed by the Composer and the two transformed ints.
        FieldArithmetic2.RenderFormField(tokenSettings, flow, str, clock2, function0, function02, function1, function12, function13, function14, function15, function03, function04, function16, function17, function05, function18, function19, function110, function06, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
