/*
 * Assembles the sign database from a Koin scope. It looks up a driver factory named by the given
 * path and twenty column adapters under three named tags. The adapters are grouped into two
 * DecoderSets, three ParserSerializers and one NodeStore. These are passed to SignDatabaseImpl in
 * a fixed argument order that differs from the order they are built in. Whether repeated lookups
 * return one shared adapter or new ones depends on how the scope defines them.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import com.walletconnect.android.internal.common.di.AndroidCommonDITags;
import com.walletconnect.sign.SignDatabase;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public abstract class DatabaseModuleFactory {
    /**
     * databaseFilePath becomes the Koin qualifier, so a DriverFactory must be registered under
     * exactly that string. Koin's get fails when no matching definition exists.
     */
    public static final SignDatabaseImpl createDatabase(Scope scope, String databaseFilePath) {
        SignDatabaseCompanion companion = SignDatabase.Companion;
        StringQualifier namedOrNull = QualifierKt.named(databaseFilePath);
        DriverFactory driverFactory = (DriverFactory) scope.get(Reflection.getOrCreateKotlinClass(DriverFactory.class), namedOrNull, null);
        AndroidCommonDITags androidCommonDITags = AndroidCommonDITags.COLUMN_ADAPTER_LIST;
        // Fifteen of the lookups use the list tag, four use the map tag and one uses the
        // transport-type tag. Changing a tag changes which registered adapter a column receives.
        Codec2 codec2 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec22 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec23 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec24 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        // Argument order is the fourth fetched adapter first, then the first three. The trailing
        // byte is 0 here and 1 for the second DecoderSet.
        DecoderSet decoderSet = new DecoderSet(codec24, codec2, codec22, codec23, (byte) 0);
        Codec2 codec25 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec26 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec27 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec28 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        DecoderSet decoderSet2 = new DecoderSet(codec28, codec25, codec26, codec27, (byte) 1);
        Codec2 codec29 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec210 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec211 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        // Three list-tag adapters with byte 1. This is passed to the constructor after the
        // NodeStore.
        ParserSerializers parserSerializers = new ParserSerializers(codec29, codec210, codec211, (byte) 1);
        Codec2 codec212 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec213 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        Codec2 codec214 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        ParserSerializers parserSerializers2 = new ParserSerializers(codec212, codec213, codec214, (byte) 0);
        AndroidCommonDITags androidCommonDITags2 = AndroidCommonDITags.COLUMN_ADAPTER_MAP;
        Codec2 codec215 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags2), null);
        Codec2 codec216 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags2), null);
        Codec2 codec217 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(AndroidCommonDITags.COLUMN_ADAPTER_TRANSPORT_TYPE), null);
        // Positions matter: the transport-type adapter sits in the middle, with the two map-tag
        // adapters on either side. Byte 2 distinguishes it from the other ParserSerializers.
        ParserSerializers parserSerializers3 = new ParserSerializers(codec215, codec217, codec216, (byte) 2);
        Codec2 codec218 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags2), null);
        Codec2 codec219 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags2), null);
        Codec2 codec220 = (Codec2) scope.get(Reflection.getOrCreateKotlinClass(Codec2.class), QualifierKt.named(androidCommonDITags), null);
        // NodeStore is filled field by field: the last list-tag adapter as lock, two map-tag
        // adapters as cache and pending. storage wraps the scope itself.
        NodeStore nodeStore = new NodeStore();
        nodeStore.lock = codec220;
        nodeStore.cache = codec218;
        nodeStore.pending = codec219;
        nodeStore.storage = new ListDecoder(scope);
        companion.getClass();
        Reflection.getOrCreateKotlinClass(SignDatabase.class);
        // Constructor order is decoderSet, parserSerializers2 (byte 0), nodeStore,
        // parserSerializers (byte 1), parserSerializers3 (byte 2), decoderSet2. A reordering here
        // silently swaps adapters between tables.
        return new SignDatabaseImpl(driverFactory, decoderSet, parserSerializers2, nodeStore, parserSerializers, parserSerializers3, decoderSet2);
    }
}
