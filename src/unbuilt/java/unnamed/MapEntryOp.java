/*
 * Assigns a script value into a ScriptEnvironment under a fixed key. Kind 0 assigns into the
 * result of target.copy() and also puts true for the key in that result's flags map; any other
 * kind assigns into the target itself and returns it.
 */
package unnamed;

import java.util.HashMap;

public final class MapEntryOp implements MessageMapper {
    public final byte kind;

    public final ScriptEnvironment target;

    public final String key;

    public MapEntryOp(ScriptEnvironment target, String str, byte kind) {
        this.kind = kind;
        this.target = target;
        this.key = str;
    }

    @Override
    public final ScriptEnvironment convert(ScriptValue scriptValue) {
        byte kind = this.kind;
        String str = this.key;
        ScriptEnvironment target = this.target;

        switch (kind) {
            case 0:
                ScriptEnvironment copy = target.copy();
                copy.assign(str, scriptValue);
                ((HashMap) copy.flags).put(str, Boolean.TRUE);
                return copy;
            default:
                target.assign(str, scriptValue);
                return target;
        }
    }
}
