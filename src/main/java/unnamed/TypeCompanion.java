package unnamed;

/** TypedItem's companion (no member is called on it). */
public final class TypeCompanion {
}
