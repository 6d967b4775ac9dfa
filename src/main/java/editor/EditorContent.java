/*
 * Composable body that reads three states, builds the callbacks the main screen needs, and passes
 * them with the read values to MainScreenKt.MainScreen. Each callback is cached in the composition
 * and rebuilt only when an object it captures changes: by identity for most keys, and by equality
 * for settings. Later recompositions therefore reuse the same function instances. The fields are
 * fixed at construction and shared by every run. Reading the State values during the call lets
 * later changes to them schedule a new run.
 */
package editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.onboard.quiz.ModeSwitchAction;
import app.onboard.quiz.QueryOrSaveAction;
import ui.dialogs.SnackBarState;
import ixsato.CompanionState;
import app.editor.main.MainScreenKt;
import editor.EditorSaveListener;
import editor.theme.AppTheme;
import app.viewmodel.MainViewModel;

import java.util.List;

/**
 * Main content composable for the editor screen.
 */
public final class EditorContent implements kotlin.jvm.functions.Function2 {
    public final MainViewModel viewModel;
    /**
     * Captured by the two list assigners and used as their remember keys, so passing a new list
     * instance rebuilds the matching assigner.
     */
    public final List items;
    public final List sections;
    public final CompanionState navigator;
    public final AppTheme settings;
    public final EditorSaveListener repository;
    /**
     * Read on each run rather than stored as plain values, so changes to these states reach
     * MainScreen on the next recomposition.
     */
    public final State itemsState;
    public final State uiState;
    /**
     * Read for the current selection and also handed to three remembered actions.
     */
    public final MutableState selectionState;

    public EditorContent(
            MainViewModel viewModel,
            List items,
            List sections,
            CompanionState navigator,
            AppTheme settings,
            EditorSaveListener repository,
            State itemsState,
            State uiState,
            MutableState selectionState
    ) {
        this.viewModel = viewModel;
        this.items = items;
        this.sections = sections;
        this.navigator = navigator;
        this.settings = settings;
        this.repository = repository;
        this.itemsState = itemsState;
        this.uiState = uiState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the caller reports no change, and the composer
        // may skip the body and keep what it emitted last time.
        if (!composer.shouldExecute((changed & 0x3) != 2, (changed & 0x1))) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        // Tracing starts only after the skip check, so the early return above needs no matching
        // traceEventEnd.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1946988362, changed, -1,
                    "iiec.EditorScreen.EditorScreen.Content.<anonymous> (EditorScreen.kt:333)"
            );
        }

        // Collect current values for recomposition tracking
        List currentItems = (List) itemsState.getValue();
        // The cast assumes uiState holds a SnackBarState; any other value type throws
        // ClassCastException here.
        SnackBarState currentUiState = (SnackBarState) uiState.getValue();
        List currentSelection = (List) selectionState.getValue();

        //region Remember Actions
        // List modification actions
        boolean itemsChanged = composer.changedInstance(items);
        // Each rememberedValue and updateRememberedValue pair uses the next slot of this group.
        // These blocks must keep the same order and count on every run, or values are read from
        // the wrong slots.
        Object rememberedAssigner = composer.rememberedValue();
        // The empty sentinel marks the first run, when nothing has been stored in this slot yet.
        if (itemsChanged || rememberedAssigner == Composer.Companion.getEmpty()) {
            rememberedAssigner = new ListAssigner(items, selectionState);
            composer.updateRememberedValue(rememberedAssigner);
        }
        kotlin.jvm.functions.Function1 assigner = (kotlin.jvm.functions.Function1) rememberedAssigner;

        boolean sectionsChanged = composer.changedInstance(sections);
        Object rememberedAssignerAlt = composer.rememberedValue();
        if (sectionsChanged || rememberedAssignerAlt == Composer.Companion.getEmpty()) {
            rememberedAssignerAlt = new ListAssignerAlt(sections, selectionState);
            composer.updateRememberedValue(rememberedAssignerAlt);
        }
        kotlin.jvm.functions.Function1 assignerAlt = (kotlin.jvm.functions.Function1) rememberedAssignerAlt;

        // No key is checked here, so this action is built once and kept while this call stays in
        // the composition, even if selectionState is later a different object.
        Object rememberedAction = composer.rememberedValue();
        if (rememberedAction == Composer.Companion.getEmpty()) {
            rememberedAction = new ClearListAction(selectionState);
            composer.updateRememberedValue(rememberedAction);
        }
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedAction;

        // Each of the next blocks calls changedInstance(viewModel) on its own, because every call
        // compares against its own stored key. Dropping one would shift the slots of the blocks
        // after it.
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object rememberedAction2 = composer.rememberedValue();
        if (viewModelChanged || rememberedAction2 == Composer.Companion.getEmpty()) {
            rememberedAction2 = new ModeSwitchAction(viewModel, 1);
            composer.updateRememberedValue(rememberedAction2);
        }
        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) rememberedAction2;

        boolean viewModelChanged3 = composer.changedInstance(viewModel);
        Object rememberedAction3 = composer.rememberedValue();
        if (viewModelChanged3 || rememberedAction3 == Composer.Companion.getEmpty()) {
            rememberedAction3 = new RefreshStateAction(viewModel);
            composer.updateRememberedValue(rememberedAction3);
        }
        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) rememberedAction3;

        boolean viewModelChangedValidator = composer.changedInstance(viewModel);
        Object rememberedValidator = composer.rememberedValue();
        if (viewModelChangedValidator || rememberedValidator == Composer.Companion.getEmpty()) {
            rememberedValidator = new FileSizeValidator(viewModel);
            composer.updateRememberedValue(rememberedValidator);
        }
        kotlin.jvm.functions.Function1 fileSizeValidator = (kotlin.jvm.functions.Function1) rememberedValidator;

        boolean viewModelChanged4 = composer.changedInstance(viewModel);
        Object rememberedAction4 = composer.rememberedValue();
        if (viewModelChanged4 || rememberedAction4 == Composer.Companion.getEmpty()) {
            rememberedAction4 = new ClearLineErrorAction(viewModel);
            composer.updateRememberedValue(rememberedAction4);
        }
        kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) rememberedAction4;

        // The non-short-circuit | makes both checks run every time, so each key keeps its slot.
        // changed(settings) compares with equals, while changedInstance compares by identity.
        boolean action5KeysChanged = composer.changedInstance(viewModel) | composer.changed(settings);
        Object rememberedAction5 = composer.rememberedValue();
        if (action5KeysChanged || rememberedAction5 == Composer.Companion.getEmpty()) {
            rememberedAction5 = new SetLineErrorAction(viewModel, settings);
            composer.updateRememberedValue(rememberedAction5);
        }
        kotlin.jvm.functions.Function0 action5 = (kotlin.jvm.functions.Function0) rememberedAction5;

        // Rebuilt when either the view model or the repository instance changes, because
        // QueryOrSaveAction captures both.
        boolean action6KeysChanged = composer.changedInstance(viewModel) | composer.changedInstance(repository);
        Object rememberedAction6 = composer.rememberedValue();
        if (action6KeysChanged || rememberedAction6 == Composer.Companion.getEmpty()) {
            rememberedAction6 = new QueryOrSaveAction(1, viewModel, repository);
            composer.updateRememberedValue(rememberedAction6);
        }
        kotlin.jvm.functions.Function0 action6 = (kotlin.jvm.functions.Function0) rememberedAction6;
        //endregion

        MainScreenKt.MainScreen(
                viewModel,
                currentItems,
                assigner,
                assignerAlt,
                currentSelection,
                action,
                action2,
                action3,
                fileSizeValidator,
                currentUiState,
                action4,
                navigator,
                action5,
                action6,
                composer,
                1573248,
                0
        );

        // Closes the trace section opened at the start; it is reached only when the body ran.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
