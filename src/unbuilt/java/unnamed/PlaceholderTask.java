/*
 * Final class that adds no members to DefaultBase.
 */
package unnamed;

public final class PlaceholderTask extends DefaultBase {
}
