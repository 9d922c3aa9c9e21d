/*
 * Builds two lookup tables once, when the class loads: charInfo holds a packed short for each code
 * 0..127, and charFlags holds 112 flag bytes. fill writes one byte into an inclusive index range.
 */
package unnamed;

public abstract class CharTables {
   public static final byte[] charFlags = new byte[112];
   public static final short[] charInfo = new short[128];

   public CharTables() {
   }

   static {
      // Gives each code one of the type numbers 0..10, which index the add and mask arrays below.
      // It is only used inside this block.
      byte[] charInfoTypes = new byte[128];
      fill((byte)1, 0, 15, charInfoTypes);
      fill((byte)2, 16, 31, charInfoTypes);
      fill((byte)3, 32, 63, charInfoTypes);
      fill((byte)0, 64, 65, charInfoTypes);
      fill((byte)4, 66, 95, charInfoTypes);
      fill((byte)5, 96, 96, charInfoTypes);
      fill((byte)6, 97, 108, charInfoTypes);
      fill((byte)7, 109, 109, charInfoTypes);
      fill((byte)6, 110, 111, charInfoTypes);
      fill((byte)8, 112, 112, charInfoTypes);
      fill((byte)9, 113, 115, charInfoTypes);
      fill((byte)10, 116, 116, charInfoTypes);
      fill((byte)0, 117, 127, charInfoTypes);
      // Every flag starts at -2, and the later ranges overwrite it, so this fill has to stay
      // first.
      fill((byte)-2, 0, charFlags.length - 1, charFlags);
      fill((byte)-1, 8, 11, charFlags);
      fill((byte)0, 24, 27, charFlags);
      fill((byte)16, 40, 43, charFlags);
      fill((byte)0, 58, 59, charFlags);
      fill((byte)0, 72, 73, charFlags);
      fill((byte)16, 89, 91, charFlags);
      fill((byte)16, 104, 104, charFlags);
      byte[] charInfoAdds = new byte[]{0, 0, 0, 0, 31, 15, 15, 15, 7, 7, 7};
      byte[] charInfoMasks = new byte[]{-2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96};

      for(int c = 0; c < 128; ++c) {
         byte type = charInfoTypes[c];
         // The type's add value masks the code into the high byte, and the mask is ORed into the
         // low bits. For example, c = 70 is type 4, 70 & 31 = 6, and 6 << 8 | 0 = 1536.
         charInfo[c] = (short)((c & charInfoAdds[type]) << 8 | charInfoMasks[type]);
      }

   }

   /**
    * Both ends are inclusive. If from > to, nothing is written; if to is past the end of dest,
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public static void fill(byte value, int from, int to, byte[] dest) {
      while(from <= to) {
         dest[from] = value;
         ++from;
      }

   }
}
