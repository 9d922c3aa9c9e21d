package unnamed;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AssetParser {
   public static final AssetParser INSTANCE = new AssetParser();

   public final KSerializer serializer() {
      // The subclass array and serializer array are matched by position, so both must list the
      // three types in the same order.
      return new SealedClassSerializer(
         "com.peldevex.chainkit.core.chain.model.account.Asset",
         Reflection.a.b(AssetType.class),
         new KClass[]{Reflection.a.b(BatteryChain.class), Reflection.a.b(BitcoinChain.class), Reflection.a.b(Token.class)},
         new KSerializer[]{BatteryChainSerializer.INSTANCE, BitcoinChainSerializer.INSTANCE, TokenSerializer.INSTANCE},
         new Annotation[0]
      );
   }

   public static AssetType parse(String value) {
      // Defaults: index 0, with an empty name and symbol.
      return parse(value, 0, "", "");
   }

   // Parses a "/"-separated asset id: chain, network, kind, address and an optional suffix.
   public static AssetType parse(String value, int index, String defaultName, String defaultSymbol) {
      List parts = StringsKt.j0(value, new String[]{"/"}, 0, 6);
      String chainPart = (String)CollectionsKt.P(0, parts);
      if (chainPart != null) {
         String networkPart = (String)CollectionsKt.P(1, parts);
         if (networkPart != null) {
            // An unknown chain and network pair gives null.
            ChainId chain = ChainIds.find(chainPart, networkPart);
            if (chain != null) {
               String kindPart = (String)CollectionsKt.P(2, parts);
               if (kindPart != null) {
                  // A "coin" id needs only three parts, and any later parts are ignored. The
                  // BitcoinChain keeps the full original string.
                  if (kindPart.equals("coin")) {
                     return new BitcoinChain(chain, value);
                  }

                  String addressPart = (String)CollectionsKt.P(3, parts);
                  if (addressPart != null) {
                     AssetKind kind = null;
                     // Linear search over all kinds, where the first kind whose id matches
                     // kindPart wins. An unknown kind gives null.
                     Iterator iterator = AssetKind.entries.iterator();
                     while (iterator.hasNext()) {
                        AssetKind candidate = (AssetKind)iterator.next();
                        if (candidate.id.equals(kindPart)) {
                           kind = candidate;
                           break;
                        }
                     }

                     if (kind != null) {
                        TokenAddress address = TokenAddresses.parse(TokenAddress.Companion, addressPart, chain);
                        String suffixPart = (String)CollectionsKt.P(4, parts);
                        // A missing fifth part becomes an empty suffix.
                        String suffix = suffixPart == null ? "" : suffixPart;
                        AssetIndex assetIndex = new AssetIndex(index);
                        // The token keeps the whole input string as its id.
                        return new Token(value, chain, address, kind, suffix, defaultSymbol, defaultName, assetIndex);
                     }

                     return null;
                  }
               }
            }
         }
      }

      // A missing chain, network, kind or address part always gives null and never throws here.
      return null;
   }
}
