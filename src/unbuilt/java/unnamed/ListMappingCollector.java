/*
 * Flow collector that ignores each emitted value. Instead it forwards a list freshly loaded from
 * source, using the stored decimal places, URL and token.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ListMappingCollector implements FlowCollector {
   public final FlowCollector downstream;
   public final AbstractEngineLoader source;
   public final String $url;
   public final String $token;
   public final short $decimalPlaces;

   public ListMappingCollector(FlowCollector downstream, AbstractEngineLoader source, String url, String token, int decimalPlaces) {
      this.downstream = downstream;
      this.source = source;
      this.$url = url;
      this.$token = token;
      // Narrowed to short, so 70000 would be stored as 4464.
      this.$decimalPlaces = (short) decimalPlaces;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ArrayList list = this.source.load(this.$decimalPlaces, this.$url, this.$token);
      Object result = this.downstream.emit(list, continuation);
      // COROUTINE_SUSPENDED is passed through so the caller suspends; any other downstream result
      // is replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
