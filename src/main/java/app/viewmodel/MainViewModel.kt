package app.viewmodel

import android.content.Context
import android.util.Log
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import cafe.adriel.voyager.core.model.ScreenModel
import androidx.lifecycle.viewModelScope
import app.analytics.LibrariesTextUpdater
import ui.dialogs.SaveDialogState
import ui.dialogs.SnackBarState
import editor.EditorStateHolder
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import iiec.viewmodels.AutoSaveManager
import repository.FilesRepository as Cache
import app.settings.SettingsManager
import app.settings.SettingsSource
import storage.AppStorage
import sync.ListLock
import theme.SnackBarColor
import util.launchIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.file.Path
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val filesRepo: Cache,
    val context: Context,
    val autoSaveManager: AutoSaveManager,
    onBoardManager: SettingsSource,
    val settingsManager: SettingsManager
) : ViewModel(), ScreenModel {

  lateinit var editorTab: EditorTabState

  fun appendTab(newTab: EditorTabState)
  {
    val tabList = tabs.value
    tabList.add(newTab)
    // The same list instance is reassigned, so MutableStateFlow sees an equal value and does not
    // emit; observers pick up the change through the snapshot list itself.
    tabs.value = tabList;
    // The newly added tab becomes the current one.
    tabIndex.intValue = tabs.value.lastIndex
  }

  fun addNewEmptyTab() {
    viewModelScope.launch {
      val newTab = EditorTabState.createNewEmpty()
      appendTab(newTab)

      Log.d(logTag, "after addNewEmptyTab  "+tabs.value.size)
    }
  }

  // --- Tab management
  private val tabCounter = mutableIntStateOf(0)


  val searchText = mutableStateOf("")
  /** Set (non-zero) when an opened sample lacks packages: the download screen shows its libraries tab. */
  val libraryOffer = mutableIntStateOf(0)
  val librariesText = mutableStateOf("")

  private val listLock = ListLock();
  @JvmField val logTag = "MainViewmodel"

  val tabs = MutableStateFlow(mutableStateListOf<EditorTabState>())
  val tabIndex = mutableIntStateOf(-1)

  val loading = mutableStateOf(false)

  val autoSaveState = autoSaveManager.autoSaveState

  init {
    Log.d("AutoSaveManager", "loadAutoSave")
    // Autosaved state is loaded on the autosave manager's own scope, not on viewModelScope.
    autoSaveManager.loadAutoSave()

    onBoardManager.logger = LibrariesTextUpdater(this)
  }

  /**
   * Yields null while tabIndex is -1 or points past the end of the list.
   */
  val currentTabState = derivedStateOf { tabs.value.getOrNull(tabIndex.intValue) }
  /**
   * The tab last shown in the editor; the editor's tab effects set it and clear it.
   */
  var currentTab: EditorTabState? by mutableStateOf(null)

  init {
    // количество вкладок в виде StateFlow
    val flowOfSize = tabs.map { it.size }
    flowOfSize.stateIn(
      scope   = viewModelScope,
      started = SharingStarted.Eagerly,
      initialValue = 0
    )
  }

  fun openFile(absPath: Path) {
    Log.d(logTag, "openFile "+absPath)
    val s = absPath.toString()
    openTabByFilePath(s)
    Log.d(logTag, "openFile done: "+absPath)
  }

  fun openTabByFilePath(filePath: String) {
    val tabList: MutableList<EditorTabState> = tabs.value

    // 1) Проверяем, не открыт ли этот файл уже во вкладке
    val existingIndex: Int = tabList.indexOfFirst {
      it.filePath == filePath
    }

    // A file that is already open is only focused, never opened in a second tab.
    if (existingIndex >= 0) {
      Log.d(logTag, "open already opened tab")
      if (existingIndex in tabList.indices) {
        tabIndex.intValue = existingIndex
      }
      return
    }

    // 2) Проверяем, существует ли файл на диске
    val file = File(filePath)
    if (file.exists().not()) {
      Log.d(logTag, "$filePath not exists")
      return
    }

    Log.d(logTag, "createTab $filePath")

    // 3) Создаём новый TabState с "пустым" контентом,
    //    но содержащим правильный filePath
    val newTab = EditorTabState(
      filePath
    )
    // The tab is appended right away, before its text is read; loaded stays false until the
    // background read finishes.
    newTab.loaded = false

    // 4) Грузим файл в фоновом потоке, сохраняем в tab.editorText
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        try {
          val fis = FileInputStream(file)
          fis.bufferedReader(Charsets.UTF_8).use { reader ->
            val fileContent = reader.readText()
            newTab.editorText = fileContent
            newTab.loaded = true
            Log.d(logTag, "tab $filePath loaded with text: $fileContent")
          }
        } catch (e: Exception) {
          e.printStackTrace()
          // Если при чтении произошла ошибка, записываем сообщение об этом:
          newTab.editorText = "Error opening file:\n${e.message}"
          newTab.loaded = true
        }
      }
    }

    // 5) Добавляем вкладку в список
    appendTab(newTab)
    Log.d(logTag, "tab added")
  }


  fun closeTab(tab: EditorTabState) {
    Log.d(logTag, "try closeTab "+tab.filePath)
    // Unsaved changes go through the save dialog instead of closing at once.
    if (tab.changed) {
      closeDialogState.update {
        SaveDialogState(
          true,
          tab
        )
      }
    } else {
      Log.d(logTag, "do closeTab "+tab.filePath)
      doRealCloseTab(tab) // Закрываем без запроса
    }
  }


  fun saveActiveTab(viewModel: MainViewModel = this) {
    val callback = EmptyCallback()
    viewModel.currentTab?.let { tab ->
      viewModel.saveTab(tab, callback)
    }
  }


  fun saveTab(tab: EditorTabState, oDone: () -> Unit) {
    Log.d(logTag, "saveFile ${tab.filePath} called")
    viewModelScope.launchIO {
      // A temp tab has no file of its own, so instead of writing, the prompt asks where to save
      // it.
      if (tab.isTemp) {
        saveAsTab = tab to oDone
        tempPrompt.value = true
      } else {
        doRealSave(tab, oDone, null)
      }
    }
  }


  fun doRealCloseTab(tab: EditorTabState?) {
    Log.d(logTag, "doRealCloseTab ${tab?.filePath}")
    if (tab == null) return
    EditorStateHolder.onTabClosed(tab)
    val tabPath = tab.filePath
    // Удаляем autoSave
    viewModelScope.launchIO {
      // Failures while deleting the autosave file are ignored, and closing goes on regardless.
      runCatching {
        val autoSaveFile = AppStorage.paths.tempFileFor(tabPath)
        autoSaveFile.delete()
      }
    }

    val tabList = tabs.value
    val index = tabList.indexOf(tab)
    var newTabIndex = tabIndex.intValue
    // Example: tabs A, B, C with index 2; closing A gives index 1. Closing the current tab selects
    // the one before it, clamped at 0.
    if (index >= 0) {
      if (index < newTabIndex) {
        newTabIndex = max(newTabIndex - 1, 0)
      } else if (index == newTabIndex) {
        newTabIndex = max(newTabIndex - 1, 0)
      } else if (index > newTabIndex) {
        // newTabIndex остаётся прежним
      }

      tabList.remove(tab)

      // Closing the last tab adds a new empty one, so the list does not stay empty.
      if (tabList.size <= 0) {
        viewModelScope.launch {
          val newTab = EditorTabState.createNewEmpty()
          //если после удаления осталось 0 вкладок -- создаём пустую вкладку
          tabList.add(newTab)
          tabs.value = tabList
        }
      } else {
        tabIndex.intValue = newTabIndex
        tabs.value = tabList
      }
    }
  }

  // MARK: -- SHOW ERR -- user errors ---
  @JvmField val errorState = MutableStateFlow(
    SnackBarState(
      SnackBarColor,
      false,
      ""
    )
  )



  // MARK: -- Close Tab Dialog State
  @JvmField val closeDialogState =
    MutableStateFlow(SaveDialogState())


  // MARK: -- SAVE ERR -- user errors ---
  data class ErrorMessage(
    val shown: Boolean = false,
    val message: String = "",
    @JvmField val title: String = ""
  )

  @JvmField val errorMessage = MutableStateFlow(ErrorMessage())
  fun showError(message: String) {
    val v = SnackBarColor
    errorState.update {
      SnackBarState(v, true, message)
    }
  }

  // true -- временную вкладку нужно сохранить в выбранный пользователем файл
  val tempPrompt = MutableStateFlow(false)
  /** The temp tab saveTab opened the prompt for, with what runs once it is saved; null for the current tab. */
  var saveAsTab: Pair<EditorTabState, () -> Unit>? = null
  private val tempPromptFlow = tempPrompt.asStateFlow()


  fun doRealSave(tab: EditorTabState, doneCallback: () -> Unit, realTargetFile: File?) {
    try {
      // Если realTargetFile == null, то это обычное сохранение (в уже сущ. файл)
      // Если realTargetFile != null, то это “настоящее” сохранение из "чернового" состояния.
      val targetFile = realTargetFile ?:
          java.io.File(tab.filePath) // <- сам файл, в который пишем

      // The editor's live text (the tab's sora Content) goes into the tab's cache first.
      tab.editorContent?.let { tab.editorText = it.toString() }
      // Only IOException is caught; doneCallback runs only after a successful write.
      targetFile.writeText(tab.editorText)
      tab.markSaved()

      if (realTargetFile != null) {
        // удалить файл автосохранения
        runCatching {
          // This runs before filePath is switched, because the autosave file is looked up by the
          // old path.
          AppStorage.paths.tempFileFor(tab.filePath).delete()
        }

        // переключить tab.filePath на реальный
        tab.filePath = realTargetFile.toString()
      }

      Log.d(logTag, "saveFile done filePath:${targetFile} length:${tab.editorText.length}")
      doneCallback()
    } catch (e: IOException) {
      e.printStackTrace()
      showError("Error occurred while saving the file: ${e.message}")
    }

    // Runs whether or not the write succeeded, and uses the current tab, which may differ from the
    // saved one.
    viewModelScope.launch {
      currentTab?.let {
        EditorStateHolder.onTabSaved(it)
      }
    }
  }

  // MARK: -- Members the editor screens call
  val activeTabIndex get() = tabIndex
  val selectedTabIndex get() = tabIndex
  val isSaveLoaded = mutableStateOf(false)
  val drawerState = DrawerState(DrawerValue.Closed)
  val showSaveAs get() = tempPromptFlow

  data class AlertState(val message: String = "", val title: String = "", val shown: Boolean = false)
  val alertState = MutableStateFlow(AlertState())

  fun selectedTab(): EditorTabState? = currentTabState.value
  fun addNewTab() = addNewEmptyTab()
  fun onFileSelected(path: Path) = openFile(path)
  fun dismissError() {
    errorState.update { it.copy(shown = false) }
    errorMessage.update { it.copy(shown = false) }
  }

  /** The snackbar state the main screen shows. */
  val uiState get() = errorState

  fun openFile(filePath: String) = openTabByFilePath(filePath)

  /** Loads the selected tab into the editor (text, caret, scroll, undo history). */
  fun onTabSelected(editor: app.editor2.AppCodeEditor?, tab: EditorTabState) =
    app.editor2.TabSelectedEffectCoroutine(this, tab, mutableStateOf(editor)).run()

  fun updateTabStatus(fileUri: String, status: String) {
    Log.d(logTag, "tab $fileUri $status")
  }

  /** Keeps the editor's text, caret and scroll in the selected tab and releases the editor. */
  fun saveTabContent(editor: app.editor2.AppCodeEditor?, tab: EditorTabState) =
    app.editor2.TabDisposeEffect(tab, this, mutableStateOf(editor)).dispose()

  fun unGroupLastUnsavedTab(tab: EditorTabState) {
    Log.d(logTag, "unGroupLastUnsavedTab ${tab.filePath}")
  }

  /**
   * Opens a sample's asset text in a new tab; onDone runs unless a package it imports is missing
   * (LoadAssetsJob then offers the install).
   */
  fun openFileFromSamples(sample: app.sample.SampleFile, onDone: () -> Unit) {
    viewModelScope.launch { LoadAssetsJob(this@MainViewModel, sample, onDone).run() }
  }
  fun hideSaveAs() { tempPrompt.value = false; saveAsTab = null }

  /**
   * Writes the tab the prompt was opened for (else the current tab) into directory/fileName; the
   * tab then points at that file, and what saveTab was given runs.
   */
  fun saveAs(directory: Path, fileName: String) {
    val (tab, done) = saveAsTab ?: ((currentTab ?: return hideSaveAs()) to EmptyCallback())
    hideSaveAs()
    viewModelScope.launchIO { doRealSave(tab, done, directory.resolve(fileName).toFile()) }
  }

  fun dismissCloseDialog() = closeDialogState.update { SaveDialogState(false, null) }

  /**
   * Save, then close the tab the dialog was opened for.
   */
  fun onCloseDialogConfirm(state: SaveDialogState) {
    dismissCloseDialog()
    val tab = state.currentTab ?: return
    saveTab(tab) { doRealCloseTab(tab) }
  }

  /**
   * Close the tab without saving.
   */
  fun onCloseDialogDiscard(state: SaveDialogState) {
    dismissCloseDialog()
    doRealCloseTab(state.currentTab)
  }
}
