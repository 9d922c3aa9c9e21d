/*
 * A DefaultPool with the given capacity whose new instances are 2048-char arrays.
 */
package unnamed;
import io.ktor.utils.io.pool.DefaultPool;

public final class CharBufferFactory extends DefaultPool {
   @Override
   public final Object produceInstance() {
      return new char[2048];
   }

   public CharBufferFactory(int capacity) {
      super(capacity);
   }
}
