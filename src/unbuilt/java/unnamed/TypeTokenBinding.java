/*
 * Abstract serializable codec base whose two factories build an ExtensionBinding from key and
 * value codecs, a number, a field kind and a class.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class TypeTokenBinding extends AbstractCodec implements Serializable {

    public static ExtensionBinding newBinding(AbstractCodec keyCodec, AbstractCodec valueCodec, int n, FieldKind fieldKind, Class<?> clazz) {
        // Without a value argument, the binding gets Collections.EMPTY_LIST and a descriptor flag
        // of true.
        List list = Collections.EMPTY_LIST;
        return new ExtensionBinding(keyCodec, list, valueCodec, new ExtensionDescriptor(n, fieldKind, true), clazz);
    }

    public static ExtensionBinding newBindingWithValue(AbstractCodec keyCodec, Object object,
                                          AbstractCodec valueCodec, int n, FieldKind fieldKind, Class<?> clazz) {
        // With an explicit value the descriptor flag is false; every other argument passes through
        // unchanged.
        return new ExtensionBinding(keyCodec, object, valueCodec, new ExtensionDescriptor(n, fieldKind, false), clazz);
    }

    public TypeTokenBinding() {
        super(0);
    }
}
