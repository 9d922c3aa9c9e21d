/*
 * Callback contract that receives a Compose EditingBuffer as its result.
 */
package unnamed;
import androidx.compose.ui.text.input.EditingBuffer;

public interface ValueCallback3 {
    void onResult(EditingBuffer taskContext);
}
