/*
 * Value holder for a sequence number and a validity time, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class SendMetadataEntity {
   public final int seqno;
   public final long validUntil;

   public SendMetadataEntity(int seqno, long validUntil) {
      this.seqno = seqno;
      this.validUntil = validUntil;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SendMetadataEntity)) {
         return false;
      }

      SendMetadataEntity that = (SendMetadataEntity) other;
      if (this.seqno != that.seqno) {
         return false;
      } else {
         return this.validUntil == that.validUntil;
      }
   }

   @Override
   public final int hashCode() {
      int seqnoHash = Integer.hashCode(this.seqno);
      // Combines the validUntil hash plus 31 times the seqno hash; for seqno 2 and validUntil 5
      // that gives 5 + 62 = 67.
      return Long.hashCode(this.validUntil) + seqnoHash * 31;
   }

   @Override
   public final String toString() {
      return "SendMetadataEntity(seqno=" + this.seqno + ", validUntil=" + this.validUntil + ')';
   }
}
