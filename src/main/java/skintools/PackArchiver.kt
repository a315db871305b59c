/*
 * Walks the directory top down and stores each regular file as a zip entry named by its path
 * relative to the directory.
 */
package skintools

import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Zips a skin pack directory into `<dir>.mcpack` beside it. */
object PackArchiver {

    @JvmStatic
    @Throws(IOException::class)
    fun archive(dir: File): File {
        // An existing archive is overwritten.
        val archive = File(dir.parentFile, dir.name + ".mcpack")
        ZipOutputStream(archive.outputStream()).use { zip ->
            dir.walkTopDown().filter { it.isFile }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.relativeTo(dir).invariantSeparatorsPath))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
        return archive
    }
}
