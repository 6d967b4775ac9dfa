/*
 * Index lookup that always returns null; it still reads items[index], so a bad index throws.
 */
package app.libs.ui

import app.sample.SampleState

internal class ItemIndexLookup(private val owner: NullKeyProviderThree, private val items: ArrayList<SampleState>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        owner.javaClass
        return null
    }

}
