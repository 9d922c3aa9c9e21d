/*
 * Holds one of two record shapes, told apart by kind. Kind 0 stores transaction inputs, outputs
 * and per-input byte-array lists for encode. Kind 1 stores an event name, an origin and a Bundle
 * for toMeasurement and toString. Both shapes reuse the fields name, origin and params, so callers
 * must use only the methods that match the kind. Calling encode on kind 1, or toMeasurement on
 * kind 0, fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzay;
import com.google.android.gms.measurement.internal.zzba;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EventRecord {
    public final byte kind;
    /**
     * Holds the inputs list for kind 0 and the event name for kind 1. origin and params are shared
     * the same way: origin holds the outputs or the origin string, and params holds the per-input
     * lists or the Bundle.
     */
    public final Serializable name;
    public final Serializable origin;
    public final Cloneable params;
    /**
     * encode writes timestamp as its first 4 bytes and previousTimestamp as its last 4.
     * toMeasurement passes them on as the current and the previous value.
     */
    public final long timestamp;
    public final long previousTimestamp;

    public EventRecord(long timestamp, ArrayList<TxInput> name, ArrayList<TxOutput> origin, ArrayList<List<byte[]>> params, long previousTimestamp) {
        this.kind = 0;
        this.timestamp = timestamp;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.previousTimestamp = previousTimestamp;
    }

    public EventRecord(long timestamp, long previousTimestamp, Bundle params, String name, String origin) {
        this.kind = 1;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
    }

    /**
     * Builds a kind 1 record. Fields c and e become name and origin, the Bundle from d becomes
     * params, and i and q become timestamp and previousTimestamp.
     */
    public static EventRecord fromMeasurement(zzba measurement) {
        String eventName = measurement.c;
        String eventOrigin = measurement.e;
        Bundle bundle = measurement.d.U();
        return new EventRecord(measurement.i, measurement.q, bundle, eventName, eventOrigin);
    }

    /**
     * Writes, in order: timestamp, optional marker bytes, a varint input count, and each input as
     * hash, 4-byte index, length-prefixed script and 4-byte sequence. Then come a varint output
     * count, each output as an 8-byte value and a length-prefixed script, the optional per-input
     * lists, and previousTimestamp.
     */
    public byte[] encode(boolean includeParams) {
        ArrayList<TxOutput> outputs = (ArrayList<TxOutput>) this.origin;
        ArrayList<TxInput> inputs = (ArrayList<TxInput>) this.name;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] headerBytes = ByteEncoding.toBytes(4, this.timestamp);
        stream.write(headerBytes, 0, headerBytes.length);
        // The bytes 0 and 1 appear only when includeParams is true, so the same record has two
        // encodings and a reader must know which one it has.
        if (includeParams) {
            stream.write(0);
            stream.write(1);
        }

        byte[] inputCount = VarInt.encode(inputs.size());
        stream.write(inputCount, 0, inputCount.length);

        for (TxInput input : inputs) {
            byte[] hash = input.hash;
            byte[] script = input.script;
            // A null hash throws NullPointerException here, before any byte of this input is
            // written.
            hash.getClass();
            stream.write(hash, 0, hash.length);
            byte[] indexBytes = ByteEncoding.toBytes(4, input.index);
            stream.write(indexBytes, 0, indexBytes.length);
            byte[] scriptLength = VarInt.encode(script.length);
            stream.write(scriptLength, 0, scriptLength.length);
            stream.write(script, 0, script.length);
            byte[] sequenceBytes = ByteEncoding.toBytes(4, input.sequence);
            stream.write(sequenceBytes, 0, sequenceBytes.length);
        }

        byte[] outputCount = VarInt.encode(outputs.size());
        stream.write(outputCount, 0, outputCount.length);

        for (TxOutput output : outputs) {
            long value = output.value;
            byte[] script = output.script;
            byte[] valueBytes = ByteEncoding.toBytes(8, value);
            stream.write(valueBytes, 0, valueBytes.length);
            byte[] scriptLength = VarInt.encode(script.length);
            stream.write(scriptLength, 0, scriptLength.length);
            stream.write(script, 0, script.length);
        }

        // Writes one group per input, in input order, each as a varint count followed by
        // length-prefixed entries. When params has fewer lists than there are inputs, the extra
        // inputs use fx5.c; with 3 inputs and 2 lists, the third input gets fx5.c.
        if (includeParams) {
            int count = inputs.size();

            for (int i = 0; i < count; ++i) {
                List entryLists = (ArrayList) this.params;

                List entries;
                if (i >= 0 && i < entryLists.size()) {
                    entries = (List) entryLists.get(i);
                } else {
                    entries = fx5.c;
                }

                byte[] entryCount = VarInt.encode(entries.size());
                stream.write(entryCount, 0, entryCount.length);

                for (byte[] entry : (List<byte[]>) entries) {
                    byte[] entryLength = VarInt.encode(entry.length);
                    stream.write(entryLength, 0, entryLength.length);
                    stream.write(entry, 0, entry.length);
                }
            }
        }

        byte[] trailerBytes = ByteEncoding.toBytes(4, this.previousTimestamp);
        stream.write(trailerBytes, 0, trailerBytes.length);
        byte[] result = stream.toByteArray();
        result.getClass();
        return result;
    }

    public zzba toMeasurement() {
        Bundle source = (Bundle) this.params;
        // The Bundle is copied, so the zzay does not share its Bundle object with this record.
        Bundle copy = new Bundle(source);
        zzay measurementParams = new zzay(copy);
        String eventOrigin = (String) this.origin;
        String eventName = (String) this.name;
        long previous = this.previousTimestamp;
        long current = this.timestamp;
        return new zzba(eventName, measurementParams, eventOrigin, current, previous);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                String eventOrigin = (String) this.origin;
                String paramsText = ((Bundle) this.params).toString();
                int originLength = String.valueOf(eventOrigin).length();
                String eventName = (String) this.name;
                int nameLength = String.valueOf(eventName).length();
                int paramsLength = paramsText.length();
                // The capacity is the sum of the pieces: 13 covers "origin=" (7) and ",name=" (6),
                // and 8 covers ",params=". String.valueOf counts a null as the 4 characters of
                // "null".
                StringBuilder builder = new StringBuilder(originLength + 13 + nameLength + 8 + paramsLength);
                Helpers.appendAll(builder, "origin=", eventOrigin, ",name=", eventName);
                return StringBuilderUtils.appendTwoStrings(builder, ",params=", paramsText);
            // Kind 0 falls back to Object's default text.
            default:
                return super.toString();
        }
    }
}
