/*
 * Deferred type lookup on a KotlinType, selected by tag: 0 resolves the type from its classifier,
 * and any other tag reads the lazily held Type and converts it with ClassIdFactory.of.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class TypeProvider implements Function0 {
    public final byte tag;
    public final KotlinType this$0;

    public TypeProvider(KotlinType kotlinType, byte b) {
        this.tag = b;
        this.this$0 = kotlinType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return this.this$0.resolveType(this.this$0.classifier);
            default:
                SoftLazyProperty softLazyProperty = this.this$0.lazyType;
                Type typeInvoke = softLazyProperty != null ? (Type) softLazyProperty.invoke() : null;
                // If lazyType is null or yields null, this throws NullPointerException before any
                // conversion.
                typeInvoke.getClass();
                return ClassIdFactory.of(typeInvoke);
        }
    }
}
