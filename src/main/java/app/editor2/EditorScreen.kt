/*
 * Hosts one tab's code editor, an Android view inside Compose, and routes special-key, shortcut
 * and find/replace event flows to it. The editor instance lives in Compose state. It stays null
 * until the AndroidView factory hands it back through setEditor, and every handler calls it
 * through `editor?.`, so events that arrive before then do nothing. Effects tie the view to the
 * tab's lifecycle: selecting a loaded tab notifies the view model, and leaving composition saves
 * the content and the view state. One-shot undo/redo flags are consumed and then reset. A shimmer
 * placeholder stands in until the tab is loaded, and a font-size-limit dialog opens when the
 * editor view sets the shared flag. applyTypeface picks a font with a monospace fallback.
 */
package app.editor2

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat2.CompanionTab
import app.drawer.EventChannelHolder
import app.editor.settings.EditorFont
import app.viewmodel.MainViewModel
import billing.PurchaseState
import editor.findreplace.FindReplaceState
import editor.findreplace.collectAsEffect
import editor.findreplace.remeberFind
import editorstate.EditorStateHolder
import ixsato.CompanionState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import iiec.core.Ui.Editor.Shortcuts.SpecialKeysEvents
import kotlinx.coroutines.Dispatchers
import locals.LocalEditorSettings
import locals.LocalEditorShortcutState
import locals.LocalPurchaseState
import locals.LocalShortCuts

/**
 * onGotoFailed is forwarded to gotoLine for goto requests, and onAction runs only after the
 * dialog's Upgrade button closes the dialog.
 */
@Composable
fun Editor(
    viewModel: MainViewModel,
    modifier: Modifier,
    state: EditorTabState,
    findReplaceState: FindReplaceState,
    companionEventBus: CompanionState,
    onGotoFailed:()->Unit,
    drawerState: DrawerState,
    onAction:()->Unit,
    companionTab: CompanionTab = hiltViewModel()

) {
    // Holds the view the factory creates; stays null until the factory calls setEditor, and the
    // update block reassigns it on each pass.
    var editor by remember { mutableStateOf<AppCodeEditor?>(null) }
    val scope = rememberCoroutineScope()
    val editorSettings = LocalEditorSettings.current
    // The factory lambda runs once per view, so it gets a State that always reads the latest
    // settings, not a snapshot from the first composition.
    val shouldApply = rememberUpdatedState(editorSettings)
    // Handed to the factory so the editor view can raise the limit dialog that is composed further
    // down.
    val showLimitDialog = remember { mutableStateOf(false) }
    val shortCuts = LocalShortCuts.current
    val shortCutState = LocalEditorShortcutState.current
    // Referenced directly, not remembered, so every Editor composable reads and writes the same
    // EditorStateHolder.
    val editorState = EditorStateHolder

    // Collected on the main thread and keyed on shortCuts, so collection restarts if the shortcut
    // holder changes. InsertText wraps the editor value current at event time in a new state
    // object.
    collectAsEffect(shortCuts.specialKeysEvents, Dispatchers.Main,shortCuts) {
        when (it) {
            is SpecialKeysEvents.InsertText -> SpecialKeyInsertCoroutine(it, mutableStateOf(editor)).run()
            SpecialKeysEvents.Tab -> {
                editor?.insertSoftTab()
            }
            SpecialKeysEvents.Undo -> {
                editor?.undo()
            }
            SpecialKeysEvents.Redo -> {
                editor?.redo()
            }
            SpecialKeysEvents.EmmitOverlay -> {
            }
            SpecialKeysEvents.Move_Left -> TODO()
            SpecialKeysEvents.Move_Right -> TODO()
            SpecialKeysEvents.Move_Up -> TODO()
        }



    }

       // The try sits inside the handler, so an exception from one event is logged and collection
       // carries on with the next.
       collectAsEffect(shortCuts.shortCutEvents, Dispatchers.Main ,shortCuts) { event ->
           try {
                              Log.d(
                                   "CompanionTab",
                                   "events in the sharedEvents flow:${event}"
                               )


               when (event) {
                   is Save_Shortcuts -> {
                       // Saves whatever AppCodeEditor reports as current, which need not be this
                       // composable's editor.
                       val currentEditor = AppCodeEditor.getCurrentEditor()
                       currentEditor?.saveDocumentAsync()
                   }

                   is CompanionShortCuts -> {
                       Log.d(
                           "CompanionTab",
                           "events in the sharedEvents flow:${event}"
                       )
                   }
                   is FIND_REPLACE_SHORTCUT -> {

                   }
                   is Move_Left_Shortcuts -> {

                   }
                   is Move_Right_Shortcuts -> {

                   }

                   is MultiLine_Shortcuts -> {

                   }
                   is Reset_Shortcuts -> {

                   }
               }

           } catch (e: Exception) {
               Log.d("CompanionTab", "Error handling event: ${e.message}", e)
           }
       }

    // gotoLine receives a line number that counts from 1 and a possibly null editor; onGotoFailed
    // is its failure callback.
    collectAsEffect(findReplaceState.events) { e ->
        when (e) {
            is GotoEvent -> gotoLine(editor, e.line1Based,onGotoFailed)
        }
    }


    // Find/replace is bound only once the editor exists; while it is null nothing is bound.
    editor?.let { remeberFind(it, findReplaceState, state) }

    // Restarts when the tab object or its loaded flag changes, and notifies the view model only
    // once loaded is true. The editor passed may still be null.
    LaunchedEffect(state,state.loaded ) {
        Log.d("EditorScreen", state.filePath + "tab selected started")
        if (state.loaded) {
            // Update ViewModel
            viewModel.onTabSelected(editor, state)

            // Update save status
            viewModel.updateTabStatus(state.fileUri, "saved")

        }

    }





    // Keyed on Unit, so this runs once, when Editor leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            // Failures here are logged, not rethrown, so the view state below is still saved.
            try {
                viewModel.saveTabContent(editor, state)

                viewModel.unGroupLastUnsavedTab(state)
            } catch (e: Exception) {
                Log.e("EditorScreen", "Failed to save tab content for " + state.filePath, e)
            }
            // The view state is stored under the path part of the tab's file URI, after the save
            // attempt.
            EditorStateManager.saveViewState(state.fileUri.toUri().path, editor)
        }
    }



    // Consume-once flag: resetting it to false lets a later true change the key again and rerun
    // the effect.
    LaunchedEffect(state.shouldUndo) {
        if (state.shouldUndo) {
            editor?.undo()
            state.shouldUndo = false
        }
    }

    LaunchedEffect(state.shouldRedo) {
        if (state.shouldRedo) {
            editor?.redo()
            state.shouldRedo = false
        }
    }



    // Reapplies settings whenever the shared editor state or the active tab index changes.
    LaunchedEffect(editorState.editorState.value,viewModel.activeTabIndex.intValue) {
        editor?.applySettings()
    }

    val purchaseState = LocalPurchaseState.current.flow.collectAsState(PurchaseState.Loading)
    val context = LocalContext.current
    // The colour scheme is rebuilt only when the font family changes; other settings changes reuse
    // the remembered one.
    val syntaxColorScheme = remember(editorSettings.fontFamily) {
        EditorFactory.applyColorScheme(editorSettings.fontFamily, context)
    }
    val hasSelection = remember { mutableStateOf(false) }

    LocalEditorSettings.current.getThemeColors()
    val channelHolder = remember { EventChannelHolder() }
    // Nothing of the editor is created until the tab is loaded; the else branch shows the
    // placeholder instead.
    if (state.loaded) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The getter and setter let the one-time factory read and assign this composable's editor
        // variable.
        AndroidView(
            factory = { context ->
                EditorFactory.createCodeEditor(
                    editorState = editorState,
                    shortCuts,
                    getEditor = { editor },            // getter
                    setEditor = { editor = it },       // setter
                    viewModel = viewModel,
                    hasSelection = hasSelection,
                    purchaseState = purchaseState,
                    showLimitDialog = showLimitDialog,
                    shouldApply = shouldApply
                )
            },
            modifier = Modifier
                .fillMaxSize()
                .onKeyEvent {
                    // Returning false leaves every key event unconsumed, so it passes on to other
                    // handlers.
                    false
                }
                ,
            update = { editorView ->
                editor = editor?.applyFactoryUpdate(
                    editor = editorView,
                    scheme = syntaxColorScheme,
                    settings = editorSettings,
                    isSymbolsList = false,
                    purchaseState = purchaseState.value
                )
                editorSettings.undo.let { u ->
                    when (u) {
                        true ->editor?.undo()
                        false ->  editor?.redo()
                        // null: no request
                        null -> Unit
                    }
                    // Cleared after every pass, even when it was already null, so one request
                    // triggers at most one undo or redo.
                    editorSettings.undo = null
                }


            }
        )


    }


    // Every close path clears the flag: dismissing, Cancel and Upgrade. Upgrade also calls
    // onAction.
    if (showLimitDialog.value) {
        val colors = editorSettings.getThemeColors()

        AlertDialog(
            onDismissRequest = { showLimitDialog.value = false },

            confirmButton = {
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            Color(colors.primary.toULong()),
                            RoundedCornerShape(10.dp)
                        )
                        .clip(RoundedCornerShape(10.dp))
                        .deepPressEffect {
                            showLimitDialog.value = false
                            onAction()
                        }
                ) {
                    Text(
                        text = "Upgrade",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        color = Color(colors.onPrimary.toULong()),
                        fontFamily = appFontFamily

                    )
                }
            },
            dismissButton = {
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            Color(colors.typeface.toULong()),
                            RoundedCornerShape(10.dp)
                        )
                        .clip(RoundedCornerShape(10.dp))
                        .deepPressEffect {
                            showLimitDialog.value = false
                        }
                ) {
                    Text(
                        text = "Cancel",
                        fontFamily = appFontFamily,

                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        color = Color(colors.background.toULong())
                    )
                }
            },
            title = {
                Text(
                    text = "Font Size Limit Reached",
                    fontFamily = appFontFamily,

                    color = Color(colors.typeface.toULong())
                )
            },
            text = {
                Text(
                    text = "Maximum allowed font size for your account has been reached. " +
                            "You can upgrade to increase this limit.",
                    fontFamily = appFontFamily,

                    color = Color(colors.typeface.toULong())
                )
            },
            containerColor = Color(colors.background.toULong())
        )



    }

        // Logged on every composition while the tab is loaded, not only on first selection.
        Log.d("EditorScreen", state.filePath + " tab selected done")
    }else{


        // Sized from the same font size and family settings as the editor, so the placeholder
        // approximates the editor's text metrics.
        ShimmerPlaceholder(
            fontSize = editorSettings.fontSize,
            fontType = editorSettings.fontFamily.styleId,
            modifier = Modifier.fillMaxSize()
        )
    }

}


/**
 * Uses the font's own typeface if set, otherwise loads it from resId. If both are null, it falls
 * back to MONOSPACE for the text and the line numbers alike. A null editor makes this a no-op.
 */
fun applyTypeface(
    editor: AppCodeEditor?,
    context: Context,
    font: EditorFont
) {
    val typeface = font.typeface ?: ResourcesCompat.getFont(context, font.resId)

    editor?.setTypefaceText(typeface ?: Typeface.MONOSPACE)
    editor?.setTypefaceLineNumber(typeface ?: Typeface.MONOSPACE)

}
