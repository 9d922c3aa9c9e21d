/*
 * Declares a marker subtype of ScreenModelSource with no members of its own.
 */
package unnamed;

public interface SizedMarker extends ScreenModelSource {
}
