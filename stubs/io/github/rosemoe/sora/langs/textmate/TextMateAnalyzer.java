package io.github.rosemoe.sora.langs.textmate;

import io.github.rosemoe.sora.lang.analysis.AsyncIncrementalAnalyzeManager;
import io.github.rosemoe.sora.lang.analysis.IncrementalAnalyzeManager;
import io.github.rosemoe.sora.lang.completion.IdentifierAutoComplete;
import io.github.rosemoe.sora.lang.styling.CodeBlock;
import io.github.rosemoe.sora.lang.styling.Span;
import io.github.rosemoe.sora.lang.styling.SpanFactory;
import io.github.rosemoe.sora.lang.styling.TextStyle;
import io.github.rosemoe.sora.lang.styling.color.EditorColor;
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.model.ThemeModel;
import io.github.rosemoe.sora.text.Content;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.eclipse.tm4e.core.grammar.IGrammar;
import org.eclipse.tm4e.core.grammar.ITokenizeLineResult;
import org.eclipse.tm4e.core.internal.grammar.tokenattrs.EncodedTokenAttributes;
import org.eclipse.tm4e.core.internal.theme.FontStyle;
import org.eclipse.tm4e.languageconfiguration.model.LanguageConfiguration;

/**
 * Stand-in for language-textmate 0.22.2's TextMateAnalyzer (same name), written against sora-editor
 * 0.23.5's API: the 0.22.2 class calls Span.obtain on what 0.23.5 made an interface and cannot link.
 * src/build/android-build.sh leaves the jar's copy out of the class path. Only what TextMateLanguage
 * uses: the constructor, the analyze manager, destroy and syncIdentifiers (left empty: the app creates
 * its languages without identifiers). Each line is tokenized with the grammar's tm4e tokenizer into
 * spans coloured by the theme the grammar registry holds (colour id 255 + the theme's colour index, as
 * TextMateColorScheme resolves it); a span's extra is the token type (comment, string, regex) that
 * TextMateSymbolPairMatch's notIn reads. No code blocks are computed.
 */
public class TextMateAnalyzer extends AsyncIncrementalAnalyzeManager<MyState, Span>
        implements ThemeRegistry.ThemeChangeListener {
    private final IGrammar grammar;
    private final ThemeRegistry themeRegistry;
    final IdentifierAutoComplete.SyncIdentifiers syncIdentifiers = new IdentifierAutoComplete.SyncIdentifiers();

    public TextMateAnalyzer(TextMateLanguage language, IGrammar grammar, LanguageConfiguration configuration,
                            ThemeRegistry themeRegistry) {
        this.grammar = grammar;
        this.themeRegistry = themeRegistry;
        // the grammar registry follows the theme registry; a new theme needs the lines tokenized again
        themeRegistry.addListener(this);
    }

    @Override
    public MyState getInitialState() {
        return new MyState(null, null, 0, null);
    }

    @Override
    public boolean stateEquals(MyState state, MyState another) {
        return Objects.equals(state.tokenizeState, another.tokenizeState);
    }

    @Override
    public synchronized IncrementalAnalyzeManager.LineTokenizeResult<MyState, Span> tokenizeLine(
            CharSequence lineText, MyState state, int line) {
        String text = lineText.toString();
        ITokenizeLineResult<int[]> result = grammar.tokenizeLine2(text, state.tokenizeState, null);
        int[] tokens = result.getTokens();
        List<Span> spans = new ArrayList<>(tokens.length / 2);
        // tokens are pairs of start column and encoded attributes
        for (int i = 0; i < tokens.length; i += 2) {
            if (i > 0 && tokens[i] >= text.length()) break;
            int attributes = tokens[i + 1];
            int foreground = 255 + EncodedTokenAttributes.getForeground(attributes);
            int fontStyle = EncodedTokenAttributes.getFontStyle(attributes);
            if (fontStyle == FontStyle.NotSet) fontStyle = FontStyle.None;
            Span span = SpanFactory.obtain(tokens[i], TextStyle.makeStyle(foreground, 0,
                    (fontStyle & FontStyle.Bold) != 0, (fontStyle & FontStyle.Italic) != 0,
                    (fontStyle & FontStyle.Strikethrough) != 0));
            if ((fontStyle & FontStyle.Underline) != 0) span.setUnderlineColor(new EditorColor(foreground));
            span.setExtra(EncodedTokenAttributes.getTokenType(attributes));
            spans.add(span);
        }
        // the line's tokens are its spans
        return new IncrementalAnalyzeManager.LineTokenizeResult<>(new MyState(result.getRuleStack(), null, 0, null), spans);
    }

    @Override
    public List<Span> generateSpansForLine(IncrementalAnalyzeManager.LineTokenizeResult<MyState, Span> tokens) {
        return tokens.tokens;
    }

    @Override
    public List<CodeBlock> computeBlocks(Content text,
                                         AsyncIncrementalAnalyzeManager<MyState, Span>.CodeBlockAnalyzeDelegate delegate) {
        return new ArrayList<>();
    }

    @Override
    public void onChangeTheme(ThemeModel newTheme) {
        rerun();
    }

    @Override
    public void destroy() {
        themeRegistry.removeListener(this);
        super.destroy();
    }
}
