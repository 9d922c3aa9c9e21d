package unnamed;

/**
 * A state holder that can also report whether it is enabled.
 */
public interface Toggleable extends StateHolder2 {
    boolean isEnabled();
}
