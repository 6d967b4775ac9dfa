/*
 * Entry point interface that exposes an EntryValue from a component.
 */
package app.injection

import app.entry.EntryValue

interface ComponentEntryPoint {
    fun entryValue(): EntryValue
}
