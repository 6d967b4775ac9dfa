package io.github.rosemoe.sora.langs.textmate;

import io.github.rosemoe.sora.lang.styling.Span;
import io.github.rosemoe.sora.lang.styling.StylesUtils;
import io.github.rosemoe.sora.text.Content;
import io.github.rosemoe.sora.text.ContentLine;
import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.SymbolPairMatch;
import java.util.List;
import org.eclipse.tm4e.core.internal.grammar.tokenattrs.StandardTokenType;
import org.eclipse.tm4e.languageconfiguration.model.AutoClosingPair;
import org.eclipse.tm4e.languageconfiguration.model.AutoClosingPairConditional;
import org.eclipse.tm4e.languageconfiguration.model.LanguageConfiguration;

/**
 * Stand-in for language-textmate 0.22.2's TextMateSymbolPairMatch and its SymbolPairEx (same names),
 * written against sora-editor 0.23.5, whose SymbolPairEx asks shouldReplace(editor, line, column).
 * src/build/android-build.sh leaves the jar's copies out of the class path. The pairs are the language
 * configuration's auto-closing pairs: a pair closes unless the token at the cursor is of a type its notIn
 * names (the span's extra, set by TextMateAnalyzer), and surrounds a selection when it is a surrounding pair.
 */
public class TextMateSymbolPairMatch extends SymbolPairMatch {
    private final TextMateLanguage language;
    private boolean enabled = true;

    public TextMateSymbolPairMatch(TextMateLanguage language) {
        this.language = language;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) updatePair(); else removeAllPairs();
    }

    public void updatePair() {
        LanguageConfiguration configuration = language.languageConfiguration;
        if (!enabled || configuration == null) return;
        removeAllPairs();
        List<AutoClosingPair> surrounding = configuration.getSurroundingPairs();
        for (AutoClosingPairConditional pair : configuration.getAutoClosingPairs()) {
            SymbolPairEx ex = new SymbolPairEx(pair);
            ex.isSurroundingPair = surrounding != null
                    && surrounding.stream().anyMatch(p -> p.open.equals(pair.open) && p.close.equals(pair.close));
            putPair(pair.open, new SymbolPair(pair.open, pair.close, ex));
        }
    }

    static class SymbolPairEx implements SymbolPair.SymbolPairEx {
        int[] notInTokenTypeArray;
        boolean isSurroundingPair;

        public SymbolPairEx(AutoClosingPairConditional pair) {
            List<String> notIn = pair.notIn == null ? List.of() : pair.notIn;
            notInTokenTypeArray = notIn.stream().mapToInt(type -> switch (type) {
                case "comment" -> StandardTokenType.Comment;
                case "string" -> StandardTokenType.String;
                case "regex" -> StandardTokenType.RegEx;
                default -> StandardTokenType.Other;
            }).toArray();
        }

        @Override
        public boolean shouldReplace(CodeEditor editor, ContentLine contentLine, int leftColumn) {
            if (notInTokenTypeArray.length == 0 || editor.getStyles() == null) return true;
            Span span = StylesUtils.getSpanForPosition(editor.getStyles(), editor.getCursor().left());
            if (span == null || !(span.getExtra() instanceof Integer)) return true;
            for (int type : notInTokenTypeArray) {
                if (type == (Integer) span.getExtra()) return false;
            }
            return true;
        }

        @Override
        public boolean shouldDoAutoSurround(Content content) {
            return isSurroundingPair && content.getCursor().isSelected();
        }
    }
}
