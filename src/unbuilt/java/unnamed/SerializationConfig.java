/*
 * Annotated interface whose Companion constant exposes a shared serializer singleton.
 */
package unnamed;

@RouteTarget
public interface SerializationConfig {
    MoonPayPhaseSerializer Companion = MoonPayPhaseSerializer.INSTANCE;
}
