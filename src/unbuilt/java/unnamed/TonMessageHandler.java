/*
 * Reviews wallet signing requests and turns each outgoing message into records and events.
 * Addresses, amounts and token transfers go to the RecordStore in previousState, while problems
 * are appended as events to the RecordStore in ledgerContext.quaternary, tagged with
 * ledgerContext.primary. handleRequest and handleInternalMessage parse their input into
 * OutgoingMessage values and pass each to handleOutgoingMessage. That method reads the body's
 * 32-bit opcode and routes to plain-transfer recording, handleJettonTransfer, an NFT branch or a
 * generic path. Addresses in previousState.skippedAddresses are left out of the records, and
 * checkAmountLimit records only the part of a value above threshold.
 */
package unnamed;

import com.ixdarex.core.PublicKey;
import com.ixdarex.core.TONWallet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.text.StringsKt;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class TonMessageHandler {
    public static final Set supportedKinds = ArrayUtils.asSet(new ChainStandard[]{ChainStandard.Jetton, ChainStandard.TonNft});
    public static final BigInteger defaultFee;
    public static final BigInteger maxValue;
    public final BigInteger threshold;

    static {
        // Parsed once when the class loads; every instance copies it into threshold, so all
        // handlers share one limit.
        defaultFee = (BigInteger) AmountParser.parse("2000000000");
        BigInteger unit = BigInteger.UNIT;
        long[] limbs = unit.limbs;
        // maxValue is built by LimbMath.shiftLeft on UNIT's limbs by 120, keeping UNIT's sign;
        // handleInternalMessage rejects values at or above it.
        maxValue = new BigInteger(LimbMath.shiftLeft(limbs, 120), unit.sign);
    }

    public TonMessageHandler() {
        BigInteger largeCache = SizedCaches.LARGE_CACHE;
        this.threshold = defaultFee;
    }

    /**
     * Flags a destination: when the shared record store has no pending address, a WarningEvent for
     * the address is appended to the ledger's events; otherwise the address is recorded with
     * addAddress instead.
     */
    public static void addWarning(NavigationState previousState, LedgerSigningHelper ledgerContext, String str) {
        RecordStore recordStore = (RecordStore) previousState.recordStore;
        if ((String) recordStore.pendingAddress == null) {
            ((ArrayList) ((RecordStore) ledgerContext.quaternary).events).add(new WarningEvent((String) ledgerContext.primary, str));
            return;
        }
        recordStore.addAddress(ledgerContext, str);
    }

    /** Returns the raw address ("0:" + hex hash) of the wallet state init, or null if it cannot be built. */
    public static String computeWalletAddress(PublicKey key, WalletVersion walletVersion, int walletId) {
        String stateInit;
        // WalletV5 builds a V5R1 state init and every other version builds V4R2, both with
        // walletId passed through; a null state init gives null.
        switch (walletVersion) {
            case WalletV5:
                stateInit = TONWallet.buildV5R1StateInit(key, 0, walletId);
                break;
            default:
                stateInit = TONWallet.buildV4R2StateInit(key, 0, walletId);
                break;
        }
        if (stateInit != null) {
            try {
                byte[] hash = CellParser.parse(stateInit).getHash();
                // This throw lands in the catch below, so a hash of any other length yields null,
                // just like a parse failure.
                if (hash.length != 32) {
                    throw new IllegalArgumentException("An account id is 32 bytes, got " + hash.length);
                }
                return "0:" + HexCodec.toHex(hash);
            } catch (IllegalArgumentException | IllegalStateException e) {
            }
        }
        return null;
    }

    /**
     * Records only the excess of value over threshold: with threshold T, a value of T + 5 adds 5,
     * while T or less records nothing.
     */
    public final void checkAmountLimit(NavigationState previousState, LedgerSigningHelper ledgerContext, BigInteger value) {
        BigInteger amount4 = this.threshold;
        if (value.compareTo(amount4) > 0) {
            ((RecordStore) previousState.recordStore).addAmount(ledgerContext, (BigInteger) value.subtract(amount4));
        }
    }

    /**
     * Shared end step for two opcodes in handleOutgoingMessage; transaction holds the decoded body
     * and is null when decoding failed, and z carries bit 128 of the message mode.
     */
    public final void handleJettonTransfer(NavigationState previousState, LedgerSigningHelper ledgerContext, OutgoingMessage message, boolean z, ChainClient transaction) {
        Set set = (Set) previousState.skippedAddresses;
        RecordStore recordStore = (RecordStore) previousState.recordStore;
        RecordStore recordStore2 = (RecordStore) ledgerContext.quaternary;
        String str = (String) ledgerContext.primary;
        // A failed decode or a missing amount produces a single event, and nothing else is
        // recorded.
        if (transaction == null || transaction.amount == null) {
            ((ArrayList) recordStore2.events).add(new MalformedFieldException(str, "jetton transfer"));
            return;
        }
        BigInteger amount = (BigInteger) transaction.amount;
        KeyToken responseKey = (KeyToken) transaction.responseKey;
        // Without bit 128, the value attached to the message (not the token amount) is
        // limit-checked; with it, the response address is flagged instead unless it is skipped.
        if (!z) {
            checkAmountLimit(previousState, ledgerContext, message.amount);
        } else if (responseKey != null) {
            String address = responseKey.getAddress();
            if (!set.contains(address)) {
                addWarning(previousState, ledgerContext, address);
            }
        }
        KeyToken keyToken = (KeyToken) transaction.senderKey;
        String address2 = keyToken != null ? keyToken.getAddress() : null;
        // A skipped sender suppresses every token record; a missing sender still lets the transfer
        // be recorded, just without an address.
        if (address2 == null || !set.contains(address2)) {
            String address3 = message.token.getAddress();
            // The token is looked up in previousState.tokens by the message's destination address.
            Token token = (Token) ((Map) previousState.tokens).get(address3);
            if (token != null) {
                if (address2 != null) {
                    recordStore.addAddress(ledgerContext, address2);
                }
                recordStore.addJettonTransfer(ledgerContext, token, amount, false);
            } else {
                // In strict mode an unknown token ends processing with an UnknownAccountEvent;
                // otherwise it is kept as a pending transfer keyed by that address.
                if (previousState.strict) {
                    ((ArrayList) recordStore2.events).add(new UnknownAccountEvent(str, address3));
                    return;
                }
                recordStore.addPendingTransfer(ledgerContext, address3, (BigInteger) transaction.amount, address2, false);
            }
        }
    }

    /**
     * Checks one wallet-supplied message field by field, appending an event and stopping at the
     * first bad field. It then builds an OutgoingMessage and passes it on, with mode defaulting to
     * 0 and bounce to false.
     */
    public final void handleInternalMessage(NavigationState previousState, LedgerSigningHelper ledgerContext, WalletMessage tx) {
        RecordStore recordStore = (RecordStore) ledgerContext.quaternary;
        String str = (String) ledgerContext.primary;
        String body = tx.body;
        BigInteger amount4 = tx.value;
        KeyToken keyToken = RequestHelpers.parseToken(tx.to.value);
        if (keyToken == null) {
            ((ArrayList) recordStore.events).add(new MalformedFieldException(str, "destination"));
            return;
        }
        // Accepted values run from MIN_AMOUNT inclusive up to maxValue exclusive.
        if (amount4.compareTo((BigInteger) BigInteger.MIN_AMOUNT) < 0 || amount4.compareTo(maxValue) >= 0) {
            ((ArrayList) recordStore.events).add(new MalformedFieldException(str, "value"));
            return;
        }
        // A body together with a non-blank comment is rejected; a comment alone passes and is used
        // only for this check.
        if (body != null) {
            String comment = tx.comment;
            if (comment != null && !StringsKt.isBlank(comment)) {
                ((ArrayList) recordStore.events).add(new MalformedFieldException(str, "body"));
                return;
            }
        }
        Cell bodyCell;
        if (body != null) {
            // When parseRequired returns null, handling ends here and this method adds no further
            // event.
            bodyCell = TonHelpers.parseRequired(ledgerContext, body, "body");
            if (bodyCell == null) {
                return;
            }
        } else {
            bodyCell = null;
        }
        Cell stateInitCell = null;
        String stateInit = tx.stateInit;
        if (stateInit != null) {
            stateInitCell = TonHelpers.parseRequired(ledgerContext, stateInit, "state init");
            if (stateInitCell == null) {
                return;
            }
        }
        Integer num = tx.mode;
        Boolean bool = tx.bounce;
        boolean bounce = bool != null ? bool.booleanValue() : false;
        handleOutgoingMessage(previousState, ledgerContext, num != null ? num.intValue() : 0, new OutgoingMessage(keyToken, tx.value, bounce, stateInitCell, bodyCell));
    }

    /**
     * Central step for one message, where i is the send mode. Mode-level events are added first,
     * then the skip check runs, then the body's opcode decides how the destination, amount and
     * tokens are recorded.
     */
    public final void handleOutgoingMessage(NavigationState previousState, LedgerSigningHelper ledgerContext, int i, OutgoingMessage tx) {
        Set set = (Set) previousState.skippedAddresses;
        RecordStore recordStore = (RecordStore) previousState.recordStore;
        RecordStore recordStore2 = (RecordStore) ledgerContext.quaternary;
        String str = (String) ledgerContext.primary;
        BigInteger amount4 = tx.amount;
        // Bit 32 of the mode adds a ContractDestroyEvent whatever the destination.
        if ((i & 32) != 0) {
            ((ArrayList) recordStore2.events).add(new ContractDestroyEvent(Objects.requireNonNull(str), "destroys the account once its balance is spent"));
        }
        Cell cell = tx.stateInit;
        KeyToken keyToken = tx.token;
        // This event and the bit 32 event are added before the skip check, so they appear even for
        // skipped destinations; a state init must hash to the destination's value bytes.
        if (cell != null && !Arrays.equals(cell.getHash(), keyToken.value)) {
            ((ArrayList) recordStore2.events).add(new StateInitMismatchException(str, keyToken.getAddress()));
        }
        if (set.contains(keyToken.getAddress())) {
            return;
        }
        // z is bit 128 of the mode; in each branch below it turns recording into a warning.
        boolean z = (i & 128) != 0;
        Cell cell2 = tx.body;
        CellSlice cellSlice = null;
        if (cell2 != null) {
            // A body with no references and no data bytes counts as no body.
            if (cell2.refCount == 0 && cell2.dataBytes.isEmpty()) {
                cell2 = null;
            }
            cellSlice = cell2 != null ? new CellSlice(cell2) : null;
        }
        // The 32-bit opcode is read only when the body holds enough bits for it
        Long l = null;
        if (cellSlice != null && cellSlice.remainingBits() >= 32) {
            l = cellSlice.loadUint(32);
        }
        // No body, opcode 0 or opcode 560454219 is a plain transfer: the destination and the full
        // amount are recorded, or with bit 128 only a warning is added. A body shorter than 32
        // bits leaves l null and falls through to the generic path, not here.
        if (cellSlice == null || (l != null && l.longValue() == 0) || (l != null && l.longValue() == 560454219)) {
            if (z) {
                addWarning(previousState, ledgerContext, keyToken.getAddress());
                return;
            } else {
                recordStore.addAddress(ledgerContext, keyToken.getAddress());
                recordStore.addAmount(ledgerContext, amount4);
                return;
            }
        }
        // Opcode 260734629 goes to parseJettonTransfer at the end, 1499400124 to the
        // coins-and-address branch, and 1607220500 to the NFT branch; any other opcode, or none,
        // takes the generic path.
        if (l == null || l.longValue() != 260734629) {
            if (l == null || l.longValue() != 1499400124) {
                if (l == null || l.longValue() != 1607220500) {
                    String address = keyToken.getAddress();
                    // Generic path: the destination is recorded as a reference, and only the value
                    // above threshold is recorded.
                    if (z) {
                        addWarning(previousState, ledgerContext, address);
                        return;
                    } else {
                        recordStore.addReference(ledgerContext, address, false);
                        checkAmountLimit(previousState, ledgerContext, amount4);
                        return;
                    }
                }
                ChainClient nftTransfer = null;
                try {
                    // The 64 bits after the opcode are skipped and two addresses are read; a parse
                    // error leaves nftTransfer null, which is reported below.
                    cellSlice.skipBits(64);
                    nftTransfer = new ChainClient(null, AddressReader.loadAddress(cellSlice), AddressReader.loadAddress(cellSlice), (byte) 15);
                } catch (IllegalArgumentException | IllegalStateException e) {
                }
                KeyToken keyToken2 = nftTransfer != null ? (KeyToken) nftTransfer.senderKey : null;
                KeyToken keyToken3 = nftTransfer != null ? (KeyToken) nftTransfer.responseKey : null;
                if (nftTransfer == null || keyToken2 == null) {
                    ((ArrayList) recordStore2.events).add(new MalformedFieldException(str, "nft transfer"));
                    return;
                }
                // As in handleJettonTransfer, bit 128 replaces the limit check with a warning on a
                // response address that is not skipped.
                if (!z) {
                    checkAmountLimit(previousState, ledgerContext, amount4);
                } else if (keyToken3 != null) {
                    String address2 = keyToken3.getAddress();
                    if (!set.contains(address2)) {
                        addWarning(previousState, ledgerContext, address2);
                    }
                }
                if (set.contains(keyToken2.getAddress())) {
                    return;
                }
                String address3 = keyToken.getAddress();
                // Only the first token of type TonNft found for the destination is used.
                Iterator it = recordStore.findTokens(address3).iterator();
                Token token = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((Token) next).type == ChainStandard.TonNft) {
                        token = (Token) next;
                        break;
                    }
                }
                // With no such token, the transfer is kept pending as one UNIT to the sender
                // address.
                if (token == null) {
                    recordStore.addPendingTransfer(ledgerContext, address3, BigInteger.UNIT, keyToken2.getAddress(), false);
                    return;
                } else {
                    // A known NFT records the sender address, the response address as a reference
                    // unless it is skipped, and a transfer of one UNIT.
                    recordStore.addAddress(ledgerContext, keyToken2.getAddress());
                    if (keyToken3 != null) {
                        String address4 = keyToken3.getAddress();
                        String reference = set.contains(address4) ? null : address4;
                        if (reference != null) {
                            recordStore.addReference(ledgerContext, reference, true);
                        }
                    }
                    recordStore.addJettonTransfer(ledgerContext, token, BigInteger.UNIT, false);
                    return;
                }
            }
            ChainClient burn = null;
            try {
                // After 64 bits are skipped, coins and then one address are read; the ChainClient
                // gets the coins as its amount and null in its second slot. A parse error passes
                // null on, which handleJettonTransfer reports.
                cellSlice.skipBits(64);
                BigInteger amount = cellSlice.loadCoins();
                burn = new ChainClient(amount, null, AddressReader.loadAddress(cellSlice), (byte) 15);
            } catch (IllegalArgumentException | IllegalStateException e) {
            }
            handleJettonTransfer(previousState, ledgerContext, tx, z, burn);
            return;
        }
        ChainClient jettonTransfer = null;
        try {
            // Parse errors are swallowed, so handleJettonTransfer reports the null result as a
            // jetton transfer event.
            jettonTransfer = TonHelpers.parseJettonTransfer(cellSlice);
        } catch (IllegalArgumentException | IllegalStateException e) {
        }
        handleJettonTransfer(previousState, ledgerContext, tx, z, jettonTransfer);
    }

    /**
     * Entry point for one request: external wallet messages are unpacked into request items and
     * outgoing messages, and any other format is parsed as a single outgoing message.
     */
    public final void handleRequest(NavigationState previousState, LedgerSigningHelper ledgerContext, Prebuild tx) {
        RecordStore recordStore = (RecordStore) previousState.recordStore;
        RecordStore recordStore2 = (RecordStore) ledgerContext.quaternary;
        String str = (String) ledgerContext.primary;
        if (tx.format == MessageFormat.ExtMsg) {
            WalletRequest walletRequest = null;
            try {
                walletRequest = SemanticsUtils.parseWalletMessage(tx.data);
            } catch (IllegalArgumentException | IllegalStateException e) {
            }
            // A parse exception and a null result are reported the same way.
            if (walletRequest == null) {
                ((ArrayList) recordStore2.events).add(new MalformedFieldException(str, "wallet request"));
                return;
            }
            WalletVersion walletVersion = (WalletVersion) walletRequest.walletVersion;
            long requestId = walletRequest.requestId;
            long expectedId;
            // The expected request id depends only on the wallet version: one value for WalletV5
            // and another for every other version.
            switch (walletVersion) {
                case WalletV5:
                    ((AccountId) recordStore.account).wallet.getNetwork().getParameters();
                    expectedId = 2147483409L;
                    break;
                default:
                    expectedId = 698983191L;
                    break;
            }
            // A mismatch is reported, but processing continues.
            if (requestId != expectedId) {
                String address = null;
                PublicKey publicKey = (PublicKey) previousState.publicKey;
                if (publicKey != null) {
                    // The id is narrowed to an int wallet id, keeping its low 32 bits; without a
                    // public key, or if the address cannot be built, the raw id is shown instead.
                    address = computeWalletAddress(publicKey, walletVersion, (int) requestId);
                }
                ((ArrayList) recordStore2.events).add(new WrongActorException(str, (String) recordStore.walletAddress, address == null ? String.valueOf(requestId) : address));
            }
            // ValueWrapper5 items yield an AllocateEvent with their source address, and AmountItem
            // values are limit-checked.
            for (RequestItem requestItem : (ArrayList<RequestItem>) walletRequest.requestItems) {
                if (requestItem instanceof ValueWrapper5) {
                    ((ArrayList) recordStore2.events).add(new AllocateEvent(str, ((ValueWrapper5) requestItem).source.getAddress()));
                } else {
                    if (!(requestItem instanceof AmountItem)) {
                        // Any other item kind ends the request here, so its outgoing messages are
                        // not handled.
                        Unreachable.fail();
                        return;
                    }
                    checkAmountLimit(previousState, ledgerContext, ((AmountItem) requestItem).amount);
                }
            }
            // Each outgoing entry is handled with its own mode.
            for (OutgoingEntry outgoingEntry : (List<OutgoingEntry>) walletRequest.outgoingMessages) {
                handleOutgoingMessage(previousState, ledgerContext, outgoingEntry.mode, outgoingEntry.message);
            }
            return;
        }
        OutgoingMessage message = null;
        try {
            // The cell parse and the message parse share one catch, so either failure yields the
            // "message" event.
            message = SemanticsUtils.parseOutgoingMessage(CellParser.parse(tx.data));
        } catch (IllegalArgumentException | IllegalStateException e) {
        }
        if (message == null) {
            ((ArrayList) recordStore2.events).add(new MalformedFieldException(str, "message"));
            return;
        }
        Integer num = tx.mode;
        // The mode defaults to 0 when absent, so no mode bits apply.
        handleOutgoingMessage(previousState, ledgerContext, num != null ? num.intValue() : 0, message);
    }
}
