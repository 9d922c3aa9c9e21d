/*
 * Builds a plain-text dump of work records. For each record it finds the system id from the spec
 * id and generation. It also fetches two string lists by the record's work id. Every lookup goes
 * through QueryRunner on the matching holder's database.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DiagnosticsDumper {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        androidx.work.Logger.tagWithPrefix("DiagnosticsWrkr");
    }

    /**
     * gives one row per WorkRecord: id, worker class, system id, state, then the names and tags
     * query results
     */
    public static final String dumpWorkInfo(ResourceHolder2 legacyKeyMigrationHolder,
                                          ResourceHolder3 pinnedEntityHolder, ClientHolder systemIdInfoHolder, List list) {
        StringBuilder rows = new StringBuilder();
        for (WorkRecord wi : (List<WorkRecord>) list) {
            // copyKey supplies the spec id and generation that form the key for the system-id
            // lookup.
            WorkSpecKey key = JsonItemsKt.copyKey(wi);
            String str = wi.id;
            String specId = key.workSpecId;
            int generation = key.generation;

            SystemIdRecord info = (SystemIdRecord) QueryRunner.perform(systemIdInfoHolder.database, true, false,
                    new SystemIdQuery(specId, generation, (byte) 0));
            // A record with no system-id row appears as the text null in its row.
            Integer num = info != null ? Integer.valueOf(info.systemId) : null;

            // The lists are joined with commas and no prefix or suffix. The limit of -1 means no
            // cap, so the ... truncation marker never appears.
            String names = CollectionsKt.joinToString((List) QueryRunner.perform(legacyKeyMigrationHolder.database, true, false,
                    new WorkInfoQuery(str, (byte) 9)), ",", "", "", -1, "...", null);
            String tags = CollectionsKt.joinToString((List) QueryRunner.perform(pinnedEntityHolder.database, true, false,
                    new WorkInfoQuery(str, (byte) 22)), ",", "", "", -1, "...", null);

            String className = wi.workerClassName;
            String state = wi.state.name();

            // one tab-separated row per work item
            rows.append(TextJoins.finish(TextBuilders.startWith("\n", str, "\t ", className, "\t ")
                    .append(num).append("\t ")
                    .append(state).append("\t "), names, "\t ", tags, "\t"));
        }
        // An empty list gives an empty string.
        return rows.toString();
    }

}
