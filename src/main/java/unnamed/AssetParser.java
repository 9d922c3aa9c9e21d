/*
 * Turns a slash-separated asset id into an AssetType value, and supplies the polymorphic
 * serializer for those values. parse splits the id and resolves the chain and network through
 * WalletRegistry. A "coin" kind then gives a BitcoinChain; any other kind is matched against
 * ChainStandard ids and gives a Token. Any missing or unresolved part gives null. serializer
 * registers BatteryChain, BitcoinChain and Token as the AssetType subclasses under one fixed
 * serial name.
 */
package unnamed;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AssetParser {
   public static final AssetParser INSTANCE = new AssetParser();

   public final KSerializer serializer() {
      // The subclass array and the serializer array are matched by position, so a new subclass
      // must go at the same index in both.
      return new SealedClassSerializer(
         "com.peldevex.chainkit.core.chain.model.account.Asset",
         Reflection.getOrCreateKotlinClass(AssetType.class),
         new KClass[]{Reflection.getOrCreateKotlinClass(BatteryChain.class), Reflection.getOrCreateKotlinClass(BitcoinChain.class), Reflection.getOrCreateKotlinClass(Token.class)},
         new KSerializer[]{BatteryChain.Companion.serializer(), BitcoinChain.Companion.serializer(), Token.Companion.serializer()},
         new Annotation[0]
      );
   }

   public static AssetType parse(String value) {
      // Index 0 and the empty name and symbol only matter when the result is a Token.
      return parse(value, 0, "", "");
   }

   // Parses a "/"-separated asset id: chain, network, kind, address and an optional suffix.
   public static AssetType parse(String value, int index, String defaultName, String defaultSymbol) {
      // Kotlin split with limit 0 keeps empty pieces, so "x//coin" yields an empty network part,
      // and that empty part is still passed to the registry lookup.
      List parts = StringsKt.split(value, new String[]{"/"}, false, 0);
      String chainPart = (String)CollectionsKt.getOrNull(parts, 0);
      if (chainPart != null) {
         String networkPart = (String)CollectionsKt.getOrNull(parts, 1);
         if (networkPart != null) {
            CoinNetwork chain = WalletRegistry.findByChainAndName(chainPart, networkPart);
            if (chain != null) {
               String kindPart = (String)CollectionsKt.getOrNull(parts, 2);
               if (kindPart != null) {
                  // A coin needs no address part. The whole input string becomes the id, so any
                  // parts after "coin" are ignored: "x/y/coin/z" still gives a BitcoinChain.
                  if (kindPart.equals("coin")) {
                     return new BitcoinChain(chain, value);
                  }

                  String addressPart = (String)CollectionsKt.getOrNull(parts, 3);
                  if (addressPart != null) {
                     ChainStandard kind = null;
                     // Scans every ChainStandard in entry order and stops at the first whose id
                     // equals kindPart. If none matches, kind stays null and the method returns
                     // null.
                     Iterator iterator = ChainStandard.getEntries().iterator();
                     while (iterator.hasNext()) {
                        ChainStandard candidate = (ChainStandard)iterator.next();
                        if (candidate.id.equals(kindPart)) {
                           kind = candidate;
                           break;
                        }
                     }

                     if (kind != null) {
                        Address address = TokenAddresses.parse(Address.Companion, addressPart, chain);
                        String suffixPart = (String)CollectionsKt.getOrNull(parts, 4);
                        // A missing fifth part becomes an empty suffix, not null.
                        String suffix = suffixPart == null ? "" : suffixPart;
                        KeyType assetIndex = new KeyType(index);
                        // The symbol is passed before the name here, which is the reverse of the
                        // order of parse's parameters.
                        return new Token(value, chain, address, kind, suffix, defaultSymbol, defaultName, assetIndex);
                     }

                     return null;
                  }
               }
            }
         }
      }

      return null;
   }
}
