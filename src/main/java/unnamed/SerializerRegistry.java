/*
 * Keeps two indexes of tagged serializers: a class-to-serializer map used for encoding, and a
 * binary trie keyed by constructor tag bits used for decoding. The constructor fills both from the
 * given pairs and flattens nested registries and module providers into them. serializeWithContext
 * finds the serializer by the value's runtime class, writes its tag, then delegates the body.
 * decode walks the trie from the decoder's current offset, skips the matched tag bits and
 * delegates.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.SerializationException;

public abstract class SerializerRegistry implements ModuleProvider, ComposedInterface {
   /**
    * The root holds a value only when a serializer with a zero-length tag was added, because then
    * the walk in addDescriptor never leaves it.
    */
   public final TlbTrie root;
   /**
    * Keyed by runtime KClass in insertion order and read by serializeWithContext; decoding never
    * consults it and uses the trie instead.
    */
   public final LinkedHashMap serializers;

   public SerializerRegistry(
      KClass baseClass,
      Pair... classesAndSerializers
   ) {
      Objects.requireNonNull(baseClass);
      this.root = new TlbTrie();
      // With duplicate classes the later pair wins in the map, while the loop below still indexes
      // the tag of every pair.
      this.serializers = (LinkedHashMap) MapsKt.toMutableMap(MapsKt.mapOf(classesAndSerializers));

      // Only tagged serializers and nested registries feed the trie; any other provider sits in
      // the map alone and can be encoded but not found by tag on decode.
      for (Pair pair : classesAndSerializers) {
         ComposedInterface provider = (ComposedInterface) pair.getSecond();
         if (provider instanceof ProtoDelegate) {
            this.addDescriptor((ProtoDelegate)provider);
         } else if (provider instanceof StreamingSerializer) {
            this.addDescriptor(((StreamingSerializer)provider).getSerializer());
         } else if (provider instanceof SerializerRegistry) {
            this.addAll((SerializerRegistry)provider);
         } else if (provider instanceof ModuleProvider) {
            this.addAll(((ModuleProvider)provider).asRegistry());
         }
      }
   }

   @Override
   public void serializeWithContext(ProtoWriter3 encoder, Object value, CellContext context) {
      Objects.requireNonNull(encoder);
      Objects.requireNonNull(value);
      Objects.requireNonNull(context);
      // The lookup needs the exact runtime class, so an instance of an unregistered subclass finds
      // nothing and gets SerializationException.
      KClass type = Reflection.getOrCreateKotlinClass(value.getClass());
      DefaultCodec cob = (ComposedInterface) this.serializers.get(type);
      cob = cob != null ? cob : null;
      if (cob == null) {
         throw new SerializationException();
      } else {
         // Writing the tag first lets decode pick the same serializer back out of the trie from
         // the leading bits.
         if (cob instanceof StreamingSerializer) {
            ProtoWriter3.storeTag(encoder, ((StreamingSerializer)cob).getSerializer().getTag());
         } else if (cob instanceof ProtoDelegate) {
            ProtoWriter3.storeTag(encoder, ((ProtoDelegate)cob).getTag());
         }

         cob.serializeWithContext(encoder, value, context);
      }
   }

   @Override
   public final SerializerRegistry asRegistry() {
      return this;
   }

   /**
    * The other registry's tags are indexed into this trie first; the map merge then lets its
    * entries replace same-class entries here.
    */
   public final void addAll(SerializerRegistry other) {
      for (Map.Entry it : (Set<Map.Entry>) other.serializers.entrySet()) {
         ComposedInterface raw = (ComposedInterface)it.getValue();
         if (raw instanceof ProtoDelegate) {
            this.addDescriptor((ProtoDelegate)raw);
         } else if (raw instanceof StreamingSerializer) {
            this.addDescriptor(((StreamingSerializer)raw).getSerializer());
         }
      }

      this.serializers.putAll(other.serializers);
   }

   @Override
   public Object decode(CborDecoder decoder, CellContext context) {
      Objects.requireNonNull(decoder);
      Objects.requireNonNull(context);
      // findDescriptor only reads ahead without moving the offset, so the tag bits are skipped
      // here, by the serializer's own tag size, just before the body is decoded.
      DefaultDecodeCodec descriptor = this.findDescriptor(decoder);
      if (descriptor != null) {
         decoder.skipBits(((ProtoDelegate)descriptor).getTag().getSize());
         return descriptor.decode(decoder, context);
      } else {
         // With no match, up to 32 upcoming bits are shown in the error, once as the tag object
         // and once through asString.
         BitString tag = decoder.peekBits(32);
         String message;
         if (tag != null) {
            String bin = tag.asString();
            message = "Unknown constructor: " + tag + " (" + bin + ")";
         } else {
            message = "Unknown constructor";
         }

         throw new SerializationException(message);
      }
   }

   // Stores the serializer at the end of the trie path spelled by its tag bits (1 goes right, 0 goes left).
   public final void addDescriptor(ProtoDelegate serializer) {
      BitString tag = serializer.getTag();
      Objects.requireNonNull(tag);
      int bits = tag.getSize();
      TlbTrie node = this.root;

      for (int i = 0; i < bits; i++) {
         TlbTrie nodex;
         boolean bit = tag.get(i);
         if (bit) {
            nodex = node.right;
            if (nodex == null) {
               nodex = new TlbTrie();
               node.right = nodex;
            }
         } else {
            nodex = node.left;
            if (nodex == null) {
               nodex = new TlbTrie();
               node.left = nodex;
            }
         }
         node = nodex;
      }

      // A later serializer with the same tag replaces the earlier one here; tags that share a
      // prefix share nodes, e.g. tags 10 and 101 use the same two nodes before 101 branches on.
      node.value = serializer;
   }

   // Follows the remaining bits as far as the trie goes and returns the value at the deepest node reached.
   public final DefaultDecodeCodec findDescriptor(CborDecoder decoder) {
      Objects.requireNonNull(decoder);
      BitString bits = decoder.bits;
      int offset = decoder.offset;
      int size = bits.getSize();
      TlbTrie node = this.root;

      // The walk stops at the first missing child or at the end of the bits and does not
      // backtrack. Example: with only tag 10 stored, input 1011 reaches the 10 node, finds no
      // right child for the third bit, and returns that serializer. If no tag ends exactly at the
      // node reached, null is returned.
      for (int i = offset; i < size; i++) {
         boolean bit = bits.get(i);
         TlbTrie child;
         if (bit) {
            child = node.right;
            if (child == null) {
               break;
            }
         } else {
            child = node.left;
            if (child == null) {
               break;
            }
         }

         node = child;
      }

      return node.value;
   }
}
