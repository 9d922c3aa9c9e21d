/*
 * Exposes SecurityManager's protected getClassContext publicly, giving the classes on the current
 * call stack.
 */
package unnamed;

public final class ClassContextAccessor extends SecurityManager {
    @Override
    public final Class<?>[] getClassContext() {
        return super.getClassContext();
    }
}
