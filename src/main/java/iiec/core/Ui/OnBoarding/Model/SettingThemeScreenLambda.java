package iiec.core.Ui.OnBoarding.Model;

import A6.k_2;

import util.functions.l_2;

/**
 * Theme-selection callback tied to one provider.
 */
public final class SettingThemeScreenLambda implements l_2 {
    public final OnBoardProvider provider;

    public SettingThemeScreenLambda(OnBoardProvider provider) {
        this.provider = provider;
    }

    /**
     * The argument is cast to k_2 and passed with the stored provider to onThemeSelected.
     */
    @Override
    public final Object invoke(Object p0) {
        return SettingThemeScreen.onThemeSelected(this.provider, (k_2) p0);
    }
}
