/*
 * Graph state; the shared STOPPED instance is named "GRAPH_STOPPED".
 */
package unnamed;

public final class StoppedState
        extends GraphState {
    public static final StoppedState STOPPED = new StoppedState("GRAPH_STOPPED");

    public StoppedState(String name) {
        super(name);
    }
}
