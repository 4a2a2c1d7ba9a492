// Stand-in for a Compose style object passed through a restartable composable call (renamed internal): it is only handed on unchanged, no member is read.
package unnamed;

public class StyleConfig {
}
