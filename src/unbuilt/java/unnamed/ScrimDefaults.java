/*
 * Holds the shared default scrim style, set to ScrimStyle.Scrim.
 */
package unnamed;

public abstract class ScrimDefaults {

    public static final ScrimStyle DEFAULT_STYLE = ScrimStyle.Scrim;
}
