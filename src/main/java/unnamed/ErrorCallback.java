/*
 * Receives an int, a Throwable and a byte array when onError fires.
 */
package unnamed;

public interface ErrorCallback {
    void onError(int i, Throwable th, byte[] bArr);
}
