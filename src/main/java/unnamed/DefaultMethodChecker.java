/*
 * Tells whether a reflected method is a default interface method, and answers false on runtimes
 * without java.util.Optional. CURRENT is picked once, when the class loads, by probing for that
 * class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class DefaultMethodChecker {
    // 1 when default interface methods can be detected
    public final byte apiLevel;

    public DefaultMethodChecker(final byte apiLevel) {
        this.apiLevel = apiLevel;
    }

    public boolean isDefaultMethod(final Method method) {
        // Throws NullPointerException for a null method before any level check.
        method.getClass();
        switch (this.apiLevel) {
            case 1 -> {
                return method.isDefault();
            }
            default -> {
                return false;
            }
        }
    }

    public static final DefaultMethodChecker CURRENT;

    static {
        DefaultMethodChecker checker;
        try {
            Class.forName("java.util.Optional");
            checker = new DefaultMethodChecker((byte) 1);
        } catch (ClassNotFoundException e) {
            checker = new DefaultMethodChecker((byte) 0);
        }

        CURRENT = checker;
    }
}
