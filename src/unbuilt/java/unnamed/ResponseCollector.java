/*
 * Flow collector that turns each emitted response into a dispatched lbh: results are dispatched as
 * they are, and errors become a Throwable carrying the error message, wrapped in ibh.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.walletconnect.android.internal.common.JsonRpcResponse;
import com.walletconnect.android.internal.common.model.WCResponse;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResponseCollector implements FlowCollector {

  public final ActionDispatcher dispatcher;

  public ResponseCollector(ActionDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // Every emitted value must be a WCResponse, or the cast throws ClassCastException.
    JsonRpcResponse response = ((WCResponse) value).getResponse();
    if (response instanceof JsonRpcResponse.JsonRpcResult) {
      dispatcher.invoke(new lbh(response));
    } else if (!(response instanceof JsonRpcResponse.JsonRpcError)) {
      WhenThrows.noBranch();
      return null;
    } else {
      hbh companion = lbh.d;
      JsonRpcResponse.JsonRpcError error =
          (JsonRpcResponse.JsonRpcError) response;
      Throwable t = new Throwable(error.getErrorMessage());
      ibh failure = new ibh(t);
      dispatcher.invoke(new lbh(failure));
    }
    return Unit.INSTANCE;
  }
}
