/*
 * Wraps one object, chosen by the constructor, and serves unrelated interfaces over it. Each
 * method casts source to the type it needs, so only the methods that match how the instance was
 * built work, and the others throw ClassCastException. A ByteBuffer backs zza and b, a g_2 built
 * from a List backs a, and a Context passed as an Object backs get.
 */
package data.buffer;

import Ta.d_2;
import Ta.e_2;

import Wa.g_2;

import android.content.Context;

import b5.o_2;

import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.measurement.J8_2;
import com.google.android.gms.internal.measurement.Q7_2;
import com.google.android.gms.internal.measurement.X7_2;
import com.google.android.gms.internal.measurement.o8_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public final class BufferSource implements d_2, n5_2, o_2 {
    public final Object source;

    public BufferSource(Object source) {
        this.source = source;
    }

    public BufferSource() {
        this.source = new ArrayList();
    }

    public BufferSource(List list) {
        this.source = new g_2(list);
    }

    public BufferSource(ByteBuffer byteBuffer) {
        // slice shares the bytes but starts its own position at 0, so its capacity counts only the
        // bytes from the caller's position on: a 100-byte buffer at position 10 gives 90.
        this.source = byteBuffer.slice();
    }

    @Override
    public Ua.a_2 a(e_2 options, int index) {
        g_2 delegate = (g_2) source;
        Wa.d_2 match = delegate.a(options, index);
        // When the delegate finds no match the result is null; otherwise the match is paired with
        // the options it was found under.
        return match != null ? new Ua.a_2(match, options) : null;
    }

    @Override
    public long zza() {
        return ((ByteBuffer) this.source).capacity();
    }

    @Override
    public void b(MessageDigest[] algorithms, long offset, int length) {
        ByteBuffer slice;
        // The lock stops other callers from moving this shared buffer's position and limit in the
        // middle of these three steps.
        synchronized (((ByteBuffer) source)) {
            ((Buffer) ((ByteBuffer) source)).position((int) offset);
            ((Buffer) ((ByteBuffer) source)).limit((int) offset + length);
            slice = ((ByteBuffer) source).slice();
        }
        for (MessageDigest algorithm : algorithms) {
            ((Buffer) slice).position(0);
            algorithm.update(slice);
        }
    }

    @Override
    public Object get() {
        Object initialized = o8_2.j;
        N3.a_2 unusedApi = Q7_2.a;
        N3.a_2.c_2.c_3 options = N3.a_2.c_2.a;
        N3.d_2.a_2 settings = N3.d_2.a_2.c;
        N3.a_2 api = Q7_2.a;
        Context context = (Context) source;
        // A new wrapper is built on every call and nothing is cached.
        return new J8_2(new X7_2(context, api, options, settings));
    }
}
