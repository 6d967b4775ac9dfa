package app.ui2;

import android.content.Context;

import app.cache.Cache;
import app.cache.CacheImpl;
import app.members.ActivityMembersInjector;
import app.runtime.BaseInstaller;
import app.settings.OnBoardManager;
import app.settings.SettingsManager;
import app.theme.ThemeManager;
import app.viewmodel.DownloadViewModel;
import app.viewmodel.InstallerViewModel;
import app.viewmodel.InterstitialLoader;
import app.viewmodel.MainViewModel;
import iiec.MainActivity;
import iiec.OnBoardingActivity;
import iiec.viewmodels.AutoSaveManager;

/**
 * Builds view models from the app-level module and fills the fields of MainActivity and
 * OnBoardingActivity.
 */
public final class MainComponent extends MainActivityComponent {
    public final AppComponent2 module;
    public final OnBoardingComponent activityModule;
    public final M5.d_2<Cache> cacheProvider;
    public final ComponentProvider mainViewModelProvider;
    public final ComponentProvider interstitialLoaderProvider;
    public final ComponentProvider installerViewModelProvider;
    public final ComponentProvider downloadViewModelProvider;

    /**
     * a(), b() and g() each build a fresh StateHolder, so no holder is shared between calls.
     */
    @Override
    public final H5.a_2.b_2 a() {
        return H5.b_2.a(e(), new StateHolder(this.module, this.activityModule));
    }

    @Override
    public final Q1.b_2.a_2 b() {
        return new Q1.b_2.a_2(e(), new StateHolder(this.module, this.activityModule));
    }

    public MainComponent(AppComponent2 appComponent, OnBoardingComponent onBoardingComponent) {
        this.module = appComponent;
        this.activityModule = onBoardingComponent;
        // Only the cache provider goes through M5.a_2.a. The other providers construct a new
        // object on every get().
        this.cacheProvider = M5.a_2.a(new ComponentProvider<>(appComponent, this, 1));
        // The id picks the branch in ComponentProvider.get(). Ids must stay in step with that
        // switch.
        this.mainViewModelProvider = new ComponentProvider<>(appComponent, this, 0);
        this.interstitialLoaderProvider = new ComponentProvider<>(appComponent, this, 2);
        this.installerViewModelProvider = new ComponentProvider<>(appComponent, this, 3);
        this.downloadViewModelProvider = new ComponentProvider<>(appComponent, this, 4);
    }

    @Override
    public final StateHolder g() {
        return new StateHolder(this.module, this.activityModule);
    }

    /**
     * One class serves five bindings through id. For example, id 3 builds InstallerViewModel from
     * installerProvider, and id 4 builds DownloadViewModel from the context.
     */
    public static final class ComponentProvider<T> implements M5.d_2<T> {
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
            if (id != 0) {
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                // An id outside 0 to 4 is a wiring error and fails at once.
                                throw new AssertionError(id);
                            }
                            Context context = J5.b_2.a(module.module);
                            return (T) new DownloadViewModel(context);
                        }
                        BaseInstaller installer = module.installerProvider.get();
                        return (T) new InstallerViewModel(installer);
                    }
                    ThemeManager themeManager = module.themeProvider.get();
                    Context context = J5.b_2.a(module.module);
                    return (T) new InterstitialLoader(themeManager, context);
                }
                J5.b_2.a(module.module);
                return (T) new CacheImpl();
            }
            // Id 0 depends on id 1. MainViewModel gets its cache from cacheProvider, not from a
            // new CacheImpl.
            Cache cache = this.component.cacheProvider.get();
            Context context = J5.b_2.a(module.module);
            AutoSaveManager autoSaveManager = module.viewModelProvider.get();
            OnBoardManager onBoardManager = module.sessionProvider.get();
            SettingsManager settingsManager = module.settingsManagerProvider.get();
            return (T) new MainViewModel(cache, context, autoSaveManager, onBoardManager, settingsManager);
        }
    }

    @Override
    public final void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
        // Both activities take onBoardManager and settingsManager from the same module providers.
        onBoardingActivity.onBoardManager = this.module.sessionProvider.get();
        onBoardingActivity.settingsManager = this.module.settingsManagerProvider.get();
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // These fields live in another package, so they must stay accessible for direct assignment
        // here.
        ActivityMembersInjector.inject(mainActivity, this.module.settingsViewModelProvider.get());
        mainActivity.settingsManager = this.module.settingsManagerProvider.get();
        mainActivity.shortcutsManager = this.module.billingProvider.get();
        mainActivity.autoSaveManager = this.module.viewModelProvider.get();
        mainActivity.onBoardManager = this.module.sessionProvider.get();
        mainActivity.billingManager = this.module.billingRepoProvider.get();
        mainActivity.pendingExport = this.module.themeProvider.get();
    }

    @Override
    public final c5.o_2 d() {
        // Maps each view-model class to its provider. A class not listed here has no entry in this
        // map.
        return c5.e_2.a(MainViewModel.class, this.mainViewModelProvider, InterstitialLoader.class, this.interstitialLoaderProvider, InstallerViewModel.class, this.installerViewModelProvider, DownloadViewModel.class, this.downloadViewModelProvider);
    }

    @Override
    public final M5.b_2 e() {
        return M5.b_2.a(c5.e_2.b("q6.f", true, "T5.b", true, "v6.t0", true, "T5.l", true, "H6.K", true));
    }
}
