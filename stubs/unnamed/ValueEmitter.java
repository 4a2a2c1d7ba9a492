// Stand-in for a Jetpack Compose view host whose content is a composable (renamed internal, like AbstractComposeView's Content): composes its content.
package unnamed;

public interface ValueEmitter {
    void content(int changed, Composer2 composer);
}
