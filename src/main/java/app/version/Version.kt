/*
 * Wraps a vararg of ints in a VersionBase. VersionReader parses a binary form: an int count
 * followed by that many ints, read big-endian by DataInputStream.
 */
package app.version

import app.versioning.VersionBase
import java.io.DataInputStream
import java.io.InputStream

class Version(vararg numbers: Int) : VersionBase(*numbers) {

    object VersionReader {

        fun read(stream: InputStream): Version {

            val data = DataInputStream(stream)
            val itemCount = data.readInt()

            val parts = mutableListOf<Int>()

            (1..itemCount).forEach { _ -> parts.add(data.readInt()) }

            return Version(*parts.toIntArray())

        }

    }

    companion object {
        @JvmField
        val CURRENT = Version(1, 0, 7)

        init {
            // An empty version is also built when the class is loaded.
            Version()
        }
    }

}
