/*
 * Maps a verbosity code to a flag, and getSize reports 1 for the verbose level and 0 otherwise.
 */
package unnamed;

public enum SessionVerbosity implements SizeProvider {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);

    public final boolean verbose;

    SessionVerbosity(int i) {
        // Any nonzero code counts as verbose.
        this.verbose = i != 0;
    }

    @Override
    public final int getSize() {
        return this.verbose ? 1 : 0;
    }
}
