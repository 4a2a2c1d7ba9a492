// Stand-in for Kotlin's Reflection factory (renamed internal): the class reference (KClass) of a Java class.
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static TypeRef kotlinClass(Class jClass) {
        return new JavaClassReference(jClass);
    }
}
