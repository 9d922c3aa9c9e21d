/*
 * Walks the live slots of a KeyTable in the order of its order array. A slot is skipped when its
 * order entry is negative or the key slot it points to is null. mode picks what next returns: 0
 * gives a MapEntryAdapter, 1 gives the key, and any other value gives the value. The constructor
 * and each next() move index ahead to the next live slot, so hasNext only compares index with
 * map.size. lastKey holds the key most recently returned so that remove can delete it from the
 * table.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.Objects;

public final class KeyIterator implements Iterator, KMappedMarker {
    public final byte mode;

    public final KeyTable map;
    /**
     * Position in map.order. After construction and after each successful next(), it is either
     * map.size or a position whose order entry is non-negative and whose key slot is non-null.
     */
    public int index;
    /**
     * Null before the first next() and after each remove(), so a second remove() in a row is
     * rejected.
     */
    public String lastKey;

    public KeyIterator(KeyTable keyTable, byte mode) {
        this.mode = mode;

        // Every branch moves index to the first live slot. For order [-1, 2, 0] with keys[2]
        // non-null: position 0 is skipped because -1 < 0, position 1 passes, and index ends at 1.
        switch (mode) {
            case 1: {
                this.map = keyTable;

                while (true) {
                    final int i = this.index;
                    // The scan stops at size even when no live slot is found, which leaves hasNext
                    // false for an empty or fully cleared table.
                    if (i < this.map.size) {
                        final int[] map1 =
                                this.map.order;

                        if (map1[i] >= 0) {
                            if (this.map.keys[map1[i]] != null) {
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                    this.index = i + 1;
                }
                break;
            }

            case 2: {
                this.map = keyTable;

                while (true) {
                    final int i = this.index;
                    if (i < this.map.size) {
                        final int[] map1 =
                                this.map.order;

                        if (map1[i] >= 0) {
                            if (this.map.keys[map1[i]] != null) {
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                    this.index = i + 1;
                }
                break;
            }

            default: {
                this.map = keyTable;

                while (true) {
                    final int i = this.index;
                    if (i < this.map.size) {
                        final int[] map1 =
                                this.map.order;

                        if (map1[i] >= 0) {
                            if (this.map.keys[map1[i]] != null) {
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                    this.index = i + 1;
                }
                break;
            }
        }
    }

    @Override
    public boolean hasNext() {
        int i2;
        // All three branches return the same comparison, because the constructor and next() have
        // already skipped dead slots.
        switch (this.mode) {

            case 1: {
                i2 = this.index;
                return i2 < this.map.size;
            }

            case 0: {
                i2 = this.index;
                return i2 < this.map.size;
            }

            default: {
                i2 = this.index;
                return i2 < this.map.size;
            }

        }
    }

    @Override
    public Object next() {
        switch (this.mode) {
            // Mode 0 pairs the key and value stored at order[index] in a new MapEntryAdapter bound
            // to the table. A null value in a live slot throws NullPointerException.
            case 0: {
                MapEntryAdapter entry;
                if (hasNext()) {
                    final int[] map1 =
                            this.map.order;

                    final int i = this.index;
                    final String string = this.map.keys[map1[i]];

                    Objects.requireNonNull(string);
                    this.lastKey = string;
                    final KeyTable keyTable = this.map;
                    final Object obj =
                            keyTable.values[map1[i]];

                    Objects.requireNonNull(obj);
                    entry =
                            new MapEntryAdapter(keyTable, this.lastKey, obj);
                    // index moves past the returned slot and then on to the next live one, keeping
                    // the rule that hasNext needs.
                    this.index = this.index + 1;
                    while (true) {
                        final int i3 = this.index;
                        if (i3 < this.map.size) {
                            final int[] map2 =
                                    this.map.order;

                            if (map2[i3] >= 0) {
                                if (this.map.keys[map2[i3]] != null) {
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                        this.index = i3 + 1;
                    }
                } else {
                    // When the iterator is exhausted, ErrorLogger.fail() is called, and if it
                    // returns, null is returned.
                    ErrorLogger.fail();
                    entry = null;
                }
                return entry;
            }

            // Modes other than 0 and 1 return the value. The key is still recorded in lastKey so
            // remove() works the same way.
            default: {
                Object obj;
                if (hasNext()) {
                    final int[] map1 =
                            this.map.order;

                    final int i = this.index;
                    final String string = this.map.keys[map1[i]];

                    Objects.requireNonNull(string);
                    this.lastKey = string;
                    obj = this.map.values[map1[i]];

                    Objects.requireNonNull(obj);
                    this.index = this.index + 1;
                    while (true) {
                        final int i3 = this.index;
                        if (i3 < this.map.size) {
                            final int[] map2 =
                                    this.map.order;

                            if (map2[i3] >= 0) {
                                if (this.map.keys[map2[i3]] != null) {
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                        this.index = i3 + 1;
                    }
                } else {
                    ErrorLogger.fail();
                    obj = null;
                }
                return obj;
            }

            // Mode 1 returns the key. It reads back lastKey after advancing, which is the same
            // string taken from the slot.
            case 1: {
                String string;
                if (hasNext()) {
                    final int[] map1 =
                            this.map.order;

                    final int i = this.index;
                    string = this.map.keys[map1[i]];

                    Objects.requireNonNull(string);
                    this.lastKey = string;
                    this.index = this.index + 1;
                    while (true) {
                        final int i3 = this.index;
                        if (i3 < this.map.size) {
                            final int[] map2 =
                                    this.map.order;

                            if (map2[i3] >= 0) {
                                if (this.map.keys[map2[i3]] != null) {
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                        this.index = i3 + 1;
                    }
                    string = this.lastKey;
                    Objects.requireNonNull(string);
                } else {
                    ErrorLogger.fail();
                    string = null;
                }
                return string;
            }

        }
    }

    @Override
    public void remove() {
        // Each branch deletes the last returned key through map.remove and then clears lastKey.
        // Without a prior next(), the call is reported through Logger3.error and nothing is
        // removed.
        switch (this.mode) {
            case 1: {
                String str = this.lastKey;
                if (str != null) {
                    this.map.remove(str);
                    this.lastKey = null;
                } else {
                    Logger3.error("next() must be called before remove()");
                }
                break;
            }

            case 0: {
                String str = this.lastKey;
                if (str != null) {
                    this.map.remove(str);
                    this.lastKey = null;
                } else {
                    Logger3.error("next() must be called before remove()");
                }
                break;
            }

            default: {
                String str = this.lastKey;
                if (str != null) {
                    this.map.remove(str);
                    this.lastKey = null;
                } else {
                    Logger3.error("next() must be called before remove()");
                }
                break;
            }
        }
    }
}
