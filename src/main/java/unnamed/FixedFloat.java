/*
 * Wraps a FloatValue together with its ValueSource and converts both into a FixedFloatProto.
 * Equality, hashing and toString look only at the float value, so two instances with different
 * sources compare equal.
 */
package unnamed;

final public class FixedFloat implements ProtoConvertible {
    final public FloatValue value;
    final public ValueSource source;

    @Override
    final public FixedFloatProto toProto() {
        final FixedFloatProtoBuilder builder;
        (builder = FixedFloatProto.newBuilder()).clear();
        ((FixedFloatProto) builder.instance).setValue(this.value);
        builder.setSource(this.source.getValue());
        return (FixedFloatProto) builder.build();
    }

    public FixedFloat(FloatValue value, ValueSource source) {
        super();
        this.value = value;
        this.source = source;
    }

    @Override
    final public String toString() {
        return "FixedFloat{value=" + this.value.getValue() + "}";
    }

    @Override
    final public int hashCode() {
        float v = value.getValue();
        // -0.0f is mapped to 0.0f so that it hashes the same as 0.0f, matching equals, where ==
        // treats the two as equal.
        return Float.hashCode(v == 0.0f ? 0.0f : v);
    }

    @Override
    final public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof FixedFloat)) {
                return false;
            }
            FixedFloat fixedFloat = (FixedFloat) o;
            // Because == is false for NaN, a NaN value is equal only to the very same instance.
            return this.value.getValue() == fixedFloat.value.getValue();
        }
        return true;
    }
}
