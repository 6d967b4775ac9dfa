/*
 * Stores customised editor shortcuts as one JSON array in a single DataStore string preference and
 * exposes them as a flow laid over DefaultShortcuts. ShortcutsFlow decodes the array on each
 * preferences emission and swaps in stored entries for the defaults with the same key. The lookup
 * methods read only the first list the flow emits. updateShortcut rewrites the whole array inside
 * one DataStore edit transaction.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import iiec.core.Ui.Editor.Shortcuts.BaseShortCut
import iiec.core.Ui.Editor.Shortcuts.ShortCutEvent
import iiec.core.Ui.Editor.Shortcuts.ShortcutsManager
import iiec.core.Ui.Editor.Shortcuts.DefaultShortcuts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ShortcutsManagerImpl(
    private val dataStore: DataStore<Preferences>,
    appContext: Context
) : ShortcutsManager {

    private object Keys {
        /**
         * This one key holds the entire serialized shortcut array, and every read and write goes
         * through it.
         */
        val key = stringPreferencesKey("shortcuts")
    }

    private val mapper = ObjectMapper().apply {
        registerKotlinModule()
        // Unknown JSON fields are ignored, so stored entries that carry extra properties still
        // deserialize.
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    override val shortcutsFlow: Flow<List<BaseShortCut>> = ShortcutsFlow(
        dataStore.data,
        this@ShortcutsManagerImpl
    )

    override suspend fun getShortcutByKeyStrokes(keyStrokes: String): ShortCutEvent? {
        val shortcuts = shortcutsFlow.first()
        // Returns the first match in default order, or null when no entry's keys equal the string.
        return shortcuts.find { it.getShortcutKeys() == keyStrokes }
    }

    override suspend fun getShortcutsByType(type: String): List<ShortCutEvent> {
        val shortcuts = shortcutsFlow.first()
        return shortcuts.filter { it.type == type }
    }

    override suspend fun updateShortcut(cut: BaseShortCut) {
        dataStore.edit { prefs ->
            val shortcuts = prefs[Keys.key]?.let { json ->
                mapper.readValue(json, Array<BaseShortCut>::class.java).toList()
            } ?: emptyList()

            // Replace the stored entry with the same key and clear any other entry bound to the same keys
            val updated = shortcuts.map { current ->
                when {
                    // For example, saving a cut with key "save" replaces the stored "save" entry,
                    // and an entry under another key with the same shortCut becomes its clear()
                    // result.
                    current.key == cut.key -> cut
                    current.shortCut == cut.shortCut -> current.clear()
                    else -> current
                }
            }.toMutableList()

            // The cut is appended only when no stored entry has its key, as on the first
            // customisation of a default.
            if (shortcuts.none { it.key == cut.key }) {
                updated.add(cut)
            }

            prefs[Keys.key] = mapper.writeValueAsString(updated)
        }
    }

    class ShortcutsFlow(
        private val source: Flow<Preferences>,
        private val manager: ShortcutsManagerImpl
    ) : Flow<List<BaseShortCut>> {
        override suspend fun collect(collector: FlowCollector<List<BaseShortCut>>) {
            source.collect(object : FlowCollector<Preferences> {
                override suspend fun emit(value: Preferences) {
                    val shortcuts = value[Keys.key]?.let {
                        manager.mapper.readValue(it, Array<BaseShortCut>::class.java).toList()
                    } ?: emptyList()

                    // Stored shortcuts override the defaults with the same key
                    val defaults = DefaultShortcuts
                    // Only keys present in DefaultShortcuts are emitted, in their order; stored
                    // entries with other keys are kept in storage but left out of the list.
                    val merged = defaults.map { defaultShortcut ->
                        shortcuts.find { it.key == defaultShortcut.key } ?: defaultShortcut
                    }

                    // A missing preference emits the defaults unchanged.
                    collector.emit(merged)
                }
            })
        }
    }
}
