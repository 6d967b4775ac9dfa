/*
 * Retained component that supplies a cached retained lifecycle and creates ComponentPair builders
 * from the app component and itself. ServiceHolder builds it, and each ComponentPair then builds
 * MainComponent instances that share this retained component.
 */
package app.ui2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class OnBoardingComponent extends OnBoardingActivityComponent {
    /**
     * Points at this instance so activityComponentBuilder() can hand out the component itself.
     */
    public final OnBoardingComponent self = this;
    public final AppComponent2 module;
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycleProvider.get();
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
        // Each call returns a new builder, but both parents are the same objects every time.
        return new ComponentPair(this.module, this.self);
    }

    public OnBoardingComponent(AppComponent2 appComponent) {
        this.module = appComponent;
        // getActivityRetainedLifecycle() returns what this provider yields, built once through DoubleCheck.
        this.lifecycleProvider = DoubleCheck.provider(new SingletonProvider<>());
    }

    /**
     * Unwrapped, get() asks the library factory for a new lifecycle on every call.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }
}
