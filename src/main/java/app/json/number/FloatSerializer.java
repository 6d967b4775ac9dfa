package app.json.number;

@C2.b_2
final public class FloatSerializer	extends ScalarNumberSerializer<Object>
{
    public final static FloatSerializer INSTANCE = new FloatSerializer(Float.class);

    public FloatSerializer(Class rawType) { super(rawType); }

    /**
     * value must be a Float; a Double here throws ClassCastException.
     */
    @Override
    public final void f(Object value, final s2.h_2 dst, final B2.F_2 ctx)
    {
        dst.V((Float) value);
    }
}
