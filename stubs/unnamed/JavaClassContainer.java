// Stand-in for Kotlin's ClassBasedDeclarationContainer (renamed internal): something backed by a Java class.
package unnamed;

public interface JavaClassContainer {
    Class<?> getJClass();
}
