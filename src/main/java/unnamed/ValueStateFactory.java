/*
 * Factory carrying one LayoutScope. create builds a ValueNode holding it and update copies it into
 * an existing ValueNode. equals and hashCode use only that value, so two factories with equal
 * values count as the same.
 */
package unnamed;

final class ValueStateFactory extends BaseState {
    public final LayoutScope value;

    public ValueStateFactory(LayoutScope value) {
        this.value = value;
    }

    @Override
    public final BaseProvider create() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        ValueStateFactory valueStateFactory;
        if (obj instanceof ValueStateFactory) {
            valueStateFactory = (ValueStateFactory) obj;
        } else {
            valueStateFactory = null;
        }
        if (valueStateFactory == null) {
            return false;
        }
        return ObjectsUtil.areEqual(this.value, valueStateFactory.value);
    }

    @Override
    public final void update(BaseProvider provider) {
        ((ValueNode) provider).value = this.value;
    }

    @Override
    public final int hashCode() {
        // value must be non-null here, unlike in equals, which accepts null through
        // ObjectsUtil.areEqual.
        return this.value.hashCode();
    }
}
