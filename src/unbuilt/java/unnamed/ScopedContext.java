/*
 * Dispatcher that also carries a ClassPath scope, returned by getScope; the constructor
 * null-checks the scope and the context through getClass before storing the scope.
 */
package unnamed;

public final class ScopedContext extends Dispatcher {
    public final ClassPath scope;

    public ScopedContext(ClassPath classPath, k2c context, TaggedWrapper taggedWrapper, Constants constants) {
        super(context, taggedWrapper, constants);
        classPath.getClass();
        context.getClass();
        this.scope = classPath;
    }

    @Override
    public final ClassPath getScope() {
        return this.scope;
    }
}
