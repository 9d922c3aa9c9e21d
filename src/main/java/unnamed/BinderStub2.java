/*
 * Abstract Binder base that implements NotificationSideChannel and has a VERSION constant of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub2 extends Binder implements NotificationSideChannel {
    public static final int VERSION;

    static {
        VERSION = 0;
    }
}
