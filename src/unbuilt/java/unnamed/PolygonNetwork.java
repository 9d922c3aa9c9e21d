/*
 * A chain network whose name method always returns one fixed lowercase identifier.
 */
package unnamed;

public final class PolygonNetwork extends ChainNetwork {
    @Override
    public final String name() {
        return "polygon";
    }
}
