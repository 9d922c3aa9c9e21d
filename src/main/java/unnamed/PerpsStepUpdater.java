/*
 * Marks one row of perps_operation_step as signed and records its transaction details. The
 * constructor captures every value. invoke takes a SQLiteConnection, prepares a single UPDATE,
 * binds the twelve values in placeholder order, runs it once and closes the statement. The status
 * becomes 'signed' whatever it was before. If no row matches both operation_id and step_id,
 * nothing changes and no error is raised.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerpsStepUpdater implements Function1 {
    public final String attemptId;
    public final long nonce;
    public final long accountIndex;
    public final int txType;
    public final String txHash;
    public final String txInfo;
    public final String planId;
    public final long txExpiry;
    public final String orderRefs;
    public final long updatedAt;
    public final String operationId;
    public final String stepId;

    public PerpsStepUpdater(String attemptId, long nonce, long accountIndex, int txType, String txHash, String txInfo, String planId, long txExpiry, String orderRefs, long updatedAt, String operationId, String stepId) {
        this.attemptId = attemptId;
        this.nonce = nonce;
        this.accountIndex = accountIndex;
        this.txType = txType;
        this.txHash = txHash;
        this.txInfo = txInfo;
        this.planId = planId;
        this.txExpiry = txExpiry;
        this.orderRefs = orderRefs;
        this.updatedAt = updatedAt;
        this.operationId = operationId;
        this.stepId = stepId;
    }

    @Override
    public final Object invoke(Object connection) {
        // An argument that is not a SQLiteConnection fails here with ClassCastException.
        SQLiteConnection sqlConnection = (SQLiteConnection) connection;
        String attemptId = this.attemptId;
        long nonce = this.nonce;
        long accountIndex = this.accountIndex;
        int txType = this.txType;
        String txHash = this.txHash;
        String txInfo = this.txInfo;
        String planId = this.planId;
        long txExpiry = this.txExpiry;
        String orderRefs = this.orderRefs;
        long updatedAt = this.updatedAt;
        String operationId = this.operationId;
        String stepId = this.stepId;
        // Calling getClass throws NullPointerException on a null connection before any SQL is
        // prepared.
        sqlConnection.getClass();
        // Placeholder order must match bind indices 1 to 12 below; moving a column in the SQL
        // without renumbering the binds writes values into the wrong columns.
        SQLiteStatement prepare = sqlConnection.prepare("UPDATE perps_operation_step SET attempt_id = ?, nonce = ?, account_index = ?, tx_type = ?, tx_hash = ?, tx_info = ?, plan_id = ?, tx_expiry = ?, order_refs = ?, status = 'signed', updated_at = ? WHERE operation_id = ? AND step_id = ?");
        try {
            prepare.bindText(1, attemptId);
            prepare.bindLong(2, nonce);
            prepare.bindLong(3, accountIndex);
            // The int tx type is widened to long because the statement binds integers only through
            // bindLong.
            prepare.bindLong(4, txType);
            prepare.bindText(5, txHash);
            prepare.bindText(6, txInfo);
            prepare.bindText(7, planId);
            prepare.bindLong(8, txExpiry);
            prepare.bindText(9, orderRefs);
            prepare.bindLong(10, updatedAt);
            prepare.bindText(11, operationId);
            prepare.bindText(12, stepId);
            // One step executes the UPDATE. The affected-row count is not read, so a missing row
            // goes unnoticed.
            prepare.step();
            // Function1 must return an object, so Unit stands for "no result".
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }
}
