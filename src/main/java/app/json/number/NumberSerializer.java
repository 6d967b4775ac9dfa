package app.json.number;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * General serializer for {@link Number} values. Standard number classes are
 * written with their own generator calls, any other type with
 * {@link Number#toString}.
 */
@C2.b_2
final public class NumberSerializer extends S2.P_2
    implements Q2.j
{
    /**
     * Shared instance covering any Number subtype; the shape check in a keeps it, since
     * Number.class is never BigDecimal.class.
     */
    public final static NumberSerializer INSTANCE = new NumberSerializer(Number.class);

    public NumberSerializer(Class rawType) { super(rawType); }

    /**
     * instanceof also accepts subclasses of BigDecimal and BigInteger; other Number types, such as
     * AtomicLong, reach the toString fallback.
     */
    @Override
    public final void f(final Object src, final s2.h_2 dst, final B2.F_2 ctx) {
        final Number value = (Number) src;
        if (value instanceof BigDecimal) {
            dst.k0((BigDecimal) value);
            return;
        } else if (value instanceof BigInteger) {
            dst.l0((BigInteger) value);
            return;
        } else if (value instanceof Long) {
            dst.b0(value.longValue());
            return;
        } else if (value instanceof Double) {
            dst.U(value.doubleValue());
            return;
        } else if (value instanceof Float) {
            dst.V(value.floatValue());
            return;
        } else if (value instanceof Integer || value instanceof Byte || value instanceof Short) {
            dst.X(value.intValue());
            return;
        } else { // Plain old Number?
            // should not occur unless we get a new subtype; but if and when it does
            // fall back to the old, reliable "toString()"
            dst.g0(value.toString());
        }
    }

    /**
     * A null format, or any other shape, keeps this serializer.
     */
    @Override
    public final B2.q_2<?> a(final B2.F_2 ctx, final B2.d_2 property) {
        final r2.k_2.d_2 format = S2.Q_2.l(ctx, property, h);
        // shape ordinal 8 selects the string serializers below
        if (format != null && format.t.ordinal() == 8) {
            // Identity check: only BigDecimal.class itself gets BigDecimalSerializer, not a
            // subclass or Number.class.
            if (h == BigDecimal.class) {
                return BigDecimalSerializer.INSTANCE;
            }
            return S2.V_2.u;
        }
        return this;
    }

    /**
     * Writes {@link BigDecimal} values as JSON Strings, in plain notation
     * when WRITE_BIGDECIMAL_AS_PLAIN is enabled.
     */
    public final static class BigDecimalSerializer extends S2.W_2
    {
        public final static BigDecimalSerializer INSTANCE = new BigDecimalSerializer(0, BigDecimal.class);

        public BigDecimalSerializer(int mode, Class rawType) { super(mode, rawType); }

        @Override
        public final boolean d(B2.F_2 prov, Object value) { return false; }

        @Override
        public final void f(Object value0, s2.h_2 g, B2.F_2 prov)
        {
            // Everything thrown here, checked or not, leaves through sneakyThrow unchanged.
            try {
                final String text;
                if (g.p(s2.h_2.a_2.WRITE_BIGDECIMAL_AS_PLAIN)) {
                    final BigDecimal value = (BigDecimal) value0;
                    // plain notation is refused for scales outside [-9999, 9999]
                    if ((value.scale() < -9999) ||  (value.scale() > 9999)) {
                        // Example: 1E-10000 has scale 10000 and is refused; 1E+9999 has scale
                        // -9999 and becomes 1 followed by 9999 zeros.
                        String message = String.format("Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]",
                                value.scale(), 9999,9999);
                        // prov must be a Q2.k_2, otherwise the cast throws ClassCastException.
                        s2.h_2 generator = ((Q2.k_2) prov).G;
                        throw new B2.n_2(generator, message, null);
                    }
                    text = value.toPlainString();
                } else {
                    // Without the feature, exponent notation can appear, e.g. 1E+3 rather than
                    // 1000.
                    text = value0.toString();
                }
                g.C0(text);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final String p(Object value) {
            throw new IllegalStateException();
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased and never checked, so the original throwable propagates; the
            // return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
