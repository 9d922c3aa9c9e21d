/*
 * Enum of five constants whose ordinals run 0 to 4 in declaration order.
 */
package unnamed;

public enum StrokeLevel {
    v,
    d,
    i,
    w,
    e;

    StrokeLevel() {}
}
