/*
 * Function0 whose kind byte, fixed at construction, selects the value that invoke builds or
 * fetches. Most kinds yield kotlinx serialization serializers: list, object and contextual
 * serializers, and a puh over the WalletCurrency.Chain subtypes. Others yield java.time offset
 * formatters, mtl formats assembled from s7b builders, a gwg disk cache sized from its volume, a
 * base URL from a system property, shared lazy values from API and model classes, or Unit.
 * Serializer and formatter branches create a new object on every call.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ReflectionFactory;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

import android.os.StatFs;

import com.peldevex.blockchain.model.legacy.BnbChainSerializer;
import com.peldevex.blockchain.model.legacy.ChainCompanion;
import com.peldevex.blockchain.model.legacy.EtcChainSerializer;
import com.peldevex.blockchain.model.legacy.EthereumChainSerializer;
import com.peldevex.blockchain.model.legacy.FIATSerializer;
import com.peldevex.blockchain.model.legacy.SolanaChainSerializer;
import com.peldevex.blockchain.model.legacy.TonChainSerializer;
import com.peldevex.blockchain.model.legacy.TronChainSerializer;
import com.peldevex.blockchain.model.legacy.UnknownChainSerializer;
import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletCurrencyCompanion;

import io.garvora.apis.UtilitiesApi;
import io.garvora.apis.WalletApi;
import io.garvora.models.ValidatorsSet;
import io.garvora.models.ValueFlow;
import io.garvora.models.Wallet;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServiceFactory2 implements Function0 {
   public final byte kind;

   public ServiceFactory2(byte data) {
      this.kind = data;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0: {
            ModuleBucket bucket = ModuleBucket.INSTANCE;
            Annotation[] annotations = new Annotation[]{new ObjectType((byte)12)};
            // Object serializer named unary_zero for the ModuleBucket singleton, carrying one
            // ObjectType annotation built with byte 12.
            return new ObjectSerializer("unary_zero", bucket, annotations);
         }
         case 1:
         // Kinds 1 and 2 share this branch, so both return a new list-of-strings serializer.
         case 2: {
            StringSerializer element = StringSerializer.INSTANCE;
            return new ArrayListSerializer(element);
         }
         case 3: {
            InscriptionSerializer element = InscriptionSerializer.INSTANCE;
            return new ArrayListSerializer(element);
         }
         case 4: {
            // Kinds 4 and 5 differ only in the a0l pair passed to hzo.c (18 and 19 versus 20 and
            // 21). The configured ltl is then built into an ss2 and wrapped in mtl.
            s7b builder = new s7b((byte)4);
            o4 format = new ltl(builder);
            hzo.c(format, new Function1[]{new a0l((byte)18)}, new a0l((byte)19));
            ss2 structure = format.build();
            return new mtl(structure);
         }
         case 5: {
            s7b builder = new s7b((byte)4);
            o4 format = new ltl(builder);
            hzo.c(format, new Function1[]{new a0l((byte)20)}, new a0l((byte)21));
            ss2 structure = format.build();
            return new mtl(structure);
         }
         case 6: {
            // Builds the structure by hand: a zero-padded ttl wrapped in cp1 and aui, then a
            // zero-padded qtl in cp1, both added with v. The builder's d list then becomes the ss2
            // items.
            s7b builder = new s7b((byte)4);
            l0d padding = l0d.ZERO;
            ttl firstField = new ttl(padding);
            cp1 firstDirective = new cp1(firstField);
            builder.v(new aui(firstDirective));
            l0d secondPadding = l0d.ZERO;
            qtl secondField = new qtl(secondPadding);
            builder.v(new cp1(secondField));
            ArrayList items = (ArrayList)builder.d;
            ss2 structure = new ss2(items);
            return new mtl(structure);
         }
         case 7:
            // Parses offset IDs such as Z or +05:30; because parsing is case-insensitive, a
            // lowercase z is accepted as well.
            return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffsetId().toFormatter();
         case 8:
            // Pattern +HHmmss prints the hour, adds minutes and seconds only when non-zero, uses
            // no colon, and prints Z for zero. So +05:30 prints +0530 and +02:00 prints +02.
            return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
         case 9:
            // Pattern +HHMM always prints hour and minute with no colon and prints +0000 for zero,
            // so +02:00 prints +0200.
            return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
         case 10:
            return UtilitiesApi.lazyValue();
         case 11: {
            h79 fileSystem = ex6.c_2;
            kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            // The cache directory is resolved under ex6.d and paired with the ex6.c_2 file system
            // and an empty coroutine context.
            r7d directory = ex6.d.e("coil3_disk_cache");
            // 10485760 is 10 × 1024 × 1024 bytes.
            long maxSize = 10485760L;
            try {
               File file = directory.toFile();
               // The directory is created first so StatFs can measure the volume that holds it.
               // mkdir's result is ignored, and a StatFs failure lands in the catch.
               file.mkdir();
               String absolutePath = file.getAbsolutePath();
               StatFs fs = new StatFs(absolutePath);
               // Volume size is block size times block count. On a 32 GiB volume, 2% is about 687
               // million bytes, which ltg.e receives along with the 10 MiB and 250 MiB bounds.
               long blockCount = fs.getBlockCountLong();
               // 2% of the volume, kept between 10 MB and 250 MB
               maxSize = ltg.e((long)(0.02 * (fs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
            } catch (Exception e) {
               // the minimum size stays when the volume can't be measured
            }
            return new gwg(maxSize, directory, fileSystem, context);
         }
         case 12:
            return ValidatorsSet.lazyValue();
         case 13:
            return ValueFlow.lazyValue();
         case 14: {
            StringSerializer element = StringSerializer.INSTANCE;
            return new nw7(element, element, (byte)1);
         }
         case 15: {
            VaultSerializer element = VaultSerializer.INSTANCE;
            return new ArrayListSerializer(element);
         }
         case 16:
            // Read from system properties on every call, falling back to a localhost address when
            // the property is unset.
            return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost");
         case 17:
            return Unit.INSTANCE;
         case 18:
            return Wallet.fourthLazyValue();
         case 19:
            return Wallet.thirdLazyValue();
         case 20:
            return Wallet.firstLazyValue();
         case 21:
            return Wallet.secondLazyValue();
         case 22: {
            // Contextual serializers look up the type's serializer in the serialization module at
            // use time. Blockchain falls back to ActionSerializer and s5c to a nullable c7c.a.
            // OffsetDateTime has no fallback, so it fails unless the module registers one.
            KClass type = Reflection.getOrCreateKotlinClass(Blockchain.class);
            ActionSerializer fallback = ActionSerializer.INSTANCE;
            KSerializer[] typeArguments = new KSerializer[0];
            return new ContextualSerializer(type, fallback, typeArguments);
         }
         case 23: {
            KClass type = Reflection.getOrCreateKotlinClass(s5c.class);
            KSerializer fallback = BuiltinSerializersKt.getNullable(c7c.a);
            KSerializer[] typeArguments = new KSerializer[0];
            return new ContextualSerializer(type, fallback, typeArguments);
         }
         case 24:
            return WalletApi.lazyValue();
         case 25:
            return io.quarazo.apis.WalletApi.lazyValue();
         case 26: {
            KClass type = Reflection.getOrCreateKotlinClass(OffsetDateTime.class);
            KSerializer[] typeArguments = new KSerializer[0];
            return new ContextualSerializer(type, null, typeArguments);
         }
         case 27: {
            WalletCurrencyCompanion currencyCompanion = WalletCurrency.Companion;
            return WalletCurrency.Chain.Companion.serializer();
         }
         case 28: {
            ChainCompanion chainCompanion = WalletCurrency.Chain.Companion;
            ReflectionFactory factory = new ReflectionFactory();
            KClass baseClass = factory.getOrCreateKotlinClass(WalletCurrency.Chain.class);
            // The subclass array and the serializer array list the same nine chain types in the
            // same order, from BNB to Unknown, so position n in one matches position n in the
            // other.
            KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(WalletCurrency.Chain.BNB.class), Reflection.getOrCreateKotlinClass(WalletCurrency.Chain.BTC.class), Reflection.getOrCreateKotlinClass(WalletCurrency.Chain.ETC.class), Reflection.getOrCreateKotlinClass(WalletCurrency.Chain.ETHEREUM.class), Reflection.getOrCreateKotlinClass(WalletCurrency.Chain.FIAT.class), Reflection.getOrCreateKotlinClass(WalletCurrency.Chain.Solana.class), Reflection.getOrCreateKotlinClass(WalletCurrency.Chain.TON.class), Reflection.getOrCreateKotlinClass(WalletCurrency.Chain.TRON.class), Reflection.getOrCreateKotlinClass(WalletCurrency.Chain.Unknown.class)};
            WalletCurrency.Chain.BTC btc = WalletCurrency.Chain.BTC.INSTANCE;
            Annotation[] annotations = new Annotation[0];
            // BTC is an object, so its serializer is built here around the BTC instance.
            ObjectSerializer btcSerializer = new ObjectSerializer("com.peldevex.blockchain.model.legacy.WalletCurrency.Chain.BTC", btc, annotations);
            KSerializer[] serializers = new KSerializer[]{BnbChainSerializer.instance, btcSerializer, EtcChainSerializer.instance, EthereumChainSerializer.instance, FIATSerializer.instance, SolanaChainSerializer.instance, TonChainSerializer.instance, TronChainSerializer.instance, UnknownChainSerializer.instance};
            Annotation[] classAnnotations = new Annotation[0];
            return new puh("com.peldevex.blockchain.model.legacy.WalletCurrency.Chain", baseClass, subclasses, serializers, classAnnotations);
         }
         default: {
            // Any other kind, including negative bytes, returns a new BTC object serializer
            // identical to the one built in kind 28.
            WalletCurrency.Chain.BTC btc = WalletCurrency.Chain.BTC.INSTANCE;
            Annotation[] annotations = new Annotation[0];
            return new ObjectSerializer("com.peldevex.blockchain.model.legacy.WalletCurrency.Chain.BTC", btc, annotations);
         }
      }
   }
}
