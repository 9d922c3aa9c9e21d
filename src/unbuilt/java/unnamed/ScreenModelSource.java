/*
 * Exposes a PrimaryModel and a SecondaryModel through two getters.
 */
package unnamed;

public interface ScreenModelSource {
    PrimaryModel getPrimaryModel();

    SecondaryModel getSecondaryModel();
}
