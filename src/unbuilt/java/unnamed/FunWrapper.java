/*
 * Passes its fun argument to ntn and marks itself wxn, adding nothing else.
 */
package unnamed;

public final class FunWrapper extends ntn implements wxn {
    public FunWrapper(fun generatedmessage) {
        super(generatedmessage);
    }
}
