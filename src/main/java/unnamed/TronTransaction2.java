/*
 * Wraps a protobuf TRON transaction and derives new wrappers from it: extendExpiration and the two
 * signing methods rebuild the message through its builders and return a fresh TronTransaction2,
 * leaving the source unchanged. buildContract checks that the raw data holds exactly one plain
 * contract and decodes it into a TriggerSmartContract2 or TransferContractAny payload. toJson uses
 * buildContract for the contract section and computeTxId, the hex SHA-256 of the serialized raw
 * data, so added signatures never change the ID. Checked exceptions are rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import com.ixdarex.core.Curve;
import com.ixdarex.core.Hash;
import com.ixdarex.core.PrivateKey;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.MessageDigest;
import java.util.List;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TronTransaction2 {
   public final RawDataMessage transaction;

   public TronTransaction2(RawDataMessage transaction) {
      this.transaction = transaction;
   }

   /**
    * Adds 600000 to the expiration field; for example 1000 becomes 601000. The raw data and the
    * outer message are rebuilt separately, because each protobuf level needs its own builder.
    */
   public static TronTransaction2 extendExpiration(TronTransaction2 source) {
      RawDataMessage transaction = source.transaction;
      long expiration = transaction.getRawData().getExpiration() + 600000L;
      WalkAdapter rawBuilder = (WalkAdapter)transaction.getRawData().toBuilder();
      rawBuilder.setExpiration(expiration);
      TransactionRaw rawData = (TransactionRaw)rawBuilder.build();
      WrappedRequest builder = (WrappedRequest)transaction.toBuilder();
      builder.setRawData(rawData);
      return new TronTransaction2((RawDataMessage)builder.build());
   }

   /**
    * Checks run in a fixed order and the first failure throws TronTransactionMismatchException
    * with field name, expected and actual value; for example two contracts give (contract_count,
    * 1, 2). Byte fields are reported as hex, with an empty string as the expected value.
    */
   public final ContractPayload buildContract() throws InvalidProtocolBufferException {
      TransactionRaw rawData = this.transaction.getRawData();
      if (rawData.getContractCount() != 1) {
         String actual = String.valueOf(rawData.getContractCount());
         throw new TronTransactionMismatchException("contract_count", "1", actual);
      } else if (rawData.getAuthsCount() != 0) {
         String actual = String.valueOf(rawData.getAuthsCount());
         throw new TronTransactionMismatchException("auths", "0", actual);
      } else if (rawData.getScripts().size() != 0) {
         ByteString scripts = rawData.getScripts();
         String actual = HexEncoder.encode(scripts.toByteArray());
         throw new TronTransactionMismatchException("scripts", "", actual);
      } else {
         List contracts = rawData.getContractList();
         // first cannot fail here, because the count check above leaves exactly one contract.
         TransactionContract contract = (TransactionContract)CollectionsKt.first(contracts);
         if (contract.getProvider().size() != 0) {
            ByteString provider = contract.getProvider();
            String actual = HexEncoder.encode(provider.toByteArray());
            throw new TronTransactionMismatchException("provider", "", actual);
         } else if (contract.getContractName().size() != 0) {
            ByteString contractName = contract.getContractName();
            String actual = HexEncoder.encode(contractName.toByteArray());
            throw new TronTransactionMismatchException("contract_name", "", actual);
         } else if (contract.getPermissionId() != 0) {
            String actual = String.valueOf(contract.getPermissionId());
            throw new TronTransactionMismatchException("permission_id", "0", actual);
         } else {
            ContractType contractType = contract.getContractType();
            // Only two contract types are decoded: the parameter bytes are parsed into the
            // matching protobuf message, addresses and call data become hex strings, and the fee
            // limit comes from the raw data rather than the contract. Any other type throws
            // IllegalStateException.
            switch (contractType) {
               case TriggerSmartContract: {
                  TokenTransferContract call = TokenTransferContract.parseFrom(contract.getParameter().getValue());
                  String ownerAddress = HexEncoder.encode(call.getOwnerAddress().toByteArray());
                  long feeLimit = rawData.getFeeLimit();
                  String contractAddress = HexEncoder.encode(call.getContractAddress().toByteArray());
                  String data = HexEncoder.encode(call.getData().toByteArray());
                  long callValue = call.getCallValue();
                  long callTokenValue = call.getCallTokenValue();
                  long tokenId = call.getTokenId();
                  return new TriggerSmartContract2(ownerAddress, feeLimit, contractAddress, data, callValue, callTokenValue, tokenId);
               }
               case TransferContract: {
                  TransferContract transfer = TransferContract.parseFrom(contract.getParameter().getValue());
                  String ownerAddress = HexEncoder.encode(transfer.getOwnerAddress().toByteArray());
                  long feeLimit = rawData.getFeeLimit();
                  String toAddress = HexEncoder.encode(transfer.getToAddress().toByteArray());
                  long amount = transfer.getAmount();
                  return new TransferContractAny(feeLimit, amount, ownerAddress, toAddress);
               }
               default:
                  throw new IllegalStateException("Unsupported contract type: " + contract.getContractType());
            }
         }
      }
   }

   public final String computeTxId() {
      try {
         byte[] rawBytes = this.transaction.getRawData().toByteArray();
         // Only the raw data is hashed, so the ID is the same before and after signatures are
         // added; a checked exception from MessageDigest leaves through sneakyThrow unchecked.
         byte[] digest = MessageDigest.getInstance("SHA-256").digest(rawBytes);
         return HexEncoder.encode(digest);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Signs the SHA-256 of the raw data on secp256k1 and appends the result as one more signature,
    * so calling it twice leaves two signatures.
    */
   public final TronTransaction2 signWithKey(byte[] privateKey) {
      RawDataMessage transaction = this.transaction;
      byte[] rawBytes = transaction.getRawData().toByteArray();
      byte[] signature = new PrivateKey(privateKey).sign(Hash.sha256(rawBytes), Curve.SECP256k1);
      if (signature != null) {
         // Byte 64 of the result is raised by 27, the same form applySignature produces; for
         // example 1 becomes 28.
         signature[64] = (byte)(signature[64] + 27);
         WrappedRequest builder = (WrappedRequest)transaction.toBuilder();
         ByteString signatureBytes = ByteString.copyFrom(signature, 0, signature.length);
         builder.addSignature(signatureBytes);
         return new TronTransaction2((RawDataMessage)builder.build());
      } else {
         Logger3.throwIllegalState("TRON signing failed");
         return null;
      }
   }

   public final JSONObject toJson() {
      try {
         JSONObject json = new JSONObject();
         RawDataMessage transaction = this.transaction;
         TransactionRaw rawData = transaction.getRawData();
         ContractPayload payload = this.buildContract();
         JSONObject rawJson = new JSONObject();
         ByteString refBlockBytes = rawData.getRefBlockBytes();
         rawJson.put("ref_block_bytes", HexEncoder.encode(refBlockBytes.toByteArray()));
         ByteString refBlockHash = rawData.getRefBlockHash();
         rawJson.put("ref_block_hash", HexEncoder.encode(refBlockHash.toByteArray()));
         rawJson.put("expiration", rawData.getExpiration());
         rawJson.put("timestamp", rawData.getTimestamp());
         // fee_limit is written only when positive, so a zero or negative limit is left out of
         // raw_data.
         if (rawData.getFeeLimit() > 0L) {
            rawJson.put("fee_limit", rawData.getFeeLimit());
         }

         JSONObject value;
         if (payload instanceof TriggerSmartContract2) {
            value = new JSONObject();
            TriggerSmartContract2 call = (TriggerSmartContract2)payload;
            value.put("owner_address", call.ownerAddress);
            value.put("contract_address", call.contractAddress);
            value.put("data", call.callData);
            long callValue = call.callValue;
            // call_value likewise appears only when above zero, while a transfer's amount is
            // always written.
            if (callValue > 0L) {
               value.put("call_value", callValue);
            }
         } else {
            // buildContract returns only these two payload types or throws, so no transaction it
            // accepts reaches this branch.
            if (!(payload instanceof TransferContractAny)) {
               Unreachable.fail();
               return null;
            }

            value = new JSONObject();
            TransferContractAny transfer = (TransferContractAny)payload;
            value.put("owner_address", transfer.ownerAddress);
            value.put("to_address", transfer.toAddress);
            value.put("amount", transfer.amount);
         }

         JSONObject contractJson = new JSONObject();
         contractJson.put("type", payload.getTypeName());
         JSONObject parameter = new JSONObject();
         parameter.put("value", value);
         parameter.put("type_url", payload.getTypeUrl());
         contractJson.put("parameter", parameter);
         // The contract array always holds exactly one entry, the contract validated by
         // buildContract.
         rawJson.put("contract", (new JSONArray()).put(contractJson));
         json.put("raw_data", rawJson);
         // raw_data_hex encodes the same bytes that computeTxId hashes.
         json.put("raw_data_hex", HexEncoder.encode(rawData.toByteArray()));
         // For an unsigned transaction the signature key is omitted entirely rather than written
         // as an empty array.
         if (transaction.getSignatureCount() > 0) {
            JSONArray signatures = new JSONArray();
            for (ByteString signature : (Iterable<ByteString>)transaction.getSignatureList()) {
               signatures.put(HexEncoder.encode(signature.toByteArray()));
            }

            json.put("signature", signatures);
         }

         json.put("txID", this.computeTxId());
         json.put("visible", false);
         return json;
      } catch (Throwable thrown) {
         // Mismatch and InvalidProtocolBufferException errors from buildContract pass through
         // unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Accepts exactly 65 bytes and copies them before editing, so the caller's array is not
    * modified.
    */
   public final TronTransaction2 applySignature(byte[] signature65) {
      if (signature65.length != 65) {
         Logger3.throwIllegalArgument("Tron signature must be 65 bytes");
         return null;
      } else {
         byte[] signature = Arrays.copyOf(signature65, signature65.length);
         // The last byte is read unsigned and raised by 27 only when below 27: 0 becomes 27 and 1
         // becomes 28, while 27, 28 or 200 are kept.
         int recoveryId = signature[64] & 255;
         if (recoveryId < 27) {
            signature[64] = (byte)(recoveryId + 27);
         }

         WrappedRequest builder = (WrappedRequest)this.transaction.toBuilder();
         ByteString signatureBytes = ByteString.copyFrom(signature, 0, signature.length);
         builder.addSignature(signatureBytes);
         return new TronTransaction2((RawDataMessage)builder.build());
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable leave a method that does not declare it; the
      // method never returns normally, and callers write throw on its result only to end the
      // branch.
      throw (T)thrown;
   }
}
