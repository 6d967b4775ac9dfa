package app.codeeditor.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatRepository
import app.chat2.CompanionTab
import app.editor.settings.EditorSettingsData
import app.editor2.Editor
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
import iiec.viewmodels.AutoSaveManager
import ixsato.CompanionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import locals.LocalEditorSettings
import locals.LocalEditorShortcutState
import locals.LocalShortCuts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.FilesRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class BottomBarTest {
    @get:Rule
    val compose = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        compose.waitForIdle()
        org.junit.Assert.assertTrue("timed out", until())
    }

    private fun icons() = compose.onAllNodes(hasClickAction() and !hasSetTextAction())

    @Test
    fun specialCharacterRowAndFindReplaceWorkOnTheEditor() {
        AppRuntime.Initializer.initialize(context)
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("bar_test") }
        val settings = SettingsManager(store, context)
        val autoSave = AutoSaveManager(settings, CoroutineScope(SupervisorJob() + Dispatchers.Default), context)
        val vm = MainViewModel(FilesRepository(), context, autoSave, SettingsSource(store, context), settings)
        val signer = object : app.chat.Signer {
            override suspend fun sign(messagesItems: List<iiec.data.Models.Messages.GPTMessage>) = error("not used")
        }
        val companion = CompanionTab(ChatRepository(signer, JsonMapper(), CoroutineScope(Dispatchers.IO)), BillingManager(context))
        val tab = EditorTabState(context.filesDir.resolve("bar.py").absolutePath).apply { editorText = "x = 'hi'\nprint('hi')\n" }
        val findReplace = FindReplaceState()

        compose.setContent {
            CompositionLocalProvider(
                LocalShortCuts provides ShortCuts(),
                LocalEditorShortcutState provides EditorShortcutState(),
                // word wrap off: sora's wrap layout cannot break lines with Robolectric's text metrics
                LocalEditorSettings provides EditorSettingsData(highlightLine = false)
            ) {
                Column {
                    Editor(vm, Modifier.fillMaxWidth().height(300.dp), tab, findReplace, CompanionState(), {}, DrawerState(DrawerValue.Closed), {}, companion)
                    MainBottomBar(Modifier, 1, true, true, {}, {}, findReplace)
                }
            }
        }
        compose.waitForIdle()
        val editor = EditorStateHolder.editorState.value!!

        // the basic bar's last icon opens the special-character row; "=" is typed at the caret
        icons()[4].performClick()
        compose.runOnIdle { editor.setSelection(1, 0, false) }
        compose.onAllNodesWithText("=")[0].performClick()
        compose.waitForIdle()
        assertEquals("x = 'hi'\n=print('hi')\n", editor.text.toString())

        // the chevron goes back to the basic bar, whose fourth icon opens find and replace
        icons()[icons().fetchSemanticsNodes().size - 1].performClick()
        icons()[3].performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("hi")
        // the search runs on sora's own thread and posts its result to the main looper
        settle { editor.searcher.hasQuery() && editor.searcher.matchedPositionCount == 2 }

        // next match, then the replace row (first icon): replace the current match
        icons()[2].performClick()
        compose.waitForIdle()
        assertEquals("hi", editor.text.subSequence(editor.cursor.left, editor.cursor.right).toString())
        icons()[0].performClick()
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("yo")
        compose.waitForIdle()
        icons()[icons().fetchSemanticsNodes().size - 1].performClick()
        compose.waitForIdle()
        assertEquals(1, Regex("yo").findAll(editor.text.toString()).count())
        assertEquals(1, Regex("hi").findAll(editor.text.toString()).count())
    }
}
