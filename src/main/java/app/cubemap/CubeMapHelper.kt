/*
 * Groups static helpers with a Transformer whose apply wraps a Clock in a
 * DefaultAnalyticsCollector. The face lookups share one index scheme, 1 through 6, and each throws
 * NullPointerException for any other index. buildFaceSpec and buildFaceSpecOther each read four of
 * these tables for one index and pass the results to FaceLayout in the order offset, total size,
 * size, row bytes. The remaining helpers append values to a caller's StringBuilder, build small
 * maps and spans, or forward text to a logger, and most of them return the builder's whole text,
 * not just the part they appended.
 */
package app.cubemap

import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAdListener
import com.explorestack.protobuf.adcom.AdcomProto
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import faces.FaceLayout
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import transform.Transformer

@Suppress("unused")
class CubeMapHelper : Transformer {

    companion object {

        /**
         * Appends msg to the caller's builder, where it stays after the call. It then passes
         * level, repeat, tag and the builder's entire text, including anything appended earlier,
         * to the logging call.
         */
        @JvmStatic
        fun logAppended(builder: StringBuilder, msg: String?, level: Int, repeat: Int, tag: String?) {
            builder.append(msg)
            sg.bigo.ads.common.s.a_2.a(level, repeat, tag, builder.toString())
        }

        /**
         * For face 3 this reads 4, 12, 44 and 52 and returns FaceLayout(44, 52, 4, 12). An index
         * outside 1 to 6 throws NullPointerException from the first lookup.
         */
        @JvmStatic
        fun buildFaceSpec(idx: Int): FaceLayout {
            val dim = getFloatSize(idx)
            val rowBytes = getFaceBytes(idx)
            val srcOff = getFaceBase(idx)
            val totalSize = getFaceLimit(idx)
            return FaceLayout(srcOff, totalSize, dim, rowBytes)
        }

        /**
         * Reads the wider tables: for face 5 it reads 8, 8, 8 and 32 and returns FaceLayout(8, 32,
         * 8, 8).
         */
        @JvmStatic
        fun buildFaceSpecOther(idx: Int): FaceLayout {
            val elemSize = getDoubleSize(idx)
            val rowBytes = getFaceStride(idx)
            val srcOff = getFaceShift(idx)
            val totalSize = getFaceDepth(idx)
            return FaceLayout(srcOff, totalSize, elemSize, rowBytes)
        }

        /**
         * Maps to the same names as getFaceLabel, so changing one table without the other makes
         * them disagree.
         */
        @JvmStatic
        fun getFaceTag(idx: Int): String = when (idx) {
            1 -> "Front"
            2 -> "Right"
            3 -> "Back"
            4 -> "Left"
            5 -> "Top"
            6 -> "Bottom"
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceLabel(idx: Int): String = when (idx) {
            1 -> "Front"
            2 -> "Right"
            3 -> "Back"
            4 -> "Left"
            5 -> "Top"
            6 -> "Bottom"
            else -> throw NullPointerException()
        }

        /**
         * Faces 1 to 4 give 12 and faces 5 and 6 give 4, which is half the matching getFaceStride
         * value.
         */
        @JvmStatic
        fun getFaceBytes(idx: Int): Int = when (idx) {
            1, 2, 3, 4 -> 12
            5, 6 -> 4
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceStride(idx: Int): Int = when (idx) {
            1, 2, 3, 4 -> 24
            5, 6 -> 8
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceBase(idx: Int): Int = when (idx) {
            1 -> 36
            2 -> 32
            3 -> 44
            4 -> 40
            5 -> 36
            6 -> 40
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceShift(idx: Int): Int = when (idx) {
            1 -> 8
            2 -> 0
            3 -> 24
            4 -> 16
            5 -> 8
            6 -> 16
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceLimit(idx: Int): Int = when (idx) {
            1, 2, 3, 4 -> 52
            5, 6 -> 48
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceDepth(idx: Int): Int = when (idx) {
            1, 2, 3, 4 -> 40
            5, 6 -> 32
            else -> throw NullPointerException()
        }

        /**
         * Uses the same 1 to 6 index range as the face tables, but returns a value type name.
         */
        @JvmStatic
        fun getTypeName(idx: Int): String = when (idx) {
            1 -> "string"
            2 -> "integer"
            3 -> "boolean"
            4 -> "number"
            5 -> "color"
            6 -> "url"
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFloatSize(idx: Int): Int = when (idx) {
            1, 2, 3, 4, 5, 6 -> 4
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getDoubleSize(idx: Int): Int = when (idx) {
            1, 2, 3, 4, 5, 6 -> 8
            else -> throw NullPointerException()
        }

        /**
         * Reads the enum type at that position in the AdcomProto file descriptor. An index outside
         * the list throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun adcomEnumType(index: Int): Any? = AdcomProto.getDescriptor().enumTypes.get(index)

        /**
         * expression is only the text used if the null check fails. A random UUID string is never
         * null, so the check always passes.
         */
        @JvmStatic
        fun randomUuid(expression: String): String {
            val uuid = UUID.randomUUID().toString()
            Intrinsics.checkNotNullExpressionValue(uuid, expression)
            return uuid
        }

        @JvmStatic
        fun concatClass(prefix: String, c: Class<*>?): String = StringBuilder(prefix).append(c).toString()

        @JvmStatic
        fun concatWithChar(prefix: String, s: String?, c: Char): String =
            StringBuilder(prefix).append(s).append(c).toString()

        @JvmStatic
        fun appendFloatChar(builder: StringBuilder, value: Float, c: Char): String {
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntString(builder: StringBuilder, value: Int, s: String?): String {
            builder.append(value)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendLongString(builder: StringBuilder, value: Long, s: String?): String {
            builder.append(value)
            builder.append(s)
            return builder.toString()
        }

        /**
         * Equal keys leave a single entry holding secondValue, because the second put replaces the
         * first. Null keys and null values are both kept.
         */
        @JvmStatic
        fun mapOfTwo(firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): HashMap<String?, String?> {
            val map = HashMap<String?, String?>()
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
            return map
        }

        @JvmStatic
        fun setUnderlineSpan(builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
            builder.setSpan(UnderlineSpan(), start, end, flags)
        }

        /**
         * Returns normally only for null and throws ClassCastException for any other value.
         */
        @JvmStatic
        fun requireNull(o: Any?) {
            if (o != null) {
                throw ClassCastException()
            }
        }

        /**
         * The rule anchor is the hash of the text from start onward, so s = "abc" with start 1
         * uses "bc".hashCode(). A start past the length throws StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun addHashRule(s: String, start: Int, params: RelativeLayout.LayoutParams, verb: Int) {
            params.addRule(verb, s.substring(start).hashCode())
        }

        /**
         * Returns nothing and only mutates the builder; for 1, "x", 2, "y" the builder gains
         * "1x2y".
         */
        @JvmStatic
        fun appendPairs(builder: StringBuilder, first: Int, firstText: String?, second: Int, secondText: String?) {
            builder.append(first)
            builder.append(firstText)
            builder.append(second)
            builder.append(secondText)
        }

        /**
         * The listener is appended by its toString, or as "null", and the logger receives the
         * builder's whole text.
         */
        @JvmStatic
        fun logWithListener(
            builder: StringBuilder,
            listener: MaxAdListener?,
            logger: com.applovin.impl.sdk.n_2,
            tag: String?,
        ) {
            builder.append(listener)
            logger.a(tag, builder.toString())
        }
    }

    /**
     * A non-null argument that is not a Clock throws ClassCastException, while null reaches the
     * collector constructor unchanged.
     */
    override fun apply(clock: Any?) = DefaultAnalyticsCollector(clock as Clock?)

}
