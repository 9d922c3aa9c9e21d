/*
 * Describes a serializable shape by its serial name, its kind and its indexed elements, each with
 * a name, annotations, a nested descriptor and an optional flag. The defaults report non-nullable,
 * non-inline and no annotations, so implementers override them only when they differ.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.List;

public interface SerialDescriptor {
    default boolean isNullable() {
        return false;
    }

    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    default boolean isInline() {
        return false;
    }

    String getSerialName();

    FieldOps getKind();

    int getElementIndex(String str);

    int getElementsCount();

    String getElementName(int i);

    List getElementAnnotations(int i);

    SerialDescriptor getElementDescriptor(int i);

    boolean isElementOptional(int i);
}
