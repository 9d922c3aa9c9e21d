/*
 * Registers the kotlinx Json held in target as the application/json converter on a ktor
 * serialization Configuration, then returns Unit. invoke casts its receiver to Configuration and
 * throws NullPointerException when it is null. mode is fixed at construction and picks a switch
 * branch; case 0 and the default run the same steps.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import io.ktor.http.ContentType;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeInvoker implements Function1 {
    public final Json target;
    public final byte mode;

    public ScopeInvoker(Json target, byte start) {
        this.mode = start;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        Json object = this.target;
        // A receiver of any other type fails here with ClassCastException, before the null check.
        Configuration result = (Configuration)receiver;
        switch (this.mode) {
            case 0:
                if (result == null) {
                    throw new NullPointerException("$this$buildJsonObject");
                } else {
                    JsonSupportKt.json(result, object, ContentType.Application.INSTANCE.getJson());
                    return Unit.INSTANCE;
                }
            default:
                if (result == null) {
                    throw new NullPointerException("$this$buildJsonObject");
                } else {
                    JsonSupportKt.json(result, object, ContentType.Application.INSTANCE.getJson());
                    return Unit.INSTANCE;
                }
        }
    }
}
