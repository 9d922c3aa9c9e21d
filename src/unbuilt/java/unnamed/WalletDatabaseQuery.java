/*
 * Maps a byte selector to one of twenty-three fixed SQL statements over the wallet,
 * vault_metadata, account, perps and work tables, and runs it on the SQLiteConnection handed to
 * invoke, with argument passed to R(1, ...). Each branch gets a Statement from N0, passes the
 * argument, calls I0 and the column getters, and closes the statement in a finally block on every
 * path. Deletes and updates without a count return Unit, checks return a Boolean, lookups return a
 * blob, an entity, a WorkState or null, and list queries return a new ArrayList. Any throwable
 * leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs one prepared statement, chosen by {@link #queryId} and bound to {@link #argument}. */
public final class WalletDatabaseQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 21 each pick a case, and any other value, for example 22
     * or -1, runs the default worktag query.
     */
    public final byte queryId;
    /**
     * Passed to R(1, ...) in every branch, whichever query runs, as the wallet id, key, work spec
     * id or work name.
     */
    public final String argument;

    /**
     * Stores selector and argument as given; no statement is created until invoke is called, and
     * the same instance can be invoked again.
     */
    public WalletDatabaseQuery(String str, byte b) {
        this.queryId = b;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        try {
            int i = this.queryId;
            // Shared default for the boolean result of case 17, the only branch that sets it to
            // true.
            boolean found = false;
            String str = this.argument;
            switch (i) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Removes the vault_metadata entry for the key; the result of I0() is ignored
                    // and Unit is returned either way.
                    Statement statement = connection.N0("DELETE FROM vault_metadata WHERE `key` = ?");
                    try {
                        statement.R(1, str);
                        statement.I0();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    Statement statement = connection.N0("SELECT value FROM vault_metadata WHERE `key` = ?");
                    try {
                        statement.R(1, str);
                        // Gives the value column as a byte array when I0() is true and the column
                        // is not NULL, otherwise null; the blob is read before finally closes the
                        // statement.
                        return statement.I0() && !statement.isNull(0) ? statement.getBlob(0) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Clears the favorite_asset rows of the wallet whose id is argument and
                    // returns Unit.
                    Statement statement = connection.N0("DELETE FROM favorite_asset WHERE wallet_id = ?");
                    try {
                        statement.R(1, str);
                        statement.I0();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Removes the wallet row itself by id; the account and favorite_asset rows are
                    // cleared by separate cases, not by this statement.
                    Statement statement = connection.N0("DELETE FROM wallet WHERE id = ?");
                    try {
                        statement.R(1, str);
                        statement.I0();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Must run before case 5, because the subquery finds steps through the
                    // wallet's perps_operation rows; deleting those rows first would leave their
                    // steps behind.
                    Statement statement = connection.N0("DELETE FROM perps_operation_step WHERE operation_id IN (SELECT operation_id FROM perps_operation WHERE wallet_id = ?)");
                    try {
                        statement.R(1, str);
                        statement.I0();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Deletes the wallet's perps_operation rows; see case 4 for the order the two
                    // need.
                    Statement statement = connection.N0("DELETE FROM perps_operation WHERE wallet_id = ?");
                    try {
                        statement.R(1, str);
                        statement.I0();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Deletes every account row of the wallet and returns Unit.
                    Statement statement = connection.N0("DELETE FROM account WHERE wallet_id = ?");
                    try {
                        statement.R(1, str);
                        statement.I0();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    Statement statement = connection.N0("SELECT EXISTS(SELECT 1 FROM wallet WHERE id = ?)");
                    boolean exists;
                    try {
                        statement.R(1, str);
                        // The EXISTS value is read as a long and narrowed to int; any nonzero
                        // value gives true, and false is returned also when I0() returns false.
                        if (statement.I0() && (int) statement.getLong(0) != 0) {
                            exists = true;
                        } else {
                            exists = false;
                        }
                    } finally {
                        statement.close();
                    }
                    return exists;
                }
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    Statement statement = connection.N0("SELECT * FROM wallet WHERE id = ?");
                    WalletEntity wallet;
                    try {
                        statement.R(1, str);
                        // Column positions are looked up by name before I0() is called, so the
                        // reads below go by name rather than by the column order of SELECT *.
                        int credentialIdIndex = StatementUtil.columnIndexOrThrow(statement, "credential_id");
                        int nameIndex = StatementUtil.columnIndexOrThrow(statement, "name");
                        int emojiIndex = StatementUtil.columnIndexOrThrow(statement, "emoji");
                        int idIndex = StatementUtil.columnIndexOrThrow(statement, "id");
                        int colorIndex = StatementUtil.columnIndexOrThrow(statement, "color");
                        int typeIndex = StatementUtil.columnIndexOrThrow(statement, "type");
                        int tonWalletTypeIndex = StatementUtil.columnIndexOrThrow(statement, "ton_wallet_type");
                        int backupTypeIndex = StatementUtil.columnIndexOrThrow(statement, "backup_type");
                        int backupTimeIndex = StatementUtil.columnIndexOrThrow(statement, "backup_time");
                        if (statement.I0()) {
                            String credentialId = statement.n0(credentialIdIndex);
                            String name = statement.n0(nameIndex);
                            String emoji = statement.n0(emojiIndex);
                            String id = statement.n0(idIndex);
                            // color is stored as a long and the cast keeps only its low 32 bits.
                            int color = (int) statement.getLong(colorIndex);
                            ValueConverter.toWalletType(statement.n0(typeIndex));
                            WalletType walletType = WalletType.Multicoin;
                            TonWalletType tonWalletType = ValueConverter.toTonWalletType(statement.n0(tonWalletTypeIndex));
                            BackupType backupType;
                            // A NULL backup_type gives a null backupType; backup_time follows the
                            // same rule and is otherwise boxed to Long.
                            if (statement.isNull(backupTypeIndex)) {
                                backupType = null;
                            } else {
                                ValueConverter.toBackupType(statement.n0(backupTypeIndex));
                                backupType = BackupType.LOCAL;
                            }
                            Long backupTime = statement.isNull(backupTimeIndex) ? null : Long.valueOf(statement.getLong(backupTimeIndex));
                            // Built only when I0() returns true; otherwise the method returns null
                            // rather than throwing.
                            wallet = new WalletEntity(credentialId, name, emoji, id, color, tonWalletType, backupType, backupTime);
                        } else {
                            wallet = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return wallet;
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Collects the name values of the work spec into a new list; when I0() is
                    // false at once the list is empty, never null.
                    Statement statement = connection.N0("SELECT name FROM workname WHERE work_spec_id=?");
                    ArrayList list;
                    try {
                        statement.R(1, str);
                        list = new ArrayList<>();
                        while (statement.I0()) {
                            list.add(statement.n0(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Removes the WorkProgress rows of the work spec and returns Unit.
                    Statement statement = connection.N0("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        statement.R(1, str);
                        statement.I0();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    Statement statement = connection.N0("SELECT state FROM workspec WHERE id=?");
                    try {
                        statement.R(1, str);
                        // Returns null both when I0() is false and when the state column is NULL;
                        // otherwise the integer is converted by WorkConverters.toState.
                        if (statement.I0()) {
                            Integer state;
                            if (statement.isNull(0)) {
                                state = null;
                            } else {
                                state = (int) statement.getLong(0);
                            }
                            if (state != null) {
                                return WorkConverters.toState(state);
                            }
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Deletes the workspec row by id and returns Unit without reading a change
                    // count.
                    Statement statement = connection.N0("DELETE FROM workspec WHERE id=?");
                    try {
                        statement.R(1, str);
                        statement.I0();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Each pass of the loop builds a WorkIdAndState from column 0 and column 1 of
                    // the current result and appends it.
                    Statement statement = connection.N0("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList list;
                    try {
                        statement.R(1, str);
                        list = new ArrayList<>();
                        while (statement.I0()) {
                            String id = statement.n0(0);
                            WorkState state = WorkConverters.toState((int) statement.getLong(1));
                            // A NULL id makes getClass throw NullPointerException, which ends the
                            // whole query and leaves through the catch, so no partial list is
                            // returned.
                            id.getClass();
                            WorkIdAndState idAndState = new WorkIdAndState();
                            idAndState.id = id;
                            idAndState.state = state;
                            list.add(idAndState);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Keeps only work whose state is not 2, 3 or 5, compared as the stored
                    // integers before any conversion.
                    Statement statement = connection.N0("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList list;
                    try {
                        statement.R(1, str);
                        list = new ArrayList<>();
                        while (statement.I0()) {
                            list.add(statement.n0(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 15: {
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // SQLite evaluates every SET expression against the row as it was before the
                    // update, so the CASE sees the old state: a row with state 1 gets stop_reason
                    // 1, a row with state 0 gets -256, and both end with state 5.
                    Statement statement = sQLiteConnection.N0("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    int iCountChanges;
                    try {
                        statement.R(1, str);
                        statement.I0();
                        // The count is taken after I0() and before close, and invoke returns it
                        // boxed as an Integer.
                        iCountChanges = ClickableModifiers.countChanges(sQLiteConnection);
                    } finally {
                        statement.close();
                    }
                    return iCountChanges;
                }
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    Statement statement = connection.N0("SELECT * FROM workspec WHERE id=?");
                    WorkSpecEntity workSpec;
                    try {
                        statement.R(1, str);
                        // All positions are found before I0(); the last nine, from
                        // required_network_type on, feed WorkConstraints rather than the entity
                        // directly.
                        int idIndex = StatementUtil.columnIndexOrThrow(statement, "id");
                        int stateIndex = StatementUtil.columnIndexOrThrow(statement, "state");
                        int workerClassNameIndex = StatementUtil.columnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameIndex = StatementUtil.columnIndexOrThrow(statement, "input_merger_class_name");
                        int inputIndex = StatementUtil.columnIndexOrThrow(statement, "input");
                        int outputIndex = StatementUtil.columnIndexOrThrow(statement, "output");
                        int initialDelayIndex = StatementUtil.columnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationIndex = StatementUtil.columnIndexOrThrow(statement, "interval_duration");
                        int flexDurationIndex = StatementUtil.columnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountIndex = StatementUtil.columnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyIndex = StatementUtil.columnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationIndex = StatementUtil.columnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = StatementUtil.columnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = StatementUtil.columnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = StatementUtil.columnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundIndex = StatementUtil.columnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = StatementUtil.columnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountIndex = StatementUtil.columnIndexOrThrow(statement, "period_count");
                        int generationIndex = StatementUtil.columnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideIndex = StatementUtil.columnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = StatementUtil.columnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = StatementUtil.columnIndexOrThrow(statement, "stop_reason");
                        int traceTagIndex = StatementUtil.columnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = StatementUtil.columnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = StatementUtil.columnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestIndex = StatementUtil.columnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingIndex = StatementUtil.columnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleIndex = StatementUtil.columnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = StatementUtil.columnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = StatementUtil.columnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = StatementUtil.columnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = StatementUtil.columnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = StatementUtil.columnIndexOrThrow(statement, "content_uri_triggers");
                        if (statement.I0()) {
                            String id = statement.n0(idIndex);
                            WorkState state = WorkConverters.toState((int) statement.getLong(stateIndex));
                            String workerClassName = statement.n0(workerClassNameIndex);
                            String inputMergerClassName = statement.n0(inputMergerClassNameIndex);
                            byte[] blob = statement.getBlob(inputIndex);
                            WorkData empty = WorkData.EMPTY;
                            // input and output blobs are each decoded with WorkDataCodec.fromBytes
                            // into WorkData values.
                            WorkData input = WorkDataCodec.fromBytes(blob);
                            WorkData output = WorkDataCodec.fromBytes(statement.getBlob(outputIndex));
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalDurationIndex);
                            long flexDuration = statement.getLong(flexDurationIndex);
                            // Integer-valued columns are read as long and narrowed with (int),
                            // keeping the low 32 bits.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                            WorkBackoffPolicy backoffPolicy = WorkConverters.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            // Flag columns become true for any nonzero value, for example 1 or 2,
                            // and false only for 0.
                            boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                            QuotaPolicy outOfQuotaPolicy = WorkConverters.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) statement.getLong(periodCountIndex);
                            int generation = (int) statement.getLong(generationIndex);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) statement.getLong(stopReasonIndex);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // here checked with isNull; NULL maps to null.
                            String traceTag = statement.isNull(traceTagIndex) ? null : statement.n0(traceTagIndex);
                            Number interruptionsFlag;
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                interruptionsFlag = null;
                            } else {
                                interruptionsFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                            }
                            // Three-way result: NULL gives null, 0 gives Boolean.FALSE, any other
                            // value such as 1 gives Boolean.TRUE.
                            Boolean backoffOnSystemInterruptions = interruptionsFlag != null ? Boolean.valueOf(interruptionsFlag.intValue() != 0) : null;
                            RequiredNetworkType requiredNetworkType = WorkConverters.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                            NetworkRequestData requiredNetworkRequest = WorkConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                            LinkedHashSet contentUriTriggers = WorkConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                            // Constraints are built first because WorkSpecEntity takes them as a
                            // single argument.
                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                                    requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            workSpec = new WorkSpecEntity(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration,
                                    flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                    minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                    nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        } else {
                            // No matching row: null is returned, and the statement is still closed
                            // by the finally block.
                            workSpec = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return workSpec;
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // COUNT(*) > 0 yields 0 or 1, so the result is true only when the row has
                    // state 0 and schedule_requested_at other than -1.
                    Statement statement = connection.N0("SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1");
                    try {
                        statement.R(1, str);
                        if (statement.I0() && (int) statement.getLong(0) != 0) {
                            found = true;
                        }
                    } finally {
                        statement.close();
                    }
                    return found;
                }
                case 18: {
                    SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                    sQLiteConnection2.getClass();
                    // Resets the counter to 0 and returns the number from countChanges, boxed as
                    // an Integer.
                    Statement statement = sQLiteConnection2.N0("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    int iCountChanges2;
                    try {
                        statement.R(1, str);
                        statement.I0();
                        iCountChanges2 = ClickableModifiers.countChanges(sQLiteConnection2);
                    } finally {
                        statement.close();
                    }
                    return iCountChanges2;
                }
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Adds one to period_count, so 3 becomes 4; unlike cases 18 and 21 no change
                    // count is read, and Unit is returned.
                    Statement statement = connection.N0("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                    try {
                        statement.R(1, str);
                        statement.I0();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Reads the output of every prerequisite that the dependency table lists for
                    // this work spec; each blob is decoded and appended, and the list is empty
                    // when I0() is false at once.
                    Statement statement = connection.N0("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    ArrayList list;
                    try {
                        statement.R(1, str);
                        list = new ArrayList<>();
                        while (statement.I0()) {
                            byte[] blob = statement.getBlob(0);
                            WorkData empty = WorkData.EMPTY;
                            list.add(WorkDataCodec.fromBytes(blob));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 21: {
                    SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                    sQLiteConnection3.getClass();
                    // Adds one to run_attempt_count, so 0 becomes 1, and returns the change count
                    // like case 18.
                    Statement statement = sQLiteConnection3.N0("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    int iCountChanges3;
                    try {
                        statement.R(1, str);
                        statement.I0();
                        iCountChanges3 = ClickableModifiers.countChanges(sQLiteConnection3);
                    } finally {
                        statement.close();
                    }
                    return iCountChanges3;
                }
                default: {
                    // Reached for any selector outside 0 to 21; DISTINCT drops repeated tags, so
                    // each tag appears once in the list.
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    Statement statement = connection.N0("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    ArrayList list;
                    try {
                        statement.R(1, str);
                        list = new ArrayList<>();
                        while (statement.I0()) {
                            list.add(statement.n0(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here lets the compiler treat this path as
            // ended, so invoke needs no trailing return and declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always selects query 8, the wallet row lookup by id, with str as its argument.
     */
    public WalletDatabaseQuery(String str, ValueConverter valueConverter) {
        this.queryId = (byte) 8;
        this.argument = str;
    }

    /** Rethrows any throwable unchanged, checked ones included. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check at runtime; the compiler only sees a throw of
        // T, which the call site infers as unchecked.
        throw (T) thrown;
    }
}
