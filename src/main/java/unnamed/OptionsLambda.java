/*
 * Fills a JSON array builder with a positional parameter list: the stored address string, then one
 * config object. The variant byte picks the keys of that object. Every branch first passes the
 * builder to SolanaRpcClient.applyConfirmedCommitment and then adds its own keys.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionsLambda implements Function1 {
    public final SolanaRpcClient client;
    /**
     * Selects the branch in invoke: 0 gives the plain commitment config, 1 the base64 config, and
     * any other value the json config.
     */
    public final byte variant;
    public final String instance;

    public OptionsLambda(String address, SolanaRpcClient solanaRpcClient, byte variant) {
        this.variant = variant;
        this.instance = address;
        this.client = solanaRpcClient;
    }

    @Override
    public final Object invoke(Object output) {
        SolanaRpcClient solanaRpcClient = this.client;
        String address = this.instance;
        // The argument must be a JsonArrayBuilder; any other type throws ClassCastException here,
        // before anything is added.
        JsonArrayBuilder argument = (JsonArrayBuilder) output;
        switch (this.variant) {
            case 0:
                // Calling getClass on a null reference throws NullPointerException, so this works
                // as a null check before the address is appended; the same pattern guards the
                // client.
                argument.getClass();
                JsonElementBuildersKt.add(argument, address);
                JsonObjectBuilder confirmedConfigBuilder = new JsonObjectBuilder();
                solanaRpcClient.getClass();
                SolanaRpcClient.applyConfirmedCommitment(confirmedConfigBuilder);
                JsonObject confirmedConfig = confirmedConfigBuilder.build();
                argument.add(confirmedConfig);
                break;
            case 1:
                argument.getClass();
                JsonElementBuildersKt.add(argument, address);
                JsonObjectBuilder base64ConfigBuilder = new JsonObjectBuilder();
                solanaRpcClient.getClass();
                SolanaRpcClient.applyConfirmedCommitment(base64ConfigBuilder);
                // These keys are put after applyConfirmedCommitment runs, so if it wrote the same
                // names, these values replace its values.
                JsonElementBuildersKt.put(base64ConfigBuilder, "encoding", "base64");
                JsonElementBuildersKt.put(base64ConfigBuilder, "sigVerify", Boolean.FALSE);
                JsonElementBuildersKt.put(base64ConfigBuilder, "replaceRecentBlockhash", Boolean.TRUE);
                JsonObject base64Config = base64ConfigBuilder.build();
                argument.add(base64Config);
                break;
            default:
                argument.getClass();
                JsonElementBuildersKt.add(argument, address);
                JsonObjectBuilder jsonConfigBuilder = new JsonObjectBuilder();
                solanaRpcClient.getClass();
                SolanaRpcClient.applyConfirmedCommitment(jsonConfigBuilder);
                JsonElementBuildersKt.put(jsonConfigBuilder, "encoding", "json");
                // The version number is wrapped as a JsonPrimitive and given to the builder's own
                // put.
                jsonConfigBuilder.put("maxSupportedTransactionVersion", JsonElementKt.JsonPrimitive(1));
                JsonObject jsonConfig = jsonConfigBuilder.build();
                argument.add(jsonConfig);
                break;
        }
        return Unit.INSTANCE;
    }
}
