/*
 * Answers every member query with nothing: name sets are EmptySetResult.INSTANCE, single lookups
 * return null and method lookup returns an empty list.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.Set;

public final class EmptyScope implements MemberIndex {
   public static final EmptyScope INSTANCE;

   @Override
   public final Set methodNames() {
      return EmptySetResult.INSTANCE;
   }

   @Override
   public final FieldInfo findField(Name name) {
      return null;
   }

   @Override
   public final Collection findMethods(Name name) {
      return EmptyList.INSTANCE;
   }

   @Override
   public final Set fieldNames() {
      return EmptySetResult.INSTANCE;
   }

   @Override
   public final Set recordComponentNames() {
      return EmptySetResult.INSTANCE;
   }

   @Override
   public final RecordComponentInfo findRecordComponent(Name name) {
      return null;
   }

   static {
      // Created once at class load; the class holds no state, so one instance serves all callers.
      EmptyScope instance = new EmptyScope();
      INSTANCE = instance;
   }
}
