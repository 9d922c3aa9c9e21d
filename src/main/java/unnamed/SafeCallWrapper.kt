/*
 * Wraps a FeeCalculator so that execute and executeBatch report failures inside a ValuePair4
 * instead of throwing.
 */
package unnamed
import unnamed.Container as FlowState

public class SafeCallWrapper(
  public val delegate: FeeCalculator,
) : FeeCalculator {
  /**
   * ChainedException is caught first and passed through unchanged; any other Throwable is wrapped
   * in ThrowableWrapper. In both cases the first value is null.
   */
  public override suspend fun execute(request: FlowState): ValuePair4 = try {
    delegate.execute(request)
  } catch (e: ChainedException) {
    ValuePair4(null, e)
  } catch (t: Throwable) {
    ValuePair4(null, ThrowableWrapper(t))
  }

  public override suspend fun executeBatch(request: FlowState): ValuePair4 = try {
    delegate.executeBatch(request)
  } catch (e: ChainedException) {
    ValuePair4(null, e)
  } catch (t: Throwable) {
    ValuePair4(null, ThrowableWrapper(t))
  }
}
