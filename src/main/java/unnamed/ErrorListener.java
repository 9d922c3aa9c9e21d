/*
 * Callback that receives an error message together with the exception behind it.
 */
package unnamed;

public interface ErrorListener {
    void onError(String message, Exception e);
}
