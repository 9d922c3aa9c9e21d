/*
 * Defines CameraX option keys for a target's String name and its Class.
 */
package unnamed;

public interface g9k extends rvg {
    public static final n01 z1 = new n01("camerax.core.target.name", String.class, null);
    public static final n01 A1 = new n01("camerax.core.target.class", Class.class, null);
}
