/*
 * Parcels a download's progress: status as an int, then the downloaded and total byte counts as
 * longs.
 */
package mini.tools.dailyskins.data.entity

import android.os.Parcel
import android.os.Parcelable

/** status as DownloadManager counts it: 8 = finished (installed). */
data class DownloadInfo(@JvmField val status: Int, val downloadedBytes: Long, val totalBytes: Long) : Parcelable {

    override fun describeContents() = 0

    /**
     * createFromParcel reads the three fields in this exact order; changing one side alone
     * misreads the others.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeLong(downloadedBytes)
        dest.writeLong(totalBytes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadInfo> {
            override fun createFromParcel(source: Parcel) =
                DownloadInfo(source.readInt(), source.readLong(), source.readLong())

            override fun newArray(size: Int) = arrayOfNulls<DownloadInfo>(size)
        }
    }
}
