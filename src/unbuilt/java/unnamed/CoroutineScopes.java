/*
 * Keeps one shared scope, created once at class load by BufferedCodec.createStart.
 */
package unnamed;

public abstract class CoroutineScopes {

    public static final SharedScope ioScope = BufferedCodec.createStart();
}
