/*
 * Gathers static helpers that share no state. Two routines draw a shape outline, one with a brush
 * and one with a solid color. The rest build a TlsHandshake from an SSLSession, check whether a
 * collection is sorted by a given comparator, parse a transaction from raw bytes, and store or
 * read a conditional property value in a Bundle. The drawing routines pack coordinates as two
 * 32-bit float bit patterns in one long, with the first value in the high half. Failure paths pass
 * a message to ErrorReporter or ArgumentReporter before a return null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public abstract class DrawUtils {
  public static final CallbackLambda CALLBACK = new CallbackLambda((byte) 15);

  public static final void drawPainter(CanvasScope self, ShapeOutline painter, PaintBrush brush, float alpha, PaintStyleSpec style, int flags) {
    PaintStyle drawStyle;
    // Flag 4 overrides the caller's alpha with full opacity, and flag 8 replaces the style with
    // FillStyle.INSTANCE. Both can apply at once.
    if ((flags & 4) != 0) {
      alpha = 1.0F;
    }
    if ((flags & 8) != 0) {
      drawStyle = FillStyle.INSTANCE;
    } else {
      drawStyle = style;
    }
    PaintStyle drawStyle2 = drawStyle;
    if (painter instanceof RectWrapper) {
      BoundsRect rect = ((RectWrapper) painter).rect;
      // Top-left is packed by hand as left in the high 32 bits and top in the low 32, the same
      // layout packFloatPair uses for the size.
      long j = (long) Float.floatToRawIntBits(rect.left);
      self.drawRectBrush(brush, j << 32 | ((long) Float.floatToRawIntBits(rect.top) & 0xFFFFFFFFL), packFloatPair(rect), alpha, drawStyle2, 3);
      return;
    } else if (painter instanceof RoundedWrapper) {
      RoundedWrapper roundedWrapper = (RoundedWrapper) painter;
      DrawPath path = roundedWrapper.path;
      // A rounded outline that already carries a path is drawn as that path. The rounded-rectangle
      // geometry is used only when path is null.
      if (path != null) {
        self.drawPathBrush(path, brush, alpha, drawStyle2, 3);
        return;
      }
      RoundedRectangle roundRect = roundedWrapper.roundRect;
      float top = roundRect.top;
      float left = roundRect.left;
      // One radius serves every corner: the high 32 bits of bottomLeftRadius, read back as a float
      // and packed into both halves of cornerRadius.
      float f = Float.intBitsToFloat((int) (roundRect.bottomLeftRadius >> 32));
      long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | ((long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
      // For left 10, top 20, right 110 and bottom 70, size holds 100.0 in the high half and 50.0
      // in the low half.
      long size = ((long) Float.floatToRawIntBits(roundRect.right - left) << 32) | ((long) Float.floatToRawIntBits(roundRect.bottom - top) & 0xFFFFFFFFL);
      long cornerRadius = ((long) Float.floatToRawIntBits(f) << 32) | ((long) Float.floatToRawIntBits(f) & 0xFFFFFFFFL);
      self.drawRoundRectBrush(brush, topLeft, size, cornerRadius, alpha, drawStyle2);
      return;
    } else if (painter instanceof OutlineWrapper) {
      self.drawPathBrush(((OutlineWrapper) painter).path, brush, alpha, drawStyle2, 3);
      return;
    } else {
      Unreachable.fail();
    }
  }

  // Packs the rectangle's width and height into one long, width in the high bits.
  public static final long packFloatPair(BoundsRect rect) {
    float width = rect.right - rect.left;
    float height = rect.bottom - rect.top;
    // The 0xFFFFFFFFL mask keeps a negative height from sign-extending into the width half.
    // Without it, the raw bits of a height such as -1.0 would OR ones over the upper 32 bits.
    return ((long) Float.floatToRawIntBits(width) << 32) | ((long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
  }

  public static final void drawPainterAt(CanvasScope self, ShapeOutline painter, long color, PaintStyleSpec style, int flags) {
    PaintStyle drawStyle;
    // Unlike drawPainter, only flag 8 is read, and alpha is always 1.0.
    if ((flags & 8) != 0) {
      drawStyle = FillStyle.INSTANCE;
    } else {
      drawStyle = style;
    }
    PaintStyle drawStyle2 = drawStyle;
    if (painter instanceof RectWrapper) {
      BoundsRect rect = ((RectWrapper) painter).rect;
      long j = (long) Float.floatToRawIntBits(rect.left);
      self.drawRectColor(color, j << 32 | ((long) Float.floatToRawIntBits(rect.top) & 0xFFFFFFFFL), packFloatPair(rect), 1.0F, drawStyle2, 3);
    } else if (painter instanceof RoundedWrapper) {
      RoundedWrapper roundedWrapper = (RoundedWrapper) painter;
      DrawPath path = roundedWrapper.path;
      // The same rules as in drawPainter apply: a path is drawn first if present, and otherwise
      // one radius from bottomLeftRadius is used for every corner.
      if (path != null) {
        self.drawPathColor(path, color, 1.0F, drawStyle2);
        return;
      }
      RoundedRectangle roundRect = roundedWrapper.roundRect;
      float top = roundRect.top;
      float left = roundRect.left;
      float f = Float.intBitsToFloat((int) (roundRect.bottomLeftRadius >> 32));
      long topLeft2 = ((long) Float.floatToRawIntBits(left) << 32) | ((long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
      long size = ((long) Float.floatToRawIntBits(roundRect.right - left) << 32) | ((long) Float.floatToRawIntBits(roundRect.bottom - top) & 0xFFFFFFFFL);
      long cornerRadius = ((long) Float.floatToRawIntBits(f) << 32) | ((long) Float.floatToRawIntBits(f) & 0xFFFFFFFFL);
      self.drawRoundRectColor(color, topLeft2, size, cornerRadius, drawStyle2, 3);
    } else if (painter instanceof OutlineWrapper) {
      self.drawPathColor(((OutlineWrapper) painter).path, color, 1.0F, drawStyle2);
    } else {
      Unreachable.fail();
    }
  }

  public static final TlsHandshake handshakeFrom(SSLSession session) {
    // getClass fails fast with NullPointerException for a null session.
    session.getClass();
    String cipherSuiteString = session.getCipherSuite();
    if (cipherSuiteString == null) {
      ErrorReporter.reportState("cipherSuite == null");
      return null;
    }
    // Either all-null suite name skips the whole block and reaches the report at the end.
    if (!cipherSuiteString.equals("TLS_NULL_WITH_NULL_NULL")) {
      if (!cipherSuiteString.equals("SSL_NULL_WITH_NULL_NULL")) {
        TlsCipherSuite cipherSuite = TlsCipherSuite.lookup.forJavaName(cipherSuiteString);
        String protocol = session.getProtocol();
        if (protocol == null) {
          ErrorReporter.reportState("tlsVersion == null");
          return null;
        }
        // A protocol reported as "NONE" is rejected before any version lookup.
        if ("NONE".equals(protocol)) {
          ArgumentReporter.report("tlsVersion == NONE");
          return null;
        }
        TlsProtocolVersion.companion.getClass();
        TlsProtocolVersion tlsVersion = TlsVersions.fromName(protocol);
        List peerCertificatesList;
        try {
          // An unverified peer makes getPeerCertificates throw SSLPeerUnverifiedException, and
          // that case yields an empty peer list instead of failing the handshake.
          peerCertificatesList = ListUtil.toList(session.getPeerCertificates());
        } catch (SSLPeerUnverifiedException e) {
          peerCertificatesList = EmptyListHolder.INSTANCE;
        }
        return new TlsHandshake(tlsVersion, cipherSuite, ListUtil.toList(session.getLocalCertificates()), new ListInvoker(peerCertificatesList, (byte) 0));
      }
    }
    // Only the two all-null suite names reach this point, and the message carries the name.
    ArgumentReporter.report("cipherSuite == ".concat(cipherSuiteString));
    return null;
  }

  public static final boolean isSameOrdering(Comparator<?> comparator, Collection<?> collection) {
    comparator.getClass();
    collection.getClass();
    Comparator collectionComparator;
    // A SortedSet with no comparator orders its elements naturally, so NaturalOrder.INSTANCE
    // stands in for null.
    if (collection instanceof SortedSet) {
      collectionComparator = ((SortedSet) collection).comparator();
      if (collectionComparator == null) {
        collectionComparator = NaturalOrder.INSTANCE;
      }
    } else if (collection instanceof ComparatorSet) {
      collectionComparator = ((ComparatorSet) collection).comparator;
    } else {
      // Any other collection type, such as a List, gives false even when its elements happen to be
      // in order.
      return false;
    }
    // The argument's equals decides the match, so two distinct comparators with the same ordering
    // differ unless their class overrides equals.
    return comparator.equals(collectionComparator);
  }

  public static final ParsedTransaction parseTransaction(byte[] bytes) {
    ByteCursor cursor = new ByteCursor(bytes, (byte) 4, false);
    long version = cursor.readUnsignedLong(4);
    boolean marker = false;
    int position = cursor.position;
    // At least one byte must follow the 4-byte version, or the data is reported as truncated.
    if (!(position < bytes.length)) {
      ErrorReporter.reportFormat("Truncated transaction");
      return null;
    }
    // A 0x00 0x01 pair after the version marks a transaction with witness data.
    if ((bytes[position] & 0xFF) == 0) {
      int pos = position + 1;
      if (pos >= bytes.length) {
        ErrorReporter.reportFormat("Truncated transaction");
        return null;
      }
      // Only the exact pair 0x00 0x01 sets marker and skips both bytes. For 0x00 followed by
      // anything else the cursor stays put, so the 0x00 is read next as an input count of zero.
      if ((bytes[pos] & 0xFF) == 1) {
        position += 2;
        if (position > bytes.length) {
          ErrorReporter.reportFormat("Truncated transaction");
          return null;
        }
        cursor.position = position;
        marker = true;
      }
    }
    // Each input is a 32-byte field, a 4-byte value, a byte string whose length comes from a
    // variable-length integer, and another 4-byte value. Java evaluates arguments left to right,
    // which fixes this read order.
    int inputCount = cursor.readCountFor(41);
    List inputsList = new ArrayList(inputCount);
    for (int i = 0; i < inputCount; i++) {
      inputsList.add(new TxInput(cursor.readBytes(32), cursor.readUnsignedLong(4), cursor.readBytes((int) cursor.readVarLong()), cursor.readUnsignedLong(4)));
    }
    // Each output is an 8-byte value followed by a length-prefixed byte string.
    int txOutputCount = cursor.readCountFor(9);
    List outputsList = new ArrayList(txOutputCount);
    for (int i = 0; i < txOutputCount; i++) {
      outputsList.add(new TxOutput(cursor.readUnsignedLong(8), cursor.readBytes((int) cursor.readVarLong())));
    }
    List witnessesList;
    // With the marker set, one witness stack per input follows the outputs. Each stack is a count
    // followed by that many length-prefixed items.
    if (marker) {
      int inputCountForWitness = inputsList.size();
      witnessesList = new ArrayList(inputCountForWitness);
      for (int i = 0; i < inputCountForWitness; i++) {
        int witnessCount = cursor.readCountFor(1);
        List witness = new ArrayList(witnessCount);
        for (int j = 0; j < witnessCount; j++) {
          witness.add(cursor.readBytes((int) cursor.readVarLong()));
        }
        witnessesList.add(witness);
      }
    } else {
      // Without the marker, every input still gets an empty witness list, so witnessesList always
      // has inputsList.size() entries.
      int inputCountForEmptyWitness = inputsList.size();
      witnessesList = new ArrayList(inputCountForEmptyWitness);
      for (int i = 0; i < inputCountForEmptyWitness; i++) {
        witnessesList.add(EmptyListHolder.INSTANCE);
      }
    }
    long lockTime = cursor.readUnsignedLong(4);
    // After the 4-byte lock time the cursor must sit exactly at the end of data. Any leftover byte
    // rejects the whole transaction.
    if (!(cursor.position == cursor.data.length)) {
      ErrorReporter.reportFormat("Trailing bytes after the transaction");
      return null;
    }
    return new ParsedTransaction(version, inputsList, outputsList, witnessesList, lockTime);
  }

  public static void putConditionalValue(Bundle conditionalUserProperty, Object value) {
    // Double and Long keep their types under the key "value". Anything else, including Integer, is
    // stored as its toString text, and a null value throws NullPointerException there.
    if (value instanceof Double) {
      conditionalUserProperty.putDouble("value", (Double) value);
    } else if (value instanceof Long) {
      conditionalUserProperty.putLong("value", (Long) value);
    } else {
      conditionalUserProperty.putString("value", value.toString());
    }
  }

  public static Object getConditionalValue(Bundle conditionalUserProperty, String key, Class type, Object defaultValue) {
    Object value = conditionalUserProperty.get(key);
    // A missing key or a stored null returns defaultValue.
    if (value == null) {
      return defaultValue;
    } else if (type.isAssignableFrom(value.getClass())) {
      return value;
    } else {
      // On a type mismatch the result is null, not defaultValue. For key "x" expecting Long but
      // holding a String, the message ends "'x' expected [java.lang.Long] but was
      // [java.lang.String]".
      String valueClassName = type.getCanonicalName();
      String canonicalName = value.getClass().getCanonicalName();
      String sb = ("Invalid conditional user property field type. '" + key + "' expected [" + valueClassName + "] but was [" + canonicalName + "]");
      ErrorReporter.reportState(sb);
      return null;
    }
  }
}
