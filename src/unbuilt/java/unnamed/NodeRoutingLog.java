package unnamed;

public abstract class NodeRoutingLog
{

    public static final BiometricAuthenticator LOGGER;

    static 
    {
        LOGGER = LedgerActionsKt.createDeferredAction("NodeRouting", RoutingConfig.DEFAULT, new MultiActionLambda((byte)12));
    }

    /**
     * Prefixes every message with "[nodes] " before passing it to the logger.
     */
    public static final void logNode(final Logger7 l, final String s) {
        l.log("[nodes] ".concat(s));
    }
}
