/*
 * Writes any Number through intValue, so non-integer and wide values are narrowed before output.
 */
package app.json.number;

import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes any {@link Number} value as a JSON int.
 */
@JacksonStdImpl
final public class IntegerSerializer extends ScalarNumberSerializer<Object>
{
    /**
     * Shared instance whose handled type is Number.class.
     */
    public final static IntegerSerializer INSTANCE = new IntegerSerializer(Number.class);

    public IntegerSerializer(Class rawType) { super(rawType); }

    @Override
    public final void serialize(Object value, final JsonGenerator dst, final SerializerProvider ctx) throws java.io.IOException
    {
        // intValue narrows the value: Double 3.9 becomes 3, and Long 4294967301 becomes 5 because
        // only the low 32 bits remain.
        dst.writeNumber(((Number) value).intValue());
    }
}
