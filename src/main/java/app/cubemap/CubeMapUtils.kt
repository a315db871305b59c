/*
 * Top-level functions compiled into a class named CubeMapUtils. buildFaceLayout and
 * buildFaceLayoutAlt each read four per-face tables keyed by 1 to 6 and build a FaceLayout from
 * the results, and every table throws NullPointerException for any other index. The remaining
 * functions are single-step wrappers that format numbers, check for nulls, build bundles or spans,
 * or forward text to a logger.
 */
@file:JvmName("CubeMapUtils")

package app.cubemap

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.google.protobuf.CodedOutputStream
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.mbridge.msdk.foundation.tools.ad_2
import faces.FaceLayout
import io.bidmachine.media3.common.util.Log
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory
import org.json.JSONObject
import rc.ConfigSource
import rc.ParsedConfig

/**
 * Logs prefix followed by msg as a warning; a null msg is written as "null".
 */
@Suppress("unused")

fun logWarning(prefix: String, msg: String?, tag: String?) {
    Log.w(tag, prefix + msg)
}

/**
 * For face 3 this reads width 16, row bytes 24, start 64 and size 72, giving FaceLayout(64, 72,
 * 16, 24).
 */
fun buildFaceLayout(idx: Int): FaceLayout {
    val dim = getFaceWidth(idx)
    val rowBytes = getRowBytes(idx)
    val srcOff = getFaceStart(idx)
    val totalSize = getFaceSize(idx)
    return FaceLayout(srcOff, totalSize, dim, rowBytes)
}

/**
 * The third argument is the element size, 4 for every face, instead of a per-face width. Face 3
 * gives FaceLayout(12, 20, 4, 12).
 */
fun buildFaceLayoutAlt(idx: Int): FaceLayout {
    val elemSize = getElementSize(idx)
    val rowBytes = getHalfRowBytes(idx)
    val srcOff = getFaceOffset(idx)
    val totalSize = getFaceHeight(idx)
    return FaceLayout(srcOff, totalSize, elemSize, rowBytes)
}

/**
 * Returns the same name as getFaceLabel for every index.
 */
fun getFaceName(idx: Int): String = when (idx) {
    1 -> "Front"
    2 -> "Right"
    3 -> "Back"
    4 -> "Left"
    5 -> "Top"
    6 -> "Bottom"
    else -> throw NullPointerException()
}

fun getFaceLabel(idx: Int): String = when (idx) {
    1 -> "Front"
    2 -> "Right"
    3 -> "Back"
    4 -> "Left"
    5 -> "Top"
    6 -> "Bottom"
    else -> throw NullPointerException()
}

fun getRowBytes(idx: Int): Int = when (idx) {
    1, 2, 3, 4 -> 24
    5, 6 -> 8
    else -> throw NullPointerException()
}

/**
 * Each value is half of getRowBytes for the same face.
 */
fun getHalfRowBytes(idx: Int): Int = when (idx) {
    1, 2, 3, 4 -> 12
    5, 6 -> 4
    else -> throw NullPointerException()
}

fun getFaceStart(idx: Int): Int = when (idx) {
    1 -> 40
    2 -> 32
    3 -> 64
    4 -> 56
    5 -> 40
    6 -> 56
    else -> throw NullPointerException()
}

fun getFaceOffset(idx: Int): Int = when (idx) {
    1 -> 4
    2 -> 0
    3 -> 12
    4 -> 8
    5 -> 4
    6 -> 8
    else -> throw NullPointerException()
}

fun getFaceSize(idx: Int): Int = when (idx) {
    1, 2, 3, 4 -> 72
    5, 6 -> 64
    else -> throw NullPointerException()
}

fun getFaceHeight(idx: Int): Int = when (idx) {
    1, 2, 3, 4 -> 20
    5, 6 -> 16
    else -> throw NullPointerException()
}

/**
 * The only table whose side faces differ: faces 1 and 3 give 16, and faces 2 and 4 give 8.
 */
fun getFaceWidth(idx: Int): Int = when (idx) {
    1 -> 16
    2 -> 8
    3 -> 16
    4 -> 8
    5, 6 -> 16
    else -> throw NullPointerException()
}

fun getElementSize(idx: Int): Int = when (idx) {
    1, 2, 3, 4, 5, 6 -> 4
    else -> throw NullPointerException()
}

/**
 * The first term is the varint length of value, from 1 to 5 bytes. 300 needs 2 bytes, so
 * uInt32SizeSum(300, 1, 2, 3) is 8, and negative values count as 5 bytes.
 */
fun uInt32SizeSum(value: Int, first: Int, second: Int, third: Int): Int =
    CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

fun widthSum(bitmap: Bitmap, first: Int, second: Int): Int = bitmap.width + first + second

/**
 * Int arithmetic wraps on overflow. For "a" the hash is 97, so scaledHash("a", 1, 2) is 196.
 */
fun scaledHash(s: String, offset: Int, factor: Int): Int = (s.hashCode() + offset) * factor

/**
 * capacity only sizes the bundle's initial storage; the bundle ends up holding just the one key.
 */
fun singleStringBundle(capacity: Int, key: String?, value: String?): Bundle {
    val bundle = Bundle(capacity)
    bundle.putString(key, value)
    return bundle
}

fun buildReport(key: String?): com.mbridge.msdk.foundation.same.report.k_2 =
    com.mbridge.msdk.foundation.same.report.k_2.a_2(key).a()

/**
 * The zzh call receives the command's name, count and list before the element is read. An index
 * outside the list throws IndexOutOfBoundsException.
 */
fun checkedElement(command: zzbl, count: Int, list: List<*>, index: Int): Any? {
    zzh.zzh(command.name, count, list)
    return list[index]
}

/**
 * The hex text is unsigned and lower case, so 255 appends "ff" and -1 appends "ffffffff".
 */
fun appendHex(value: Int, builder: StringBuilder): String {
    builder.append(Integer.toHexString(value))
    return builder.toString()
}

/**
 * value is used only for the null check. The result is the exception message plus suffix, with a
 * null message written as "null".
 */
fun messageWithSuffix(value: String?, expression: String, e: Exception, suffix: String?): String {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return Intrinsics.stringPlus(e.message, suffix)
}

fun appendBooleanChar(builder: StringBuilder, flag: Boolean, c: Char): String {
    builder.append(flag)
    builder.append(c)
    return builder.toString()
}

/**
 * The lowercasing uses target; locale is only checked for null.
 */
fun lowercaseChecked(
    locale: Locale?,
    expression: String,
    s: String,
    target: Locale,
    resultExpression: String,
): String {
    Intrinsics.checkNotNullExpressionValue(locale, expression)
    val lower = s.lowercase(target)
    Intrinsics.checkNotNullExpressionValue(lower, resultExpression)
    return lower
}

/**
 * Appends the text form of the KClass that the factory returns for c, then returns the builder's
 * whole text.
 */
fun appendKotlinClass(factory: ReflectionFactory, c: Class<*>, builder: StringBuilder): String {
    builder.append(factory.getOrCreateKotlinClass(c))
    return builder.toString()
}

/**
 * Both checks fail with the parameter names given. json itself is not passed on, and the result
 * comes from source.parse() alone.
 */
fun parseConfig(source: ConfigSource, sourceName: String, json: JSONObject, jsonName: String): ParsedConfig? {
    Intrinsics.checkNotNullParameter(source, sourceName)
    Intrinsics.checkNotNullParameter(json, jsonName)
    return source.parse()
}

/**
 * style is a Typeface style constant such as Typeface.BOLD, and a new span is set on each call.
 */
fun setStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
    builder.setSpan(StyleSpan(style), start, end, flags)
}

fun logWithNumber(prefix: String, number: Int, tag: String?) {
    ad_2.a(tag, prefix + number)
}
