/*
 * Action handler that keeps the Eip712Encoding it was constructed with.
 */
package unnamed;

public final class EncodingActionHandler implements ActionHandler {
   public final Eip712Encoding encoding;

   public EncodingActionHandler(Eip712Encoding encoding) {
      this.encoding = encoding;
   }
}
