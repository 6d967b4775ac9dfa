package app.json.number;

/**
 * Writes any {@link Number} value as a JSON int.
 */
@C2.b_2
final public class IntegerSerializer extends ScalarNumberSerializer<Object>
{
    public final static IntegerSerializer INSTANCE = new IntegerSerializer(Number.class);

    public IntegerSerializer(Class rawType) { super(rawType); }

    /**
     * intValue narrows: a Long 4294967297 is written as 1, and a Double 2.9 as 2.
     */
    @Override
    public final void f(Object value, final s2.h_2 dst, final B2.F_2 ctx)
    {
        dst.X(((Number) value).intValue());
    }
}
