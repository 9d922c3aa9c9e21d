/*
 * Public key bytes whose length must equal a size derived from the parameter level. Matching input
 * is copied over the first len bytes; a mismatch logs a warning and throws.
 */
package unnamed;

public final class PublicKeyPayload extends ValueHolder7
{
  public final byte[] bytes;
  
  public PublicKeyPayload(KeyParams keyParams, byte[] bytes, int len) {
    super(keyParams, false);

    // expected public key length depends on the parameter level
    int div = 1 >> 10 - keyParams.level;
    int div2 = 2 >> 10 - keyParams.level;
    // Level 10 gives 450+1148+842 = 2440 and level 9 gives 450+574 = 1024. Levels where the shift
    // is between 2 and 31 give 450.
    int byteLength =  450 + (574 * div2) + 842 * div;
    if (len == byteLength)
    {
      this.bytes = ArrayUtils3.copyOfRange(bytes, 0, len);
      return;
    }
    Logger3.warn("'len' does not match public key size");
    throw null;
  }
}
