/*
 * Defers one callback call: invoke passes the callback a preset value picked by the type byte and
 * returns Unit, discarding the callback's result. Several bytes share a value; for example, 9, 11
 * and 27 all pass DefaultMarker.INSTANCE, and 10 and 14 both pass ImageMarker.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final Function1 callback;
    /**
     * Selects the value invoke passes; 0 to 28 have their own cases, and any other byte, negative
     * ones included, falls to the default.
     */
    public final byte type;

    public ActionInvoker(Function1 function1, byte b) {
        this.type = b;
        this.callback = function1;
    }

    /**
     * The three shared singletons are read before the switch so that the cases repeating them use
     * one local; each branch makes exactly one callback call and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ImageMarker imageMarker = ImageMarker.INSTANCE;
        DefaultMarker defaultMarker = DefaultMarker.INSTANCE;
        Function1 function1 = this.callback;
        switch (this.type) {
            // Bytes 0 and 8 both pass Boolean.FALSE, while 7 passes Boolean.TRUE.
            case 0:
                function1.invoke(Boolean.FALSE);
                return unit;
            // Bytes 2 to 4 pass the OpenAction constants for app settings, Bluetooth and location,
            // in that order.
            case 1:
                function1.invoke(ActionLoaded.INSTANCE);
                return unit;
            case 2:
                function1.invoke(OpenAction.OpenAppSettings);
                return unit;
            case 3:
                function1.invoke(OpenAction.EnableBluetooth);
                return unit;
            case 4:
                function1.invoke(OpenAction.EnableLocation);
                return unit;
            // Byte 5 passes an empty string, and byte 6 passes a new TextFieldValue built from an
            // empty string on every call.
            case 5:
                function1.invoke("");
                return unit;
            case 6:
                function1.invoke(new TextFieldValue(0L, 6, ""));
                return unit;
            case 7:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 8:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 9:
                function1.invoke(defaultMarker);
                return unit;
            case 10:
                function1.invoke(imageMarker);
                return unit;
            case 11:
                function1.invoke(defaultMarker);
                return unit;
            case 12:
                function1.invoke(ListMarker.INSTANCE);
                return unit;
            case 13:
                function1.invoke(ChunkMarker.INSTANCE);
                return unit;
            case 14:
                function1.invoke(imageMarker);
                return unit;
            case 15:
                function1.invoke(FalseWrapper.INSTANCE);
                return unit;
            case 16:
                function1.invoke(Pricing.LONG);
                return unit;
            case 17:
                function1.invoke(Pricing.SHORT);
                return unit;
            case 18:
                function1.invoke(PositionsFilter.INSTANCE);
                return unit;
            case 19:
                function1.invoke(OrdersFilter.INSTANCE);
                return unit;
            case 20:
                function1.invoke(HistoryFilter.INSTANCE);
                return unit;
            case 21:
                function1.invoke(OrderType4.ADD);
                return unit;
            case 22:
                function1.invoke(OrderType4.REDUCE);
                return unit;
            case 23:
                function1.invoke(ExpandToggle.INSTANCE);
                return unit;
            case 24:
                function1.invoke(CollapseToggle.INSTANCE);
                return unit;
            case 25:
                function1.invoke(PriceType.Market);
                return unit;
            case 26:
                function1.invoke(PriceType.Limit);
                return unit;
            case 27:
                function1.invoke(defaultMarker);
                return unit;
            case 28:
                function1.invoke(PairMarker.INSTANCE);
                return unit;
            // Reached for 29 and every byte without its own case, passing SourceMarker.INSTANCE.
            default:
                function1.invoke(SourceMarker.INSTANCE);
                return unit;
        }
    }
}
