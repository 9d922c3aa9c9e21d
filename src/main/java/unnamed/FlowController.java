/*
 * Contract for accepting text, byte chunks and coded errors, plus cancellation.
 */
package unnamed;
import okio.ByteString;

public interface FlowController {

    boolean accept(String s);

    void cancel();

    boolean handleError(int i, String s);

    boolean process(ByteString bytes);
}
