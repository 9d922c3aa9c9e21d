package unnamed;

/**
 * Contract for reporting a readiness flag and an integer priority.
 */
public interface StateProbe {
    boolean isReady();
    int getPriority();
}
