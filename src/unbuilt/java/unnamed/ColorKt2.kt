/*
 * Packs colors into a Long in one of two layouts. sRGB colors go in as 8-bit ARGB in the high 32
 * bits with the low bits zero. Other colors store three half-float components, a 10-bit alpha and
 * a 6-bit color-space id. The blend, lerp and toArgbInt helpers convert between color spaces, do
 * their math on unpacked floats and repack through packColorFloats. The rest of the file is
 * separate: it chooses reflective callables for property getters and setters, positions a 2px text
 * indicator, derives a scaled BigDecimal from a liquidation price, and reduces a 64-byte scalar to
 * 32 bytes modulo groupOrder.
 */
package unnamed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.TransformedText
import unnamed.Pricing as PositionSide
import unnamed.Pricing as AmountHolder2

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.absoluteValue
import kotlin.math.max

@JvmField
public val groupOrder: IntArray = intArrayOf(1559614445, 1477600026, -1560830762, 350157278, 0, 0, 0, 268435456)

@JvmField
public val groupOrderSquared: IntArray = intArrayOf(
	-1424848535, -487721339, 580428573, 1745064566, -770181698, 1036971123, 461123738, -1582065343,
	1268693629, -889041821, -731974758, 43769659, 0, 0, 0, 16777216
)

// Converts a float to the bits of a half-precision float
private fun floatToHalfBits(value: Float): Short {
	// Splits the float into sign, 8-bit exponent and 23-bit significand; the half result keeps the
	// sign in bit 15, the exponent in bits 10-14 and the significand in bits 0-9.
	val bits = value.toRawBits()
	val sign = bits ushr 31
	var exponent = (bits ushr 23) and 0xff
	val significand = bits and 0x7fffff
	val outExponent: Int
	val outSignificand: Int
	if (exponent == 255) {
		// An exponent of 255 is infinity or NaN; a NaN keeps a nonzero significand (512) so it
		// stays NaN after narrowing.
		outSignificand = if (significand != 0) 512 else 0
		outExponent = 31
	} else {
		// Rebiases from the float bias 127 to the half bias 15; for example 1.0f has exponent 127,
		// giving 15 and the result 0x3C00.
		exponent -= 112
		if (exponent >= 31) {
			outSignificand = 0
			outExponent = 49
		} else if (exponent <= 0) {
			// Subnormal range: the implicit leading bit is restored and shifted right by 1 -
			// exponent. For 2^-15 the exponent becomes 0, the shift gives 0x400000, and >> 13
			// gives 512. Inputs smaller than this range flush to zero.
			if (exponent >= -10) {
				val shifted = (significand or 0x800000) shr (1 - exponent)
				outSignificand = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
			} else {
				outSignificand = 0
			}
			outExponent = 0
		} else {
			outSignificand = significand shr 13
			// Rounds half-up on bit 12 of the dropped bits; adding 1 to the combined exponent and
			// significand lets a carry roll into the exponent.
			if ((bits and 0x1000) != 0) {
				return ((((exponent shl 10) or outSignificand) + 1) or (sign shl 15)).toShort()
			}
			outExponent = exponent
		}
	}
	return ((sign shl 15) or (outExponent shl 10) or outSignificand).toShort()
}

public fun packColorValues(
	red: Float,
	green: Float,
	blue: Float,
	alpha: Float,
	colorSpace: ColorSpace
): Long {
	// The sRGB path clamps each channel to [0,1] and rounds with +0.5, so alpha 1 and red 1 give
	// 0xFFFF0000 in the high word. The low 32 bits stay zero, which reads back as color-space id
	// 0.
	if (colorSpace.isSrgb) {
		val argb = ((alpha.coerceIn(0.0f, 1.0f) * 255.0f + 0.5f).toInt() shl 24) or
			((red.coerceIn(0.0f, 1.0f) * 255.0f + 0.5f).toInt() shl 16) or
			((green.coerceIn(0.0f, 1.0f) * 255.0f + 0.5f).toInt() shl 8) or
			(blue.coerceIn(0.0f, 1.0f) * 255.0f + 0.5f).toInt()
		return argb.toLong() shl 32
	}
	val id = colorSpace.id
	// An id of -1 cannot be stored in the 6-bit id field, so it is rejected before packing.
	if (id == -1) {
		ArgumentChecks.throwIllegalArgument(
			"Unknown color space, please use a color space in ColorSpaces"
		)
	}
	// Each component is clamped to its color space's own [min, max] range before conversion to
	// half float.
	val minRed = colorSpace.getMinValue(0)
	val maxRed = colorSpace.getMaxValue(0)
	val clampedRed = if (red < minRed) minRed else red
	val redHalf = floatToHalfBits(if (clampedRed > maxRed) maxRed else clampedRed)
	val minGreen = colorSpace.getMinValue(1)
	val maxGreen = colorSpace.getMaxValue(1)
	val clampedGreen = if (green < minGreen) minGreen else green
	val greenHalf = floatToHalfBits(if (clampedGreen > maxGreen) maxGreen else clampedGreen)
	val minBlue = colorSpace.getMinValue(2)
	val maxBlue = colorSpace.getMaxValue(2)
	val clampedBlue = if (blue < minBlue) minBlue else blue
	val blueHalf = floatToHalfBits(if (clampedBlue > maxBlue) maxBlue else clampedBlue)
	val clampedAlpha = if (alpha < 0.0f) 0.0f else alpha
	// Layout: red in bits 48-63, green in 32-47, blue in 16-31, alpha in 6-15 and id in 0-5. Alpha
	// 0.5 becomes 0.5 * 1023 + 0.5 = 512.
	return (id.toLong() and 63L) or (
		((redHalf.toLong() and 65535L) shl 48)
			or ((greenHalf.toLong() and 65535L) shl 32)
			or ((blueHalf.toLong() and 65535L) shl 16)
			or ((((if (clampedAlpha > 1.0f) 1.0f else clampedAlpha) * 1023.0f + 0.5f).toInt().toLong() and 1023L) shl 6)
		)
}

/**
 * Shifting left by 32 drops the sign-extended upper half of a negative Int, so the low word is
 * always zero (id 0).
 */
public fun packArgb(argb: Int): Long = argb.toLong() shl 32

/**
 * Each channel is masked to 8 bits, so out-of-range ints wrap (256 becomes 0) instead of bleeding
 * into a neighbouring channel.
 */
public fun packRgbaInts(red: Int, green: Int, blue: Int, alpha: Int): Long = packArgb(
	((red and 255) shl 16) or ((alpha and 255) shl 24) or ((green and 255) shl 8) or ((blue and 255))
)

/**
 * Only the receiver's low 32 bits survive the shift.
 */
public fun Long.wrapArgb(): Long = this shl 32

public fun packRgb(red: Int, green: Int, blue: Int): Long = packRgbaInts(red, green, blue, 255)

/**
 * Unlike packColorValues, no component is clamped on either path and the color-space id is not
 * checked; only alpha on the non-sRGB path is limited to [0,1].
 */
public fun packColorFloats(
	red: Float,
	green: Float,
	blue: Float,
	alpha: Float,
	colorSpace: ColorSpace
): Long {
	if (colorSpace.isSrgb) {
		return (
			((alpha * 255.0f + 0.5f).toInt() shl 24)
				or ((red * 255.0f + 0.5f).toInt() shl 16)
				or ((green * 255.0f + 0.5f).toInt() shl 8)
				or (255.0f * blue + 0.5f).toInt()
			).toLong() shl 32
	}
	val redHalf = floatToHalfBits(red)
	val greenHalf = floatToHalfBits(green)
	val blueHalf = floatToHalfBits(blue)
	return ((blueHalf.toLong() and 65535L) shl 16) or
		(((redHalf.toLong() and 65535L) shl 48) or ((greenHalf.toLong() and 65535L) shl 32)) or
		(((maxOf(0.0f, minOf(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 1023L) shl 6) or
		(colorSpace.id.toLong() and 63L)
}

public fun blendColors(source: Long, target: Long): Long {
	// Source-over compositing done in the target's color space. The result alpha is sourceAlpha +
	// targetAlpha * (1 - sourceAlpha).
	val colorSpace = target.getColorSpace()
	val convertTo = source.convertTo(colorSpace)
	val alpha = target.getAlpha()
	val alpha1 = convertTo.getAlpha()
	val inverseAlpha = 1.0f - alpha1
	val outAlpha = (alpha * inverseAlpha) + alpha1
	// Channels are alpha-weighted, then divided by outAlpha; a zero outAlpha yields 0 instead of
	// dividing. For example, target alpha 1 and source alpha 0.5 give outAlpha 1 and red = 0.5 *
	// targetRed + 0.5 * sourceRed.
	val red = if (outAlpha == 0.0f) 0.0f else (
		target.getRed() * alpha * inverseAlpha
			+ convertTo.getRed() * alpha1
		) / outAlpha
	val green = if (outAlpha == 0.0f) 0.0f else (
		target.getGreen() * alpha * inverseAlpha
			+ convertTo.getGreen() * alpha1
		) / outAlpha
	val blue = if (outAlpha == 0.0f) 0.0f else (
		target.getBlue() * alpha * inverseAlpha
			+ convertTo.getBlue() * alpha1
		) / outAlpha
	return packColorFloats(red, green, blue, outAlpha, colorSpace)
}

public fun createPropertyAccessor(
	base: FunctionDescriptorBase,
	isGetter: Boolean
): ReflectiveCallable? {
	// Properties whose signature matches the local-property pattern get NoOpCallable and skip the
	// boxing wrap at the end.
	if (MemberResolver.LOCAL_PROPERTY_SIGNATURE.matches(base.descriptorData.signature)) {
		return NoOpCallable.INSTANCE
	}
	val mappedClassName = SignatureMapper.mapProperty(base.descriptorData.declaration)
	// For a PropertyMapping, the getter is used when proto.hasGetter() is true; the setter is used
	// when bit 8 of proto.bitField is set.
	val callable: ReflectiveCallable? = if (mappedClassName is PropertyMapping) {
		val nameResolver = mappedClassName.names
		val proto = mappedClassName.proto
		val signature = if (isGetter) {
			if (proto.hasGetter()) {
				proto.getter
			} else {
				null
			}
		} else {
			if ((proto.bitField and 8) == 8) {
				proto.setter
			} else {
				null
			}
		}
		val method =
			if (signature != null) {
				// Both strings of the signature are resolved through nameResolver before the
				// method lookup.
				base.descriptorData.resolver.findMethod(
					nameResolver.getString(signature.firstValue),
					nameResolver.getString(signature.secondValue)
				)
			} else {
				null
			}
		// With no method, the fallback is the unbox method for an inline-class underlying
		// property, otherwise the backing field, otherwise an error report and null.
		if (method == null) {
			val declaration2 = base.descriptorData.declaration
			if (DeclarationUtils.hasInlineClassName(declaration2) &&
				declaration2.visibility == Visibilities.UNDERLYING
			) {
				val javaClass = declaration2.containingDeclaration.toJavaClass()
					?: throw ReflectionInternalError(
						"Underlying property of inline class ${base.descriptorData} should have a field"
					)
				val allChildren = javaClass.findUnboxMethod(declaration2)
				// Throughout this function, base.isActual() selects a callable built with
				// descriptorData.receiver; otherwise a receiver-less variant is built.
				if (base.isActual()) {
					InlineValueGetter(allChildren, base.descriptorData.receiver)
				} else {
					InlineStaticGetter(allChildren, listOf(allChildren.declaringClass))
				}
			} else {
				val field = base.descriptorData.backingField.value as Field?
				if (field == null) {
					Unreachable.reportError(
						base.descriptorData,
						"No accessors or field is found for property "
					)
					return null
				}
				base.createFieldAccessor(isGetter, field)
			}
		} else if (!Modifier.isStatic(method.modifiers)) {
			if (base.isActual()) {
				MethodCallable(method, base.descriptorData.receiver)
			} else {
				MethodInvoker(0.toByte(), 6, method, false)
			}
		} else if (base.descriptorData.declaration.annotations.hasAnnotation(JvmAnnotations.STATIC)) {
			if (base.isActual()) {
				ReflectMethodInvoker(method, false, 4)
			} else {
				MethodInvoker(1.toByte(), 4, method, true)
			}
		} else {
			if (base.isActual()) {
				ReflectiveSuspendCall(method, false, base.descriptorData.receiver)
			} else {
				MethodInvoker(2.toByte(), 6, method, false)
			}
		}
	} else if (mappedClassName is FieldMapping) {
		base.createFieldAccessor(isGetter, mappedClassName.field)
	} else if (mappedClassName is MethodMapping) {
		// A Java-method property without a setter method is reported and gives null only when a
		// setter is requested.
		val javaMethod3 = if (isGetter) {
			mappedClassName.javaMethod
		} else {
			mappedClassName.setterMethod
				?: run {
					Unreachable.reportError(
						mappedClassName.javaMethod,
						"No source found for setter of Java method property: "
					)
					return null
				}
		}
		if (base.isActual()) {
			MethodCallable(javaMethod3, base.descriptorData.receiver)
		} else {
			MethodInvoker(0.toByte(), 6, javaMethod3, false)
		}
	} else if (mappedClassName is AccessorMapping) {
		val getterSignature = if (isGetter) {
			mappedClassName.getter
		} else {
			mappedClassName.setter ?: run {
				Unreachable.reportError(
					base.descriptorData,
					"No setter found for property "
				)
				return null
			}
		}
		val resolver = base.descriptorData.resolver
		val member = getterSignature.member
		val method4 = resolver.findMethod(member.name, member.signature)
		if (method4 != null) {
			// result is not used
			Modifier.isStatic(method4.modifiers)
			return if (base.isActual()) {
				MethodCallable(method4, base.descriptorData.receiver)
			} else {
				MethodInvoker(0.toByte(), 6, method4, false)
			}
		}
		Unreachable.reportError(base.descriptorData, "No accessor found for property ")
		return null
	} else {
		// Reached only for a mapping of none of the four handled kinds.
		Unreachable.noBranchMatched()
		return null
	}

	// Callables from the PropertyMapping, FieldMapping and MethodMapping branches all end up here.
	return wrapWithBoxing(base.getFunctionProto(), callable, false)
}

public fun FunctionDescriptorBase.createFieldAccessor(
	isGetter: Boolean,
	field: Field
): FieldAccessor {
	val declaration = descriptorData.declaration
	val container = declaration.containingDeclaration
	// Fields of companions outside interfaces and annotation classes are accessed like instance fields
	var accessAsInstance = false
	// A companion's field counts as an instance field unless the companion sits in an interface or
	// annotation class. A DeserializedProperty whose proto is marked as moved from an interface
	// still counts as an instance field.
	if (DescriptorChecks.isCompanion(container)) {
		val outer = container.containingDeclaration
		if (!DescriptorChecks.isKind(outer, DeclarationKind.INTERFACE) &&
			!DescriptorChecks.isKind(outer, DeclarationKind.ANNOTATION_CLASS) ||
			declaration is DeserializedProperty && ProtoUtils.isMovedFromInterface(declaration.proto)
		) {
			accessAsInstance = true
		}
	}
	// Only static fields not already treated as instance fields take the static paths, using mode
	// byte 1 when annotated and 2 otherwise.
	if (!accessAsInstance && Modifier.isStatic(field.modifiers)) {
		if (descriptorData.declaration.annotations.hasAnnotation(JvmAnnotations.STATIC)) {
			if (isGetter) {
				return if (isActual()) {
					StaticFieldGetter(field, false)
				} else {
					StaticFieldSetter(field, true, 1.toByte())
				}
			}
			if (isActual()) {
				// Setter paths pass isNotPrimitiveProperty as a flag to the accessor.
				val objectInstance = isNotPrimitiveProperty(this)
				return BoundFieldGetter(field, objectInstance, false)
			}
			val objectInstance2 = isNotPrimitiveProperty(this)
			return FieldAccessorCall(field, objectInstance2, true, 1.toByte())
		}
		if (isGetter) {
			return StaticFieldSetter(field, false, 2.toByte())
		}
		val objectInstance3 = isNotPrimitiveProperty(this)
		return FieldAccessorCall(field, objectInstance3, false, 2.toByte())
	}
	// Instance access, and the companion fields chosen above, use mode byte 0.
	if (isGetter) {
		if (isActual()) {
			val receiver = descriptorData.receiver
			return FieldValueCall(field, receiver)
		}
		return StaticFieldSetter(field, true, 0.toByte())
	}
	if (isActual()) {
		val objectInstance4 = isNotPrimitiveProperty(this)
		val receiver2 = descriptorData.receiver
		return BoundFieldSetter(field, receiver2, objectInstance4)
	}
	val objectInstance5 = isNotPrimitiveProperty(this)
	return FieldAccessorCall(field, objectInstance5, true, 0.toByte())
}

/**
 * True when the declaration's type is not primitive.
 */
public fun isNotPrimitiveProperty(base: FunctionDescriptorBase): Boolean =
	!base.descriptorData.declaration.type.isPrimitive

public fun ByteArray.mixBlock(octets: IntArray) {
	// Fills octets with 8 ints read from this byte array through readIntArray.
	readIntArray(8, this, octets)
}

public fun AnchorColumnarSheet.computeIndicatorRect(
	px: Int,
	canvasCell: TransformedText,
	geom: TextLayout?,
	vertical: Boolean,
	length: Int
): Rect {
	// Without a layout the cursor rect is Rect.ZERO, so the indicator starts at 0.
	val pixels =
		geom?.getCursorRect(canvasCell.offsetMapping.originalToTransformed(px)) ?: Rect.Zero
	// The indicator is 2 dp wide, converted to pixels.
	val computed = toPx(2f)
	val left = pixels.left
	// When vertical is true the rect is mirrored within length. With length 100, left 10 and a
	// width of 2, it spans 88 to 90; otherwise it spans 10 to 12.
	return pixels.copy(
		left = if (vertical) length - left - computed else left,
		right = if (vertical) length - left else computed + left
	)
}

public fun Long.lerpColors(stop: Long, fraction: Float): Long {
	// Both colors are interpolated in ColorSpaces.interpolationSpace, and the result is converted
	// back to stop's color space.
	val colorSpace = ColorSpaces.interpolationSpace
	val start = convertTo(colorSpace)
	val end = stop.convertTo(colorSpace)
	val alpha = start.getAlpha()
	val red = start.getRed()
	val green = start.getGreen()
	val blue = start.getBlue()
	val alpha1 = end.getAlpha()
	val red1 = end.getRed()
	val green1 = end.getGreen()
	val blue1 = end.getBlue()
	// The fraction is clamped, so 1.5 acts as 1 and returns stop after a round-trip conversion.
	val constrainedInput = fraction.coerceIn(0.0f, 1.0f)
	val lerpRed = floatLinearlyInterpolate(red, red1, constrainedInput)
	val lerpGreen = floatLinearlyInterpolate(green, green1, constrainedInput)
	val lerpBlue = floatLinearlyInterpolate(blue, blue1, constrainedInput)
	return packColorFloats(
		lerpRed,
		lerpGreen,
		lerpBlue,
		floatLinearlyInterpolate(alpha, alpha1, constrainedInput),
		colorSpace
	)
		.convertTo(stop.getColorSpace())
}

fun calculateBoundedDecimal(
	position: AmountHolder2,
	entry: BigDecimal?,
	bounded: BigDecimal?,
	length: Int,
	accountType: Int?,
	scaleF: Int
): BigDecimal? {
	// Returns null if entry or bounded is null or not positive, or if accountType is null.
	val positiveEntry = entry?.toDouble()?.takeIf { it > 0 } ?: return null
	val positiveLeverageBase = bounded?.toDouble()?.takeIf { it > 0 } ?: return null
	// accountType is read in units of 1/10000; for example, 500 becomes 0.05.
	val lambdaInput = accountType?.div(10000.0) ?: return null
	// Computes ceil(10000 / max(length, 1)) clamped to [1, 10000]. Length 3 gives 3334 (factor
	// 0.3334); length 0 or below gives 10000 (factor 1.0).
	val processingFeeRate = BigDecimal(10000)
		.divide(BigDecimal(max(length, 1)), 0, RoundingMode.CEILING)
		.toInt()
		.coerceIn(1, 10000)
	val lambdaFactor = processingFeeRate / 10000.0
	val amountFromTick = 1.0 / positiveEntry
	val isLong = position == AmountHolder2.LONG
	// A LONG position uses the smaller of bounded and entry; every other position uses the larger.
	val tickWithLeverageBase =
		(if (isLong) minOf(positiveLeverageBase, positiveEntry) else maxOf(positiveLeverageBase, positiveEntry))
	// Rounding is CEILING for LONG and FLOOR otherwise.
	var drawdownRatio = RoundingMode.FLOOR
	if (position === AmountHolder2.LONG) {
		drawdownRatio = RoundingMode.CEILING
	}
	// For entry 100, bounded 90, LONG and length 3, the factor is 90 * 0.01 * 0.3334 = 0.30006.
	val profitSensitivityFactor = tickWithLeverageBase * amountFromTick * lambdaFactor
	val liquidationPrice = DistributionEngine.calculateLiquidationPrice(
		if (isLong) PositionSide.LONG else PositionSide.SHORT,
		amountFromTick,
		positiveEntry,
		positiveLeverageBase,
		lambdaInput,
		profitSensitivityFactor
	)
	// A null price gives null. So does an infinite or NaN price, since NaN fails the <=
	// comparison.
	val ticksCrossed = liquidationPrice.value
		?.toDouble()
		?.takeIf { it.absoluteValue <= Double.MAX_VALUE }
		?.toBigDecimal()
		?: return null
	return ticksCrossed.setScale(scaleF, drawdownRatio)
}

// Reduces a 64-byte little-endian value modulo groupOrder using 28-bit limbs
public fun reduceScalar(data: ByteArray): ByteArray {
	// Even limbs read 32 bits at 7-byte steps, and their top 4 bits are carried out later. Odd
	// limbs read 24 bits shifted left 4, so every limb sits at a multiple of 2^28. a18 is the last
	// byte, at 2^504.
	val a0 = readInt32LE(data, 0).toLong() and 0xffffffffL
	val a1 = (readUint24LE(data, 4) shl 4).toLong() and 0xffffffffL
	val a2 = readInt32LE(data, 7).toLong() and 0xffffffffL
	val a3 = (readUint24LE(data, 11) shl 4).toLong() and 0xffffffffL
	val a4 = readInt32LE(data, 14).toLong() and 0xffffffffL
	val a5 = (readUint24LE(data, 18) shl 4).toLong() and 0xffffffffL
	val a6 = readInt32LE(data, 21).toLong() and 0xffffffffL
	val a7 = (readUint24LE(data, 25) shl 4).toLong() and 0xffffffffL
	val a8 = readInt32LE(data, 28).toLong() and 0xffffffffL
	val a9 = (readUint24LE(data, 32) shl 4).toLong() and 0xffffffffL
	val a10 = readInt32LE(data, 35).toLong() and 0xffffffffL
	val a11 = (readUint24LE(data, 39) shl 4).toLong() and 0xffffffffL
	val a12 = readInt32LE(data, 42).toLong() and 0xffffffffL
	val a13 = (readUint24LE(data, 46) shl 4).toLong() and 0xffffffffL
	val a14 = readInt32LE(data, 49).toLong()
	val a15 = (readUint24LE(data, 53) shl 4).toLong() and 0xffffffffL
	val a16 = readInt32LE(data, 56).toLong()
	val a17 = (readUint24LE(data, 60) shl 4).toLong() and 0xffffffffL
	val a18 = data[63].toLong() and 0xffL
	// Limbs 16 and 17 are first normalized so that limb 16 holds only 28 bits.
	val b17 = a17 + ((a16 and 0xffffffffL) shr 28)
	val b16 = a16 and 0xfffffffL
	// Each limb from 9 upward is multiplied by the same five fixed signed coefficients and
	// subtracted from the limbs 9 to 5 positions below it. The high limbs are folded in from the
	// top down, with carries propagated through shr 28.
	val c12 = a12 - a18 * -6428113L - b17 * 5343L
	val c11 = a11 - a18 * 127719000L - b17 * -6428113L - b16 * 5343L
	val b15 = a15 + ((a14 and 0xffffffffL) shr 28)
	val b14 = a14 and 0xfffffffL
	val c10 = a10 - a18 * 19280294L - b17 * 127719000L - b16 * -6428113L - b15 * 5343L
	val c9 = a9 - a18 * -50998291L - b17 * 19280294L - b16 * 127719000L - b15 * -6428113L - b14 * 5343L
	val b13 = a13 - a18 * 5343L + (c12 shr 28)
	val b12 = (c12 and 0xfffffffL) + (c11 shr 28)
	val c7 = a7 - b16 * -50998291L - b15 * 19280294L - b14 * 127719000L - b13 * -6428113L - b12 * 5343L
	val b11 = (c11 and 0xfffffffL) + (c10 shr 28)
	val b10 = (c10 and 0xfffffffL) + (c9 shr 28)
	val c8 = a8 - b17 * -50998291L - b16 * 19280294L - b15 * 127719000L - b14 * -6428113L - b13 * 5343L +
		(c7 shr 28)
	val d8 = c8 and 0xfffffffL
	// Bit 27 of limb 8 is moved up into limb 9 as a carry, which keeps limb 8 below 2^27 before
	// limb 9 is folded into limbs 0-4.
	val carry = d8 ushr 27
	val b9 = (c9 and 0xfffffffL) + (c8 shr 28) + carry
	val d0 = a0 - b9 * -50998291L
	val d1 = a1 - b10 * -50998291L - b9 * 19280294L + (d0 shr 28)
	val d2 = a2 - b11 * -50998291L - b10 * 19280294L - b9 * 127719000L + (d1 shr 28)
	val d3 = a3 - b12 * -50998291L - b11 * 19280294L - b10 * 127719000L - b9 * -6428113L + (d2 shr 28)
	val d4 = a4 - b13 * -50998291L - b12 * 19280294L - b11 * 127719000L - b10 * -6428113L - b9 * 5343L +
		(d3 shr 28)
	val d5 = a5 - b14 * -50998291L - b13 * 19280294L - b12 * 127719000L - b11 * -6428113L - b10 * 5343L +
		(d4 shr 28)
	val d6 = a6 - b15 * -50998291L - b14 * 19280294L - b13 * 127719000L - b12 * -6428113L - b11 * 5343L +
		(d5 shr 28)
	val d7 = (c7 and 0xfffffffL) + (d6 shr 28)
	val e8 = d8 + (d7 shr 28)
	val e8Low = e8 and 0xfffffffL
	// A correction of 0 adds nothing in the lines below. A correction of -1 (all bits set) adds
	// the masked constants to limbs 0-4, and the following lines carry the result through limb 7.
	val correction = (e8 shr 28) - carry
	val r0 = (d0 and 0xfffffffL) + (correction and 0x30a2c12L.inv())
	val r1 = (d1 and 0xfffffffL) + (correction and 0x12631a6L) + (r0 shr 28)
	val r2 = (d2 and 0xfffffffL) + (correction and 0x79cd658L) + (r1 shr 28)
	val r3 = (d3 and 0xfffffffL) + (correction and 0x6215d0L.inv()) + (r2 shr 28)
	val r4 = (d4 and 0xfffffffL) + (correction and 0x14dfL) + (r3 shr 28)
	val r5 = (d5 and 0xfffffffL) + (r4 shr 28)
	val r6 = (d6 and 0xfffffffL) + (r5 shr 28)
	val r7 = (d7 and 0xfffffffL) + (r6 shr 28)
	// The 32-byte output packs limb pairs into 56-bit values at offsets 0, 7, 14 and 21, with the
	// final 32-bit word at offset 28.
	val reduced = ByteArray(32)
	readInt48LE((r0 and 0xfffffffL) or ((r1 and 0xfffffffL) shl 28), 0, reduced)
	readInt48LE((r2 and 0xfffffffL) or ((r3 and 0xfffffffL) shl 28), 7, reduced)
	readInt48LE(((r5 and 0xfffffffL) shl 28) or (r4 and 0xfffffffL), 14, reduced)
	readInt48LE(((r7 and 0xfffffffL) shl 28) or (r6 and 0xfffffffL), 21, reduced)
	writeInt32LE(reduced, (e8Low + (r7 shr 28)).toInt(), 28)
	return reduced
}

/**
 * After conversion to sRGB, the high 32 bits of the packed Long are the ARGB int.
 */
public fun Long.toArgbInt(): Int = convertTo(ColorSpaces.srgb)
	.ushr(32)
	.toInt()
