package unnamed;

public interface EventCallback extends BaseListener {
   /**
    * Receives each lifecycle event together with its owner.
    */
   void onEvent(LifecycleOwner owner, LifecycleEvent event);
}
