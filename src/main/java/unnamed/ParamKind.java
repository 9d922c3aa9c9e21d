/*
 * Four constants whose ordinals follow the declaration order, 0 to 3.
 */
package unnamed;

public enum ParamKind
{
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE;
}
