/*
 * Describes a node bound to the Observable that binder resolves for key. create builds a ValueNode
 * attached to that Observable, and update rebinds an existing node. Equality and hash use key and
 * binder, so two elements with equal inputs are interchangeable.
 */
package unnamed;

final class SourceNodeElement extends BaseState {
   public final FlowScope key;
   public final Resolver binder;

   public SourceNodeElement(FlowScope key, Resolver binder) {
      this.key = key;
      this.binder = binder;
   }

   @Override
   public final BaseProvider create() {
      // The observable field is set before attaching, so a later update can detach the same
      // instance.
      Observable fe = this.binder.resolve(this.key);
      ValueNode node = new ValueNode();
      node.observable = fe;
      node.attachObservable(fe);
      return node;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SourceNodeElement)) {
         return false;
      } else {
         SourceNodeElement other = (SourceNodeElement)o;
         FlowScope otherKey = other.key;
         if (!ObjectsUtil.areEqual(this.key, otherKey)) {
            return false;
         } else {
            return ObjectsUtil.areEqual(this.binder, other.binder);
         }
      }
   }

   @Override
   public final void update(BaseProvider provider) {
      ValueNode node = (ValueNode)provider;
      Observable fe = this.binder.resolve(this.key);
      // The old Observable is detached first, so the node never stays attached to both the
      // previous and new one.
      node.detachObservable(node.observable);
      node.observable = fe;
      node.attachObservable(fe);
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key.hashCode() * 31;
      return this.binder.hashCode() + keyHash;
   }
}
