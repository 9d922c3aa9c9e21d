/*
 * Callback that receives either a success value or the failure's Throwable.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
