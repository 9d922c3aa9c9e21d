/*
 * Shared method constants: GET, POST (named by HeadersModel.methodName) and NONE, which wraps
 * null.
 */
package unnamed;

public abstract class HttpMethods {
    public static final BooleanState GET = new BooleanState("GET");
    public static final BooleanState POST = new BooleanState(HeadersModel.methodName);
    public static final BooleanState NONE = new BooleanState(null);
}
