/*
 * Unrelated static helpers with no shared state: combining consumers, testing a type prefix,
 * interleaving two strings and running a block through a runner built from the block's coroutine
 * context.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class Helpers2 {
   public static Consumer2 combine(Consumer2... components) {
      List<Consumer2> componentList = Arrays.asList(components);
      // No components give a no-op consumer, and one component is returned as is with no wrapper.
      // Two or more are wrapped in a CompositeConsumer2 over the array-backed list, in argument
      // order.
      if (componentList.isEmpty()) {
         return new NoOpConsumer2();
      } else {
         return (Consumer2)(componentList.size() == 1 ? (Consumer2)componentList.get(0) : new CompositeConsumer2(componentList));
      }
   }
   
   public static final boolean isRenewal(String type) {
      // The prefix test is case-sensitive: renewal-annual matches, but Renewal-annual does not.
      return kotlin.text.StringsKt.startsWith(type, "renewal-", false);
   }
   
   // Alternates the characters of both strings; the first may be at most one character longer.
   public static String interleave(String original, String incoming) {
      int lengthDifference = original.length() - incoming.length();
      // The length difference must be 0 or 1; otherwise the problem is reported and null is
      // returned, so callers must handle null.
      if (lengthDifference < 0 || lengthDifference > 1) {
         Logger10.report("Invalid input received");
         return null;
      } else {
         StringBuilder stringBuilder = new StringBuilder(incoming.length() + original.length());
         int index = 0;
         
         // Example: ace and bd give a, b, c, d, e, that is abcde; the last e has no partner
         // because incoming is one shorter.
         while(index < original.length()) {
            stringBuilder.append(original.charAt(index));
            if (incoming.length() > index) {
               stringBuilder.append(incoming.charAt(index));
            }
            
            ++index;
         }
         
         return stringBuilder.toString();
      }
   }
   
   public static final Object withContext(Function1 completion, ContinuationImpl block) {
      // A context that already holds an element under this key goes to Checks.fail and yields null
      // instead of running the block.
      if (block.getContext().get(KeystoreCrypto.DEFAULT_FLAG_B) != null) {
         Checks.fail();
         return null;
      } else {
         return ContextUtil.from(block.getContext()).run(completion, block);
      }
   }
}
