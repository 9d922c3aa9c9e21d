/*
 * Four visibility modes whose ordinals run 0 to 3 in the declared order.
 */
package unnamed;

public enum VisibilityMode {
    None,
    MinusOnly,
    All,
    Hidden;
}
