package app.ui2;

public final class OnBoardingComponent extends OnBoardingActivityComponent {
    /**
     * Points at this instance so b() can hand out the component itself.
     */
    public final OnBoardingComponent self = this;
    public final AppComponent2 module;
    public final M5.d_2<E5.a_2> lifecycleProvider;

    @Override
    public final E5.a_2 a() {
        return this.lifecycleProvider.get();
    }

    @Override
    public final ComponentPair b() {
        return new ComponentPair(this.module, this.self);
    }

    public OnBoardingComponent(AppComponent2 appComponent) {
        this.module = appComponent;
        // a() returns whatever this provider's get() yields, going through M5.a_2.a.
        this.lifecycleProvider = M5.a_2.a(new SingletonProvider<>());
    }

    public static final class SingletonProvider<T> implements M5.d_2<T> {
        @Override
        public final T get() {
            return (T) I5.d_2.a();
        }
    }
}
