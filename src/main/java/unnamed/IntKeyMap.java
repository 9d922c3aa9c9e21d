/*
 * Open-addressing map from int keys to object values with one control byte per slot, eight to each
 * long in metadata. containsKey and get mix the key into a 7-bit tag and a start slot, scan eight
 * control bytes at once for that tag, confirm each hit against keys, and stop at a group holding
 * an empty byte. equals, hashCode and toString visit occupied slots word by word.
 */
package unnamed;

public abstract class IntKeyMap {
    public int size;

    public int mask;

    /**
     * Byte i of word w is the control byte for slot 8w+i; a byte below 128 marks an occupied slot
     * and holds its key's 7-bit tag.
     */
    public long[] metadata;

    public int[] keys;

    public Object[] values;

    public final boolean containsKey(int key) {
        // Multiplying and folding the low half into the high half mixes the key; bits 0 to 6
        // become the tag and the bits above pick the start slot.
        int hash = Integer.hashCode(key) * -862048943;
        int hashResult = hash ^ hash << 16;
        int hashKey = hashResult & 0x7f;
        int mask = this.mask;
        int stateIndex = hashResult >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = stateIndex >> 3;
            // For example, stateIndex 11 gives word 1 and shift 24, so the group is bytes 3 to 7
            // of word 1 followed by bytes 0 to 2 of word 2, which are slots 11 to 18.
            int shift = (stateIndex & 7) << 3;
            // The AND with -(long)shift >> 63 drops the next word when shift is 0, because Java
            // treats a shift by 64 as no shift; reading word + 1 needs metadata to extend one word
            // past any start.
            long low = metadata[word] >>> shift;
            // Load the group of eight control bytes starting at stateIndex
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying by that constant copies hashKey into all eight bytes, so the XOR leaves
            // a zero byte wherever a control byte equals the tag.
            long match = hashKey * 72340172838076673L ^ group;
            // Sets the top bit of each zero byte of match; a few non-zero bytes can also be
            // flagged, and the keys comparison rejects those.
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // The byte position of the lowest set bit, counted from stateIndex and wrapped
                    // by mask, is the candidate slot.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + stateIndex & mask;
                    if (keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // A byte with its top bit set and bit 1 clear ends the search with the key
                    // absent; without one the probe moves on, so a lookup ends only at a match or
                    // such a byte.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        // The step grows by 8 each round, so successive starts move 8, 16, then 24
                        // slots before wrapping.
                        stateIndex = stateIndex + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Uses the same probe as containsKey; a null result does not tell an absent key from a key
     * mapped to null.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int hashResult = hash ^ hash << 16;
        int hashKey = hashResult & 0x7f;
        int mask = this.mask;
        int stateIndex = hashResult >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = stateIndex >> 3;
            int shift = (stateIndex & 7) << 3;
            long low = metadata[word] >>> shift;
            // Load the group of eight control bytes starting at stateIndex
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long match = hashKey * 72340172838076673L ^ group;
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + stateIndex & mask;
                    if (keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        stateIndex = stateIndex + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return values[slot];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntKeyMap)) {
            return false;
        }
        IntKeyMap map = (IntKeyMap) other;
        if (map.size != size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        // Index of the last metadata word scanned; metadata shorter than two words means no slot
        // is visited.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups in which every slot is empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 7 on the last word and 8 on earlier ones: for group 0 with lastGroup
                    // 2, ~(-2) >>> 31 is 0; at lastGroup, ~0 >>> 31 is 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 marks an occupied slot; shifting word right by 8
                        // brings the next slot's byte down.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            // A null value matches only if the other map has the key, since get
                            // also returns null for a missing key.
                            if (value == null) {
                                if (map.get(key) != null || !map.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(map.get(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Summing value hash XOR key hash per entry ignores slot order, so
                            // equal maps with different layouts hash alike.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            builder.append(key);
                            builder.append("=");
                            // A map that holds itself prints (this) instead of recursing without
                            // end.
                            if (value == this) {
                                value = "(this)";
                            }
                            builder.append(value);
                            written++;
                            // Separators go only between entries: with size 2 the output reads
                            // {1=a, 2=b}.
                            if (written < size) {
                                builder.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return builder.append('}').toString();
    }
}
