/*
 * Abstract activity component type joining the activity component, view-model factory,
 * screen-model and activity-creator entry points with the injectors for MainActivity and
 * OnBoardingActivity, so one component type can inject either activity.
 */
package app.ui2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import entry.ScreenModelEntryPoint;

import app.injection.ViewModelComponentFactory;

public abstract class MainActivityComponent implements ActivityComponent, ViewModelComponentFactory.ComponentHolder, ScreenModelEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, MainActivityInjector, OnBoardingActivityInjector {
}
