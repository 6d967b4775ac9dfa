/*
 * Writes Double values as JSON numbers for Jackson and adds a polymorphic type id only around
 * non-finite values; per-property replacement comes from ScalarNumberSerializer.createContextual.
 */
package app.json.number;

import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.core.type.WritableTypeId;

@JacksonStdImpl
final public class DoubleSerializer extends ScalarNumberSerializer<Object> {
    /**
     * rawType becomes the handled type that createContextual compares against BigDecimal.class.
     */
    public DoubleSerializer(final Class rawType) { super(rawType); }

    @Override
    public final void serialize(Object value, final JsonGenerator dst, final SerializerProvider ctx) throws java.io.IOException {
        // A value that is not a Double fails this cast with ClassCastException before anything is
        // written.
        dst.writeNumber((Double) value);
    }

    /**
     * Only NaN and the infinities are written between the two typeSer calls, tagged
     * VALUE_NUMBER_FLOAT; finite values go out as in serialize.
     */
    @Override
    public final void serializeWithType(
            final Object value0, final JsonGenerator dst, final SerializerProvider ctx, final TypeSerializer typeSer) throws java.io.IOException
    {
        final Double value = (Double) value0;
        // isFinite is false for NaN and both infinities, so 1.0/0.0 takes this branch while 1.5
        // falls through.
        if (!Double.isFinite(value.doubleValue())) {
            // The WritableTypeId returned here must reach writeTypeSuffix so that the wrapper
            // opened by the prefix is closed.
            final WritableTypeId typeIdDef = typeSer.writeTypePrefix(
                    dst, typeSer.typeId(value0, JsonToken.VALUE_NUMBER_FLOAT));
            dst.writeNumber(value);
            typeSer.writeTypeSuffix(dst, typeIdDef);
            return;
        }
        dst.writeNumber(value);
    }
 }
