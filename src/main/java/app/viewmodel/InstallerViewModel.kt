package app.viewmodel

import androidx.lifecycle.ViewModel
import cafe.adriel.voyager.core.model.ScreenModel
import androidx.lifecycle.viewModelScope
import app.runtime.BaseInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import viewmodel.InstallProgress

/**
 * Runs the Python runtime install on first start and exposes its progress and last status line.
 * BaseInstaller.needsInstall reads "pref_installed", which stays true (its default) until an
 * install has succeeded.
 */
class InstallerViewModel(private val installer: BaseInstaller) : ViewModel(), ScreenModel, InstallProgressListener {
    private val _progress = MutableStateFlow<InstallProgress>(InstallProgress.Idle)
    val progress: StateFlow<InstallProgress> = _progress
    private val _status = MutableStateFlow("")
    val status: StateFlow<String> = _status

    init {
        if (installer.needsInstall) {
            _progress.value = InstallProgress.Preparing
            viewModelScope.launch(Dispatchers.IO) {
                _progress.value = InstallProgress.Finished(installer.install(this@InstallerViewModel))
            }
        }
    }

    override fun onProgress(progress: Double) {
        _progress.value = InstallProgress.Installing(progress)
    }

    override fun onStatus(title: String, message: String) {
        _status.value = "$title: $message"
    }
}
