/*
 * Gives access to a theme rule's scope and its settings object.
 */
package app.theme.textmate;

public interface TextMateRule {

    Object getScope();

    org.eclipse.tm4e.core.internal.theme.IThemeSetting getSettings();

}
