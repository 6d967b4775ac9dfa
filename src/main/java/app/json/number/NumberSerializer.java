package app.json.number;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializerBase;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * General serializer for {@link Number} values. Standard number classes are
 * written with their own generator calls, any other type with
 * {@link Number#toString}.
 */
@JacksonStdImpl
final public class NumberSerializer extends StdScalarSerializer
    implements ContextualSerializer
{
    /**
     * Shared instance covering any Number subtype; the shape check in createContextual keeps it, since
     * Number.class is never BigDecimal.class.
     */
    public final static NumberSerializer INSTANCE = new NumberSerializer(Number.class);

    public NumberSerializer(Class rawType) { super(rawType); }

    /**
     * instanceof also accepts subclasses of BigDecimal and BigInteger; other Number types, such as
     * AtomicLong, reach the toString fallback.
     */
    @Override
    public final void serialize(final Object src, final JsonGenerator dst, final SerializerProvider ctx) throws java.io.IOException {
        final Number value = (Number) src;
        if (value instanceof BigDecimal) {
            dst.writeNumber((BigDecimal) value);
            return;
        } else if (value instanceof BigInteger) {
            dst.writeNumber((BigInteger) value);
            return;
        } else if (value instanceof Long) {
            dst.writeNumber(value.longValue());
            return;
        } else if (value instanceof Double) {
            dst.writeNumber(value.doubleValue());
            return;
        } else if (value instanceof Float) {
            dst.writeNumber(value.floatValue());
            return;
        } else if (value instanceof Integer || value instanceof Byte || value instanceof Short) {
            dst.writeNumber(value.intValue());
            return;
        } else { // Plain old Number?
            // should not occur unless we get a new subtype; but if and when it does
            // fall back to the old, reliable "toString()"
            dst.writeNumber(value.toString());
        }
    }

    /**
     * A null format, or any other shape, keeps this serializer.
     */
    @Override
    public final JsonSerializer<?> createContextual(final SerializerProvider ctx, final BeanProperty property) {
        final JsonFormat.Value format = findFormatOverrides(ctx, property, _handledType);
        // shape ordinal 8 selects the string serializers below
        if (format != null && format.getShape().ordinal() == 8) {
            // Identity check: only BigDecimal.class itself gets BigDecimalSerializer, not a
            // subclass or Number.class.
            if (_handledType == BigDecimal.class) {
                return BigDecimalSerializer.INSTANCE;
            }
            return ToStringSerializer.instance;
        }
        return this;
    }

    /**
     * Writes {@link BigDecimal} values as JSON Strings, in plain notation
     * when WRITE_BIGDECIMAL_AS_PLAIN is enabled.
     */
    public final static class BigDecimalSerializer extends ToStringSerializerBase
    {
        public final static BigDecimalSerializer INSTANCE = new BigDecimalSerializer(0, BigDecimal.class);

        public BigDecimalSerializer(int mode, Class rawType) { super(rawType); }

        @Override
        public final boolean isEmpty(SerializerProvider prov, Object value) { return false; }

        @Override
        public final void serialize(Object value0, JsonGenerator g, SerializerProvider prov)
        {
            // Everything thrown here, checked or not, leaves through sneakyThrow unchanged.
            try {
                final String text;
                if (g.isEnabled(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN)) {
                    final BigDecimal value = (BigDecimal) value0;
                    // plain notation is refused for scales outside [-9999, 9999]
                    if ((value.scale() < -9999) ||  (value.scale() > 9999)) {
                        // Example: 1E-10000 has scale 10000 and is refused; 1E+9999 has scale
                        // -9999 and becomes 1 followed by 9999 zeros.
                        String message = String.format("Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]",
                                value.scale(), 9999,9999);
                        // prov must be a DefaultSerializerProvider, otherwise the cast throws ClassCastException.
                        JsonGenerator generator = ((DefaultSerializerProvider) prov).getGenerator();
                        throw new JsonMappingException(generator, message, (Throwable) null);
                    }
                    text = value.toPlainString();
                } else {
                    // Without the feature, exponent notation can appear, e.g. 1E+3 rather than
                    // 1000.
                    text = value0.toString();
                }
                g.writeString(text);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final String valueToString(Object value) {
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
