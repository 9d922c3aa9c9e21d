/*
 * Contract for converting a ScriptValue into a MessageResult.
 */
package unnamed;

public interface MessageMapper {
    MessageResult convert(ScriptValue scriptValue);
}
