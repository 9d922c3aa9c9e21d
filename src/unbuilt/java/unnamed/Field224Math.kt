/*
 * Holds fixed-width arithmetic on 224-bit unsigned integers stored as seven Int words, least
 * significant first, alongside unrelated helpers: lenient UTF-8 decoding, separator insertion for
 * paged lists, recursive directory deletion and labels for error categories. Numbers usually enter
 * through fromBigInteger, pass through add, subtract, multiply or square, and leave through
 * toBigInteger. Multiply and square write 14-word products into a caller-supplied array. The
 * arithmetic methods keep no state between calls; the two domain values are built once when the
 * object initialises.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger

object Field224Math {

  /**
   * Both domain values are created once at object initialisation and shared by every caller;
   * nothing in this object reads them.
   */
  val primaryDomain = KeyedLambda(false, -810660290, IndexedLambda(13.toByte()))
  val secondaryDomain = KeyedLambda(false, 996554165, IndexedLambda(14.toByte()))

  /**
   * Each word is widened and masked so it counts as unsigned, and the carry rides in the upper
   * half of c. For example, a = [0xFFFFFFFF, 0, …] and b = [1, 0, …] give o = [0, 1, 0, …] and
   * return 0. The return value is 0 or 1, the carry out of bit 224. o may be a or b, because each
   * word is read before it is written.
   */
  fun add(a: IntArray, b: IntArray, o: IntArray): Int {
    var c = 0L
    c += (a[0].toLong() and UINT_MAX) + (b[0].toLong() and UINT_MAX); o[0] = c.toInt(); c = c ushr 32
    c += (a[1].toLong() and UINT_MAX) + (b[1].toLong() and UINT_MAX); o[1] = c.toInt(); c = c ushr 32
    c += (a[2].toLong() and UINT_MAX) + (b[2].toLong() and UINT_MAX); o[2] = c.toInt(); c = c ushr 32
    c += (a[3].toLong() and UINT_MAX) + (b[3].toLong() and UINT_MAX); o[3] = c.toInt(); c = c ushr 32
    c += (a[4].toLong() and UINT_MAX) + (b[4].toLong() and UINT_MAX); o[4] = c.toInt(); c = c ushr 32
    c += (a[5].toLong() and UINT_MAX) + (b[5].toLong() and UINT_MAX); o[5] = c.toInt(); c = c ushr 32
    c += (a[6].toLong() and UINT_MAX) + (b[6].toLong() and UINT_MAX); o[6] = c.toInt(); c = c ushr 32
    return c.toInt()
  }

  /**
   * Computes z += x + y. Three words can sum to nearly 3·2^32, so the carry out is 0, 1 or 2.
   */
  fun addAccumulate(x: IntArray, y: IntArray, z: IntArray): Int {
    var c = 0L
    c += (x[0].toLong() and UINT_MAX) + (y[0].toLong() and UINT_MAX) + (z[0].toLong() and UINT_MAX); z[0] = c.toInt(); c = c ushr 32
    c += (x[1].toLong() and UINT_MAX) + (y[1].toLong() and UINT_MAX) + (z[1].toLong() and UINT_MAX); z[1] = c.toInt(); c = c ushr 32
    c += (x[2].toLong() and UINT_MAX) + (y[2].toLong() and UINT_MAX) + (z[2].toLong() and UINT_MAX); z[2] = c.toInt(); c = c ushr 32
    c += (x[3].toLong() and UINT_MAX) + (y[3].toLong() and UINT_MAX) + (z[3].toLong() and UINT_MAX); z[3] = c.toInt(); c = c ushr 32
    c += (x[4].toLong() and UINT_MAX) + (y[4].toLong() and UINT_MAX) + (z[4].toLong() and UINT_MAX); z[4] = c.toInt(); c = c ushr 32
    c += (x[5].toLong() and UINT_MAX) + (y[5].toLong() and UINT_MAX) + (z[5].toLong() and UINT_MAX); z[5] = c.toInt(); c = c ushr 32
    c += (x[6].toLong() and UINT_MAX) + (y[6].toLong() and UINT_MAX) + (z[6].toLong() and UINT_MAX); z[6] = c.toInt(); c = c ushr 32
    return c.toInt()
  }

  /**
   * Keys are chosen before the separator is checked. When there are two neighbours, their keys are
   * merged; when there is one, its keys are used. When both neighbours are null, ErrorHelpers.fail
   * runs and nothing is added. A null separator also adds nothing. Otherwise one PageItem holding
   * just the separator is appended, with position as its only entry.
   */
  fun addSeparator(
    pages: MutableList<PageItem<Any>>,
    separator: Any?,
    adjacentPageBefore: PageItem<*>?,
    adjacentPageAfter: PageItem<*>?,
    separatorPosition: Int,
    position: Int
  ) {
    val insertKeys: IntArray = when {
        adjacentPageBefore != null && adjacentPageAfter != null -> {
            // For example, keys [3, 1] before and [1, 5] after become [1, 3, 5].
            val joinedKeys = (adjacentPageBefore.keys + adjacentPageAfter.keys).distinct().sorted().toIntArray()
            joinedKeys
        }
        adjacentPageBefore == null && adjacentPageAfter != null -> adjacentPageAfter.keys
        adjacentPageBefore != null -> adjacentPageBefore.keys
        else -> {
            ErrorHelpers.fail("Separator page expected adjacentPageBefore or adjacentPageAfter, but both were null.")
            return
        }
    }
    if (separator == null) {
      return
    }
    pages.add(PageItem(insertKeys, listOf(separator), separatorPosition, listOf(position)))
  }

  /**
   * Bad sequences become U+FFFD instead of throwing. When the range is out of bounds, the message
   * is built, IndexBounds.fail runs and null is returned.
   */
  fun decodeModifiedUtf8(bytes: ByteArray, beginIndex: Int, endIndex: Int): String? {
    if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
      val builder = StringBuilder("size=")
      BoundsMessages.appendBounds(bytes.size, beginIndex, " beginIndex=", " endIndex=", builder)
      IndexBounds.fail(endIndex, builder)
      return null
    }

    // Each byte yields at most one char, and a four-byte sequence yields two, so endIndex −
    // beginIndex chars always suffice.
    val result = CharArray(endIndex - beginIndex)
    var stringSize = 0
    var i = beginIndex

    while (i < endIndex) {
      val byte0 = bytes[i].toInt()

      // Bytes are signed, so a value of zero or more means 0xxxxxxx. Later branches find lead
      // bytes by arithmetic shift: sign extension fills the top bits with ones, so shr 5 == -2
      // matches 110xxxxx, shr 4 == -2 matches 1110xxxx and shr 3 == -2 matches 11110xxx.
      if (byte0 >= 0) {
        // 0xxxxxxx
        result[stringSize++] = byte0.toChar()
        i++

        // Fast path for runs of ASCII.
        while (i < endIndex && bytes[i] >= 0) {
          result[stringSize++] = bytes[i++].toInt().toChar()
        }
      } else if (byte0 shr 5 == -0b10) {
        // 110xxxxx 10xxxxxx
        if (endIndex <= i + 1) {
          // The two-byte sequence is cut off by endIndex, so only the lead byte is consumed.
          result[stringSize++] = REPLACEMENT_CHARACTER
          i += 1
        } else {
          val byte1 = bytes[i + 1].toInt()
          if (byte1 and 0xc0 != 0x80) {
            result[stringSize++] = REPLACEMENT_CHARACTER
            // Only the lead byte is skipped, so the next byte is tried as the start of a new
            // sequence.
            i += 1
          } else {
            // The xor with 0x0f80 cancels the marker bits and the sign extension of both bytes.
            // Trace for C3 A9: byte0 shl 6 is 0xFFFFF0C0, byte1 xor 0x0f80 is 0xFFFFF029, and
            // their xor is 0xE9.
            val codePoint = byte0 shl 6 xor (byte1 xor 0x0f80)
            // A value below 0x80 is an overlong encoding; for example, C0 80 decodes to 0 and is
            // replaced.
            if (codePoint < 0x80) {
              result[stringSize++] = REPLACEMENT_CHARACTER
            } else {
              result[stringSize++] = codePoint.toChar()
            }
            i += 2
          }
        }
      } else if (byte0 shr 4 == -0b10) {
        // 1110xxxx 10xxxxxx 10xxxxxx
        if (endIndex <= i + 2) {
          // The sequence is truncated. The lead byte is skipped, plus one following byte if that
          // byte is a valid continuation, so decoding resumes at a byte that could start a
          // sequence.
          result[stringSize++] = REPLACEMENT_CHARACTER
          if (endIndex > i + 1 && bytes[i + 1].toInt() and 0xc0 == 0x80) {
            i += 2
          } else {
            i += 1
          }
        } else {
          val byte1 = bytes[i + 1].toInt()
          if (byte1 and 0xc0 != 0x80) {
            // Malformed UTF-8. Skip only the first byte.
            result[stringSize++] = REPLACEMENT_CHARACTER
            i += 1
          } else {
            val byte2 = bytes[i + 2].toInt()
            if (byte2 and 0xc0 != 0x80) {
              // Malformed UTF-8. Skip only the first and second byte.
              result[stringSize++] = REPLACEMENT_CHARACTER
              i += 2
            } else {
              // The constant cancels the markers and sign extension of all three bytes. Trace for
              // E2 82 AC: byte2 xor constant is 0x0001E02C, xor byte1 shl 6 gives 0xFFFE00AC, and
              // xor byte0 shl 12 gives 0x20AC.
              val codePoint = byte0 shl 12 xor (byte2 xor 0xfffe1f80.toInt() xor (byte1 shl 6))
              // Values below 0x800 are overlong, and the range 0xD800–0xDFFF holds surrogates;
              // both are replaced by one U+FFFD.
              if (codePoint < 0x800) {
                result[stringSize++] = REPLACEMENT_CHARACTER
              } else if (codePoint in 0xd800 until 0xe000) {
                // Surrogates are not allowed in UTF-8
                result[stringSize++] = REPLACEMENT_CHARACTER
              } else {
                result[stringSize++] = codePoint.toChar()
              }
              i += 3
            }
          }
        }
      } else if (byte0 shr 3 == -0b10) {
        // 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
        if (endIndex <= i + 3) {
          // The sequence is truncated. The lead byte is skipped, plus each following byte, up to
          // two, that is a valid continuation.
          result[stringSize++] = REPLACEMENT_CHARACTER
          if (endIndex <= i + 1 || (bytes[i + 1].toInt() and 0xc0) != 0x80) {
            i += 1
          } else if (endIndex <= i + 2 || (bytes[i + 2].toInt() and 0xc0) != 0x80) {
            i += 2
          } else {
            i += 3
          }
        } else {
          val byte1 = bytes[i + 1].toInt()
          if (byte1 and 0xc0 != 0x80) {
            result[stringSize++] = REPLACEMENT_CHARACTER
            i += 1
          } else {
            val byte2 = bytes[i + 2].toInt()
            if (byte2 and 0xc0 != 0x80) {
              result[stringSize++] = REPLACEMENT_CHARACTER
              i += 2
            } else {
              val byte3 = bytes[i + 3].toInt()
              if (byte3 and 0xc0 != 0x80) {
                result[stringSize++] = REPLACEMENT_CHARACTER
                i += 3
              } else {
                // Trace for F0 9F 98 80: byte3 xor 0x381f80 is 0xFFC7E000, xor byte2 shl 6 gives
                // 0x00380600, xor byte1 shl 12 gives 0xFFC1F600, and xor byte0 shl 18 gives
                // 0x1F600.
                val codePoint = byte0 shl 18 xor (byte3 xor 0x381f80 xor (byte2 shl 6) xor (byte1 shl 12))
                // Values above 0x10FFFF, surrogates and overlong values below 0x10000 become a
                // single replacement, and all four bytes are consumed.
                when {
                  codePoint > 0x10ffff -> {
                    result[stringSize++] = REPLACEMENT_CHARACTER
                  }
                  codePoint in 0xd800 until 0xe000 -> {
                    // Surrogates are not allowed in UTF-8
                    result[stringSize++] = REPLACEMENT_CHARACTER
                  }
                  codePoint < 0x10000 -> {
                    result[stringSize++] = REPLACEMENT_CHARACTER
                  }
                  codePoint == 0xfffd -> {
                    result[stringSize++] = REPLACEMENT_CHARACTER
                  }
                  else -> {
                    // Encode as a surrogate pair
                    result[stringSize++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                    // The high surrogate written above is (cp ushr 10) + 0xD7C0, which equals
                    // 0xD800 + ((cp − 0x10000) ushr 10). For 0x1F600 that is 0xD83D, and this low
                    // surrogate is 0xDC00 + 0x200 = 0xDE00.
                    result[stringSize++] = ((codePoint and 0x03ff) + 0xdc00).toChar()
                  }
                }
                i += 4
              }
            }
          }
        }
      } else {
        // We can't handle this byte.
        result[stringSize++] = REPLACEMENT_CHARACTER
        // A stray continuation byte or a lead byte of 11111xxx is replaced one byte at a time.
        i++
      }
    }

    return String(result, 0, stringSize)
  }

  private const val REPLACEMENT_CHARACTER = '\ufffd'

  /**
   * Only words 0 to 6 are copied; any further words in z keep their values.
   */
  fun copy(x: IntArray, z: IntArray) {
    z[0] = x[0]
    z[1] = x[1]
    z[2] = x[2]
    z[3] = x[3]
    z[4] = x[4]
    z[5] = x[5]
    z[6] = x[6]
  }
    /**
     * Acts only when tempPath does not exist. A stream is opened on it and closed at once, with
     * false passed to openStream. RuntimeExceptions propagate, and other exceptions are swallowed.
     */
    fun FileSystemType.closeSilently(tempPath: Path2) {
        if (!exists(tempPath)) {
            try {
                openStream(tempPath, false).close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
            }
            return
        }
    }

    /**
     * Deletes everything below path but not path itself. A missing directory is not an error.
     */
    fun FileSystemType.deleteRecursively(
        path: Path2,
    ) {
        val entries = try {
            listEntries(path)
        } catch (e: FileNotFoundException) {
            // Nothing to delete when the directory is missing.
            return
        }

        var firstException: IOException? = null

        for (child in entries) {
            try {
                // Subdirectories are emptied first, so delete is always called on a directory that
                // has already been cleared.
                if (metadata(child).isDirectory) {
                    deleteRecursively(
                        child,
                    )
                }
                delete(child)
            } catch (e: IOException) {
                // One failing child does not stop the loop. Only the first IOException is kept and
                // rethrown after every child has been tried; later ones are dropped.
                if (firstException == null) {
                    firstException = e
                }
            }
        }

        if (firstException != null) {
            throw firstException
        }
    }

  /**
   * Words are compared from the most significant down, and the method returns at the first
   * difference.
   */
  fun equals(x: IntArray, y: IntArray): Boolean {

    for (i in 6 downTo 0) {
      if (x[i] != y[i]) {
        return false
      }
    }
    return true
  }

  /**
   * Only 0 ≤ x < 2^224 is accepted. toInt takes the low 32 bits on each pass, so 2^32 + 5 becomes
   * [5, 1, 0, 0, 0, 0, 0], and zero leaves the array all zero. Any other value calls
   * ArgumentErrors.fail and returns null.
   */
  fun fromBigInteger(x: BigInteger): IntArray? {

    if (x.signum() >= 0 && x.bitLength() <= 224) {
      val z = IntArray(7)
      var i = 0
      var value = x
      while (value.signum() != 0) {
        z[i++] = value.toInt()
        value = value.shiftRight(32)
      }
      return z
    }
    ArgumentErrors.fail()
    return null
  }

  /**
   * Maps each error category to a fixed lowercase label. Most branches test equality with a single
   * instance, but SpecificError, NodeRejected, MessageError and BelowMinimumError match any
   * instance of that type. A category no branch matches reaches Unreachable.impossible and then
   * returns null.
   */
  fun describeStatus(status: ErrorCategory): String? {
    if (status == UnknownError) {
        return ("unknown")
    } else if (status == NotFoundError) {
        return ("outcome_unknown")
    } else if (status == NoError) {
        return ("insufficient_balance")
    } else if (status is SpecificError) {
        return ("insufficient_network_fee")
    } else if (status == ServiceUnavailableError) {
        return ("expired")
    } else if (status == InvalidAddressError) {
        return ("invalid_address")
    } else if (status == NotReadyError) {
        return ("unsupported_transaction")
    } else if (status == UnsupportedTransactionError) {
        return ("unsupported_transaction")
    } else if (status == UnsupportedAssetError) {
        return ("unsupported_asset")
    } else if (status == MissingFieldError) {
        return ("missing_field")
    } else if (status == DustAmountError) {
        return ("dust_amount")
    } else if (status == VerificationFailedError) {
        return ("verification_failed")
    } else if (status == SignInternalError) {
        return ("sign_internal_error")
    } else if (status == UnauthorizedError) {
        return ("unauthorized")
    } else if (status == NoAvailableNodesError) {
        return ("no_available_nodes")
    } else if (status == NetworkError) {
        return ("network_error")
    } else if (status == BadResponseError) {
        return ("bad_response")
    } else if (status == BitcoinError) {
        return ("bitcoin_error")
    } else if (status == MempoolConflictError) {
        return ("mempool_conflict")
    } else if (status == UtxoError) {
        return ("utxo_error")
    } else if (status == InternalError) {
        return ("internal_error")
    } else if (status is NodeRejected) {
        return ("node_rejected")
    } else if (status == NonceTakenError) {
        return ("nonce_taken")
    } else if (status is MessageError) {
        return ("relayer_rejected")
    } else if (status == DepositInFlightError) {
        return ("deposit_in_flight")
    } else if (status is BelowMinimumError) {
        return ("below_minimum")
    } else if (status == WalletScreenedError) {
        return ("wallet_screened")
    } else if (status == PartiallySentError) {
        return ("partially_sent")
    } else if (status == SignatureDisabledError) {
        return ("signature_disabled")
    }
    Unreachable.impossible()
    return null
}

  /**
   * Returns 1 or 0, the lowest bit of the lowest word.
   */
  fun isOdd(x: IntArray): Int {

    return x[0] and 1
  }

  /**
   * Flipping the sign bit maps unsigned order onto signed order. For example, 0x80000000 becomes 0
   * and 1 becomes 0x80000001, which is negative, so 0x80000000 correctly ranks above 1. Equal
   * values return true.
   */
  fun isGreaterOrEqual(x: IntArray, y: IntArray): Boolean {

    for (i in 6 downTo 0) {
      val x_i = x[i] xor Int.MIN_VALUE
      val y_i = y[i] xor Int.MIN_VALUE
      if (x_i < y_i) {
        return false
      }
      if (x_i > y_i) {
        return true
      }
    }
    return true
  }

  /**
   * Calls reduceSuspend on each adjacent pair, and a non-null result is inserted just before the
   * later item. The first item takes the first stored position, or 0 when positions is null. Later
   * items and inserted ones take the later item's index in the original list, so [a, b, c] with an
   * insertion between b and c gives positions [p0, 1, 2, 2]. When nothing is inserted, the
   * receiver itself is returned.
   */
  suspend fun<T>  PageItem<T>.scanSuspend(reduceSuspend: FlowBuilderLambda<T>): PageItem<T> {
  if (items.isEmpty()) {
    return this
  }
  val itemsWithInserted = ArrayList<T>(items.size + 4)
  val insertPositions = ArrayList<Int>(items.size + 4)
  itemsWithInserted.add(items.first())
  insertPositions.add(positions?.first() ?: 0)
  for (index in 1 until items.size) {
    val curItem = items[index]
    val prevItem = items[index - 1]
    val insert = reduceSuspend(prevItem, curItem)
    if (insert != null) {
      itemsWithInserted.add(insert)
      insertPositions.add(index)
    }
    itemsWithInserted.add(curItem)
    insertPositions.add(index)
  }
  return if (itemsWithInserted.size == items.size) {
    this
  } else {
    PageItem(
      keys,
      itemsWithInserted,
      position,
      insertPositions
    )
  }
}

  fun isOne(x: IntArray): Boolean {

    if (x[0] != 1) {
      return false
    }
    for (i in 1..6) {
      if (x[i] != 0) {
        return false
      }
    }
    return true
  }

  /**
   * Every category is retryable except the five named, including categories not listed anywhere
   * here.
   */
  fun isRetryable(status: ErrorCategory): Boolean =
    status != NotFoundError && status != NonceTakenError && status != PartiallySentError
        && status != WalletScreenedError && status != UnsupportedTransactionError

  /**
   * Two cases count: the NoError instance and any SpecificError.
   */
  fun isBalanceError(status: ErrorCategory): Boolean =
    status == NoError || status is SpecificError

  fun isZero(x: IntArray): Boolean {

    for (i in 0..6) {
      if (x[i] != 0) {
        return false
      }
    }
    return true
  }

  /**
   * Schoolbook product of two seven-word numbers into zz[0..13]. Row 0 overwrites zz[0..7], so
   * earlier contents of zz do not matter. zz must not share storage with x or y, because row 0
   * overwrites words that later rows still read. Each step stays below 2^64, since (2^32 − 1)^2
   * plus two words is exactly 2^64 − 1.
   */
  fun multiply(x: IntArray, y: IntArray, zz: IntArray) {

    val y0 = y[0].toLong() and UINT_MAX
    val y1 = y[1].toLong() and UINT_MAX
    val y2 = y[2].toLong() and UINT_MAX
    val y3 = y[3].toLong() and UINT_MAX
    val y4 = y[4].toLong() and UINT_MAX
    val y5 = y[5].toLong() and UINT_MAX
    val y6 = y[6].toLong() and UINT_MAX

    var c: Long
    val x_0 = x[0].toLong() and UINT_MAX
    c =  x_0 * y0; zz[0] = c.toInt(); c = c ushr 32
    c += x_0 * y1; zz[1] = c.toInt(); c = c ushr 32
    c += x_0 * y2; zz[2] = c.toInt(); c = c ushr 32
    c += x_0 * y3; zz[3] = c.toInt(); c = c ushr 32
    c += x_0 * y4; zz[4] = c.toInt(); c = c ushr 32
    c += x_0 * y5; zz[5] = c.toInt(); c = c ushr 32
    c += x_0 * y6; zz[6] = c.toInt(); c = c ushr 32
    zz[7] = c.toInt()

    for (i in 1..6) {

      val x_i = x[i].toLong() and UINT_MAX

      // Row i adds into zz[i..i+6]. zz[i+7] has not been written by earlier rows, so it receives
      // the final carry directly.
      c = (zz[i].toLong() and UINT_MAX) + x_i * y0;   zz[i] = c.toInt();   c = c ushr 32

      c += (zz[i + 1].toLong() and UINT_MAX) + x_i * y1; zz[i + 1] = c.toInt(); c = c ushr 32
      c += (zz[i + 2].toLong() and UINT_MAX) + x_i * y2; zz[i + 2] = c.toInt(); c = c ushr 32
      c += (zz[i + 3].toLong() and UINT_MAX) + x_i * y3; zz[i + 3] = c.toInt(); c = c ushr 32
      c += (zz[i + 4].toLong() and UINT_MAX) + x_i * y4; zz[i + 4] = c.toInt(); c = c ushr 32
      c += (zz[i + 5].toLong() and UINT_MAX) + x_i * y5; zz[i + 5] = c.toInt(); c = c ushr 32
      c += (zz[i + 6].toLong() and UINT_MAX) + x_i * y6; zz[i + 6] = c.toInt(); c = c ushr 32

      zz[i + 7] = c.toInt()
    }
  }

  /**
   * Adds x·y into the existing zz[0..13]. zc carries each row's overflow into the next row's top
   * word, and the return value is the carry out of zz[13], either 0 or 1.
   */
  fun multiplyAccumulate(x: IntArray, y: IntArray, zz: IntArray): Int {
    val y0 = y[0].toLong() and UINT_MAX
    val y1 = y[1].toLong() and UINT_MAX
    val y2 = y[2].toLong() and UINT_MAX
    val y3 = y[3].toLong() and UINT_MAX
    val y4 = y[4].toLong() and UINT_MAX
    val y5 = y[5].toLong() and UINT_MAX
    val y6 = y[6].toLong() and UINT_MAX

    var zc = 0L

    for (i in 0..6) {
      var c: Long
      val x_i = x[i].toLong() and UINT_MAX

      // Unlike multiply, even row 0 adds to the current zz words, so the caller's value is
      // preserved and accumulated.
      c = (zz[i].toLong() and UINT_MAX) + x_i * y0;   zz[i] = c.toInt();   c = c ushr 32
      c += (zz[i + 1].toLong() and UINT_MAX) + x_i * y1; zz[i + 1] = c.toInt(); c = c ushr 32
      c += (zz[i + 2].toLong() and UINT_MAX) + x_i * y2; zz[i + 2] = c.toInt(); c = c ushr 32
      c += (zz[i + 3].toLong() and UINT_MAX) + x_i * y3; zz[i + 3] = c.toInt(); c = c ushr 32
      c += (zz[i + 4].toLong() and UINT_MAX) + x_i * y4; zz[i + 4] = c.toInt(); c = c ushr 32
      c += (zz[i + 5].toLong() and UINT_MAX) + x_i * y5; zz[i + 5] = c.toInt(); c = c ushr 32
      c += (zz[i + 6].toLong() and UINT_MAX) + x_i * y6; zz[i + 6] = c.toInt(); c = c ushr 32
      c += zc + (zz[i + 7].toLong() and UINT_MAX); zz[i + 7] = c.toInt(); c = c ushr 32
      zc = c
    }
    return zc.toInt()
  }

  /**
   * Writes x² into zz[0..13]; zz must not share storage with x, since zz[2..13] is filled before
   * x[1..6] are read. The squares x_j² for j = 6 down to 1 are first laid out halved. Cross
   * products are then accumulated, and a final one-bit left shift doubles them while restoring the
   * squares.
   */
  fun square(x: IntArray, zz: IntArray) {

    val x_0 = x[0].toLong() and UINT_MAX
    var c = 0

    // Squares of the upper words, halved, laid out from the top of zz
    var j = 6
    var i = 14
    do {
      val xVal = x[j].toLong() and UINT_MAX
      val p = xVal * xVal

      // c carries the lowest bit of the previous square, which becomes the top bit of this word
      // after the halving shift.
      zz[--i] = (c shl 31) or (p ushr 33).toInt()
      zz[--i] = (p ushr 1).toInt()
      c = p.toInt()

      --j
      if (j <= 0) break
    } while (true)

    val p0 = x_0 * x_0
    zz[0] = p0.toInt()
    val x_1 = x[1].toLong() and UINT_MAX
    var zz_2 = zz[2].toLong() and UINT_MAX
    // The halved upper word of x_0² and the bit carried from x_1² join the first cross product
    // here.
    val zz_1 = x_1 * x_0 + ((p0 ushr 33) or ((c shl 31).toLong() and UINT_MAX))
    val w1 = zz_1.toInt()
    // Bit 32 of x_0² is restored directly, since that word was halved above and the shift would
    // otherwise lose it.
    zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)

    val x_2 = x[2].toLong() and UINT_MAX
    var zz_3 = zz[3].toLong() and UINT_MAX
    val zz4 = zz[4]
    zz_2 = x_2 * x_0 + (zz_2 + (zz_1 ushr 32))
    val w2 = zz_2.toInt()
    zz[2] = (w2 shl 1) or (w1 ushr 31)
    // For each accumulateProduct call, the low 32 bits of the result become the word, and the bits
    // above 32 become the carry into the next call.
    zz_3 = ProtoSizes.accumulateProduct(x_2, x_1, zz_2 ushr 32, zz_3)
    var zz_4 = (zz4.toLong() and UINT_MAX) + (zz_3 ushr 32)

    val x_3 = x[3].toLong() and UINT_MAX
    var zz_5 = (zz[5].toLong() and UINT_MAX) + (zz_4 ushr 32)
    var zz_6 = (zz[6].toLong() and UINT_MAX) + (zz_5 ushr 32)
    zz_3 = x_3 * x_0 + (zz_3 and UINT_MAX)
    val w3 = zz_3.toInt()
    zz[3] = (w2 ushr 31) or (w3 shl 1)
    zz_4 = ProtoSizes.accumulateProduct(x_3, x_1, zz_3 ushr 32, zz_4 and UINT_MAX)
    zz_5 = ProtoSizes.accumulateProduct(x_3, x_2, zz_4 ushr 32, zz_5 and UINT_MAX)
    zz_6 += zz_5 ushr 32

    val x_4 = x[4].toLong() and UINT_MAX
    var zz_7 = (zz[7].toLong() and UINT_MAX) + (zz_6 ushr 32)
    var zz_8 = (zz[8].toLong() and UINT_MAX) + (zz_7 ushr 32)
    zz_4 = x_4 * x_0 + (zz_4 and UINT_MAX)
    val w4 = zz_4.toInt()
    zz[4] = (w3 ushr 31) or (w4 shl 1)
    zz_5 = ProtoSizes.accumulateProduct(x_4, x_1, zz_4 ushr 32, zz_5 and UINT_MAX)
    zz_6 = ProtoSizes.accumulateProduct(x_4, x_2, zz_5 ushr 32, zz_6 and UINT_MAX)
    zz_7 = ProtoSizes.accumulateProduct(x_4, x_3, zz_6 ushr 32, zz_7 and UINT_MAX)
    zz_8 += zz_7 ushr 32

    val x_5 = x[5].toLong() and UINT_MAX
    var zz_9 = (zz[9].toLong() and UINT_MAX) + (zz_8 ushr 32)
    var zz_10 = (zz[10].toLong() and UINT_MAX) + (zz_9 ushr 32)
    zz_5 = x_5 * x_0 + (zz_5 and UINT_MAX)
    val w5 = zz_5.toInt()
    zz[5] = (w4 ushr 31) or (w5 shl 1)
    zz_6 = ProtoSizes.accumulateProduct(x_5, x_1, zz_5 ushr 32, zz_6 and UINT_MAX)
    zz_7 = ProtoSizes.accumulateProduct(x_5, x_2, zz_6 ushr 32, zz_7 and UINT_MAX)
    zz_8 = ProtoSizes.accumulateProduct(x_5, x_3, zz_7 ushr 32, zz_8 and UINT_MAX)
    zz_9 = ProtoSizes.accumulateProduct(x_5, x_4, zz_8 ushr 32, zz_9 and UINT_MAX)
    zz_10 += zz_9 ushr 32

    val x_6 = x[6].toLong() and UINT_MAX
    var zz_11 = (zz[11].toLong() and UINT_MAX) + (zz_10 ushr 32)
    var zz_12 = (zz[12].toLong() and UINT_MAX) + (zz_11 ushr 32)
    zz_6 = x_6 * x_0 + (zz_6 and UINT_MAX)
    val w6 = zz_6.toInt()
    zz[6] = (w5 ushr 31) or (w6 shl 1)
    zz_7 = ProtoSizes.accumulateProduct(x_6, x_1, zz_6 ushr 32, zz_7 and UINT_MAX)
    zz_8 = ProtoSizes.accumulateProduct(x_6, x_2, zz_7 ushr 32, zz_8 and UINT_MAX)
    zz_9 = ProtoSizes.accumulateProduct(x_6, x_3, zz_8 ushr 32, zz_9 and UINT_MAX)
    zz_10 = ProtoSizes.accumulateProduct(x_6, x_4, zz_9 ushr 32, zz_10 and UINT_MAX)
    zz_11 = ProtoSizes.accumulateProduct(x_6, x_5, zz_10 ushr 32, zz_11 and UINT_MAX)
    zz_12 += zz_11 ushr 32

    // Double the cross products while shifting in the carried-out bits
    val w7 = zz_7.toInt()
    // Each word becomes itself shifted left one bit, ORed with the top bit of the word below,
    // which completes the doubling.
    zz[7] = (w7 shl 1) or (w6 ushr 31)
    val w8 = zz_8.toInt()
    zz[8] = (w7 ushr 31) or (w8 shl 1)
    val w9 = zz_9.toInt()
    zz[9] = (w8 ushr 31) or (w9 shl 1)
    val w10 = zz_10.toInt()
    zz[10] = (w9 ushr 31) or (w10 shl 1)
    val w11 = zz_11.toInt()
    zz[11] = (w10 ushr 31) or (w11 shl 1)
    val w12 = zz_12.toInt()
    zz[12] = (w11 ushr 31) or (w12 shl 1)
    // The last carry is added before the shift, so zz[13] includes every carry from the columns
    // below.
    zz[13] = ((zz[13] + (zz_12 ushr 32).toInt()) shl 1) or (w12 ushr 31)
  }

  /**
   * shr keeps the sign, so the borrow is 0 or −1. For example, 0 − 1 yields all words 0xFFFFFFFF
   * and returns −1.
   */
  fun subtract(x: IntArray, y: IntArray, z: IntArray): Int {

    var c = 0L
    c += (x[0].toLong() and UINT_MAX) - (y[0].toLong() and UINT_MAX); z[0] = c.toInt(); c = c shr 32
    c += (x[1].toLong() and UINT_MAX) - (y[1].toLong() and UINT_MAX); z[1] = c.toInt(); c = c shr 32
    c += (x[2].toLong() and UINT_MAX) - (y[2].toLong() and UINT_MAX); z[2] = c.toInt(); c = c shr 32
    c += (x[3].toLong() and UINT_MAX) - (y[3].toLong() and UINT_MAX); z[3] = c.toInt(); c = c shr 32
    c += (x[4].toLong() and UINT_MAX) - (y[4].toLong() and UINT_MAX); z[4] = c.toInt(); c = c shr 32
    c += (x[5].toLong() and UINT_MAX) - (y[5].toLong() and UINT_MAX); z[5] = c.toInt(); c = c shr 32
    c += (x[6].toLong() and UINT_MAX) - (y[6].toLong() and UINT_MAX); z[6] = c.toInt(); c = c shr 32
    return c.toInt()
  }

  /**
   * Word 6 is placed at byte offset 0 and word 0 at offset 24, giving the big-endian magnitude
   * that BigInteger(1, bs) reads. Zero words are skipped because the new buffer is already zeroed.
   */
  fun toBigInteger(x: IntArray): BigInteger {
    val bs = ByteArray(28)
    for (i in 0..6) {
      val x_i = x[i]
      if (x_i != 0) {
        HeadersFactory.putIntAt(bs, x_i, (6 - i) shl 2)
      }
    }
    return BigInteger(1, bs)
  }

  /**
   * Masking with this removes sign extension, so an Int word of −1 reads as 4294967295.
   */
  private const val UINT_MAX = 0xFFFFFFFFL
}
