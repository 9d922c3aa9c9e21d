/*
 * Builds the kotlinx.serialization serializer for the sealed PerpsRoutes hierarchy by pairing
 * eleven subclass KClass objects with eleven serializers by position, under the base's serial
 * name. PortfolioRoute and Withdraw are singleton objects, so their serializers are made here as
 * ObjectSerializer around the instance; the other nine come from existing serializer singletons.
 * Each call builds a new serializer.
 */
package unnamed;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.internal.ReflectionFactory;

import java.lang.annotation.Annotation;

public final class PerpsRoutesSerializer {
   public static final PerpsRoutesSerializer INSTANCE = new PerpsRoutesSerializer();

   public final KSerializer serializer() {
      KClass baseClass = Reflection.getOrCreateKotlinClass(PerpsRoutes.class);
      // The order must match serializers below, entry by entry; for example index 3 SwapParams
      // pairs with TradeSerializer and index 7 PortfolioRoute with portfolioSerializer.
      KClass[] subclasses = {Reflection.getOrCreateKotlinClass(PositionsRoute.class), Reflection.getOrCreateKotlinClass(OrdersRoute.class),
            Reflection.getOrCreateKotlinClass(Details.class), Reflection.getOrCreateKotlinClass(SwapParams.class),
            Reflection.getOrCreateKotlinClass(MarginChange.class), Reflection.getOrCreateKotlinClass(MarketsFilter.class),
            Reflection.getOrCreateKotlinClass(Order.class), Reflection.getOrCreateKotlinClass(PortfolioRoute.class),
            Reflection.getOrCreateKotlinClass(ActionHolder.class), Reflection.getOrCreateKotlinClass(SizeChange.class),
            Reflection.getOrCreateKotlinClass(Withdraw.class)};
      PortfolioRoute portfolio = PortfolioRoute.INSTANCE;
      Annotation[] portfolioAnnotations = new Annotation[0];
      // This serial name identifies the object in encoded output, so changing it stops earlier
      // data from decoding.
      ObjectSerializer portfolioSerializer = new ObjectSerializer("com.peldevex.perps.PerpsRoutes.Portfolio", portfolio, portfolioAnnotations);
      Withdraw withdraw = Withdraw.INSTANCE;
      Annotation[] withdrawAnnotations = new Annotation[0];
      ObjectSerializer withdrawSerializer = new ObjectSerializer("com.peldevex.perps.PerpsRoutes.Withdraw", withdraw, withdrawAnnotations);
      KSerializer[] serializers = {PositionsRouteSerializer.INSTANCE, OrdersRouteSerializer.INSTANCE, DetailsSerializer.INSTANCE,
            TradeSerializer.INSTANCE, MarginChangeSerializer.INSTANCE, MarketsFilterSerializer.INSTANCE, OrderSerializer.INSTANCE,
            portfolioSerializer, ActionHolderSerializer.INSTANCE, SizeChangeSerializer.INSTANCE, withdrawSerializer};
      // Empty arrays mean no serial-info annotations on the base class or the two objects.
      Annotation[] classAnnotations = new Annotation[0];
      return new SealedClassSerializer("com.peldevex.perps.PerpsRoutes", baseClass, subclasses, serializers, classAnnotations);
   }
}
