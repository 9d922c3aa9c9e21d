/*
 * Picks a call adapter for methods that return CompletableFuture, and yields null for any other
 * return type. The future's type argument decides between an adapter given that type directly and
 * one given the body type inside a pah wrapper.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public abstract class CompletableFutureCallAdapterFactory {
    public Listener responseCallAdapter(Type returnType, Annotation[] annotations) {
        Type bodyType;
        if (pyo.h(returnType) != CompletableFuture.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            Type innerType = pyo.g(0, (ParameterizedType) returnType);
            // When the inner type is not pah, the adapter gets the inner type itself as the body
            // type.
            if (pyo.h(innerType) != pah.class) {
                return new EncodingOutput(innerType, (byte) 9);
            }
            if (innerType instanceof ParameterizedType) {
                // For pah<Foo>, the adapter gets Foo, the wrapper's first type argument.
                bodyType = pyo.g(0, (ParameterizedType) innerType);
                return new MultiTypeHolder(bodyType, (byte) 9);
            }
            // A raw pah names no body type, so the call reports an illegal state, and null is
            // returned if that report returns.
            Logger10.illegalState("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            return null;
        }
        Logger10.illegalState("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        return null;
    }
}
