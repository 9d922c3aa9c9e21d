/*
 * Enum with two constants, FILL then FIT, whose ordinals are 0 and 1.
 */
package unnamed;

public enum ScaleMode2
{
    FILL,
    FIT;
}
