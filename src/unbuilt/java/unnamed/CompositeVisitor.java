/*
 * Composite DefaultsHolder that forwards each call to a list of child holders in list order. The
 * three buffer-taking collect methods let every child append into the same caller-owned buffer;
 * the three list-returning collect methods concatenate each child's list into a new ArrayList;
 * foldNode threads one accumulator through the children, feeding each result into the next child.
 * The constructor takes an EmptyList, so as built the child list has no elements and each method
 * returns without touching its inputs: buffers stay unchanged, lists come back empty and foldNode
 * returns initial.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeVisitor implements DefaultsHolder {
    public final List children;

    /**
     * getClass throws on a null argument before the field is set.
     */
    public CompositeVisitor(EmptyList children) {
        children.getClass();
        this.children = children;
    }

    @Override // unnamed.DefaultsHolder
    public final void collectNodes(DeclarationNode scope, ArrayList buffer, NodeStore store) {
        // scope and store are null-checked before iterating; buffer and pos are passed on as
        // given.
        scope.getClass();
        store.getClass();
        // Children run in iteration order, so entries appended to buffer appear grouped by child
        // in that order.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((DefaultsHolder) it.next()).collectNodes(scope, buffer, store);
        }
    }

    @Override // unnamed.DefaultsHolder
    public final void collectNodesAt(DeclarationNode scope, Name pos, ArrayList buffer, NodeStore store) {
        scope.getClass();
        store.getClass();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((DefaultsHolder) it.next()).collectNodesAt(scope, pos, buffer, store);
        }
    }

    @Override // unnamed.DefaultsHolder
    public final void collectEdges(DeclarationNode scope, Name pos, EdgeBuffer buffer, NodeStore store) {
        scope.getClass();
        store.getClass();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((DefaultsHolder) it.next()).collectEdges(scope, pos, buffer, store);
        }
    }

    @Override // unnamed.DefaultsHolder
    public final void collectPaths(DeclarationNode scope, Name pos, ArrayList buffer, NodeStore store) {
        scope.getClass();
        store.getClass();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((DefaultsHolder) it.next()).collectPaths(scope, pos, buffer, store);
        }
    }

    @Override // unnamed.DefaultsHolder
    public final ArrayList collectPrimary(DeclarationNode scope, NodeStore store) {
        scope.getClass();
        store.getClass();
        // A new list is built on each call, so the caller owns it and each child's returned list
        // is only read.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((DefaultsHolder) it.next()).collectPrimary(scope, store));
        }
        return arrayList;
    }

    @Override // unnamed.DefaultsHolder
    public final ArrayList collectSecondary(DeclarationNode scope, NodeStore store) {
        scope.getClass();
        store.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((DefaultsHolder) it.next()).collectSecondary(scope, store));
        }
        return arrayList;
    }

    @Override // unnamed.DefaultsHolder
    public final ArrayList collectTertiary(DeclarationNode scope, NodeStore store) {
        scope.getClass();
        store.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((DefaultsHolder) it.next()).collectTertiary(scope, store));
        }
        return arrayList;
    }

    @Override // unnamed.DefaultsHolder
    public final FoldValue foldNode(DeclarationNode scope, FoldValue initial, NodeStore store) {
        // initial and store are null-checked; scope goes to the children as given.
        initial.getClass();
        store.getClass();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            // Each child receives the previous child's result: with children A then B, the value
            // returned is B.foldNode(scope, A.foldNode(scope, initial, store), store).
            initial = ((DefaultsHolder) it.next()).foldNode(scope, initial, store);
        }
        return initial;
    }
}
