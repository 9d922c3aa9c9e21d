/*
 * Holds the suspended state of RequestProcessor.decode: label, buffer and the last result. On
 * resumption, invokeSuspend stores the result, sets label's sign bit and re-enters decode with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.CharacterCodingException;

final public class DecoderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public DataBuffer buffer;
   public final RequestProcessor decoder;

   public DecoderContinuation(RequestProcessor requestProcessor, ContinuationImpl continuation) {
      super(continuation);
      decoder = requestProcessor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.decoder.decode(this);
   }
}
