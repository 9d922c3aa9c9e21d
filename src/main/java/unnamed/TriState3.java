/*
 * Three states with ordinals 0, 1 and 2: On, Off and Indeterminate, in that order.
 */
package unnamed;

public enum TriState3 {
    On,
    Off,
    Indeterminate
}
