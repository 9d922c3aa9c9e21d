package unnamed;

/** NamedValue's companion (no member is called on it). */
public final class NamedValueCompanion {
}
