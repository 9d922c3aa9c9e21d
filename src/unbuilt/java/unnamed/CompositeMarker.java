/*
 * Marker interface that joins PropertyDelegate and ExtraMarker into one type and adds no members
 * of its own.
 */
package unnamed;

public interface CompositeMarker extends PropertyDelegate, ExtraMarker {}
