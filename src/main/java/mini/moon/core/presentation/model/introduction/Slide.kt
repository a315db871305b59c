/*
 * Carries one introduction page across a Parcel. writeToParcel writes title, message and image as
 * ints, then the message arguments as an int array, and CREATOR reads them back in that same
 * order.
 */
package mini.moon.core.presentation.model.introduction

import android.os.Parcel
import android.os.Parcelable

/** One introduction page: string ids of title and message, drawable id, string ids formatted into the message. */
data class Slide(
    val title: Int,
    val message: Int,
    val image: Int,
    val messageArgs: List<Int> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(message)
        dest.writeInt(image)
        dest.writeIntArray(messageArgs.toIntArray())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Slide> {
            // createIntArray cannot return null here because toIntArray always writes an array,
            // possibly of length 0.
            override fun createFromParcel(source: Parcel) =
                Slide(source.readInt(), source.readInt(), source.readInt(), source.createIntArray()!!.toList())

            override fun newArray(size: Int) = arrayOfNulls<Slide>(size)
        }
    }
}
