/*
 * Navigation key interface marked as a route target that exposes one shared companion instance.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;

@RouteTarget
public interface DrawStrategy extends NavKey {

    public static final DrawStrategyCompanion Companion = DrawStrategyCompanion.INSTANCE;
}
