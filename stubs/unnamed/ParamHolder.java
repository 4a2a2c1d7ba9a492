// Stand-in for a second Jetpack Compose host whose content is a composable (renamed internal, like a dialog or popup layout's Content): composes its content.
package unnamed;

public interface ParamHolder {
    void content(int changed, Composer2 composer);
}
