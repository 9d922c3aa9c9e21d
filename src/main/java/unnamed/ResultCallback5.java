/*
 * Callback that reports either success or a failure with its throwable.
 */
package unnamed;

public interface ResultCallback5 {
    void success();
    void failure(Throwable e);
}
