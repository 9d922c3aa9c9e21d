package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

/**
 * Makes a BigInteger from a sign request and an account id; the default create takes both from a
 * QuoteBundle.
 */
public interface NodeFactory3 {
    BigInteger createNode(SignRequest sourceAddress, AccountId accountId);

    /**
     * permitData is ignored; payload must be non-null.
     */
    default BigInteger create(QuoteBundle payload, PayloadSource permitData) {
        payload.getClass();
        return createNode(payload.signRequest, payload.account.toAccountId());
    }
}
