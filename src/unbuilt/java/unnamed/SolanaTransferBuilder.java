/*
 * Builds the signing input for a Solana send from a request context, an amount and optional token
 * options. A shared base input carries the key, sender, account address and Base64 encoding. When
 * the fee source is a Gas with positive values, it also carries a priority fee price and a capped
 * compute limit. Without token options the input becomes a native transfer, and with options a
 * token transfer. When the recipient account must be created, it becomes a create-and-transfer
 * that is serialized, decoded and rewritten into a raw message. That path logs and returns null
 * when the decoded message has an unexpected shape.
 */
package unnamed;
import okio.ByteString;

import com.ixdarex.core.CoinType;
import com.ixdarex.core.TransactionDecoder;

import java.util.ArrayList;
import java.util.List;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class SolanaTransferBuilder {
    public final RequestContext context;
    public final long amount;
    public final TokenOptions tokenOptions;

    public SolanaTransferBuilder(RequestContext context, long amount, TokenOptions tokenOptions) {
        context.getClass();
        this.context = context;
        this.amount = amount;
        this.tokenOptions = tokenOptions;
    }

    /**
     * acc is used only for fees: anything that is not a Gas gives no fee price and no limit. A
     * null result comes only from the failure branches of the create-and-transfer path.
     */
    public final SigningInput6 buildSigningInput(AccountProvider acc, String fromAddress, ByteString privateKey) {
        acc.getClass();
        fromAddress.getClass();
        privateKey.getClass();
        RequestContext context = this.context;
        String memo = context.memo;
        Address recipient = context.recipient;
        WalletAccount account = context.account;
        String empty = "";
        // A missing memo is sent as an empty string in every branch.
        if (memo == null) {
            memo = "";
        }
        Object signingCompanion = SigningInput6.Companion;
        String accountAddress = account.wallet.address;
        EncodingKind encoding = EncodingKind.Base64;
        BigInteger defaultAmount = Fetcher.DEFAULT_AMOUNT;
        boolean isGasInfo = acc instanceof Gas;
        Gas priceInfo;
        if (isGasInfo) {
            priceInfo = (Gas) acc;
        } else {
            priceInfo = null;
        }
        PriorityFeePrice feePrice;
        if (priceInfo != null) {
            BigInteger price = priceInfo.price;
            if (price != null) {
                // Zero or negative prices are dropped. For example, price 0 gives no
                // PriorityFeePrice, while 5000 gives one holding 5000.
                if (price.signum() <= 0) {
                    price = null;
                }
                if (price != null) {
                    Object priceCompanion = PriorityFeePrice.Companion;
                    long priceValue = price.longValue(true);
                    ByteString unknownFields = ByteString.EMPTY;
                    feePrice = new PriorityFeePrice(priceValue, unknownFields);
                } else {
                    feePrice = null;
                }
            } else {
                feePrice = null;
            }
        } else {
            feePrice = null;
        }
        Gas limitInfo;
        if (isGasInfo) {
            limitInfo = (Gas) acc;
        } else {
            limitInfo = null;
        }
        NestedMessageV0g feeLimit;
        if (limitInfo != null) {
            BigInteger limit = limitInfo.limit;
            if (limit != null) {
                // Same positivity rule as the price. For example, a limit of 2,000,000 becomes
                // 1,400,000, while 200,000 stays 200,000.
                if (limit.signum() <= 0) {
                    limit = null;
                }
                if (limit != null) {
                    Object limitCompanion = NestedMessageV0g.Companion;
                    // The limit is capped at 1,400,000 units
                    int limitValue = ((AmountValue) MathUtil.min(limit, AmountParser2.of(1400000))).toInt(true);
                    ByteString unknownFields = ByteString.EMPTY;
                    feeLimit = new NestedMessageV0g(limitValue, unknownFields);
                } else {
                    feeLimit = null;
                }
            } else {
                feeLimit = null;
            }
        } else {
            feeLimit = null;
        }
        // Base input shared by every branch. Later branches copy it and add one kind of transfer,
        // leaving the other kinds null.
        SigningInput6 base = new SigningInput6(privateKey, fromAddress, accountAddress, null, encoding, feePrice, feeLimit, 59736060);
        AssetType assetType = account.assetType;
        Token token;
        if (assetType instanceof Token) {
            token = (Token) assetType;
        } else {
            token = null;
        }
        Address mint;
        String mintAddress;
        // The mint comes from the account's asset only when that asset is a Token with an address;
        // otherwise the token branches send an empty string.
        if (token != null && (mint = token.address) != null) {
            mintAddress = mint.value;
        } else {
            mintAddress = null;
        }
        TokenOptions options = this.tokenOptions;
        // With no token options, this is a native transfer of amount to the recipient, with the
        // memo.
        if (options == null) {
            Object transferCompanion = Transfer.Companion;
            String recipientAddress = recipient.value;
            fx5 references = fx5.c;
            ByteString unknownFields = ByteString.EMPTY;
            long amount = this.amount;
            return SigningInput6.copy(base, null, new Transfer(recipientAddress, amount, memo, references, unknownFields), null, null, 67108855);
        }
        TokenInfo tokenInfo = options.token;
        // When the recipient's token account must be created, the transaction is built,
        // round-tripped through serialization, and its instructions are rewritten.
        if (options.createRecipientAccount) {
            Object createCompanion = CreateAndTransferToken.SERIALIZER;
            String recipientAddress = recipient.value;
            String tokenMint = mintAddress != null ? mintAddress : empty;
            String recipientTokenAddress = options.recipientTokenAddress;
            String senderTokenAddress = options.senderTokenAddress;
            int decimals = options.decimals;
            TokenProgramId programId = tokenInfo.programId;
            fx5 references = fx5.c;
            ByteString unknownFields = ByteString.EMPTY;
            long amount = this.amount;
            SigningInput6 input = SigningInput6.copy(base, null, null, null, new CreateAndTransferToken(recipientAddress, tokenMint, recipientTokenAddress, senderTokenAddress, amount, decimals, memo, references, programId, unknownFields), 67106815);
            // The returned bytes serve as the message, and CompactU16.decode reads the signature
            // count from their start.
            byte[] messageBytes = SolanaPreImageHelper.computePreImageHash(input);
            int signatureCount = CompactU16.decode(messageBytes).value;
            // One empty 64-byte placeholder per required signature
            ArrayList signatures = new ArrayList<>(signatureCount);
            // For example, a count of 2 adds two zero-filled 64-byte arrays ahead of the message.
            for (int index = 0; index < signatureCount; index++) {
                signatures.add(new byte[64]);
            }
            byte[] transactionBytes = new SolanaTransaction(signatures, messageBytes).serialize();
            // Decoding the serialized bytes gives a structured message whose instructions can be
            // edited. A missing raw or legacy message falls through to ErrorReporter.fail and a
            // null result.
            TransactionWrapper decoded = (TransactionWrapper) TransactionWrapper.ADAPTER.decode(TransactionDecoder.decode(CoinType.Solana, transactionBytes));
            RawMessage rawMessage = decoded.rawMessage;
            if (rawMessage != null) {
                MessageLegacy legacy = rawMessage.legacy;
                if (legacy != null) {
                    Iterable instructions = legacy.instructions;
                    List accountKeys = legacy.accountKeys;
                    // Index in accountKeys of the program whose instructions get rewritten. A
                    // value of -1 means no such key, and the method then logs and returns null.
                    int programIndex = accountKeys.indexOf("");
                    if (programIndex >= 0) {
                        // Capacity is the instruction count when instructions is a collection, and
                        // 10 otherwise.
                        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(instructions, 10);
                        ArrayList updated = new ArrayList<>(capacity);
                        // Instructions of that program without data get the idempotent create data
                        for (Instruction instruction : (Iterable<Instruction>) instructions) {
                            if (instruction.programIdIndex == programIndex && instruction.data.e() == 0) {
                                ByteString idempotentData = SolanaPreImageHelper.CREATE_IDEMPOTENT_DATA;
                                int programIdIndex = instruction.programIdIndex;
                                List accounts = instruction.accounts;
                                ByteString instructionUnknownFields = instruction.unknownFields();
                                accounts.getClass();
                                idempotentData.getClass();
                                instructionUnknownFields.getClass();
                                // Only the data is swapped; the program index, accounts and
                                // unknown fields are kept.
                                instruction = new Instruction(programIdIndex, accounts, idempotentData, instructionUnknownFields);
                            }
                            updated.add(instruction);
                        }
                        // If the rebuilt list still equals the original, no instruction was
                        // rewritten, so the method logs and returns null.
                        if (!updated.equals(instructions)) {
                            ByteString inputKey = input.privateKey;
                            EncodingKind inputEncoding = input.encoding;
                            Object rawCompanion = RawMessage.Companion;
                            MessageHeader header = legacy.header;
                            String recentBlockhash = legacy.recentBlockhash;
                            ByteString legacyUnknownFields = legacy.unknownFields();
                            recentBlockhash.getClass();
                            legacyUnknownFields.getClass();
                            // Header, account keys, blockhash and unknown fields are kept, so the
                            // rebuilt message differs from the decoded one only in its
                            // instructions.
                            MessageLegacy rebuilt = new MessageLegacy(header, accountKeys, recentBlockhash, updated, legacyUnknownFields);
                            fx5 emptySignatures = fx5.c;
                            ByteString messageUnknownFields = ByteString.EMPTY;
                            RawMessage message = new RawMessage(emptySignatures, rebuilt, null, messageUnknownFields);
                            // Only the private key, the encoding and the rebuilt raw message carry
                            // into this input; sender, fee price and limit are left null.
                            return new SigningInput6(inputKey, null, null, message, inputEncoding, null, null, 65535998);
                        }
                        ErrorLogger.error("No Create instruction to make idempotent");
                        return null;
                    }
                    ErrorLogger.error("The transaction opens no token account");
                    return null;
                }
            }
            ErrorReporter.fail(decoded.errorMessage, "Unexpected message: ");
            return null;
        }
        // Otherwise this is a plain token transfer between the options' sender and recipient token
        // accounts, using their decimals and the token's program id.
        Object transferCompanion = TokenTransfer2.DESCRIPTOR;
        String tokenMint = mintAddress == null ? "" : mintAddress;
        String senderTokenAddress = options.senderTokenAddress;
        String recipientTokenAddress = options.recipientTokenAddress;
        int decimals = options.decimals;
        TokenProgramId programId = tokenInfo.programId;
        fx5 references = fx5.c;
        ByteString unknownFields = ByteString.EMPTY;
        long amount = this.amount;
        return SigningInput6.copy(
                base,
                null,
                null,
                new TokenTransfer2(tokenMint, senderTokenAddress, recipientTokenAddress, amount, decimals, memo, references, programId, unknownFields),
                null,
                67107839
        );
    }
}
