/*
 * Builds, once at class load, a merged registry of contextual serializers and providers for
 * Android types and stores it in converters.
 */
package unnamed;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ConverterRegistry {
   public static final PerpsPriceStream converters;

   static {
      // The first builder holds a fixed serializer for Bundle and a provider for MutableStateFlow.
      PerpsPriceStream builder = new PerpsPriceStream();
      BundleSerializer bundleSerializer = BundleSerializer.INSTANCE;
      builder.registerContextualSerializer(Reflection.getOrCreateKotlinClass(Bundle.class), bundleSerializer);
      builder.registerContextualProvider(Reflection.getOrCreateKotlinClass(MutableStateFlow.class), new LambdaDispatcher6((byte) 27));
      PerpsPriceStream bundleMap = builder.copy();
      // The second builder holds fixed serializers for Size and SizeF and a provider for
      // SparseArray.
      PerpsPriceStream sizeBuilder = new PerpsPriceStream();
      SizeSerializer sizeSerializer = SizeSerializer.INSTANCE;
      sizeBuilder.registerContextualSerializer(Reflection.getOrCreateKotlinClass(Size.class), sizeSerializer);
      SizeFSerializer sizeFSerializer = SizeFSerializer.INSTANCE;
      sizeBuilder.registerContextualSerializer(Reflection.getOrCreateKotlinClass(SizeF.class), sizeFSerializer);
      sizeBuilder.registerContextualProvider(Reflection.getOrCreateKotlinClass(SparseArray.class), new LambdaDispatcher6((byte) 28));
      PerpsPriceStream sizeMap = sizeBuilder.copy();
      PerpsPriceStream kciDefaults = DefaultSerializersHolder.INSTANCE;
      // Both copies are replayed into a fresh builder, Bundle entries first. A copy of that
      // builder is what converters holds.
      PerpsPriceStream merged = new PerpsPriceStream();
      bundleMap.replayTo(merged);
      sizeMap.replayTo(merged);
      converters = merged.copy();
   }
}
