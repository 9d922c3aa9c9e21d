/*
 * Kotlin mutable property reference to dayOfWeek on st4 as a nullable Integer. get reads through
 * st4.i(), set writes through st4.s(), and one shared INSTANCE serves all callers. A non-Integer
 * value in set throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class DayOfWeekProperty extends MutablePropertyReference1Impl {

   public static final DayOfWeekProperty INSTANCE = new DayOfWeekProperty(st4.class, "dayOfWeek", "getDayOfWeek()Ljava/lang/Integer;", 0);


   public DayOfWeekProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public final Object get(Object receiver) {
      return ((st4)receiver).i();
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((st4)receiver).s((Integer)value);
   }
}
