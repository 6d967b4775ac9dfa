/*
 * Turns a chosen ColorScheme into an OnThemeSelected event on the provider's onboarding event
 * flow; an argument that is not a ColorScheme throws ClassCastException.
 */
package iiec.core.Ui.OnBoarding.Model;

import editor.theme.ColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingThemeScreenLambda implements Function1 {
    public final OnBoardProvider provider;

    public SettingThemeScreenLambda(OnBoardProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p0) {
        this.provider.getOnBoardEvents().tryEmit(new OnboardEvents.OnThemeSelected((ColorScheme) p0));
        return Unit.INSTANCE;
    }
}
