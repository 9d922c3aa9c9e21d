/*
 * Subclass of RecordBase that adds no fields or behavior of its own.
 */
package unnamed;

public final class PlaceholderRecord extends RecordBase {}
