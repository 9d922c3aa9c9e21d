/*
 * Builds two maps from qualifier names to DefaultQualifierSet entries once, when the class loads.
 * DEFAULT_QUALIFIERS holds three entries covering all five targets. EXTENDED_QUALIFIERS holds
 * those same entries plus two more that cover only value parameters.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class NullabilityQualifiers {
   public static final Map DEFAULT_QUALIFIERS;
   public static final LinkedHashMap EXTENDED_QUALIFIERS;

   static {
      QualifierTarget[] targets = new QualifierTarget[5];
      targets[0] = QualifierTarget.FIELD;
      targets[1] = QualifierTarget.METHOD_RETURN_TYPE;
      // Keeps the value-parameter target so the extended entries can use it in their own
      // one-element target list.
      QualifierTarget valueParameter = targets[2] = QualifierTarget.VALUE_PARAMETER;
      targets[3] = QualifierTarget.TYPE_PARAMETER_BOUNDS;
      targets[4] = QualifierTarget.TYPE_USE;
      // allTargets keeps the five targets in the order set above.
      List allTargets = CollectionHelpers.listOf(targets);
      List parameterTargets = kotlin.collections.CollectionsKt.listOf(valueParameter);
      Pair[] pairs = new Pair[3];
      // Both not-null names get matching settings: NOT_NULL level, every target, and the flags
      // false and true.
      pairs[0] = TuplesKt.to(QualifierNames.NOT_NULL, new DefaultQualifierSet(new MigrationQualifier(NullabilityLevel.NOT_NULL), allTargets, false, true));
      pairs[1] = TuplesKt.to(QualifierNames.NOT_NULL_STRICT, new DefaultQualifierSet(new MigrationQualifier(NullabilityLevel.NOT_NULL), allTargets, false, true));
      // Uses a different constructor overload from the two entries above and passes its last
      // argument unchanged.
      pairs[2] = TuplesKt.to(QualifierNames.FORCE_FLEXIBILITY, new DefaultQualifierSet(new MigrationQualifier(NullabilityLevel.FORCE_FLEXIBILITY), allTargets, 4));
      DEFAULT_QUALIFIERS = kotlin.collections.MapsKt.mapOf(pairs);
      // Kotlin's Map plus returns a new LinkedHashMap with the entries of both maps, and
      // right-hand entries replace any with the same key, so DEFAULT_QUALIFIERS itself stays
      // unchanged.
      EXTENDED_QUALIFIERS = kotlin.collections.MapsKt.plus(
         DEFAULT_QUALIFIERS,
         kotlin.collections.MapsKt.mapOf(
            TuplesKt.to(QualifierNames.NULLABLE, new DefaultQualifierSet(new MigrationQualifier(NullabilityLevel.NOT_NULL), parameterTargets, 12)),
            TuplesKt.to(QualifierNames.NULLABLE_TYPE_USE, new DefaultQualifierSet(new MigrationQualifier(NullabilityLevel.NULLABLE), parameterTargets, 12))
         )
      );
   }
}
