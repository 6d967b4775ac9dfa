package app.drawer

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.settings.SettingsManager
import app.settings.SettingsSource
import app.terminal.TerminalListener
import app.terminal2.AppRuntime
import app.viewmodel.MainViewModel
import iiec.viewmodels.AutoSaveManager
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.FilesRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class ProjectScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun projectTabShowsTheSavedRootOpensAFileAndOffersTheFolderPicker() {
        AppRuntime.Initializer.initialize(context)
        context.dataDir.mkdirs()
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("project_test") }
        val settings = SettingsManager(store, context)
        val autoSave = AutoSaveManager(settings, CoroutineScope(SupervisorJob() + Dispatchers.Default), context)
        val vm = MainViewModel(FilesRepository(), context, autoSave, SettingsSource(store, context), settings)
        val root = Files.createTempDirectory("proj")
        Files.writeString(root.resolve("main.py"), "print(1)\n")

        compose.setContent {
            ProjectScreen(vm, root.toFile(), {}, {}, { vm.openFile(it) }, {}, {})
        }
        // the root is saved in the project preferences and shown as the tree's top node
        val prefs = context.getSharedPreferences("project_settings", Context.MODE_PRIVATE)
        compose.waitUntil(5_000) { prefs.getString("rootPath", null) == root.toString() }
        compose.onNodeWithText(root.fileName.toString()).performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("main.py").fetchSemanticsNodes().isNotEmpty() }

        // a file tapped in the tree opens in an editor tab
        compose.onNodeWithText("main.py").performClick()
        compose.waitUntil(10_000) { vm.tabs.value.any { it.filePath == root.resolve("main.py").toString() && it.loaded } }
        assertEquals("print(1)\n", vm.tabs.value.first { it.filePath.endsWith("main.py") }.editorText)

        // the folder picker offers Home and selects it for the confirm button
        compose.onNodeWithText("Open Folder").performClick()
        compose.onNodeWithText("Select folder to open").assertExists()
        compose.onNodeWithText("Home").performClick()
        compose.onNodeWithText("Open folder: ${context.dataDir}").assertExists()
        compose.onNode(hasText("Open Folder") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            .assertExists()
    }

    @Test
    fun allFilesAccessPromptHandsTheRequestToTheTerminalHost() {
        var asked = 0
        val host = object : TerminalListener {
            override fun getSessionFlow() = MutableStateFlow(false)
            override fun onTerminalReady() { asked++ }
        }
        compose.setContent {
            Box { PermissionsDrawerContent(Modifier) { ServiceCloseAction(host).invoke() } }
        }
        compose.onNodeWithText("All files access is required").assertExists()
        compose.onNodeWithText("Allow access to all files").performClick()
        assertTrue(asked == 1)
    }
}
