package app.screen;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lifecycle, view-model store and saved state of one screen. The composition that shows the screen
 * creates and starts it, and the owner around it (lifecycleOwnerRef) drives it further.
 */
public final class ScreenLifecycleHost implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    public static final Lifecycle.Event[] startEvents = {Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME};
    public static final Lifecycle.Event[] disposeEvents = {Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP};

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateController savedStateController = new SavedStateController(SavedStateRegistryController.create(this));
    public final AtomicReference<Context> contextRef = new AtomicReference<>();
    public final AtomicReference<LifecycleOwner> lifecycleOwnerRef = new AtomicReference<>();
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public boolean isCreated;

    public ScreenLifecycleHost() {
        savedStateController.controller.performAttach();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.controller.getSavedStateRegistry();
    }

    /**
     * Events before INITIALIZED (after destruction) are dropped.
     */
    public static void dispatchEvent(LifecycleRegistry registry, Lifecycle.Event event) {
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            registry.handleLifecycleEvent(event);
        }
    }

    /**
     * Restores the saved state and creates the screen the first time it is composed.
     */
    public void create(Bundle savedState) {
        if (!isCreated) {
            isCreated = true;
            savedStateController.controller.performRestore(savedState);
            dispatchEvent(lifecycleRegistry, Lifecycle.Event.ON_CREATE);
        }
    }

    /**
     * Keeps a saved bundle for the screen, creates it, and ties its start and stop to the
     * composition through ScreenEffectLambda.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LifecycleDisposableEffect(ScreenLifecycleHost screen, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1180410233);
        Bundle bundle = (Bundle) RememberSaveableKt.rememberSaveable(new Object[0], BundleFactory.INSTANCE, restart, 0);
        screen.create(bundle);
        EffectsKt.DisposableEffect(screen, (Function1) new ScreenEffectLambda(0, screen, bundle), restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentRunner(screen, changed));
        }
    }

    /**
     * Shows content under the "lifecycle" saveable state, with this screen as its lifecycle,
     * view-model store and saved-state owner (ProvideBeforeScreenContent).
     */
    public void provideContent(ComposableLambda saveableState, ComposableLambda content, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1655510436);
        saveableState.invoke("lifecycle", (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
            new ProvideBeforeScreenContent(this, content).invoke(inner, 0);
            return Unit.INSTANCE;
        }, restart, 6);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentWrapper(this, saveableState, content, changed));
        }
    }

    /**
     * The screen's SavedStateRegistryController, saving into a given bundle.
     */
    public static final class SavedStateController {
        public final SavedStateRegistryController controller;

        public SavedStateController(SavedStateRegistryController controller) {
            this.controller = controller;
        }

        public void saveState(Bundle outBundle) {
            controller.performSave(outBundle);
        }
    }
}
