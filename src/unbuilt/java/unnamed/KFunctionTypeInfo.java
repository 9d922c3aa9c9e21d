/*
 * A singleton IndexedName for the name KFunction under the base path from PathNodes.
 */
package unnamed;

public final class KFunctionTypeInfo extends IndexedName {

    public static final KFunctionTypeInfo INSTANCE;

    static {
        INSTANCE = new KFunctionTypeInfo(PathNodes.basePath, "KFunction");
    }

    public KFunctionTypeInfo(NodePath path, String name) {
        super(path, name);
    }

}
