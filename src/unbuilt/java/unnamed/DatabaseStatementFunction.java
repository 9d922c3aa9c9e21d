/*
 * Function1 with three behaviours chosen by kind, set by which constructor is used. Kind 0 updates
 * plan fields of a perps_operation row. Kind 1 updates a perps_operation_step row. Kind 2 forwards
 * a Result to RelayJsonRpcInteractor.k. The four slots first to fourth hold different values per
 * kind, so the casts in invoke must match the constructor that was used.
 */
package unnamed;

import com.walletconnect.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;

public final class DatabaseStatementFunction implements Function1 {

	public final String first;

	public final Object second;

	public final Object third;

	public final long count;

	public final Object fourth;

	public final byte kind;

	/**
	 * For kind 1: first holds the status, second the error, third the operation id and fourth the
	 * step id.
	 */
	public DatabaseStatementFunction(String status, String error, long now, String operationId, String stepId) {
		first = status;
		second = error;
		count = now;
		this.third = operationId;
		this.fourth = stepId;
		kind = 1;
	}
	/**
	 * For kind 0: first holds the plan digest, second the expected base size, third the base
	 * before, and fourth the operation id.
	 */
	public DatabaseStatementFunction(String planDigest, String expectedBaseSize, String baseBefore, long now, String operationId) {
		first = planDigest;
		second = expectedBaseSize;
		third = baseBefore;
		count = now;
		this.fourth = operationId;
		kind = 0;
	}
	/**
	 * For kind 2 the slots are reused for the interactor, the hash and the two callbacks.
	 */
	public DatabaseStatementFunction(RelayJsonRpcInteractor relayJsonRpcInteractor, long currentTime, String messageHash, Function0 onSuccess, Function1 onFailure) {
		this.second = relayJsonRpcInteractor;
		this.count = currentTime;
		this.first = messageHash;
		this.third = onSuccess;
		this.fourth = onFailure;
		kind = 2;
	}

	@Override
	public Object invoke(Object object) {
		try {
			switch(kind) {
				case 0: {
					String expectedBaseSize = (String) second;
					String baseBefore = (String) third;
					String operationId = (String) fourth;
					SqlStatement statement = ((SqlConnection) object).prepare("UPDATE perps_operation SET plan_digest = ?, expected_base_size = ?, base_before = ?, updated_at = ? WHERE operation_id = ?");
					try {
						// Parameters are 1-based, and each null string is bound as SQL NULL rather
						// than passed to bindText.
						if (first == null) {
							statement.bindNull(1);
						} else {
							statement.bindText(1, first);
						}
						if (expectedBaseSize == null) {
							statement.bindNull(2);
						} else {
							statement.bindText(2, expectedBaseSize);
						}
						if (baseBefore == null) {
							statement.bindNull(3);
						} else {
							statement.bindText(3, baseBefore);
						}
						statement.bindLong(4, count);
						statement.bindText(5, operationId);
						statement.step();
					} finally {
						statement.close();
					}
					return Unit.INSTANCE;
				}
				case 1: {
					String error = (String) second;
					String operationId = (String) third;
					String stepId = (String) fourth;
					SqlStatement statement = ((SqlConnection) object).prepare("UPDATE perps_operation_step SET status = ?, tx_hash = COALESCE(?, tx_hash), error = COALESCE(?, error), updated_at = ? WHERE operation_id = ? AND step_id = ?");
					try {
						statement.bindText(1, first);
						// tx_hash is always bound as NULL, so COALESCE keeps the stored tx_hash. A
						// null error likewise keeps the existing error.
						statement.bindNull(2);
						if (error == null) {
							statement.bindNull(3);
						} else {
							statement.bindText(3, error);
						}
						statement.bindLong(4, count);
						statement.bindText(5, operationId);
						statement.bindText(6, stepId);
						statement.step();
					} finally {
						statement.close();
					}
					return Unit.INSTANCE;
				}
				default:
					// The argument is treated as a Result and passed with the stored fields
					// unchanged.
					return RelayJsonRpcInteractor.k((RelayJsonRpcInteractor) second, count, first, (Function0) third, (Function1) fourth, (Result) object);
			}
		} catch (Throwable thrown) {
			// Any Throwable, checked or not, leaves invoke unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions (e.g. from close()) without wrapping them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T erases at run time, so the original object is thrown; the return type only
		// lets callers write throw.
		throw (T) thrown;
	}

}
