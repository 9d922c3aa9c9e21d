/*
 * Value object describing one surface configuration by type, size and stream use case, plus an
 * integer format code looked up from the type. Static tables map each config type to its code and
 * map codes back to types. Equality and hashing use only type, size and use case.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SurfaceConfig {
   public final enj configType;
   public final cnj configSize;
   public final eij streamUseCase;
   public final int formatCode;
   public static final eij defaultStreamUseCase;
   public static final cnj[] supportedSizes;
   public static final Map formatCodes;
   public static final LinkedHashMap codeToFormat;

   public SurfaceConfig(enj configType, cnj configSize, eij streamUseCase) {
      this.configType = configType;
      this.configSize = configSize;
      this.streamUseCase = streamUseCase;
      Integer code = (Integer)formatCodes.get(configType);
      // A type missing from formatCodes gets code 0.
      this.formatCode = code != null ? code : 0;
   }

   static {
      defaultStreamUseCase = eij.DEFAULT;
      supportedSizes = new cnj[]{cnj.S720P_16_9, cnj.S1080P_4_3, cnj.S1080P_16_9, cnj.S1440P_16_9, cnj.UHD, cnj.X_VGA};
      formatCodes = kotlin.collections.MapsKt.mapOf(TuplesKt.to(enj.YUV, 35), TuplesKt.to(enj.JPEG, 256), TuplesKt.to(enj.JPEG_R, 4101), TuplesKt.to(enj.RAW, 32), TuplesKt.to(enj.PRIV, 34));
      Iterable entries = (Iterable)formatCodes.entrySet();
      // With five entries, mapCapacity gives 7, so the floor of 16 applies to the reverse map.
      int capacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
      int size = capacity;
      if (capacity < 16) {
         size = 16;
      }

      // reverse lookup: format code -> config type
      LinkedHashMap map = new LinkedHashMap<>(size);
      for (Map.Entry entry : (Iterable<Map.Entry>)entries) {
         // The five codes are distinct, so every entry survives; a repeated code would keep only
         // the last type put.
         map.put(((Number)entry.getValue()).intValue(), (enj)entry.getKey());
      }

      codeToFormat = map;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SurfaceConfig) {
            SurfaceConfig other = (SurfaceConfig)o;
            // formatCode is left out because it follows from configType.
            if (configType == other.configType && configSize == other.configSize && streamUseCase == other.streamUseCase) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines fields in the same order as equals: ((type × 31) + size) × 31 + use case, with
      // int overflow wrapping.
      int result = configType.hashCode() * 31;
      int combined = (configSize.hashCode() + result) * 31;
      return streamUseCase.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "SurfaceConfig(configType=" + configType + ", configSize=" + configSize + ", streamUseCase=" + streamUseCase + ")";
   }
}
