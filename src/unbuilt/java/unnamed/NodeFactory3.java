package unnamed;

public interface NodeFactory3 {
    Amount4 createNode(SignRequest sourceAddress, AccountId accountId);

    default Amount4 create(QuoteBundle payload, PayloadSource permitData) {
        payload.getClass();
        return createNode(payload.signRequest, payload.account.toAccountId());
    }
}
