/*
 * Shared constant path node for the name kotlin.suspend.
 */
package unnamed;

public abstract class SuspendNames {

    public static final PathNode SUSPEND_NAME = new PathNode("kotlin.suspend");

    static {
        new QualifiedName2(BuiltinNames.BASE_PACKAGE, DefaultDeserializer.identifier("suspend"));
    }
}
