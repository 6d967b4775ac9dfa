/*
 * Writes Float values as JSON numbers through the generator's float overload; per-property
 * replacement comes from ScalarNumberSerializer.
 */
package app.json.number;

import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

@JacksonStdImpl
final public class FloatSerializer	extends ScalarNumberSerializer<Object>
{
    /**
     * Shared instance whose handled type is Float.class, so createContextual never picks
     * BigDecimalSerializer for it.
     */
    public final static FloatSerializer INSTANCE = new FloatSerializer(Float.class);

    public FloatSerializer(Class rawType) { super(rawType); }

    @Override
    public final void serialize(Object value, final JsonGenerator dst, final SerializerProvider ctx) throws java.io.IOException
    {
        dst.writeNumber((Float) value);
    }
}
