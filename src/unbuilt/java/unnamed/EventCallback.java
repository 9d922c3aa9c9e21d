/*
 * Lifecycle observer that is told of each event along with its owner.
 */
package unnamed;
import androidx.lifecycle.LifecycleObserver;

public interface EventCallback extends LifecycleObserver {
   void onEvent(LifecycleOwner owner, LifecycleEvent event);
}
