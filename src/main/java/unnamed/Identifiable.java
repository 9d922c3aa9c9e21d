/*
 * Contract for objects that expose an id string and a title string.
 */
package unnamed;

public interface Identifiable {
    String getId();

    String getTitle();
}
