/*
 * Validates UTF-8 byte ranges and offers small helpers for a JSON-style reader. validateUtf8
 * returns 0 when the range is complete and valid, and -1 on a malformed sequence. Otherwise it
 * returns a packed form of the unfinished trailing character, built by decodeTail and
 * combineContinuation, which also reject bad tails with -1.
 */
package unnamed;

public abstract class Utf8Utils {
  public static int decodeTail(byte[] bytes, int index, int limit) {
    // index is one past the lead byte, and at most two bytes remain. With none left, the lead
    // alone is the state; e.g. lead -30 at the end of the range returns -30.
    byte lead = bytes[index - 1];
    int remaining = limit - index;
    if (remaining == 0) {
      if (lead > -12) {
        return -1;
      }
      return lead;
    } else if (remaining == 1) {
      return combineContinuation(lead, bytes[index]);
    } else {
      if (remaining == 2) {
        byte second = bytes[index];
        byte third = bytes[index + 1];
        if (lead > -12 || second > -65 || third > -65) {
          return -1;
        }
        return third << 16 ^ lead ^ (second << 8);
      }
      Assertions.unreachable();
      return 0;
    }
  }

  public static byte asciiClass(char c) {
    if (c < '~') {
      // Characters below '~' are classified by the ib3.b table; '~' and above map to 0.
      return ib3.b[c];
    }
    return 0;
  }

  public static int clamp(int value, int min, int max) {
    if (value >= min) {
      return value > max ? max : value;
    }
    return min;
  }

  public static int combineContinuation(int lead, int next) {
    if (lead > -12 || next > -65) {
      return -1;
    }
    return lead ^ (next << 8);
  }

  public static int validateUtf8(byte[] bytes, int index, int limit) {
    while (index < limit && bytes[index] >= 0) {
      index++;
    }
    if (index >= limit) {
      return 0;
    }
    while (index < limit) {
      int next = index + 1;
      byte lead = bytes[index];
      if (lead < 0) {
        if (lead < -32) {
          if (next >= limit) {
            return lead;
          }
          // Continuation bytes are the signed values -128 to -65, so any byte above -65 in a
          // continuation slot makes the result -1.
          if (lead < -62 || bytes[next] > -65) {
            return -1;
          }
          index += 2;
        } else if (lead < -16) {
          // Fewer than three bytes from the lead to limit means the character is cut off, so
          // decodeTail packs or rejects the tail.
          if (next >= limit - 1) {
            return decodeTail(bytes, next, limit);
          }
          int thirdIndex = index + 2;
          byte second = bytes[next];
          if (second > -65 || ((lead == -32 && second < -96) || (lead == -19 && second >= -96))) {
            return -1;
          }
          index += 3;
          if (bytes[thirdIndex] > -65) {
            return -1;
          }
        } else if (next >= limit - 2) {
          return decodeTail(bytes, next, limit);
        } else {
          int thirdIndex = index + 2;
          byte second = bytes[next];
          // The shift test rejects second bytes outside the lead's allowed range; e.g. with lead
          // -16, second -128 gives (0 + -16) >> 30 = -1 and is rejected, while second -112 gives
          // 0.
          if (second > -65 || (((lead << 28) + (second + 112)) >> 30) != 0) {
            return -1;
          }
          int fourthIndex = index + 3;
          if (bytes[thirdIndex] > -65) {
            return -1;
          }
          index += 4;
          if (bytes[fourthIndex] > -65) {
            return -1;
          }
        }
      } else {
        index = next;
      }
    }
    return 0;
  }

  public static final String describeToken(byte token) {
    if (token == 1) {
      return "quotation mark '\"'";
    }
    if (token == 2) {
      return "string escape sequence '\\'";
    }
    if (token == 4) {
      return "comma ','";
    }
    if (token == 5) {
      return "colon ':'";
    }
    if (token == 6) {
      return "start of the object '{'";
    }
    if (token == 7) {
      return "end of the object '}'";
    }
    if (token == 8) {
      return "start of the array '['";
    }
    if (token == 9) {
      return "end of the array ']'";
    }
    if (token == 10) {
      return "end of the input";
    }
    if (token == 127) {
      return "invalid token";
    }
    // Code 3 and any unlisted code fall through to this generic text.
    return "valid token";
  }

  public static final Class loadClassOrNull(ClassLoader classLoader, String str) {
    classLoader.getClass();
    str.getClass();
    try {
      // Loads the class without running static initializers; a missing class yields null rather
      // than an exception.
      return Class.forName(str, false, classLoader);
    } catch (ClassNotFoundException unused) {
      return null;
    }
  }
}
