/*
 * Contract for fetching, searching and parsing signed transaction payloads, with
 * Continuation-taking fetch methods and a default parser. parseDefault returns a ParseResult that
 * carries either the signed string or a PayloadError.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public interface SignedTxParser {
   // Only signed content of a transaction payload yields a result; anything else becomes an error
   static ParseResult parseDefault(SignedPayload payload) {
      PayloadContent content = payload.content;
      PayloadKind kind = payload.kind;
      SignedContent signed;
      if (content instanceof SignedContent) {
         signed = (SignedContent)content;
      } else {
         signed = null;
      }

      if (signed != null) {
         // Both checks apply: the kind must be a transaction and the content must report itself
         // signed; otherwise the payload falls through to the error.
         if (!kind.isTransaction() || !signed.isSigned()) {
            signed = null;
         }

         if (signed != null) {
            String signedString = signed.signedString();
            // Signed content whose signedString is null also ends in the error path.
            if (signedString != null) {
               return new ParseResult(signedString, null);
            }
         }
      }

      // The message is built from the payload label and the kind's display name, with an empty
      // piece joined between them.
      PayloadError error = new PayloadError(StringConcat.join("Payload ", payload.label, "", (String)kind.displayName.getValue(), ", not a signed transaction string"));
      return new ParseResult(null, error);
   }

   /**
    * The Object return follows the Kotlin suspend convention, carrying either the result or a
    * suspension marker.
    */
   Object fetch(SignedPayload payload, Account2 account, Continuation continuation);

   Object fetchList(SignablePayload item, Account2 account, EventFilter filter, Continuation continuation);

   Object fetchPage(SignablePayload item, Account2 account, EventFlow flow, BigInteger amount, WalletKeyDerivation query, Continuation continuation) throws FetchException;

   Object fetchWithCache(Account2 account, Address address, BigInteger amount, String value, boolean enabled, Continuation continuation);

   Object search(LoaderSet loaders, Account2 account, WalletAccount wallet, Continuation continuation);

   ParseResult parse(SignedPayload payload);
}
