/*
 * Builds one shared Ktor client plugin at class load, configured with a kind-4 result mapper.
 */
package unnamed;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

public abstract class BroadcastDiagnosticsLog {

	public static final ClientPlugin logger = CreatePluginUtilsKt.createClientPlugin("TronBroadcastDiagnostics", new ResultMapper((byte) 4));
}
