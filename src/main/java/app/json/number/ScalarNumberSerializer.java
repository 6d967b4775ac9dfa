package app.json.number;

import java.math.BigDecimal;

/**
 * The shape handling in a is the same as in NumberSerializer.a; change the two together.
 */
public abstract class ScalarNumberSerializer<T> extends S2.P_2<T>
implements Q2.j
{
    public ScalarNumberSerializer(Class vc) {
        super(vc);
    }

    @Override
    public final B2.q_2<?> a(final B2.F_2 ctx, final B2.d_2 property) {
        final r2.k_2.d_2 format = S2.Q_2.l(ctx, property, h);
        // shape ordinal 8 selects the string serializers below
        if (format != null && format.t.ordinal() == 8) {
            if (h == BigDecimal.class) {
                return NumberSerializer.BigDecimalSerializer.INSTANCE;
            }
            return S2.V_2.u;
        }
        return this;
    }
}
