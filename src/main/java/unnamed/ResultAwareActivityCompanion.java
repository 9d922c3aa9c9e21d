package unnamed;

/** ResultAwareActivity's companion (no member is called on it). */
public final class ResultAwareActivityCompanion {
}
