/*
 * Holds fixed int arrays of resource attribute identifiers, with one public static final field per
 * widget group and no methods. The class is abstract and has only static fields, so the arrays are
 * reached through the class name, not an instance. Every array lists its values in ascending
 * order, and no value repeats inside one array. Several values appear in more than one array. Code
 * that reads an entry by position depends on this order, so inserting a value moves every later
 * entry up one index.
 */
package unnamed;

public abstract class AttrIdTables {

   /**
    * 29 entries, and every one begins with 2130, with none of the smaller 1684 values; the run
    * 2130968968 through 2130968973 also appears in listAttrs.
    */
   public static final int[] iconAttrs_ID = {2130968659, 2130968674, 2130968675, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130969017, 2130969039, 2130969040, 2130969080, 2130969262, 2130969270, 2130969277, 2130969278, 2130969285, 2130969313, 2130969342, 2130969497, 2130969676, 2130969735, 2130969746, 2130969747, 2130969935, 2130969940, 2130970106, 2130970121};
   /**
    * A single-entry array, so index 0 is its only valid position; checkableAttrs and badgeAttrs
    * have the same shape.
    */
   public static final int[] radioAttrs = {16842931};
   public static final int[] checkableAttrs = {16843071};
   /**
    * Six entries; all but 2130968858 also appear in iconAttrs_ID.
    */
   public static final int[] chipAttrs = {
      2130968659,
      2130968674,
      2130968858,
      2130969262,
      2130969940,
      2130970121
   };
   /**
    * Eight entries, with the one smaller value placed first to keep the ascending order.
    */
   public static final int[] spinnerAttrs = {16842994, 2130968751, 2130968757, 2130969475, 2130969486, 2130969672, 2130969860, 2130969868};
   public static final int[] switchAttrs = {
      16843033,
      2130969898,
      2130970103,
      2130970104
   };
   public static final int[] textAttrs = {
      16843074,
      2130970096,
      2130970097,
      2130970098
   };
   /**
    * Seven entries; its first value, 16842804, is also the first entry of gridAttrs.
    */
   public static final int[] viewAttrs = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   /**
    * 22 entries; 2130969220, 2130969230, 2130969990 and 2130970061 also close pagerAttrs, in the
    * same order.
    */
   public static final int[] gridAttrs = {
      16842804,
      2130968652,
      2130968653,
      2130968654,
      2130968655,
      2130968656,
      2130969060,
      2130969061,
      2130969062,
      2130969063,
      2130969065,
      2130969066,
      2130969067,
      2130969068,
      2130969087,
      2130969170,
      2130969220,
      2130969230,
      2130969374,
      2130969466,
      2130969990,
      2130970061
   };
   /**
    * The largest table, with 127 entries: two smaller values, then an ascending run that includes
    * every value from 2130968583 through 2130968595.
    */
   public static final int[] layoutAttrs = {
      16842839,
      16842926,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968589,
      2130968590,
      2130968591,
      2130968592,
      2130968593,
      2130968594,
      2130968595,
      2130968597,
      2130968598,
      2130968599,
      2130968600,
      2130968601,
      2130968602,
      2130968603,
      2130968604,
      2130968605,
      2130968606,
      2130968607,
      2130968608,
      2130968609,
      2130968610,
      2130968611,
      2130968612,
      2130968613,
      2130968614,
      2130968615,
      2130968621,
      2130968625,
      2130968626,
      2130968627,
      2130968628,
      2130968650,
      2130968721,
      2130968740,
      2130968741,
      2130968742,
      2130968743,
      2130968744,
      2130968768,
      2130968769,
      2130968804,
      2130968815,
      2130968875,
      2130968876,
      2130968877,
      2130968881,
      2130968882,
      2130968883,
      2130968884,
      2130968910,
      2130968912,
      2130968934,
      2130968985,
      2130969034,
      2130969035,
      2130969036,
      2130969045,
      2130969050,
      2130969073,
      2130969074,
      2130969077,
      2130969078,
      2130969079,
      2130969277,
      2130969304,
      2130969469,
      2130969470,
      2130969471,
      2130969472,
      2130969487,
      2130969488,
      2130969489,
      2130969490,
      2130969491,
      2130969492,
      2130969493,
      2130969494,
      2130969495,
      2130969710,
      2130969711,
      2130969712,
      2130969734,
      2130969736,
      2130969754,
      2130969756,
      2130969757,
      2130969758,
      2130969789,
      2130969796,
      2130969797,
      2130969798,
      2130969879,
      2130969880,
      2130969951,
      2130970025,
      2130970027,
      2130970028,
      2130970029,
      2130970031,
      2130970032,
      2130970033,
      2130970034,
      2130970049,
      2130970050,
      2130970126,
      2130970127,
      2130970129,
      2130970130,
      2130970180,
      2130970202,
      2130970203,
      2130970204,
      2130970205,
      2130970206,
      2130970207,
      2130970208,
      2130970209,
      2130970210,
      2130970211
   };
   public static final int[] badgeAttrs = {2130968631};
   /**
    * Four entries: one smaller value followed by three larger ones; buttonAttrs has the same
    * shape.
    */
   public static final int[] cardAttrs = {16843016, 2130968801, 2130968802, 2130968803};
   public static final int[] buttonAttrs = {16843015, 2130968745, 2130968774, 2130968775};
   /**
    * Nine entries; 16842927 is also the first entry of listAttrs, and 2130969040 appears in
    * iconAttrs_ID.
    */
   public static final int[] dialogAttrs = {
      16842927,
      16842948,
      16843046,
      16843047,
      16843048,
      2130969040,
      2130969048,
      2130969603,
      2130969855
   };
   public static final int[] tabAttrs = {16843436, 16843437};
   /**
    * Six entries; five of them, all except 16843232, also appear in toolbarAttrs.
    */
   public static final int[] progressAttrs = {
      16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232
   };
   /**
    * 23 entries: thirteen smaller values followed by ten larger ones.
    */
   public static final int[] toolbarAttrs = {
      16842754,
      16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968596,
      2130968616,
      2130968618,
      2130968633,
      2130968967,
      2130969296,
      2130969297,
      2130969683,
      2130969850,
      2130970132
   };
   /**
    * Nine entries, including the six consecutive values 16843052 through 16843057; 16842926 is
    * also the second entry of layoutAttrs.
    */
   public static final int[] sliderAttrs = {
      16842926,
      16843052,
      16843053,
      16843054,
      16843055,
      16843056,
      16843057,
      2130969742,
      2130969928
   };
   public static final int[] menuAttrs = {16843126, 16843465, 2130969699};
   public static final int[] rangeAttrs = {2130969701, 2130969708};
   /**
    * Five entries; 16843126 also appears in menuAttrs, and 2130969735 appears in iconAttrs_ID and
    * listAttrs.
    */
   public static final int[] searchAttrs = {
      16842930,
      16843126,
      16843131,
      16843362,
      2130969735
   };
   /**
    * Sixteen entries, ending with four larger values that gridAttrs also holds.
    */
   public static final int[] pagerAttrs = {
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969220,
      2130969230,
      2130969990,
      2130970061
   };
   /**
    * Thirty entries; 16843072 is its only other smaller value after 16842927.
    */
   public static final int[] listAttrs = {
      16842927,
      16843072,
      2130968746,
      2130968859,
      2130968860,
      2130968968,
      2130968969,
      2130968970,
      2130968971,
      2130968972,
      2130968973,
      2130969497,
      2130969499,
      2130969593,
      2130969604,
      2130969673,
      2130969674,
      2130969735,
      2130969935,
      2130969938,
      2130969939,
      2130970106,
      2130970110,
      2130970111,
      2130970112,
      2130970113,
      2130970114,
      2130970115,
      2130970118,
      2130970119
   };
   public static final int[] imageAttrs = {
      16842752,
      16842970,
      2130969703,
      2130969706,
      2130970075
   };
   public static final int[] tooltipAttrs = {
      16842964,
      2130968676,
      2130968677
   };
   /**
    * Three entries; 16842960 also appears in progressAttrs and toolbarAttrs, and 16842994 appears
    * in spinnerAttrs.
    */
   public static final int[] dividerAttrs = {
      16842960,
      16842994,
      16842995
   };

}
