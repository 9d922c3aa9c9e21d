package unnamed;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.text.StringsKt;

public abstract class JsonExceptionsKt {
    public static final HoverIcon smallCache = new HoverIcon(1000);
    public static final HoverIcon mediumCache;
    public static final HoverIcon largeCache;

    /**
     * Wraps the text from specialFloatMessage in a b09, together with a hint naming
     * allowSpecialFloatingPointValues.
     */
    public static final b09 specialFloatingPointException(Number value, String key) {
        return new b09(specialFloatMessage(value, key), "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", null, 10);
    }

    /**
     * Builds a b09 for a map key whose descriptor kind cannot serve as a JSON key. The message
     * names the serial name and kind, and the hint points to allowStructuredMapKeys.
     */
    public static final b09 mapKeyKindException(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        String message = "Value of type '" + serialDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + serialDescriptor.getKind() + "'";
        serialDescriptor.getSerialName();
        return new b09(message, "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.", null, 8);
    }

    /**
     * Walks each element of newScope and adds to result every DeclarationNode that has a type in
     * s().b() matching prop.getSelf() according to DeclarationUtils.o. When D() is true, the node
     * is swapped for whatever newScope resolves under the same name, following a type alias
     * through f2(). If that lookup yields neither kind, the element is skipped. With newMode set,
     * the walk recurses into the getReturnType scope of each node that was not skipped, whether or
     * not it matched. result is a LinkedHashSet, so a node found twice is kept once, in
     * first-found order.
     */
    public static final void collectMatchingDescriptors(DeclarationNode prop, LinkedHashSet result, MemberScope newScope, boolean newMode) {
        for (DeclarationElement element : (Collection<DeclarationElement>) DurationFactory.queryCollection(newScope, DescriptorKindFilter.DEFAULT_FILTER, 2)) {
            if (element instanceof DeclarationNode) {
                DeclarationNode nextDecl = (DeclarationNode) element;
                if (nextDecl.D()) {
                    Name name = nextDecl.getName();
                    name.getClass();
                    ClassifierDescriptor descriptor = newScope.e(name, NameFilter.WHEN_GET_ALL_DESCRIPTORS);
                    if (descriptor instanceof DeclarationNode) {
                        nextDecl = (DeclarationNode) descriptor;
                    } else if (descriptor instanceof TypeAliasDescriptor) {
                        nextDecl = ((TypeAliasDescriptor) descriptor).f2();
                    } else {
                        nextDecl = null;
                    }
                }
                if (nextDecl == null) {
                    continue;
                }
                int initFlag = DeclarationUtils.a;
                for (KotlinTypeRef type : (Collection<KotlinTypeRef>) nextDecl.s().b()) {
                    if (DeclarationUtils.o(type, prop.getSelf())) {
                        result.add(nextDecl);
                        // Once the node is added, the remaining types need not be checked.
                        break;
                    }
                }
                if (newMode) {
                    MemberScope returnScope = nextDecl.getReturnType();
                    returnScope.getClass();
                    collectMatchingDescriptors(prop, result, returnScope, newMode);
                }
            }
        }
    }

    /**
     * Builds the message piece by piece. The offset prefix appears only for a non-negative
     * position, the path only when offset is non-blank, the suffix on its own line when non-blank,
     * and the raw input last. For example, position 5, expected "Expected quote", offset "$.a" and
     * the rest null give "Unexpected JSON token at offset 5: Expected quote at path: $.a".
     */
    public static final String unexpectedTokenMessage(int position, String expected, String offset, String suffix, String lexer) {
        StringBuilder sb = new StringBuilder();
        if (position >= 0) {
            sb.append("Unexpected JSON token at offset " + position + ": ");
        }
        sb.append(expected);
        if (offset != null && !StringsKt.isBlank(offset)) {
            sb.append(" at path: ");
            sb.append(offset);
        }
        if (suffix != null && !StringsKt.isBlank(suffix)) {
            sb.append("\n" + suffix);
        }
        if (lexer != null) {
            sb.append("\nJSON input: ");
            sb.append(lexer);
        }
        return sb.toString();
    }

    /**
     * Reports the error one character before source.d through source.y. If y returns, throw null
     * still ends the call with a NullPointerException, so this method never returns normally.
     */
    public static final void throwTrailingCommaError(AbstractJsonLexer source, String widthH) {
        String message = "Trailing comma before the end of JSON ".concat(widthH);
        int d = source.d;
        source.y(d - 1, message, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * Strings shorter than 200 characters come back unchanged. Given a position csq, the result
     * keeps 30 characters on each side of it, clamped to the bounds, and puts "....." on each side
     * that was cut. For example, csq 100 in a 500-character string gives "....." plus characters
     * 70 to 129 plus ".....". With csq of -1, only the last 60 characters are kept, behind a
     * "....." prefix.
     */
    public static final CharSequence shortenSource(int csq, CharSequence str) {
        String prefix;
        str.getClass();
        int length = str.length();
        String suffix = "";
        if (length < 200) {
            return str;
        }
        String ellipsis = ".....";
        if (csq != -1) {
            int start = csq - 30;
            int end = csq + 30;
            // A window starting at 0 or earlier cuts nothing on the left, so no prefix is added.
            if (start <= 0) {
                prefix = "";
            } else {
                prefix = ".....";
            }
            if (end < str.length()) {
                suffix = ellipsis;
            }
            StringBuilder sb = new StringBuilder(prefix);
            if (start < 0) {
                start = 0;
            }
            int sourceLength = str.length();
            if (end > sourceLength) {
                end = sourceLength;
            }
            sb.append(str.subSequence(start, end).toString());
            sb.append(suffix);
            return sb.toString();
        } else if (str.length() - 60 > 0) {
            return "....." + str.subSequence(str.length() - 60, str.length()).toString();
        } else {
            return str;
        }
    }

    /**
     * The key part is " with key <key>. " when a key is given and just ". " otherwise. The fixed
     * explanation of the default rule is then appended after it.
     */
    public static final String specialFloatMessage(Number number, String forKey) {
        String keyPart;
        StringBuilder sb = new StringBuilder();
        sb.append("Unexpected special floating-point value ");
        sb.append(number);
        if (forKey != null) {
            keyPart = AbiEncoder.concat(" with key ", forKey, ". ");
        } else {
            keyPart = ". ";
        }
        return StringBuilderUtils.appendTwoStrings(sb, keyPart, "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    /**
     * Each getClass() call throws a NullPointerException for a null argument before anything is
     * built. The five inputs then go into a MultiActionFunction, which is paired with a fixed j2d
     * configuration in a new h2d.
     */
    public static final h2d createSourceFlow(AssetRepository accessTokenWithExpiry, String targetSourceId, SourceCallback callback, DynamicDataSource dynamicDataSource, String fromRoomId) {
        accessTokenWithExpiry.getClass();
        targetSourceId.getClass();
        callback.getClass();
        dynamicDataSource.getClass();
        fromRoomId.getClass();
        j2d configuration = new j2d(50, 10, 50, 48, 0);
        return new h2d(configuration, new MultiActionFunction(accessTokenWithExpiry, targetSourceId, callback, dynamicDataSource, fromRoomId, (byte) 10));
    }

    public static TableInfo readTableInfo(SQLiteConnection roomResult, String newSource) {
        roomResult.getClass();
        SQLiteStatement prepare = roomResult.prepare("PRAGMA table_info(`" + newSource + "`)");
        Map columns;
        try {
            if (!prepare.I0()) {
                columns = gx5.c;
                columns.getClass();
            } else {
                int nameIndex = AuthRequestParams.b(prepare, "name");
                int typeIndex = AuthRequestParams.b(prepare, "type");
                int notNullIndex = AuthRequestParams.b(prepare, "notnull");
                int primaryKeyIndex = AuthRequestParams.b(prepare, "");
                int defaultValueIndex = AuthRequestParams.b(prepare, "");
                sqa temp = new sqa();
                // The body first handles the row reached by the earlier I0() check, then repeats
                // while I0() stays true.
                do {
                    String name = prepare.n0(nameIndex);
                    String type = prepare.n0(typeIndex);
                    // notnull is stored as an integer, and any nonzero value counts as true.
                    boolean notNull = prepare.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) prepare.getLong(primaryKeyIndex);
                    String defaultValue = prepare.isNull(defaultValueIndex) ? null : prepare.n0(defaultValueIndex);
                    temp.put(name, new h8k(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (prepare.I0());
                columns = temp.b();
            }
        } catch (Throwable e) {
            // The failure is rethrown after closeSafely has closed the statement, with the
            // original error passed to it.
            try {
                throw e;
            } finally {
                CloseableUtil.closeSafely(prepare, e);
            }
        }
        CloseableUtil.closeSafely(prepare, null);

        SQLiteStatement prepare2 = roomResult.prepare("PRAGMA foreign_key_list(`" + newSource + "`)");
        ggi foreignKeys;
        try {
            int idIndex = AuthRequestParams.b(prepare2, "");
            int seqIndex = AuthRequestParams.b(prepare2, "seq");
            int tableIndex = AuthRequestParams.b(prepare2, "table");
            int onDeleteIndex = AuthRequestParams.b(prepare2, "on_delete");
            int onUpdateIndex = AuthRequestParams.b(prepare2, "on_update");
            Iterable foreignKeyColumns = ComposeHelpers7.readForeignKeys(prepare2);
            // readForeignKeys has already read from this statement, so reset() rewinds it and the
            // loop below sees every row again.
            prepare2.reset();
            ggi resultHolder = new ggi();
            while (prepare2.I0()) {
                // foreign_key_list returns one row per column of a key. Only the seq 0 row starts
                // a key, and its columns are gathered by id from foreignKeyColumns below.
                if (prepare2.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) prepare2.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                // Keeps the VersionKey entries whose c equals this key's id, in their original
                // order. Their e values then fill fromColumns and their i values fill toColumns,
                // pairwise.
                for (Object element : foreignKeyColumns) {
                    if (((VersionKey) element).c == id) {
                        matching.add(element);
                    }
                }
                for (VersionKey key : (ArrayList<VersionKey>) matching) {
                    fromColumns.add(key.e);
                    toColumns.add(key.i);
                }
                resultHolder.add(new i8k(prepare2.n0(tableIndex), prepare2.n0(onDeleteIndex), prepare2.n0(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = SetUtils.a(resultHolder);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtil.closeSafely(prepare2, e);
            }
        }
        CloseableUtil.closeSafely(prepare2, null);

        SQLiteStatement prepare3 = roomResult.prepare("PRAGMA index_list(`" + newSource + "`)");
        ggi indices;
        try {
            int nameIndex = AuthRequestParams.b(prepare3, "name");
            int originIndex = AuthRequestParams.b(prepare3, "origin");
            int uniqueIndex = AuthRequestParams.b(prepare3, "unique");
            // If any of the three lookups gives -1, indices stays null rather than becoming an
            // empty set.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                ggi indexSet = new ggi();
                // a missing index description makes the whole index set unknown
                boolean complete = true;
                while (prepare3.I0()) {
                    if (!"".equals(prepare3.n0(originIndex))) {
                        continue;
                    }
                    // unique must equal exactly 1 for the index to be read as unique.
                    j8k index = ComposeHelpers7.readIndexInfo(roomResult, prepare3.n0(nameIndex), prepare3.getLong(uniqueIndex) == 1L);
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indexSet.add(index);
                }
                indices = complete ? SetUtils.a(indexSet) : null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtil.closeSafely(prepare3, e);
            }
        }
        CloseableUtil.closeSafely(prepare3, null);
        // columns and foreignKeys are always set here, while indices may be null.
        return new TableInfo(newSource, columns, foreignKeys, indices);
    }

    static {
        new HoverIcon(1007);
        mediumCache = new HoverIcon(1008);
        largeCache = new HoverIcon(1002);
    }
}
