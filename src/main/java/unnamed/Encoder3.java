/*
 * Contract for writing one value through a given encoder, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface Encoder3 {
  void encode(Object value, Object encoder) throws IOException;
}
