/*
 * Immutable image options made of five boolean flags and three nested option references. The int
 * constructor derives all eight fields from a bit mask, and DEFAULT is built in two such steps so
 * that its nested options are a second, fully flagged instance.
 */
package unnamed;

public final class ImageOptions {

  public static final ImageOptions DEFAULT;
  
  public final boolean primaryFlag;
  
  public final boolean secondaryFlag;

  public final ImageOptions baseOptions;
  
  public final boolean defaultFlag;

  public final ImageOptions fallbackOptions;

  public final ImageOptions inheritedOptions;
  
  public final boolean includeFirst;
  
  public final boolean includeSecond;
  
  // Set bits in mask turn on the first two flags, drop the nested options (0x20) and turn off the last two flags.
  public ImageOptions(ImageOptions options, int mask) {
    // Only bits 1, 2, 0x20, 0x200 and 0x400 are read and all other bits are ignored; defaultFlag
    // is always true on this path, and the same options object fills all three nested slots.
    this((mask & 1) != 0, (mask & 2) != 0, (mask & 0x20) != 0 ? null : options, true,
        (mask & 0x20) != 0 ? null : options, (mask & 0x20) != 0 ? null : options,
        (mask & 0x200) == 0, (mask & 0x400) == 0);
  }
  
  public ImageOptions(boolean primaryFlag, boolean secondaryFlag, ImageOptions baseOptions, boolean defaultFlag, ImageOptions fallbackOptions, ImageOptions inheritedOptions, boolean includeFirst, boolean includeSecond) {
    this.primaryFlag = primaryFlag;
    this.secondaryFlag = secondaryFlag;
    this.baseOptions = baseOptions;
    this.defaultFlag = defaultFlag;
    this.fallbackOptions = fallbackOptions;
    this.inheritedOptions = inheritedOptions;
    this.includeFirst = includeFirst;
    this.includeSecond = includeSecond;
  }
  
  static {
    // 2047 has bits 1, 2, 0x20, 0x200 and 0x400 set, giving both first flags true, all nested
    // options null and includeFirst and includeSecond false.
    ImageOptions imageOptions1 = new ImageOptions(null, 2047);
    // 2012 has neither bit 1 nor bit 2 nor 0x20 set but does have 0x200 and 0x400, so DEFAULT has
    // both first flags false, the instance above in all three nested slots, and both include flags
    // false.
    DEFAULT = new ImageOptions(imageOptions1, 2012);
  }
}
