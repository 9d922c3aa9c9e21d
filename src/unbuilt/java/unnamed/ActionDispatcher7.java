/*
 * One-argument callback that takes an ArrayMap2 and asks the stored WorkDatabaseDao to load a
 * relation over the stored SqlConnection. The mode picks which relation, and the result is always
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher7 implements Function1 {
    public final SqlConnection context;
    public final byte mode;
    public final WorkDatabaseDao handler;

    @Override
    public final Object invoke(Object obj) {
        ArrayMap2 map = (ArrayMap2) obj;
        // Mode 0 selects loadFirstRelation; every other mode value selects loadSecondRelation.
        switch (this.mode) {
            case 0:
                // Throws NullPointerException before the DAO is touched if the map is null.
                map.getClass();
                this.handler.loadFirstRelation(this.context, map);
                return Unit.INSTANCE;
            default:
                map.getClass();
                this.handler.loadSecondRelation(this.context, map);
                return Unit.INSTANCE;
        }
    }
    public ActionDispatcher7(WorkDatabaseDao workDatabaseDao, SqlConnection sqlConnection, byte b) {
        this.mode = b;
        this.handler = workDatabaseDao;
        this.context = sqlConnection;
    }
}
