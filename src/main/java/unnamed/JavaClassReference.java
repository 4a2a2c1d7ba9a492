/*
 * Wraps a Java Class as a type reference, answering name, instance and equality queries from that
 * class alone.
 */
package unnamed;

public final class JavaClassReference implements JavaClassContainer, TypeRef {
   public final Class<?> jClass;

   public JavaClassReference(Class jClass) {
      this.jClass = jClass;
   }

   @Override
   public final Class<?> getJClass() {
      return this.jClass;
   }

   @Override
   public final String qualifiedName() {
      // Anonymous and local classes have no usable canonical name, so null is returned for both.
      return this.jClass.isAnonymousClass() || this.jClass.isLocalClass() ? null : this.jClass.getCanonicalName();
   }

   @Override
   public final String simpleName() {
      return this.jClass.isAnonymousClass() ? null : this.jClass.getSimpleName();
   }

   @Override
   public final boolean isInstance(Object value) {
      // wrap() maps a primitive type to its box, so a reference to int.class accepts an Integer;
      // other classes are unchanged.
      return java.lang.invoke.MethodType.methodType(this.jClass).wrap().returnType().isInstance(value);
   }

   @Override
   public final boolean equals(Object other) {
      // Equal exactly when both wrap the same Class, consistent with hashCode.
      if (!(other instanceof JavaClassReference)) {
         return false;
      } else {
         Class otherClass = ((JavaClassReference)other).jClass;
         return this.jClass.equals(otherClass);
      }
   }

   @Override
   public final int hashCode() {
      return this.jClass.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.jClass.toString());
      builder.append(" (Kotlin reflection is not available)");
      return builder.toString();
   }
}
