/*
 * Text holding a body string and a more-button label, with value equality over both fields.
 */
package unnamed

class PlainText(text: String, moreButtonText: String) : BaseText() {

   val text: String
   val moreButtonText: String

   init {
      this.text = text;
      this.moreButtonText = moreButtonText;
   }

   /**
    * Two instances are equal only when both text and moreButtonText match, so equal objects also
    * get equal hash codes below.
    */
   override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is PlainText) {
         return false;
      } else {
         if (!(this.text == other.text)) {
            return false;
         } else if (!(this.moreButtonText == other.moreButtonText)) {
            return false;
         } else {
            return true;
         }
      }
   }

   override fun hashCode(): Int {
      // Combines the two hashes with multiplier 31, e.g. hashes 2 and 5 give 67.
      return this.text.hashCode() * 31 + this.moreButtonText.hashCode();
   }

   override fun toString(): String {
      return "Plain(text=${this.text}, moreButtonText=${this.moreButtonText})";
   }
}
