/*
 * Route target interface that exposes one shared companion singleton as the constant Companion.
 */
package unnamed;

@RouteTarget
public interface CompanionHolder {
    CompanionHolderCompanion Companion = CompanionHolderCompanion.INSTANCE;
}
