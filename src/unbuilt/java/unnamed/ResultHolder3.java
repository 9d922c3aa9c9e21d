package unnamed;

/**
 * Adds nothing to WrapperBase. The config is passed straight through.
 */
public final class ResultHolder3 extends WrapperBase {

   public ResultHolder3(WrapperConfig config) {
      super(config);
   }
}
