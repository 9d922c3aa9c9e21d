/*
 * Factory whose invoke, chosen by kind, returns either the Android ConnectivityManager from the
 * owner's context or a ConnectivityWatcher built on owner.manager's value.
 */
package unnamed;

import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;

public final class ConnectivityFactory implements Function0 {
    public final byte kind;
    public final Clock owner;

    public ConnectivityFactory(Clock owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Clock owner = this.owner;
        switch(kind) {
            case 0: {
                // "connectivity" is the Android connectivity service name. The getClass() call
                // makes a missing service fail with NullPointerException instead of returning
                // null.
                Object service = owner.context.getSystemService("connectivity");
                service.getClass();
                return (ConnectivityManager)service;
            }
            default: {
                return new ConnectivityWatcher((ConnectivityManager)owner.manager.getValue());
            }
        }
    }
}
