/*
 * Composes the Editor composable on its own under Robolectric. Its view model, settings store,
 * auto-save manager and companion tab are built by hand here. The test checks that the tab's text
 * reaches the sora editor published in EditorStateHolder with AppLspLanguage. It then checks that
 * an InsertText event sent through the provided ShortCuts is typed at the caret, and that setting
 * the tab's shouldUndo undoes that edit and clears the flag.
 */
package app.editor2

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatRepository
import app.chat2.CompanionTab
import app.settings.SettingsManager
import app.settings.SettingsSource
import app.terminal2.AppRuntime
import app.viewmodel.MainViewModel
import billing.BillingManager
import com.fasterxml.jackson.databind.json.JsonMapper
import editor.EditorShortcutState
import editor.findreplace.FindReplaceState
import editorstate.EditorStateHolder
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import iiec.core.Ui.Editor.Shortcuts.SpecialKeysEvents
import iiec.viewmodels.AutoSaveManager
import ixsato.CompanionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import locals.LocalEditorShortcutState
import locals.LocalEditorSettings
import app.editor.settings.EditorSettingsData
import locals.LocalShortCuts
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
class EditorComposableTest {
    @get:Rule
    val compose = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theTabOpensInThePythonEditorAndSpecialKeysAndUndoReachIt() {
        AppRuntime.Initializer.initialize(context)
        // One DataStore, in the file "editor_test", backs both SettingsManager and SettingsSource,
        // so both read the same preferences.
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("editor_test") }
        val settings = SettingsManager(store, context)
        // The SupervisorJob keeps one failing child job from cancelling the auto-save scope.
        val autoSave = AutoSaveManager(settings, CoroutineScope(SupervisorJob() + Dispatchers.Default), context)
        val vm = MainViewModel(FilesRepository(), context, autoSave, SettingsSource(store, context), settings)
        // The chat is never used in this test, so the signer fails if it is called at all.
        val signer = object : app.chat.Signer {
            override suspend fun sign(messagesItems: List<iiec.data.Models.Messages.GPTMessage>) = error("not used")
        }
        val companion = CompanionTab(ChatRepository(signer, JsonMapper(), CoroutineScope(Dispatchers.IO)), BillingManager(context))
        // The text is set before composing, so the editor is created with it already in place.
        val tab = EditorTabState(context.filesDir.resolve("main.py").absolutePath).apply { editorText = "print('hi')\n" }
        // The same ShortCuts instance is provided below and used later to emit key events, so
        // those events reach this editor.
        val shortCuts = ShortCuts()

        compose.setContent {
            CompositionLocalProvider(
                LocalShortCuts provides shortCuts,
                LocalEditorShortcutState provides EditorShortcutState(),
                // word wrap off: sora's wrap layout cannot break lines with Robolectric's text metrics
                LocalEditorSettings provides EditorSettingsData(highlightLine = false)
            ) {
                // The drawer starts closed, and the callbacks do nothing.
                Editor(vm, Modifier.fillMaxSize(), tab, FindReplaceState(), CompanionState(), {}, DrawerState(DrawerValue.Closed), {}, companion)
            }
        }
        // Lets composition finish and the sora editor be created, so that EditorStateHolder holds
        // it before it is read.
        compose.waitForIdle()

        // the tab's text is in a sora editor with the Python (TextMate) language
        val editor = EditorStateHolder.editorState.value!!
        assertEquals("print('hi')\n", editor.text.toString())
        // Checked by simple class name.
        assertEquals("AppLspLanguage", editor.editorLanguage.javaClass.simpleName)
        assertEquals(tab, EditorStateHolder.currentTab)

        // a key of the special-character row is typed at the caret
        compose.runOnIdle { editor.setSelection(0, 5, false) }
        // tryEmit does not suspend; the waitForIdle after it lets the editor collect the event and
        // apply it.
        shortCuts.specialKeysEvents.tryEmit(SpecialKeysEvents.InsertText("#"))
        compose.waitForIdle()
        assertEquals("print#('hi')\n", editor.text.toString())

        // the toolbar's undo request undoes that edit
        compose.runOnIdle { tab.shouldUndo = true }
        compose.waitForIdle()
        assertEquals("print('hi')\n", editor.text.toString())
        // The editor clears shouldUndo after undoing, so the next request can set it again.
        assertTrue(!tab.shouldUndo)
    }
}
