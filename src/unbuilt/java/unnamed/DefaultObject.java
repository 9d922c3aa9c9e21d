/*
 * A FieldOps subclass that adds no members; its single shared instance is created at class load.
 */
package unnamed;

public final class DefaultObject extends FieldOps {

    public static final DefaultObject INSTANCE;

    static {
        INSTANCE = new DefaultObject();
    }
}
