/*
 * Function serving three uses of an account, picked by the kind byte, that returns Unit on every
 * path. Kind 0 adds an /api/v2/utxo/ path segment with an address to an HTTP request. Kind 1
 * appends the primary address tagged PENDING to a JSON array, and kind 2 or any other kind does
 * the same tagged LATEST.
 */
package unnamed;
import kotlinx.serialization.json.JsonArrayBuilder;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UtxoRequestFunction implements Function1 {
    public final AccountId owner;
    public final byte kind;

    public UtxoRequestFunction(AccountId owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        AccountId account = this.owner;
        String address;
        switch(kind) {
            case 0:
                HttpRequestBuilder request = (HttpRequestBuilder)arg;

                request.getClass();
                SettingsSink centInfo = account.settings;
                // The settings address is used when settings and its address are both non-null;
                // otherwise the primary address is used.
                if (centInfo == null || (address = centInfo.address) == null) {
                    address = account.primary.address;
                }

                UrlPaths.appendSegments(request.getUrl(), new String[]{StringConcat.concat("/api/v2/utxo/", address)});
                break;
            case 1:
                JsonArrayBuilder builder = (JsonArrayBuilder) arg;
                builder.getClass();
                TextFormatter.append(builder, account.primary.address, BlockTag.PENDING);
                break;
            case 2:
                builder = (JsonArrayBuilder)arg;
                builder.getClass();
                TextFormatter.append(builder, account.primary.address, BlockTag.LATEST);
                break;
            default:
                builder = (JsonArrayBuilder)arg;
                builder.getClass();
                TextFormatter.append(builder, account.primary.address, BlockTag.LATEST);
        }

        return Unit.INSTANCE;
    }
}
