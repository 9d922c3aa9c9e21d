/*
 * A closeable handle that prepares statements and reports whether it is active.
 */
package unnamed;

public interface SqlConnection extends AutoCloseable {
   Statement prepare(String query);

   boolean isActive();
}
