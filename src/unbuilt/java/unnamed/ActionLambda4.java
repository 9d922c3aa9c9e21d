/*
 * Function1 wrapper whose invoke casts its argument to DefaultHolder4, calls a() on the stored
 * action and returns null. The constructor used sets kind to 1 or 0, but both branches of invoke
 * behave the same, and only action is kept from the constructor arguments.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionLambda4
implements Function1 {

    public final byte kind;
    public final rgl action;

    public ActionLambda4(ixa actionUnique, igl helper, rgl action, List title, boolean isOutgoing) {
        this.kind = 1;
        this.action = action;
    }

    public ActionLambda4(igl helper, rgl action, List title, boolean isOutgoing) {
        this.kind = 0;
        this.action = action;

    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        switch(kind) {
            case 0: {
                ((DefaultHolder4)object).getClass();
                this.action.a();
                return null;
            }
            default: {
                DefaultHolder4 holder = (DefaultHolder4)object;
                holder.getClass();
                this.action.a();
                return null;
            }
        }
    }

}
