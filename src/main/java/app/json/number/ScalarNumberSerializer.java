/*
 * Base class for the number serializers here; its createContextual picks, for each property,
 * either this serializer or one that writes the number as text, according to format overrides.
 */
package app.json.number;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.math.BigDecimal;

/**
 * The shape handling in createContextual is the same as in NumberSerializer.createContextual; change the two together.
 */
public abstract class ScalarNumberSerializer<T> extends StdScalarSerializer<T>
implements ContextualSerializer
{
    /**
     * vc is stored as _handledType, which createContextual uses both to look up overrides and to
     * choose BigDecimalSerializer.
     */
    public ScalarNumberSerializer(Class vc) {
        super(vc);
    }

    @Override
    public final JsonSerializer<?> createContextual(final SerializerProvider ctx, final BeanProperty property) {
        // Overrides are looked up for both the property and the handled type, so a format set for
        // the type applies even when the property has no annotation.
        final JsonFormat.Value format = findFormatOverrides(ctx, property, _handledType);
        // shape ordinal 8 selects the string serializers below
        if (format != null && format.getShape().ordinal() == 8) {
            // The test is exact identity, so only a serializer built for BigDecimal.class gets
            // BigDecimalSerializer; a DoubleSerializer built for Double.class gets
            // ToStringSerializer.
            if (_handledType == BigDecimal.class) {
                return NumberSerializer.BigDecimalSerializer.INSTANCE;
            }
            return ToStringSerializer.instance;
        }
        // With no matching override the same instance is reused, and no per-property copy is made.
        return this;
    }
}
