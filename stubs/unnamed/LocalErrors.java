// Stand-in for Compose UI's noLocalProvidedFor (renamed internal): a composition local that has no default was read without a provider.
package unnamed;

public final class LocalErrors {
    private LocalErrors() {
    }

    public static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
