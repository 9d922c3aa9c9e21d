/*
 * Shared AtomicReferenceFieldUpdater instances that give atomic access to fields of Waiter and
 * Owner2, named by string. newUpdater checks when the class initializes that each field exists, is
 * volatile and has the given type. Renaming or retyping any of these fields makes initialization
 * fail.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends FlowUtils2
{
    public static final AtomicReferenceFieldUpdater threadUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "a");
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "b");
    public static final AtomicReferenceFieldUpdater headUpdater = AtomicReferenceFieldUpdater.newUpdater(Owner2.class, Waiter.class, "e");
    public static final AtomicReferenceFieldUpdater tailUpdater = AtomicReferenceFieldUpdater.newUpdater(Owner2.class, Status4.class, "d");
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(Owner2.class, Object.class, "c");

}
