/*
 * A navigation key interface whose Companion constant is RouteCompanion.INSTANCE.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;

@RouteTarget
public interface Route extends NavKey {
   RouteCompanion Companion = RouteCompanion.INSTANCE;
}
