/*
 * Theme rule whose data sits in the inherited key-value storage. Each accessor reads one fixed key
 * through get and casts it, so a stored value of another type makes that accessor throw
 * ClassCastException.
 */
package app.theme.textmate;

public final class ThemeRuleEntry extends Xa.a_2.b_2<Object> implements bb.a_2, TextMateRule, ab.b_2 {

    @Override
    public final String A() {
        return (String) get("foreground");
    }

    @Override
    public final Object B() {
        return get("fontStyle");
    }

    @Override
    public final String b() {
        return (String) get("background");
    }

    @Override
    public final Object getScope() {
        return get("scope");
    }

    @Override
    public final ab.b_2 getSettings() {
        return (ab.b_2) get("settings");
    }

}
