/*
 * Enum with two constants, Lsq2 and Impulse, which have ordinals 0 and 1.
 */
package unnamed;

public enum ProfilingTrigger {
    Lsq2,
    Impulse
}
