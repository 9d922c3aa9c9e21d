/*
 * Callback interface with one call per item, given its content, composer and index, and another
 * call for end data.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface EmitSink {

    void emitEnd(Object data);

    void emitItem(Object data, ItemContent itemRecycledContentType, Composer composer, int index);
}
