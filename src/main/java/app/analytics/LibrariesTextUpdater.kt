/*
 * Joins the list with single spaces, so [a, b] becomes "a b", and stores it in librariesText.
 */
package app.analytics

import app.viewmodel.MainViewModel

class LibrariesTextUpdater(private val viewModel: MainViewModel) : Function1<List<*>, Unit> {
    override fun invoke(libs: List<*>) {
        viewModel.librariesText.value = libs.joinToString(" ")
    }
}
