/*
 * Holds the values for one ScbRenderer.render call and makes that call each time it is invoked
 * with a Composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScbInvoker implements Function2 {

    public final String subtitle;
    public final String title;
    public final Function0 action;
    public final boolean enabled;
    /**
     * Passed unchanged as the last argument to ScbRenderer.render on every invoke.
     */
    public final byte _flags;

    public ScbInvoker(
            String subtitle,
            String title,
            boolean enabled,
            Function0 action,
            int changed,
            int flags
    ) {
        this.subtitle = subtitle;
        this.title = title;
        this.enabled = enabled;
        this.action = action;
        // flags is narrowed to a byte. The changed argument is not stored.
        this._flags = (byte) flags;
    }

    /**
     * o1 must be a Composer and o2 an Integer; a wrong type throws ClassCastException, and a null
     * o2 makes the getClass call throw NullPointerException.
     */
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();

        int i = 1;
        // The value passed on is always reverseBitPairs(1), whatever the second argument holds.
        int reversedFlag = AppUtils.reverseBitPairs(i);
        ScbRenderer.render(
                this.subtitle,
                this.title,
                this.enabled,
                this.action,
                composer,
                reversedFlag,
                this._flags
        );

        return Unit.INSTANCE;
    }
}
