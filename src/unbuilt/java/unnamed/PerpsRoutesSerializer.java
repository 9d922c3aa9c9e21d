package unnamed;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import java.lang.annotation.Annotation;

public final class PerpsRoutesSerializer {
   public static final PerpsRoutesSerializer INSTANCE = new PerpsRoutesSerializer();

   public final KSerializer serializer() {
      ReflectionFactory factory = Reflection.factory;
      KClass baseClass = factory.getOrCreateKotlinClass(PerpsRoutes.class);
      KClass[] subclasses = {factory.getOrCreateKotlinClass(PositionsRoute.class), factory.getOrCreateKotlinClass(OrdersRoute.class),
            factory.getOrCreateKotlinClass(Details.class), factory.getOrCreateKotlinClass(SwapParams.class),
            factory.getOrCreateKotlinClass(MarginChange.class), factory.getOrCreateKotlinClass(MarketsFilter.class),
            factory.getOrCreateKotlinClass(Order.class), factory.getOrCreateKotlinClass(PortfolioRoute.class),
            factory.getOrCreateKotlinClass(ActionHolder.class), factory.getOrCreateKotlinClass(SizeChange.class),
            factory.getOrCreateKotlinClass(Withdraw.class)};
      PortfolioRoute portfolio = PortfolioRoute.INSTANCE;
      Annotation[] portfolioAnnotations = new Annotation[0];
      ObjectSerializer portfolioSerializer = new ObjectSerializer("com.peldevex.perps.PerpsRoutes.Portfolio", portfolio, portfolioAnnotations);
      Withdraw withdraw = Withdraw.INSTANCE;
      Annotation[] withdrawAnnotations = new Annotation[0];
      ObjectSerializer withdrawSerializer = new ObjectSerializer("com.peldevex.perps.PerpsRoutes.Withdraw", withdraw, withdrawAnnotations);
      KSerializer[] serializers = {PositionsRouteSerializer.INSTANCE, OrdersRouteSerializer.INSTANCE, DetailsSerializer.INSTANCE,
            TradeSerializer.INSTANCE, MarginChangeSerializer.INSTANCE, MarketsFilterSerializer.INSTANCE, OrderSerializer.INSTANCE,
            portfolioSerializer, ActionHolderSerializer.INSTANCE, SizeChangeSerializer.INSTANCE, withdrawSerializer};
      Annotation[] classAnnotations = new Annotation[0];
      return new SealedClassSerializer("com.peldevex.perps.PerpsRoutes", baseClass, subclasses, serializers, classAnnotations);
   }
}
