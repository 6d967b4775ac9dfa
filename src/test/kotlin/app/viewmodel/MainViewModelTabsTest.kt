/*
 * Walks through MainViewModel's tab life cycle with a real DataStore, SettingsManager and
 * AutoSaveManager. The steps are a new temp tab, opening and reopening a file, a save, a save-as
 * for the temp tab, closing with the unsaved-changes prompt, and closing the last tab. The test
 * uses settle to wait for work the model does off the test thread.
 */
package app.viewmodel

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.settings.SettingsManager
import app.settings.SettingsSource
import app.terminal2.AppRuntime
import iiec.viewmodels.AutoSaveManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.FilesRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class MainViewModelTabsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Polls for up to 10 s, running the main looper's queued work and sleeping 10 ms on each pass.
     * It fails with "timed out" if the condition still does not hold.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", until())
    }

    @Test
    fun newOpenFocusSaveSaveAsAndCloseWithPrompt() {
        AppRuntime.Initializer.initialize(context)
        // Its own "tabs_test" file keeps these settings apart from the "settings" file used
        // elsewhere.
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("tabs_test") }
        val settings = SettingsManager(store, context)
        // Auto-save gets its own scope on Dispatchers.Default, and SupervisorJob keeps one failed
        // child from cancelling the others.
        val autoSave = AutoSaveManager(settings, CoroutineScope(SupervisorJob() + Dispatchers.Default), context)
        val vm = MainViewModel(FilesRepository(), context, autoSave, SettingsSource(store, context), settings)

        // new tab: a temp tab, selected
        vm.addNewTab()
        settle { vm.tabs.value.size == 1 }
        val temp = vm.tabs.value[0]
        assertTrue(temp.isTemp)
        assertEquals(0, vm.tabIndex.intValue)

        // open a file into a tab; opening it again only focuses it
        val file = File(context.filesDir, "hello.py").apply { writeText("print('hi')\n") }
        vm.openFile(file.toPath())
        settle { vm.tabs.value.size == 2 && vm.tabs.value[1].loaded }
        val opened = vm.tabs.value[1]
        assertEquals("print('hi')\n", opened.editorText)
        vm.tabIndex.intValue = 0
        vm.openFile(file.toPath())
        // Reopening the same path adds no tab and moves the selection from 0 to 1.
        assertEquals(2, vm.tabs.value.size)
        assertEquals(1, vm.tabIndex.intValue)

        // edit and save
        opened.editorText = "print('bye')\n"
        opened.changed = true
        // The tab to save is made current before saveActiveTab. The save counts as done once
        // changed drops back to false.
        vm.currentTab = opened
        vm.saveActiveTab(vm)
        settle { !opened.changed }
        assertEquals("print('bye')\n", file.readText())

        // save-as for the temp tab: saving asks for a place, saveAs writes there
        temp.editorText = "x = 1\n"
        vm.currentTab = temp
        vm.saveTab(temp) {}
        settle { vm.showSaveAs.value }
        vm.saveAs(context.filesDir.toPath(), "saved.py")
        val saved = File(context.filesDir, "saved.py")
        // Waits until the file exists and the tab carries the file's path.
        settle { saved.exists() && temp.filePath == saved.toString() }
        assertEquals("x = 1\n", saved.readText())
        assertEquals(saved.toString(), temp.filePath)
        assertFalse(vm.showSaveAs.value)

        // closing a changed tab asks first; confirming saves, then closes
        opened.editorText = "print(3)\n"
        opened.changed = true
        vm.closeTab(opened)
        val dialog = vm.closeDialogState.value
        assertTrue(dialog.isShown)
        // Confirming writes the new text to the file before the tab is removed, leaving one tab.
        vm.onCloseDialogConfirm(dialog)
        settle { vm.tabs.value.size == 1 }
        assertEquals("print(3)\n", file.readText())
        assertFalse(vm.closeDialogState.value.isShown)

        // closing the last tab leaves a new empty tab
        vm.closeTab(temp)
        // !== checks identity, so this passes only when a new empty tab has replaced temp rather
        // than temp being kept.
        settle { vm.tabs.value.size == 1 && vm.tabs.value[0] !== temp }
        assertTrue(vm.tabs.value[0].isTemp)
    }
}
