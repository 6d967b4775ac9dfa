/*
 * Activity-level component that injects MainActivity and OnBoardingActivity from the app
 * component's providers and builds four screen models through ComponentProvider. Each
 * ComponentProvider chooses what get() builds by its id and pulls dependencies from the
 * AppComponent2 it holds; id 0 also reads this component's cacheProvider, so every MainViewModel
 * built here shares one FilesRepository. screenModels() maps each screen-model class to its
 * provider, and getViewModelKeys() together with a new StateHolder feeds the view-model factories.
 */
package app.ui2;

import android.content.Context;

import app.runtime.BaseInstaller;
import app.settings.SettingsSource;
import app.injection.ViewModelComponentFactory;
import app.settings.SettingsManager;
import com.google.common.collect.ImmutableMap;
import config.AppConfig;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import app.viewmodel.DownloadViewModel;
import app.viewmodel.InstallerViewModel;
import app.viewmodel.InterstitialLoader;
import app.viewmodel.MainViewModel;
import iiec.MainActivity;
import iiec.OnBoardingActivity;
import iiec.viewmodels.AutoSaveManager;
import repository.FilesRepository;

import java.util.Map;

public final class MainComponent extends MainActivityComponent {
    /**
     * App-level component whose providers supply the dependencies for injection and for every
     * ComponentProvider.
     */
    public final AppComponent2 module;
    /**
     * Retained component handed to each new StateHolder.
     */
    public final OnBoardingComponent activityModule;
    /**
     * Caches the first FilesRepository; later get() calls return the same one.
     */
    public final Provider<FilesRepository> cacheProvider;
    public final ComponentProvider mainViewModelProvider;
    public final ComponentProvider interstitialLoaderProvider;
    public final ComponentProvider installerViewModelProvider;
    public final ComponentProvider downloadViewModelProvider;

    /**
     * The factories and getViewModelComponentBuilder() each build a fresh StateHolder, so no
     * holder is shared between calls.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new StateHolder(this.module, this.activityModule));
    }

    @Override
    public final ViewModelComponentFactory.FactoryComponents getComponents() {
        // Same keys and a fresh StateHolder as getHiltInternalFactoryFactory, packed for
        // ViewModelComponentFactory.
        return new ViewModelComponentFactory.FactoryComponents(getViewModelKeys(), new StateHolder(this.module, this.activityModule));
    }

    public MainComponent(AppComponent2 appComponent, OnBoardingComponent onBoardingComponent) {
        this.module = appComponent;
        this.activityModule = onBoardingComponent;
        // Only the cache provider goes through DoubleCheck. The other providers construct a new
        // object on every get().
        this.cacheProvider = DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 1));
        // Ids map as 0 MainViewModel, 2 InterstitialLoader, 3 InstallerViewModel and 4
        // DownloadViewModel; id 1, the FilesRepository, sits behind cacheProvider.
        this.mainViewModelProvider = new ComponentProvider<>(appComponent, this, 0);
        this.interstitialLoaderProvider = new ComponentProvider<>(appComponent, this, 2);
        this.installerViewModelProvider = new ComponentProvider<>(appComponent, this, 3);
        this.downloadViewModelProvider = new ComponentProvider<>(appComponent, this, 4);
    }

    @Override
    public final StateHolder getViewModelComponentBuilder() {
        return new StateHolder(this.module, this.activityModule);
    }

    /**
     * Provider whose id picks what get() builds; the result is an unchecked cast to T, so the id
     * must match the type the provider is stored as.
     */
    public static final class ComponentProvider<T> implements Provider<T> {
        public final AppComponent2 module;
        public final MainComponent component;
        public final int id;

        public ComponentProvider(AppComponent2 appComponent2, MainComponent mainComponent, int i) {
            this.module = appComponent2;
            this.component = mainComponent;
            this.id = i;
        }

        @Override
        public final T get() {
            AppComponent2 module = this.module;
            int id = this.id;
            // Dispatch runs through nested checks; for example id 3 passes the checks for 0, 1 and
            // 2 and builds an InstallerViewModel around the app's installer.
            if (id != 0) {
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                // Ids outside 0 to 4 throw an AssertionError carrying the id.
                                throw new AssertionError(id);
                            }
                            // DownloadViewModel needs only the application context from the app
                            // module.
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
                            return (T) new DownloadViewModel(context);
                        }
                        BaseInstaller installer = module.installerProvider.get();
                        return (T) new InstallerViewModel(installer);
                    }
                    // InterstitialLoader takes the app config from themeProvider and the
                    // application context.
                    AppConfig themeManager = module.themeProvider.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
                    return (T) new InterstitialLoader(themeManager, context);
                }
                ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
                return (T) new FilesRepository();
            }
            // Id 0 depends on id 1. MainViewModel gets its cache from cacheProvider, not from a
            // new FilesRepository.
            FilesRepository cache = this.component.cacheProvider.get();
            // Each get() builds a new MainViewModel, while the repository from cacheProvider is
            // the same across calls.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
            AutoSaveManager autoSaveManager = module.viewModelProvider.get();
            SettingsSource onBoardManager = module.sessionProvider.get();
            SettingsManager settingsManager = module.settingsManagerProvider.get();
            return (T) new MainViewModel(cache, context, autoSaveManager, onBoardManager, settingsManager);
        }
    }

    @Override
    public final void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
        // OnBoardingActivity receives only its session and settings dependencies.
        onBoardingActivity.onBoardManager = this.module.sessionProvider.get();
        onBoardingActivity.settingsManager = this.module.settingsManagerProvider.get();
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // Fills seven MainActivity members, one through setAppReviewManager and six by direct
        // field assignment.
        mainActivity.setAppReviewManager(this.module.settingsViewModelProvider.get());
        mainActivity.settingsManager = this.module.settingsManagerProvider.get();
        mainActivity.shortcutsManager = this.module.billingProvider.get();
        mainActivity.autoSaveManager = this.module.viewModelProvider.get();
        mainActivity.onBoardManager = this.module.sessionProvider.get();
        mainActivity.billingManager = this.module.billingRepoProvider.get();
        mainActivity.pendingExport = this.module.themeProvider.get();
    }

    @Override
    public final Map screenModels() {
        // Lookups through these providers build a new screen model on every get().
        return ImmutableMap.of(MainViewModel.class, this.mainViewModelProvider, InterstitialLoader.class, this.interstitialLoaderProvider, InstallerViewModel.class, this.installerViewModelProvider, DownloadViewModel.class, this.downloadViewModelProvider);
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Keys are class-name strings, which LazyClassKeyMap matches against Class keys on lookup;
        // each value is true.
        return LazyClassKeyMap.of(ImmutableMap.of("ixsato.MarkdownViewModel", true, "app.chat2.TabViewModel", true, "app.chat2.CompanionTab", true, "app.courses.ui.CourseViewModel", true, "app.onboard.quiz.PaywallViewModel", true));
    }
}
