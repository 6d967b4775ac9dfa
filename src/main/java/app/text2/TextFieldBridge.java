/*
 * Shared suppliers plus static helpers. toExtractedText turns a TextFieldValue into a full-text
 * ExtractedText, and the throw helpers raise an undeclared EOFException. get reads g2_2.t, calling
 * f for kind 6 (readerInstance) and zza for any other kind, such as writerInstance's 7.
 */
package app.text2;

import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import app.codec.ObjectSupplier;
import app.format.StringFormatter;
import app.measurement.ValueSupplier;
import app.strings.StringUtilsKt;
import app.text.ExtractedTextBuilder;

import com.google.android.gms.internal.measurement.g2_2;

import java.io.EOFException;

public final class TextFieldBridge implements ObjectSupplier, ValueSupplier {
    public static final TextFieldBridge readerInstance = new TextFieldBridge(6);
    public static final TextFieldBridge writerInstance  = new TextFieldBridge(7);

    public final int kind;

    public TextFieldBridge(int kind) {
        this.kind = kind;
    }

    public static ExtractedTextBuilder newBuilder() {
        return new ExtractedTextBuilder(null);
    }

    public static ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = textFieldValue.getText();
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = textFieldValue.getText().length();
        // The value -1 tells an input method that this is the full text and not a partial change,
        // so partialEndOffset is simply the text length.
        extractedText.partialStartOffset = -1;
        // Min and max put the range in order, so a reversed selection from 7 back to 3 reports
        // start 3 and end 7.
        extractedText.selectionStart = TextRange.getMin_impl(textFieldValue.getSelection_d9O1mEE());
        extractedText.selectionEnd = TextRange.getMax_impl(textFieldValue.getSelection_d9O1mEE());
        // Single line when the text holds no line break.
        extractedText.flags = !StringUtilsKt.contains(textFieldValue.getText(), '\n') ? 1 : 0;
        return extractedText;
    }

    public static Boolean boxBoolean(boolean z) {
        return Boolean.valueOf(z);
    }

    public static Integer boxInteger(int i) {
        return new Integer(i);
    }

    public static void throwReadOverflow(int i, int i2) {
        try {
            throw new EOFException(StringFormatter.concat("Unable to discard ", i, " bytes: only ", i2, " available for reading"));
        } catch (Throwable t) {
            // rethrow always throws, so this throw statement only satisfies the compiler. The
            // caller receives the original EOFException.
            throw rethrow(t);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // At the call sites T is inferred as RuntimeException. Erasure makes the cast do nothing,
        // so the EOFException passes through unchanged.
        throw (T) th;
    }

    public static void throwWriteOverflow(int i, int i2) {
        try {
            throw new EOFException(StringFormatter.concat("Unable to discard ", i, " bytes: only ", i2, " available for writing"));
        } catch (Throwable t) {
            // rethrow always throws, so this throw statement only satisfies the compiler. The
            // caller receives the original EOFException.
            throw rethrow(t);
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6:
                return g2_2.t.get().f();
            default:
                return g2_2.t.get().zza();
        }
    }
}
