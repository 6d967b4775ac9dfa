package app.theme.textmate;

/**
 * Theme rule exposing its scope, which is untyped, and its settings.
 */
public interface TextMateRule {

    Object getScope();

    ab.b_2 getSettings();

}
