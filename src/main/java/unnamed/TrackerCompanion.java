package unnamed;

/** ReferenceTracker's companion, which its callers read before they reach the current tracker. */
public final class TrackerCompanion {
}
