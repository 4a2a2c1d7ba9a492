/*
 * Element that describes a FlowNode by its FlowScope. create builds a node holding the scope.
 * update reuses an existing node and, only when the scopes differ, clears its old scope and stores
 * the new one. Equality and hashing use the scope alone, so elements with equal scopes count as
 * the same.
 */
package unnamed;

final class ValueNodeElement extends BaseState {
    public final FlowScope value;

    public ValueNodeElement(FlowScope flowScope) {
        this.value = flowScope;
    }

    @Override
    public final BaseProvider create() {
        FlowNode flowNode = new FlowNode();
        flowNode.scope = this.value;
        return flowNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        ValueNodeElement valueNodeElement = (ValueNodeElement) obj;
        if (!ObjectsUtil.areEqual(valueNodeElement.value, this.value)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.BaseState
    public final void update(BaseProvider baseProvider) {
        FlowNode flowNode = (FlowNode) baseProvider;
        FlowScope flowScope = flowNode.scope;
        FlowScope flowScope2 = this.value;
        // Equal scopes leave the node untouched, so clearScope runs only on a real change.
        if (!ObjectsUtil.areEqual(flowScope, flowScope2)) {
            flowNode.clearScope();
            flowNode.scope = flowScope2;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31;
    }
}
