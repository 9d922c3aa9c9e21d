/*
 * Iterator whose behaviour is chosen by the kind byte. Kinds 0 to 3 wrap a java.util.Iterator held
 * in cursor. Any other kind walks a chain of ListNode objects through their next links. Kind 2,
 * built from a zzay, yields the keys of its c map. Kind 3 yields the values of map entries and is
 * the only kind that supports remove.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzay;

import java.util.Iterator;
import java.util.Map;

public final class KindIterator implements Iterator
{
    public final byte kind;
    public Object cursor;

    public KindIterator(zzay bundleBefore)
    {
        this.kind = (byte)2;
        this.cursor = bundleBefore.c.keySet().iterator();
    }

    @Override
    public boolean hasNext()
    {
        switch (kind)
        {
            case (byte)0:
                return ((Iterator)cursor).hasNext();
            case (byte)1:
                return ((Iterator)cursor).hasNext();
            case (byte)2:
                return ((Iterator)cursor).hasNext();
            case (byte)3:
                return ((Iterator)cursor).hasNext();
        }

        // For list kinds, iteration ends when cursor reaches a null node.
        return (ListNode)cursor != null;
    }

    @Override
    public Object next()
    {
        switch (kind)
        {
            case (byte)0:
                return (String)((Iterator)cursor).next();
            case (byte)1:
                return (String)((Iterator)cursor).next();
            case (byte)2:
                return (String)((Iterator)cursor).next();
            case (byte)3:
                return ((Map.Entry)((Iterator)cursor).next()).getValue();
        }

        ListItem result;
        // Each call returns the current node's item and advances cursor to the next node. Past the
        // end it logs through ErrorLogger and returns null instead of throwing
        // NoSuchElementException.
        ListNode node = (ListNode)cursor;
        if (node != null)
        {
            result = (ListItem)node.item;
            cursor = (ListNode)node.next;
        }
        else
        {
            ErrorLogger.logError();
            result = null;
        }

        return result;
    }

    @Override
    public void remove()
    {
        switch (kind)
        {
            case (byte)0:
                throw new UnsupportedOperationException();
            case (byte)1:
                throw new UnsupportedOperationException();
            case (byte)2:
                throw new UnsupportedOperationException("Remove not supported");
            case (byte)3:
                ((Iterator)cursor).remove();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * cursor starts null here. For a list kind this means an empty iteration until cursor is
     * assigned a head node.
     */
    public KindIterator(byte kind)
    {
        this.kind = kind;
    }

    public KindIterator(Iterator mapIterator)
    {
        this.kind = (byte)3;
        mapIterator.getClass();
        this.cursor = mapIterator;
    }
}
