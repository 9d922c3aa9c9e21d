/*
 * Stateless SealedBase case exposed through a shared INSTANCE.
 */
package unnamed;

public final class PassthroughNode extends SealedBase {

    public static final PassthroughNode INSTANCE = new PassthroughNode();

}
