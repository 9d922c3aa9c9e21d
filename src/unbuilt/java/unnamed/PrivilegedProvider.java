/*
 * Privileged action whose kind byte picks one value: a new PrivilegedLoader, a new thread group
 * under the root group, the line separator, or the secureRandomSeed flag.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class PrivilegedProvider implements PrivilegedAction<Object> {
    public final byte kind;

    public PrivilegedProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                return new PrivilegedLoader();
            case 1:
                // Walks up the parents until getParent returns null, so the new group is created
                // directly under the root group, whichever thread runs this.
                ThreadGroup ex = Thread.currentThread().getThreadGroup();

                // Walk up to the root thread group
                ThreadGroup parent;
                while ((parent = ex.getParent()) != null) {
                    ex = parent;
                }

                return new ThreadGroup(ex, "InnocuousFJWorkerThreadGroup");
            case 2:
                return System.getProperty("line.separator");
            case 3:
                return System.getProperty("line.separator");
            default:
                // Boolean.getBoolean is true only when the system property equals "true", ignoring
                // case. An unset property gives false.
                return Boolean.getBoolean("java.util.secureRandomSeed");
        }
    }
}
