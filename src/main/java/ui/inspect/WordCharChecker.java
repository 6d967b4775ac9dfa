/*
 * Treats letters, digits and underscore as word characters. hashCombine adds a long's hash to hash
 * and multiplies: hash 1, multiplier 31, color 2 gives 93.
 */
package ui.inspect;

import androidx.compose.ui.graphics.Color;

import io.github.rosemoe.sora.lang.completion.CompletionHelper;

public final class WordCharChecker implements CompletionHelper.PrefixChecker {
    public static int hashCombine(int hash, int multiplier, long color) {
        return (Long.hashCode(color) + hash) * multiplier;
    }

    @Override
    public boolean check(char ch) {
        return Character.isLetterOrDigit(ch) || ch == '_';
    }
}
