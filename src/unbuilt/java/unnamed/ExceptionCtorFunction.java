/*
 * Function from a Throwable cause to a value built with a stored exception constructor; the kind
 * byte picks which ExceptionsConstructorKt helper receives the constructor and cause.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionCtorFunction implements Function1 {
   public final byte kind;
   public final Constructor constructor;

   public ExceptionCtorFunction(Constructor constructor, byte kind) {
      this.kind = kind;
      this.constructor = constructor;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Constructor constructor = this.constructor;
      // A non-Throwable argument throws ClassCastException here, before any helper runs.
      Throwable cause = (Throwable)value;
      switch (kind) {
         case 0:
            return ExceptionsConstructorKt.c(constructor, cause);
         case 1:
            return ExceptionsConstructorKt.a(constructor, cause);
         case 2:
            return ExceptionsConstructorKt.f(constructor, cause);
         // Every kind other than 0, 1 or 2 goes to b.
         default:
            return ExceptionsConstructorKt.b(constructor, cause);
      }
   }
}
