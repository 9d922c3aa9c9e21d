/*
 * Converter whose state is fixed at construction and returned unchanged by getState.
 */
package unnamed;

public final class StateHolder12 extends Converter {
    public final HolderState state;

    public StateHolder12(HolderState state) {
        this.state = state;
    }

    @Override
    public final HolderState getState() {
        return state;
    }
}
