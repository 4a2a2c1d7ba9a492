// Stand-in for Kotlin's JvmClassMapping (renamed internal): the Java class of a class reference.
package unnamed;

public final class ClassMapping {
    private ClassMapping() {
    }

    public static Class toJava(TypeRef ref) {
        return ((JavaClassContainer) ref).getJClass();
    }
}
