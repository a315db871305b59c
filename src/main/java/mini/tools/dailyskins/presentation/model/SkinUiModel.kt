/*
 * Holds a skin's display state and is passed between screens as a Parcelable. writeToParcel and
 * CREATOR must agree on field order, and the analytics helpers expose only id and name.
 */
package mini.tools.dailyskins.presentation.model

import android.os.Parcel
import android.os.Parcelable
import mini.tools.dailyskins.data.entity.DownloadInfo

data class SkinUiModel(
    val id: String,
    @JvmField val name: String,
    val favorite: Long?,
    val author: String,
    val size: String,
    val placeholderColor: Int,
    val previewUrl: String?,
    @JvmField val downloadInfo: DownloadInfo?,
    val isNew: Boolean,
    val isInstalled: Boolean,
    val isPlaceholder: Boolean,
    val isPurchased: Boolean,
    val isUnlocked: Boolean
) : Parcelable {

    /**
     * True exactly when the skin is installed.
     */
    val canOpenMinecraft get() = isInstalled

    fun toAnalyticsParams(): HashMap<String, String> = hashMapOf("id" to id, "name" to name)

    fun toEventParams() = toAnalyticsParams()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // writeValue tags the type, so a null favorite is written and read back as null.
        dest.writeValue(favorite)
        dest.writeString(author)
        dest.writeString(size)
        dest.writeInt(placeholderColor)
        dest.writeString(previewUrl)
        // A null downloadInfo is written as null and read back as null.
        dest.writeParcelable(downloadInfo, flags)
        // The five flags go as one array, and createFromParcel unpacks indices 0 to 4 in this same
        // order.
        dest.writeBooleanArray(booleanArrayOf(isNew, isInstalled, isPlaceholder, isPurchased, isUnlocked))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkinUiModel> {
            override fun createFromParcel(source: Parcel): SkinUiModel {
                val id = source.readString()!!
                val name = source.readString()!!
                val favorite = source.readValue(Long::class.java.classLoader) as Long?
                val author = source.readString()!!
                val size = source.readString()!!
                val color = source.readInt()
                val previewUrl = source.readString()
                @Suppress("DEPRECATION")
                val downloadInfo = source.readParcelable<DownloadInfo>(DownloadInfo::class.java.classLoader)
                // readBooleanArray needs the array length to match what was written, so this must
                // stay 5 while five flags are written.
                val flags = BooleanArray(5).also { source.readBooleanArray(it) }
                return SkinUiModel(
                    id, name, favorite, author, size, color, previewUrl, downloadInfo,
                    flags[0], flags[1], flags[2], flags[3], flags[4]
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SkinUiModel>(size)
        }
    }
}
