/*
 * Supplies the DataStore file on demand, resolving it on each call from the context and the
 * delegate's name.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

internal class PreferencesStoreProvider(private val context: Context, private val config: PreferencesDataStoreDelegate) :
    () -> File {

    override fun invoke(): File = context.preferencesDataStoreFile(config.name)
}
