/*
 * Bridge message of type InvokeRnFunc, built from a JSON body that carries a function name, its
 * argument array and an invocation id. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FunctionInvokeBridgeMessage extends TypedHolder {
    public final String name;
    public final JSONArray args;
    public final String invocationId;

    public FunctionInvokeBridgeMessage(JSONObject body) throws JSONException {
        super(BridgeMessageType.InvokeRnFunc, (byte)4);
        // Each key is required: org.json throws JSONException when one is missing, so a partial
        // message is never built.
        String name = body.getString("name");
        name.getClass();
        JSONArray args = body.getJSONArray("args");
        args.getClass();
        String invocationId = body.getString("invocationId");
        invocationId.getClass();
        this.name = name;
        this.args = args;
        this.invocationId = invocationId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FunctionInvokeBridgeMessage) {
                FunctionInvokeBridgeMessage function = (FunctionInvokeBridgeMessage)obj;
                if (this.name.equals(function.name) && this.args.equals(function.args) &&
                                this.invocationId.equals(function.invocationId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the fields with the usual multiplier 31: (name * 31 + args) * 31 + invocationId,
        // over the same fields that equals compares.
        return this.invocationId.hashCode() +
                        ((this.args.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FunctionInvokeBridgeMessage(name=");
        sb.append(this.name);
        sb.append(", args=");
        sb.append(this.args);
        sb.append(", invocationId=");
        return StringConcat.appendAndBuild(sb, this.invocationId, ")");
    }
}
