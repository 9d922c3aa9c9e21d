package unnamed;

public abstract class ResponseObservers {
    public static final BiometricAuthenticator responseObserver;

    static {
        byte b = (byte) 21;
        responseObserver = LedgerActionsKt.createDeferredAction("ResponseObserver", ConfigFactory.INSTANCE, new LambdaDispatcher6(b));
    }
}
