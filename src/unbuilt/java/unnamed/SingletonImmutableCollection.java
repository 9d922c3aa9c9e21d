/*
 * Immutable collection holding exactly one non-null element. Size, hashing, membership and text
 * all defer to that element, and each iteration gets a new SingletonIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableCollection extends ImmutableCollection {
    public final transient Object element;

    public SingletonImmutableCollection(Object obj) {
        // Throws NullPointerException for null, so element is never null and the other methods can
        // call it directly.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final ImmutableList asImmutableList() {
        ReadOnlyListIterator listHelper = ImmutableList.EMPTY_ITERATOR;
        Object[] objArr = {this.element};
        CollectionUtils.checkNoNullElements(1, objArr);
        return ImmutableList.fromArray(1, objArr);
    }

    /**
     * Writes at index 0 and returns 1, the number of elements written, so the array needs a length
     * of at least 1.
     */
    @Override
    public final int copyIntoArray(Object[] objArr) {
        objArr[0] = this.element;
        return 1;
    }

    /**
     * Membership is the element's own equals, so null is not contained under the usual equals
     * contract.
     */
    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return singletonIterator();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final UnmodifiableIterator singletonIterator() {
        return new SingletonIterator(this.element);
    }
}
