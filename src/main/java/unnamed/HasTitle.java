/*
 * Declares one read-only accessor for a title string that implementing types supply.
 */
package unnamed;

public interface HasTitle {
    String getTitle();
}
