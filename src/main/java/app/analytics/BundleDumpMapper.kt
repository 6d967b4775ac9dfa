package app.analytics

import android.os.Bundle
import app.viewmodel.MainViewModel

class BundleDumpMapper(private val bundle: Bundle) : Function1<String, String> {
    override fun invoke(key: String): String {
        return "  $key:${bundle[key]}"
    }
}

class LibrariesTextUpdater(private val viewModel: MainViewModel) : Function1<List<*>, Unit> {
    override fun invoke(libs: List<*>) {
        viewModel.librariesText.value = libs.joinToString(" ")
    }
}
