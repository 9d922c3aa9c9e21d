package unnamed;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds Solana RPC parameters. Variant 0 adds only the account and a confirmed-commitment config,
 * variant 1 adds base64 options, and any other variant adds json options.
 */
public final class OptionsLambda implements Function1 {
    public final SolanaRpcClient client;
    public final byte variant;
    public final String instance;

    public OptionsLambda(String str, SolanaRpcClient solanaRpcClient, byte b) {
        this.variant = b;
        this.instance = str;
        this.client = solanaRpcClient;
    }

    @Override
    public final Object invoke(Object output) {
        byte b = this.variant;
        SolanaRpcClient solanaRpcClient = this.client;
        String address = this.instance;
        // The cast runs before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the variant.
        JsonArrayBuilder argument = (JsonArrayBuilder) output;
        switch (b) {
            case 0:
                argument.getClass();
                JsonElementBuildersKt.add(argument, address);
                JsonObjectBuilder searchTransactionHistory = new JsonObjectBuilder();
                solanaRpcClient.getClass();
                SolanaRpcClient.applyConfirmedCommitment(searchTransactionHistory);
                JsonObject confirmedConfig = searchTransactionHistory.build();
                // The account is always appended before the config object, so the config stays
                // second in the list.
                argument.add(confirmedConfig);
                break;
            case 1:
                argument.getClass();
                JsonElementBuildersKt.add(argument, address);
                JsonObjectBuilder searchTransactionHistory2 = new JsonObjectBuilder();
                solanaRpcClient.getClass();
                SolanaRpcClient.applyConfirmedCommitment(searchTransactionHistory2);
                // Besides commitment, base64 mode disables sigVerify and enables
                // replaceRecentBlockhash.
                JsonElementBuildersKt.put(searchTransactionHistory2, "encoding", "base64");
                JsonElementBuildersKt.put(searchTransactionHistory2, "sigVerify", Boolean.FALSE);
                JsonElementBuildersKt.put(searchTransactionHistory2, "replaceRecentBlockhash", Boolean.TRUE);
                JsonObject confirmedConfig2 = searchTransactionHistory2.build();
                argument.add(confirmedConfig2);
                break;
            default:
                argument.getClass();
                JsonElementBuildersKt.add(argument, address);
                JsonObjectBuilder searchTransactionHistory3 = new JsonObjectBuilder();
                solanaRpcClient.getClass();
                SolanaRpcClient.applyConfirmedCommitment(searchTransactionHistory3);
                JsonElementBuildersKt.put(searchTransactionHistory3, "encoding", "json");
                searchTransactionHistory3.put("maxSupportedTransactionVersion", JsonElementKt.JsonPrimitive(1));
                JsonObject confirmedConfig3 = searchTransactionHistory3.build();
                argument.add(confirmedConfig3);
                break;
        }
        return Unit.INSTANCE;
    }
}
