package unnamed;

public abstract class BroadcastDiagnosticsLog {

	public static final BiometricAuthenticator logger = LedgerActionsKt.createAction("TronBroadcastDiagnostics", new ResultMapper((byte) 4));
}
