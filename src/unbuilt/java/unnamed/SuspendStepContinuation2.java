/*
 * Coroutine frame for CommentEncryptor.encryptCommentOfLength that keeps its state and source
 * between suspensions and calls that method again with this frame when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation2 extends ContinuationImpl {

  public final CommentEncryptor owner;
  public EncryptionState state;
  public ApduCommandType source;
  public Object result;
  public int label;

  public SuspendStepContinuation2(CommentEncryptor encryptor, ContinuationImpl completion) {
    super(completion);
    this.owner = encryptor;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label tells the re-entered method that this frame is resuming.
    label |= Integer.MIN_VALUE;
    return owner.encryptCommentOfLength(0, null, null, this);
  }
}
