package unnamed;

/**
 * Adds no members; it only passes config to WrapperBase.
 */
public final class ScopedFrame extends WrapperBase {
   public ScopedFrame(WrapperConfig config) {
      super(config);
   }
}
