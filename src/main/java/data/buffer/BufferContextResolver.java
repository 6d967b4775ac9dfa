/*
 * Hands out a BufferSource's source as a Context by casting it to ApplicationBase, so any other
 * source throws ClassCastException.
 */
package data.buffer;

import M5.d_2;

import app.ui2.ApplicationBase;

import android.content.Context;

public final class BufferContextResolver implements d_2 {
    public static Context resolveContext(BufferSource self) {
        return (ApplicationBase) self.source;
    }
}
