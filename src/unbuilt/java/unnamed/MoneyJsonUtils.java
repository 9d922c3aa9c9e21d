/*
 * Stateless static helpers of several kinds. visitAncestors climbs from a Compose modifier node
 * through its ancestors, across layout nodes, to the nearest TargetNode and dispatches a
 * suspending block to it. decodeBundle reads a byte body with ByteCursor2 into 32-byte entries and
 * typed groups. toJson turns each OutgoingMessage variant into a JsonObject, recursing for bundle
 * calls and nested authorizations. formatFloat rounds to one decimal. toJsonElement and
 * fromJsonElement build ScriptValue trees from plain Java values or from ProtoSettings trees,
 * recursing through maps, lists and items.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public abstract class MoneyJsonUtils {
    /**
     * Four names held in a fixed order, at indices 0 to 3.
     */
    public static final String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};

    /**
     * Returns Unit.INSTANCE when the start node is detached or no TargetNode ancestor exists.
     * Otherwise it returns the result of dispatch, passing COROUTINE_SUSPENDED up to the caller so
     * the coroutine machinery can resume later.
     */
    public static final Object visitAncestors(e45 startNode, Function0<Unit> block, Continuation continuation) {
        Modifier.Node self = (Modifier.Node) startNode;
        // An unattached node has no usable parent links, so the walk returns before reading them.
        if (!self.node.isAttached) {
            return Unit.INSTANCE;
        }
        Modifier.Node attached = (Modifier.Node) startNode;
        if (!attached.node.isAttached) {
            DebugLog.throwIllegalState("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so the start node itself is never chosen even if it is
        // a TargetNode.
        Modifier.Node child = attached.node.parent;
        im9 layoutNode = NodeLookup.requireLayoutNode(startNode);
        Modifier.Node target;
        // walk up through the ancestors until the nearest TargetNode is found
        search:
        while (true) {
            // Cleared on every outer pass, so if the walk runs out of layout nodes it exits with
            // target null.
            target = null;
            if (layoutNode == null) {
                break;
            }
            // The head's aggregate kind set tells whether any node in this layout node's chain
            // carries the 0x80000 bit; if none does, the whole chain is skipped.
            if ((((Modifier.Node) layoutNode.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                // Walks the parent links inside one layout node, checking each node's own kind set
                // for the same bit.
                for (; child != null; child = child.parent) {
                    if ((child.kindSet & 0x80000) != 0) {
                        target = child;
                        ObjectList2 queue = null;
                        // A depth-first search through delegating nodes. A TargetNode ends the
                        // whole search. An m45 node is replaced by its matching delegates. Any
                        // other node pops the next pending node.
                        while (target != null) {
                            if (target instanceof TargetNode) {
                                break search;
                            }
                            if ((target.kindSet & 0x80000) != 0 && target instanceof m45) {
                                Modifier.Node next = ((m45) target).delegate;
                                int matches = 0;
                                for (; next != null; next = next.child) {
                                    if ((next.kindSet & 0x80000) != 0) {
                                        // With a single match the search simply moves to that
                                        // delegate. When a second match appears, the held target
                                        // and every later match go into the queue, so siblings are
                                        // searched in queue order.
                                        if (++matches == 1) {
                                            target = next;
                                        } else {
                                            if (queue == null) {
                                                // The queue is created lazily with room for 16, so
                                                // chains with at most one match per level never
                                                // allocate one.
                                                queue = new ObjectList2(new Modifier.Node[16]);
                                            }
                                            if (target != null) {
                                                queue.add(target);
                                                target = null;
                                            }
                                            queue.add(next);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    // Exactly one matching delegate: search it directly without
                                    // touching the queue.
                                    continue;
                                }
                            }
                            // Covers zero matches, several matches, and nodes that are neither a
                            // TargetNode nor an m45. When this yields null, the inner loop ends
                            // and the parent walk goes on.
                            target = NodeLookup.popNode(queue);
                        }
                    }
                }
            }
            // Moves up one layout node and restarts from its tail, so the parent's chain is
            // searched from the bottom up.
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                CameraSetup face = layoutNode.nodes;
                if (face != null) {
                    child = (TailNode) face.tail;
                    continue;
                }
            }
            // When there is no parent, layoutNode is null, so the next pass breaks with target
            // null.
            child = null;
        }
        TargetNode targetNode = (TargetNode) target;
        if (targetNode == null) {
            return Unit.INSTANCE;
        }
        // The same scope object goes both to dispatch and into the wrapped block.
        ChartViewModel viewStore = NodeLookup.requireScope(startNode);
        Object invoke = targetNode.dispatch(viewStore, new DispatchFunction0(block, viewStore, (byte) 29), continuation);
        // Passing the suspension marker through unchanged lets a suspended dispatch resume the
        // caller's continuation.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    /**
     * The layout is read in fixed order: an optional leading int, 3 skipped bytes, a
     * length-prefixed list of 32-byte entries, 32 skipped bytes, then length-prefixed groups. Each
     * group holds an int type, a length-prefixed int id list and a length-prefixed payload.
     * Reading out of this order misaligns every later field.
     */
    public static BundleData decodeBundle(byte[] body) throws LedgerFailureException {
        ByteCursor2 parser = new ByteCursor2(body, (byte)11);
        // Masked to 0 to 255, so the high-bit test works on the unsigned value. For example, 0x81
        // leads to reading an int and 0x01 does not.
        int tag = parser.peekByte() & 0xFF;
        if ((tag & 0x80) != 0) parser.readInt();
        // These three bytes are read only to advance past them; the result is discarded.
        parser.readBytes(3);
        int txCount = parser.readLength();
        List<byte[]> txs = new ArrayList<>();
        for (int i = 0; i < txCount; i++) txs.add(parser.readBytes(32));
        // Another 32 bytes are consumed and dropped between the entry list and the group list.
        parser.readBytes(32);
        // A zero count gives an empty members list, just as a zero txCount gives an empty txs
        // list.
        int memCount = parser.readLength();
        List<BundleGroup> members = new ArrayList<>();
        for (int i = 0; i < memCount; i++) {
            int objectType = parser.readInt();
            int idCount = parser.readLength();
            List<Integer> ids = new ArrayList<>();
            for (int j = 0; j < idCount; j++) ids.add(parser.readInt());
            int payloadLen = parser.readLength();
            byte[] payload = parser.readBytes(payloadLen);
            members.add(new BundleGroup(objectType, ids, payload));
        }
        return new BundleData(txs, members);
    }

    /**
     * Picks the branch by the first instanceof test that matches, so the order of the checks
     * decides the output for any type that matches more than one. Each branch writes its required
     * keys and leaves out optional ones that are null rather than writing JSON null.
     */
    public static JsonObject toJson(OutgoingMessage msg) {
        // Throws NullPointerException on a null msg before any branch runs.
        msg.getClass();
        if (msg instanceof WalletMessage) {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            WalletMessage message = (WalletMessage) msg;
            JsonElementBuildersKt.put(builder, "", message.address.raw);
            // The amount is written as a string of base-10 digits, not as a JSON number; for
            // example, 1500000000 becomes "1500000000".
            JsonElementBuildersKt.put(builder, "value", message.value.toString(10));
            String body = message.body;
            if (body != null) JsonElementBuildersKt.put(builder, "body", body);
            Boolean bounce = message.bounce;
            // Number fields are narrowed on output: mode to int, and expire_at and seqno to long,
            // so any fractional part is dropped.
            if (bounce != null) builder.put("bounce", JsonElementKt.JsonPrimitive(bounce));
            Number mode = message.mode;
            if (mode != null) builder.put("mode", JsonElementKt.JsonPrimitive(mode.intValue()));
            String stateInit = message.stateInit;
            if (stateInit != null) JsonElementBuildersKt.put(builder, "state_init", stateInit);
            Number expireAt = message.expireAt;
            if (expireAt != null) builder.put("expire_at", JsonElementKt.JsonPrimitive(expireAt.longValue()));
            String comment = message.comment;
            if (comment != null) JsonElementBuildersKt.put(builder, "comment", comment);
            Address token = message.token;
            if (token != null) JsonElementBuildersKt.put(builder, "token", token.raw);
            jad format = message.format;
            if (format != null) JsonElementBuildersKt.put(builder, "format", format.id);
            Number seqno = message.seqno;
            if (seqno != null) builder.put("seqno", JsonElementKt.JsonPrimitive(seqno.longValue()));
            return builder.build();
        }
        if (msg instanceof Prebuild) {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            Prebuild opPrebuild = (Prebuild) msg;
            String walletVersion = opPrebuild.walletVersion;
            if (walletVersion != null) JsonElementBuildersKt.put(builder, "wallet_version", walletVersion);
            // Unlike walletVersion and mode, format and data are written without a null check.
            JsonElementBuildersKt.put(builder, "format", opPrebuild.format.id);
            Number mode = opPrebuild.mode;
            if (mode != null) builder.put("mode", JsonElementKt.JsonPrimitive(mode.intValue()));
            JsonElementBuildersKt.put(builder, "data", opPrebuild.data);
            return builder.build();
        }
        if (msg instanceof MessageBundle) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            MessageBundle bundle = (MessageBundle) msg;
            String walletVersion = bundle.walletVersion;
            if (walletVersion != null) {
                // putStringEntry takes the value first, then the key, then the target map.
                JsonMapWriter.putStringEntry(walletVersion, "wallet_version", json);
            }

            List<JsonElement> calls = new ArrayList<>();
            // Each call becomes an object whose type is "prebuild" for a Prebuild and "main"
            // otherwise, with the call's own JSON, built recursively, under meta.
            for (MessageItem call : (List<MessageItem>) bundle.calls) {
                Map<String, JsonElement> item = new LinkedHashMap<>();
                JsonMapWriter.putStringEntry(call instanceof Prebuild ? "prebuild" : "main", "type", item);
                item.put("meta", toJson(call));
                calls.add(new JsonObject(item));
            }
            // calls is always present and is an empty array when the bundle has no calls.
            json.put("calls", new JsonArray(calls));
            return new JsonObject(json);
        }
        if (msg instanceof PlainMessage2) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            JsonMapWriter.putStringEntry(((PlainMessage2) msg).message, "message", json);
            return new JsonObject(json);
        }
        if (msg instanceof TonProof) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            TonProof plainMessage = (TonProof) msg;
            JsonMapWriter.putStringEntry(plainMessage.domain, "domain", json);
            JsonMapWriter.putStringEntry(plainMessage.payload, "payload", json);
            Number timestamp = plainMessage.timestamp;
            if (timestamp != null) {
                // timestamp is the only optional key here and is narrowed to long.
                json.put("timestamp", JsonElementKt.JsonPrimitive(timestamp.longValue()));
            }
            return new JsonObject(json);
        }
        if (msg instanceof MainTransaction) {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            MainTransaction baseTx = (MainTransaction) msg;
            JsonElementBuildersKt.put(builder, "", baseTx.address.raw);
            JsonElementBuildersKt.put(builder, "value", baseTx.value.toString(10));
            String data = baseTx.data;
            if (data != null) JsonElementBuildersKt.put(builder, "data", data);
            BigInteger extraAmount = baseTx.extraAmount;
            if (extraAmount != null) JsonElementBuildersKt.put(builder, "", extraAmount.toString(10));
            Authorization authorization = baseTx.authorization;
            if (authorization != null) {
                // The nested authorization is serialized through the Authorization branch below,
                // giving chainId, address and a decimal-string nonce.
                builder.put("authorization", toJson(authorization));
            }
            return builder.build();
        }
        if (msg instanceof Authorization) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            Authorization authorization = (Authorization) msg;
            json.put("chainId", JsonElementKt.JsonPrimitive(authorization.chainId));
            JsonMapWriter.putStringEntry(authorization.address.raw, "address", json);
            json.put("nonce", JsonElementKt.JsonPrimitive(authorization.nonce.toString(10)));
            return new JsonObject(json);
        }
        if (msg instanceof TypedDataDelegate) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            json.put("data", PayloadEncoder.encode(((TypedDataDelegate) msg).typedData));
            return new JsonObject(json);
        }
        if (msg instanceof PlainMessage3) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            PlainMessage3 message = (PlainMessage3) msg;
            JsonMapWriter.putStringEntry(message.message, "message", json);
            // When the flag is false the boolean entry is left out entirely instead of being
            // written as false.
            if (message.flag) {
                json.put("", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            }
            return new JsonObject(json);
        }
        if (msg instanceof TypedMessage) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            TypedMessage message = (TypedMessage) msg;
            json.put("data", PayloadEncoder.encode(message.typedData));
            if (message.flag) json.put("", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            return new JsonObject(json);
        }
        if (msg instanceof TransferBuilderC) {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            TransferBuilderC requestData = (TransferBuilderC) msg;
            JsonElementBuildersKt.put(builder, "", requestData.address.raw);
            JsonElementBuildersKt.put(builder, "value", requestData.value.toString(10));
            String data = requestData.data;
            if (data != null) JsonElementBuildersKt.put(builder, "data", data);
            String memo = requestData.memo;
            if (memo != null) JsonElementBuildersKt.put(builder, "memo", memo);
            return builder.build();
        }
        if (msg instanceof TypedDataWrapper) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            json.put("data", PayloadEncoder.encode(((TypedDataWrapper) msg).typedData));
            return new JsonObject(json);
        }
        if (msg instanceof PlainMessage4) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            JsonMapWriter.putStringEntry(((PlainMessage4) msg).message, "message", json);
            return new JsonObject(json);
        }
        if (msg instanceof TransferRequest3) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            TransferRequest3 request = (TransferRequest3) msg;
            JsonMapWriter.putStringEntry(request.address.raw, "", json);
            json.put("value", JsonElementKt.JsonPrimitive(request.value.toString(10)));
            String memo = request.memo;
            if (memo != null) {
                JsonMapWriter.putStringEntry(memo, "memo", json);
            }
            return new JsonObject(json);
        }
        if (msg instanceof PayloadByPsbt) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            JsonMapWriter.putStringEntry(((PayloadByPsbt) msg).data, "data", json);
            return new JsonObject(json);
        }
        if (msg instanceof Main) {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            Main request = (Main) msg;
            JsonElementBuildersKt.put(builder, "", request.address.raw);
            JsonElementBuildersKt.put(builder, "value", request.value.toString(10));
            String memo = request.memo;
            if (memo != null) JsonElementBuildersKt.put(builder, "memo", memo);
            Address token = request.token;
            if (token != null) JsonElementBuildersKt.put(builder, "token", token.raw);
            return builder.build();
        }
        if (msg instanceof PrebuildData) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            JsonMapWriter.putStringEntry(((PrebuildData) msg).data, "data", json);
            return new JsonObject(json);
        }
        if (msg instanceof PlainMessage) {
            Map<String, JsonElement> json = new LinkedHashMap<>();
            JsonMapWriter.putStringEntry(((PlainMessage) msg).message, "message", json);
            return new JsonObject(json);
        }
        // Any subtype not matched above ends here, and the return is never reached normally.
        Unreachable.throwUnreachable();
        return null;
    }

    /**
     * NaN gives an empty string and infinities give signed words. Other values are rounded to one
     * decimal place with a half-up step.
     */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // This always evaluates to 1, so the multiplier is 10 and the later branch always takes
        // the decimal form.
        int decimals = Math.max(1, 0);
        float multiplier = (float) Math.pow(10.0, decimals);
        float scaled = value * multiplier;
        int truncated = (int) scaled;
        // Worked example: 2.36 scales to 23.6, truncates to 23, and the remainder 0.6 is at least
        // 0.5, so the result is 24 / 10 = 2.4.
        float result = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / multiplier;
        // Uses float text, so 3.0 prints as "3.0", not "3".
        return decimals > 0 ? String.valueOf(result) : String.valueOf((int) result);
    }

    /**
     * Recursively maps Java values to script values. Null becomes UNDEFINED_VALUE. Integer, Long
     * and Double all become double-backed ScriptNumber. Maps and Lists are walked element by
     * element. Any other type, such as Float or a Set, reaches the throw.
     */
    public static ScriptValue toJsonElement(Object value) {
        if (value == null) {
            return ScriptValue.UNDEFINED_VALUE;
        }
        if (value instanceof String) {
            String rawText = (String) value;
            // Strings go through the shared transformer only while StringOptions.enabled is true,
            // so the same input can convert differently depending on that global setting.
            String processed = StringOptions.enabled
                    ? (String) StringOptions.transformer.apply(rawText)
                    : rawText;
            return new ScriptString(processed);
        }
        if (value instanceof Double) {
            return new ScriptNumber((Double) value);
        }
        if (value instanceof Long) {
            // Longs beyond 2^53 lose precision; for example, 9007199254740993 becomes
            // 9007199254740992.
            double converted = ((Long) value).doubleValue();
            return new ScriptNumber(converted);
        }
        if (value instanceof Integer) {
            double converted = ((Integer) value).doubleValue();
            return new ScriptNumber(converted);
        }
        if (value instanceof Boolean) {
            return new pcn((Boolean) value);
        }
        if (value instanceof Map) {
            ScriptValue root = new ScriptObject();
            Map source = (Map) value;
            for (Object k : source.keySet()) {
                // The value is converted before the null-key check, so a null key's value is still
                // converted, and can still throw, before being dropped.
                ScriptValue child = toJsonElement(source.get(k));
                if (k == null) continue;
                // Non-string keys use toString, so the Integer key 7 becomes the property "7".
                String key = k instanceof String ? (String) k : k.toString();
                ((ScriptObject) root).setProperty(key, child);
            }
            return root;
        }
        if (value instanceof List) {
            ScriptArray array = new ScriptArray();
            Iterable iterable = (Iterable) value;
            for (Object item : iterable) {
                ScriptValue child = toJsonElement(item);
                // Appending at the current length keeps list order, and null items become
                // UNDEFINED_VALUE entries rather than being skipped.
                array.setElement(array.length(), child);
            }
            return array;
        }
        Logger3.throwIllegalArgument("Invalid value type");
        return null;
    }

    /**
     * Null maps to NULL_VALUE, not to the UNDEFINED_VALUE that toJsonElement uses. The switch uses
     * the status code minus one, so codes 2 to 5 select string, number, boolean and list; any
     * other code throws.
     */
    public static ScriptValue fromJsonElement(ProtoSettings element) {
        if (element == null) {
            return ScriptValue.NULL_VALUE;
        }
        switch (element.getStatusCode() - 1) {
            case 1:
                // An absent description yields the shared empty-string value, not a transformed
                // string.
                if (element.hasDescription()) {
                    String description = element.getDescription();
                    return new ScriptString(
                            StringOptions.enabled
                                    ? (String) StringOptions.transformer.apply(description)
                                    : description);
                }
                return ScriptValue.EMPTY_STRING;
            case 2:
                // hasIcon decides whether getAmount is read; if it is false, the number is built
                // from null.
                return element.hasIcon()
                        ? new ScriptNumber(element.getAmount())
                        : new ScriptNumber(null);
            case 3:
                // hasLabel decides whether isEnabled is read; if it is false, the boolean is built
                // from null.
                return element.hasLabel()
                        ? new pcn(element.isEnabled())
                        : new pcn(null);
            case 4:
                // Items are converted recursively in order, and the result keeps the element's
                // name alongside the list.
                List<ProtoSettings> items = element.getItems();
                ArrayList<ScriptValue> mapped = new ArrayList<>();
                for (ProtoSettings nested : items) {
                    mapped.add(fromJsonElement(nested));
                }
                return new ScriptNamedList(element.getName(), mapped);
        }
        Logger3.throwIllegalArgument("Unknown type found. Cannot convert entity");
        return null;
    }
}
