/*
 * When the class first loads, its static initializer registers a SwitchSubscriber with
 * DirectExecutor on ListenerHost's listener list.
 */
package unnamed;

public abstract class AppInitializer {
   public static volatile FeatureList cachedInstance;

   static {
      ListenerHost host = ListenerHost.INSTANCE;
      DirectExecutor executor = DirectExecutor.get();
      TaggedCallback callback = new TaggedCallback((byte)3);
      host.listeners.add(executor, new SwitchSubscriber(callback, (byte)1));
   }
}
