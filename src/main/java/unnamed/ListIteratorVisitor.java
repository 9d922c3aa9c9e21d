package unnamed;

import java.util.ListIterator;

/**
 * Single-method callback that is handed a ListIterator.
 */
public interface ListIteratorVisitor {
    void visit(ListIterator listIterator);
}
