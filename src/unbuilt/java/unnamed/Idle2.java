/*
 * Stateless UiState subtype, exposed as the shared INSTANCE singleton.
 */
package unnamed;

public final class Idle2 extends UiState {
   public static final Idle2 INSTANCE = new Idle2();
}
