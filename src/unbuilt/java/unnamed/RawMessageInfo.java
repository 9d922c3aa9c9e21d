package unnamed;

/**
 * Wrapper for the info parameter of several protocol buffer messages.
 */
public final class RawMessageInfo {

  /** The default instance of the wrapped message. */
  public final MessageLite defaultInstance;

  /** The String to be decoded. */
  public final String info;

  /** The array of objects to be decoded. */
  public final Object[] objects;

  /** The extracted message info flags */
  public final int flags;

  public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
    // The flags are stored in the leading chars, 13 bits per char while a char is >= 0xD800.
    int ch = info.charAt(0);
    if (ch < 0xD800) {
      this.flags = ch;
      return;
    }
    int result = ch & 0x1FFF;
    int resultShift = 13;
    int index = 1;
    for (; ; ) {
      ch = info.charAt(index++);
      if (ch < 0xD800) {
        break;
      }
      result |= (ch & 0x1FFF) << resultShift;
      resultShift += 13;
    }
    this.flags = result | ch << resultShift;
  }

  /**
   * Bit 0 takes precedence over bit 2. Flags with neither bit give 2.
   */
  public final int getSyntax() {
    if ((flags & 0x1) != 0) {
      return 1; // "proto2"
    }
    if ((flags & 0x4) == 0x4) {
      return 3; // "editions"
    }
    return 2; // "proto3"
  }
}
