/*
 * One shared ComposableLambdaHolder built around ServiceDefinitionDispatcher.updateIfChanged.
 */
package unnamed;

public abstract class DefaultSpecs {

  public static final ComposableLambdaHolder DEFAULT_SPEC = new ComposableLambdaHolder(
      false, -91331245, ServiceDefinitionDispatcher.updateIfChanged);
}
