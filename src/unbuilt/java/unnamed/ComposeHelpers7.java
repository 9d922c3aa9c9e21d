/*
 * Compose UI for an item list: ItemContent emits a layout node holding ItemRow and, for
 * non-compact items with at least one action, TooltipBox.b; ItemsSheet shows a full-size screen
 * whose content lambda captures the items. Each composable starts a restart group, merges the
 * caller's change bits with the composer's own checks, skips when nothing changed and registers a
 * lambda that reruns it with the original arguments. The other static methods format a server
 * error, flatten values for JSON and read foreign-key and index metadata from SQLite statements.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.collections.EmptyList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;

public abstract class ComposeHelpers7 {

    /**
     * Shared composable lambdas are created once at class load with fixed keys; the false argument
     * builds them without tracking.
     */
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(-1571120048, false, new DefaultContentLambda());
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-1455401925, false, new RefillScreenLambda((byte) 9));

    public static final void ItemContent(Modifier modifier, ItemModel item, int position, boolean selected, boolean enabled, Function1 function1, Composer composer, int changed) {
        // getClass() throws a NullPointerException at once when function1 is null.
        function1.getClass();
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1441880201);
        // Each parameter owns a 3-bit slot in changed, starting at bit 1 for modifier, and bit 0
        // forces a run. When the caller left a slot's state bits at zero, the composer is asked
        // and the slot gets 4 for changed or 2 for unchanged. For example, an unchanged item sets
        // 16 in its slot at bits 4 to 6.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(item) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(position) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            // changedInstance compares the callback by reference rather than with equals.
            dirty |= composerImpl.changedInstance(function1) ? 131072 : 65536;
        }
        int flags = dirty;
        // 74899 selects bit 0 and the low state bit of all six slots. A masked value of exactly
        // 74898 means every argument is unchanged and no run is forced, so skipToGroupEnd keeps
        // the previous output.
        if (composerImpl.shouldExecute((74899 & flags) != 74898, flags & 1)) {
            Pair measurePolicy = RememberHelper.rememberPair(Arrangement.c, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // A new layout node is created only while the composer is inserting new content; on
            // recomposition the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // pushed to the node before any children are emitted.
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Moves item's slot from bits 4 to 6 and selected's slot from bits 10 to 12 into
            // ItemRow's first two slots, so the row reuses these change results.
            ItemRow(item, selected, composerImpl, ((flags >> 3) & 14) | ((flags >> 6) & 112));
            // Each branch opens a replace group with its own key, so the composer keeps the two
            // shapes apart when the condition flips. The first branch emits nothing.
            if (item.compact || (item.startAction == null && item.endAction == null)) {
                composerImpl.startReplaceGroup(2008279541);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2008002773);
                // 524160 keeps bits 7 to 18, the slots of position, selected, enabled and
                // function1, which sit at the same argument positions in TooltipBox.b.
                TooltipBox.b(item.startAction, item.endAction, position, selected, enabled, function1, composerImpl, flags & 524160);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose alone. The lambda reruns ItemContent
        // with the caller's original changed value, not the merged one.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambdaWrapper(modifier, item, position, selected, enabled, function1, changed, (byte) 1));
        }
    }

    /**
     * Renders one item as a full-width node whose children are the leading part, the body with a
     * border stroke, and the menu built from the item's title, subtitle, icon, trailing and
     * compact fields.
     */
    public static final void ItemRow(ItemModel item, boolean selected, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(408815456);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        // 19 covers bit 0 and the low state bits of both slots; 18 means both arguments are
        // unchanged and no run is forced.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier rowModifier = ChainAssetUtils.padding(ChainAssetUtils.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.a, Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 14 passes item's slot unchanged, since item is also the first argument of
            // these children.
            ObserverBridge.Leading(item, composerImpl, dirty & 14);
            AppUi.Body(item, new BorderStroke(1.0f, true), composerImpl, dirty & 14);
            // Shifting by 12 moves selected's slot from bits 4 to 6 to bits 16 to 18, its
            // sixth-argument slot in DropdownMenu.a. 458752 drops everything else, including the
            // item bits that land on compact's slot.
            DropdownMenu.a(item.title, item.subtitle, item.icon, item.trailing, item.compact, selected, composerImpl, (dirty << 12) & 458752);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartLambda(item, selected, changed));
        }
    }

    public static final void ItemsSheet(ArrayList items, Function0 function0, Composer composer, int changed) {
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1790840730);
        // Unlike the other composables here, both slots are always filled from the composer's own
        // checks and ORed onto changed.
        int dirty = changed | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ContentRenderer.render(dirty & 112, 1, composerImpl, function0, false);
            // (dirty << 6) & 7168 moves function0's slot to bits 10 to 12, its fourth-argument
            // slot in Screen. 196614 sets both state bits in the first and sixth slots, for the
            // modifier and the content lambda.
            WalletUtils3.Screen(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), UtilHelpers.stringResource(composerImpl, 2131952701), null, function0, null, ComposableLambdaKt.rememberComposableLambda(-2115382911, true, new ComposeLambda7(items, function0, (byte) 14), composerImpl, 54), composerImpl, (dirty << 6) & 7168 | 196614, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairFactoryLambda(items, function0, changed, (byte) 16));
        }
    }

    /**
     * Returns an empty string for null input or when no part remains. Otherwise the error list,
     * with null treated as empty, is joined with "; ". Code, message and that text (if not empty)
     * are then joined with an em dash and wrapped as " (...)". For example, code E1 and message
     * bad with no errors give " (E1 — bad)".
     */
    public static String formatServerError(MoonPayServerError serverError) {
        if (serverError != null) {
            List list = serverError.errors;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            String joinedErrors = CollectionsKt.joinToString(list, "; ", "", "", -1, "...", new KoinModuleInitializer((byte) 19));
            List parts = ArrayUtils.listOfNotNull(new String[]{serverError.code, serverError.message, joinedErrors.length() == 0 ? null : joinedErrors});
            if (!parts.isEmpty()) {
                return StringUtils2.concat(" (", CollectionsKt.joinToString(parts, " \u2014 ", "", "", -1, "...", null), ")");
            }
        }
        return "";
    }

    /**
     * Strings, booleans and numbers come back unchanged. Iterables and object arrays become one
     * comma-joined string of String.valueOf for each element, so [1, null] becomes "1,null". Any
     * other object becomes its toString().
     */
    public static Serializable toSerializable(Object obj) {
        if (obj != null) {
            if ((obj instanceof String) || (obj instanceof Boolean) || (obj instanceof Number)) {
                return (Serializable) obj;
            }
            if (obj instanceof Iterable) {
                Iterable iterable = (Iterable) obj;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(String.valueOf(it.next()));
                }
                return CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
            }
            if (obj instanceof Object[]) {
                Object[] array = (Object[]) obj;
                ArrayList arrayList2 = new ArrayList(array.length);
                for (Object element : array) {
                    arrayList2.add(String.valueOf(element));
                }
                return CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", null);
            }
        }
        // A null value falls through to here and is returned as null.
        return obj != null ? obj.toString() : null;
    }

    /**
     * Builds one VersionKey per row from the id, seq, from and to columns and returns the list
     * sorted by natural order. The statement is stepped to its end but not closed here.
     */
    public static final List readForeignKeys(SQLiteStatement statement) {
        int idColumn = AuthRequestParams.columnIndexOf(statement, "id");
        int seqColumn = AuthRequestParams.columnIndexOf(statement, "seq");
        int fromColumn = AuthRequestParams.columnIndexOf(statement, "from");
        int toColumn = AuthRequestParams.columnIndexOf(statement, "to");
        MutableListBuilder builder = kotlin.collections.CollectionsKt.createListBuilder();
        while (statement.step()) {
            builder.add(new VersionKey((int) statement.getLong(idColumn), statement.getText(fromColumn), (int) statement.getLong(seqColumn), statement.getText(toColumn)));
        }
        return CollectionsKt.sorted(kotlin.collections.CollectionsKt.build(builder));
    }

    public static final IndexInfo readIndex(SQLiteConnection connection, String name, boolean unique) {
        IndexInfo index = null;
        SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoColumn = AuthRequestParams.columnIndexOf(statement, "seqno");
            int cidColumn = AuthRequestParams.columnIndexOf(statement, "cid");
            int nameColumn = AuthRequestParams.columnIndexOf(statement, "name");
            int descColumn = AuthRequestParams.columnIndexOf(statement, "desc");
            if (seqnoColumn != -1 && cidColumn != -1 && nameColumn != -1 && descColumn != -1) {
                LinkedHashMap columnsBySeq = new LinkedHashMap();
                LinkedHashMap ordersBySeq = new LinkedHashMap();
                while (statement.step()) {
                    // Rows with a negative cid are skipped; in SQLite's index_xinfo output these
                    // stand for the rowid or an expression, not a table column.
                    if (((int) statement.getLong(cidColumn)) >= 0) {
                        int seq = (int) statement.getLong(seqnoColumn);
                        columnsBySeq.put(seq, statement.getText(nameColumn));
                        // A desc value above zero gives DESC; zero gives ASC.
                        ordersBySeq.put(seq, statement.getLong(descColumn) > 0 ? "DESC" : "ASC");
                    }
                }
                // Both maps share seqno keys and are ordered with TypedComparator before their
                // values are copied out.
                Iterable sortedColumns = CollectionsKt.sortedWith(columnsBySeq.entrySet(), new TypedComparator((byte) 25));
                ArrayList columns = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedColumns, 10));
                for (Object entry : sortedColumns) {
                    columns.add((String) ((Map.Entry) entry).getValue());
                }
                List columnList = CollectionsKt.toList(columns);
                Iterable sortedOrders = CollectionsKt.sortedWith(ordersBySeq.entrySet(), new TypedComparator((byte) 26));
                ArrayList orders = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));
                Iterator it = sortedOrders.iterator();
                while (it.hasNext()) {
                    orders.add((String) ((Map.Entry) it.next()).getValue());
                }
                index = new IndexInfo(name, unique, columnList, CollectionsKt.toList(orders));
            }
        } catch (Throwable th) {
            CloseableUtil.closeFinally(statement, th);
            throw th;
        }
        CloseableUtil.closeFinally(statement, null);
        return index;
    }

    /**
     * Passes each value through toSerializable and wraps it as a JSON primitive. Booleans and
     * numbers keep their type, other values become strings, and null becomes a JSON null. Entries
     * follow the HashMap's iteration order.
     */
    public static LinkedHashMap toJsonPrimitives(HashMap map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = toSerializable(entry.getValue());
            linkedHashMap.put(entry.getKey(), value != null ? value instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) value) : value instanceof Number ? JsonElementKt.JsonPrimitive((Number) value) : JsonElementKt.JsonPrimitive(value.toString()) : JsonElementKt.JsonPrimitive((String) null));
        }
        return linkedHashMap;
    }
}
