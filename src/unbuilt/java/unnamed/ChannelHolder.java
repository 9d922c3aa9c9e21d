package unnamed;

/**
 * Each holder owns its own LambdaCacheMap, created together with the instance.
 */
public final class ChannelHolder {
   public final LambdaCacheMap channel = new LambdaCacheMap();
}
