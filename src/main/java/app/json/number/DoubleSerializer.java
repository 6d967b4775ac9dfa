package app.json.number;

@C2.b_2
final public class DoubleSerializer extends ScalarNumberSerializer<Object> {
    public DoubleSerializer(final Class rawType) { super(rawType); }

    @Override
    public final void f(Object value, final s2.h_2 dst, final B2.F_2 ctx) {
        dst.U((Double) value);
    }

    /**
     * Only NaN and the infinities are written between the two typeSer calls, tagged
     * VALUE_NUMBER_FLOAT; finite values go out as in f.
     */
    @Override
    public final void g(
            final Object value0, final s2.h_2 dst, final B2.F_2 ctx, final M2.g_2 typeSer)
    {
        final Double value = (Double) value0;
        if (!Double.isFinite(value.doubleValue())) {
            final com.fasterxml.jackson.core.type.b_2 typeIdDef = typeSer.e(
                    dst, typeSer.d(value0, s2.n_2.VALUE_NUMBER_FLOAT));
            dst.U(value);
            typeSer.f(dst, typeIdDef);
            return;
        }
        dst.U(value);
    }
 }
