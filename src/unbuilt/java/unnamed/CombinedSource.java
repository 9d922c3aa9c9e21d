/*
 * Joins PrimarySource and SecondarySource into one type with no members of its own.
 */
package unnamed;

public abstract interface CombinedSource extends PrimarySource, SecondarySource {
}
