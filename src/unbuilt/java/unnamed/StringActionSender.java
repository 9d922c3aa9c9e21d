/*
 * A String callback that sends a CachedFlowStore an action built from the string. classId chooses
 * the action type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringActionSender implements Function1<String, Unit> {

    public final CachedFlowStore dispatcher;
    public final byte classId;


    public StringActionSender(CachedFlowStore dispatcher, byte classId) {
        this.classId = classId;
        this.dispatcher = dispatcher;
    }



    @Override
    public final Unit invoke(String symbol) {
        // classId 0 sends SelectDestination; any other value, such as 1 or 7, sends SetAmount3.
        switch (this.classId) {


            case 0:
                // A null symbol throws NullPointerException before any action is sent.
                symbol.getClass();
                this.dispatcher.sendAction(new SelectDestination(symbol));

                return Unit.INSTANCE;
            default:
                symbol.getClass();
                this.dispatcher.sendAction(new SetAmount3(symbol));

                return Unit.INSTANCE;



        }
    }
}
