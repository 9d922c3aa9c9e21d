package unnamed;

/** TonResponse's companion (no member is called on it). */
public final class TonResponseCompanion {
}
