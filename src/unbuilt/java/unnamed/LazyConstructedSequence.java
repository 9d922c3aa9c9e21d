/*
 * Keeps a sequence as its encoded bytes and parses them into the inherited elements array only
 * when a caller needs the elements. The element-based methods call decodeLazily first, which
 * parses once and then sets encoded to null. objects, encode and encodedLength instead snapshot
 * encoded under the object's lock and, while it is still set, work straight from the bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class LazyConstructedSequence extends Asn1Helper {
   /**
    * A non-null value means the bytes are not yet parsed. The reads and the clearing happen under
    * this object's monitor.
    */
   public byte[] encoded;
   /**
    * Passed to every Asn1InputStream built over the bytes.
    */
   public final int lengthLimit;

   public LazyConstructedSequence(byte[] encoded, int lengthLimit) {
      this.encoded = encoded;
      this.lengthLimit = lengthLimit;
   }

   @Override
   public final PrimitiveType toDerPrimitive() {
      this.decodeLazily();
      return super.toDerPrimitive();
   }

   @Override
   public final PrimitiveType toPrimitive() {
      this.decodeLazily();
      return super.toPrimitive();
   }

   @Override
   public final Asn1Encodable getObjectAt(int index) {
      this.decodeLazily();
      return this.elements[index];
   }

   @Override
   public final Enumeration objects() {
      byte[] encoded;
      // Reads encoded under the same lock as decodeLazily, so the check and the use below see one
      // value.
      synchronized(this) {
         encoded = this.encoded;
      }

      if (encoded != null) {
         LazyConstructionEnumeration enumeration = new LazyConstructionEnumeration();
         enumeration.input = new Asn1InputStream(encoded, this.lengthLimit);
         // While still encoded, objects are read from the bytes one at a time, with the first read
         // ahead, without filling elements.
         enumeration.nextObject = enumeration.readNext();
         return enumeration;
      }
      return new SequenceEnumeration(this);
   }

   @Override
   public final DerSequence asSequence() {
      return ((Asn1Helper)this.toPrimitive()).asSequence();
   }

   @Override
   public final DerSet asSet() {
      return ((Asn1Helper)this.toPrimitive()).asSet();
   }

   @Override
   public final DerOctetString asOctetString() {
      return ((Asn1Helper)this.toPrimitive()).asOctetString();
   }

   @Override
   public final DerTaggedObject asTagged() {
      return ((Asn1Helper)this.toPrimitive()).asTagged();
   }

   // Parses the stored encoding into elements on first access
   public final synchronized void decodeLazily() {
      // Only the first call parses; later calls find encoded null and return.
      if (this.encoded != null) {
         Asn1InputStream input = new Asn1InputStream(this.encoded, this.lengthLimit);
         try {
            PrimitiveType object = input.readObject();
            InFlight vector;
            // No object at all yields an empty vector; otherwise each object is added until
            // readObject returns null.
            if (object == null) {
               vector = new InFlight((byte) 0, 0);
            } else {
               vector = new InFlight((byte) 0);
               do {
                  vector.add(object);
                  object = input.readObject();
               } while (object != null);
            }
            input.close();
            this.elements = vector.toArray();
            // Cleared only after elements is set, so a failed parse leaves the bytes in place for
            // a later attempt.
            this.encoded = null;
         } catch (IOException e) {
            // Read errors surface as Asn1ParsingException, carrying the IOException as its cause.
            throw new Asn1ParsingException("malformed ASN.1: " + e, e, (byte) 0);
         }
      }
   }

   @Override
   public final int hashCode() {
      this.decodeLazily();
      return super.hashCode();
   }

   @Override
   public final Iterator iterator() {
      this.decodeLazily();
      return super.iterator();
   }

   @Override
   public final int size() {
      this.decodeLazily();
      return this.elements.length;
   }

   @Override
   public final void encode(DelegatingHolder output, boolean withTag) {
      byte[] encoded;
      synchronized(this) {
         encoded = this.encoded;
      }

      if (encoded != null) {
         // Unparsed bytes are written as they are under tag 48, with no re-encoding.
         output.writeByteArray(48, withTag, encoded);
         return;
      }
      super.toPrimitive().encode(output, withTag);
   }

   @Override
   public final int encodedLength(boolean withTag) {
      byte[] encoded;
      synchronized(this) {
         encoded = this.encoded;
      }

      if (encoded != null) {
         // The size comes from the stored byte count without parsing.
         return DelegatingHolder.computeTaggedSize(encoded.length, withTag);
      }
      return super.toPrimitive().encodedLength(withTag);
   }
}
