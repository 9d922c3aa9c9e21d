package unnamed;

public abstract class RequestHandler2 {
    public RequestHandler2() {
    }

    public abstract Object handle(String input, yb5 context);

    /**
     * flags is ignored; both constructors do the same.
     */
    public RequestHandler2(int flags) {
    }
}
