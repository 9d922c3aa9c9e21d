/*
 * A single callback object that, depending on kind, casts its argument to the type that case
 * expects. It then stores the argument, or a value derived from it, in the shared MutableState, or
 * it reads the state to choose an action. Most cases return Unit. Cases 8 and 26 return a computed
 * value instead.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Shared callback that updates or reads a state holder; {@code kind} selects the behaviour.
 */
public final class StateSetterFunction implements Function1 {
    public final byte kind;
    public final MutableState state;

    public StateSetterFunction(MutableState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // For a null argument, the getClass() and booleanValue() calls throw before the state is
        // touched, so those cases never store null.
        switch (this.kind) {
            // Draws the content only while the state holds true; otherwise that layer is skipped.
            // Case 17 behaves the same way.
            case 0:
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                delegatingDrawScope.getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    delegatingDrawScope.drawContent();
                }
                return unit;
            case 1:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 2:
                KeyedEvent keyedEvent = (KeyedEvent) obj;
                keyedEvent.getClass();
                // The stored value is whatever valuesByKey maps the event's key to.
                mutableState.setValue(ValueRegistry.valuesByKey.get(keyedEvent.key));
                return unit;
            case 3:
                String value = (String) obj;
                value.getClass();
                mutableState.setValue(value);
                return unit;
            // Cases 4, 9, 13 and 25 store the Boolean unchanged.
            case 4:
                Boolean value2 = (Boolean) obj;
                value2.booleanValue();
                mutableState.setValue(value2);
                return unit;
            case 5:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 6:
                fak substitutionValue = (fak) obj;
                // Stores b when the flag c is set, and a otherwise.
                mutableState.setValue(substitutionValue.c ? substitutionValue.b : substitutionValue.a);
                return unit;
            case 7:
                List list = (List) obj;
                // This is the only case that tolerates a null state holder.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit;
            case 8:
                // Delegates to onTextChanged and returns its result instead of Unit.
                return BatteryRefillContentKt.onTextChanged(mutableState, (String) obj);
            case 9:
                Boolean value3 = (Boolean) obj;
                value3.booleanValue();
                mutableState.setValue(value3);
                return unit;
            case 10:
                mutableState.setValue((ChartPoint) obj);
                return unit;
            case 11:
                Float f = (Float) obj;
                f.getClass();
                ((Function1) mutableState.getValue()).invoke(f);
                return unit;
            case 12:
                String value4 = (String) obj;
                value4.getClass();
                // Toggle membership of the value in the selected set
                Set values = CollectionsKt.toMutableSet((Iterable) mutableState.getValue());
                // Example: with state {"a","b"}, the input "b" leaves {"a"} and the input "c"
                // gives {"a","b","c"}. The copy means the state receives a new set instead of a
                // change to the old one.
                if (!values.add(value4)) {
                    values.remove(value4);
                }
                mutableState.setValue(values);
                return unit;
            case 13:
                Boolean value5 = (Boolean) obj;
                value5.booleanValue();
                mutableState.setValue(value5);
                return unit;
            case 14:
                LayoutCoordinates panelStateHolder = (LayoutCoordinates) obj;
                panelStateHolder.getClass();
                long offset = panelStateHolder.mapOffset(0L);
                long size = panelStateHolder.packedSize();
                // Offset halves are packed float bits, size halves are packed ints
                mutableState.setValue(new IntRect(FloatRounder.round(Float.intBitsToFloat((int) (offset >> 32))), FloatRounder.round(Float.intBitsToFloat((int) (offset & 4294967295L))), FloatRounder.round(Float.intBitsToFloat((int) (offset >> 32)) + (int) (size >> 32)), FloatRounder.round(Float.intBitsToFloat((int) (offset & 4294967295L)) + (int) (4294967295L & size))));
                return unit;
            case 15:
                o67 focusState = (o67) obj;
                focusState.getClass();
                // Stores the result of b() rather than the focus object itself.
                mutableState.setValue(focusState.b());
                return unit;
            case 16:
                PackedOffset packedOffset = (PackedOffset) obj;
                // Any PackedOffset marks the state true; the offset value itself is not used.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                DelegatingDrawScope delegatingDrawScope2 = (DelegatingDrawScope) obj;
                delegatingDrawScope2.getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    delegatingDrawScope2.drawContent();
                }
                return unit;
            case 18:
                ((CallbackTrigger) obj).getClass();
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            case 19:
                PerpsLimitOrder perpsLimitOrder = (PerpsLimitOrder) obj;
                perpsLimitOrder.getClass();
                mutableState.setValue(perpsLimitOrder);
                return unit;
            case 20:
                ((PainterSuccess) obj).getClass();
                // A successful painter load sets the flag to true.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                PerpsAutoCloseDraft perpsAutoCloseDraft = (PerpsAutoCloseDraft) obj;
                // Cases 21 and 22 differ only in the boolean stored next to the draft: false here,
                // true in case 22.
                mutableState.setValue(new ReviewAutoCloseResult(perpsAutoCloseDraft, false));
                return unit;
            case 22:
                PerpsAutoCloseDraft perpsAutoCloseDraft2 = (PerpsAutoCloseDraft) obj;
                mutableState.setValue(new ReviewAutoCloseResult(perpsAutoCloseDraft2, true));
                return unit;
            case 23:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 24:
                Offset offsetUtils = (Offset) obj;
                long packedValue = offsetUtils.getPackedValue();
                adl animationSpec = PulsingModifiers.pulseSpec;
                // Stores the Offset object as it is.
                mutableState.setValue(offsetUtils);
                return unit;
            case 25:
                Boolean value6 = (Boolean) obj;
                value6.booleanValue();
                mutableState.setValue(value6);
                return unit;
            case 26:
                Float f2 = (Float) obj;
                f2.getClass();
                // The result comes from the function held in the state, unboxed to a float.
                return ((Number) ((Function1) mutableState.getValue()).invoke(f2)).floatValue();
            case 27:
                String value7 = (String) obj;
                value7.getClass();
                mutableState.setValue(value7);
                return unit;
            case 28:
                String value8 = (String) obj;
                value8.getClass();
                mutableState.setValue(value8);
                return unit;
            default:
                ((Function1) mutableState.getValue()).invoke((Offset) obj);
                return unit;
        }
    }
}
