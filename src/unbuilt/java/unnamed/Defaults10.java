/*
 * Holds one shared DefaultsHolder, created once when the class loads.
 */
package unnamed;

public abstract class Defaults10 {
    public static final DefaultsHolder DEFAULT = new DefaultsHolder();
}
