package app.libs.ui

import app.sample.SampleState

/** Value for the item at the given index; always null. */
internal class ItemKeyLookupTwo(
    private val owner: NullKeyProviderTwo,
    private val items: ArrayList<SampleState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws IndexOutOfBoundsException when index is outside items.
        items[index]
        owner.javaClass
        return null
    }

}
