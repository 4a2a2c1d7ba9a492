/*
 * Holds seven enter/exit settings, builds an EnterExitNode from them in create and copies them
 * onto an existing node in update. equals and hashCode cover the same seven fields.
 */
package unnamed;

final class ModifierElement extends BaseState {
   public final SwitchTransition key;
   public final OwnerInfo owner;
   public final TransitionSource shape;
   public final TransitionTarget border;
   public final TransformTracker focus;
   public final ColorList alignment;
   public final ScaleInfo scale;

   public ModifierElement(SwitchTransition key, OwnerInfo owner, TransitionSource shape, TransitionTarget border, TransformTracker focus, ColorList alignment, ScaleInfo scale) {
      this.key = key;
      this.owner = owner;
      this.shape = shape;
      this.border = border;
      this.focus = focus;
      this.alignment = alignment;
      this.scale = scale;
   }

   @Override
   public final BaseProvider create() {
      return new EnterExitNode(this.key, this.owner, this.shape, this.border, this.focus, this.alignment, this.scale);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ModifierElement) {
         ModifierElement element = (ModifierElement)other;
         // key, focus and alignment are compared by reference; owner, border and scale go through
         // ObjectsUtil.areEqual; shape uses its own equals.
         if (element.key == this.key && ObjectsUtil.areEqual(element.owner, this.owner) && element.shape.equals(this.shape) && ObjectsUtil.areEqual(element.border, this.border) && element.focus == this.focus && element.alignment == this.alignment && ObjectsUtil.areEqual(element.scale, this.scale)) {
            return true;
         }
      }

      return false;
   }

   // Copies this element's settings onto an existing node.
   @Override
   public final void update(BaseProvider provider) {
      EnterExitNode node = (EnterExitNode)provider;
      node.key = this.key;
      node.owner = this.owner;
      node.shape = this.shape;
      node.border = this.border;
      node.focus = this.focus;
      node.alignment = this.alignment;
      node.scale = this.scale;
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key.hashCode();
      int ownerHash = 0;
      // 29791 is 31 cubed.
      int hash = keyHash * 29791;
      OwnerInfo owner = this.owner;
      // owner may be null; it then contributes 0 to the hash.
      if (owner != null) {
         ownerHash = owner.hashCode();
      }

      hash = (hash + ownerHash) * 31;
      // shape and border are hashed through their data field rather than their own hashCode.
      hash = (this.shape.data.hashCode() + hash) * 31;
      hash = (this.border.data.hashCode() + hash) * 31;
      hash = (this.alignment.hashCode() + hash) * 31;
      hash = this.scale.hashCode() * 31 + hash;
      return this.focus.hashCode() + hash;
   }
}
