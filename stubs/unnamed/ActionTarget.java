// Stand-in for what a deferred Compose action is run on (renamed internal): only handed on to the runner, no member is read.
package unnamed;

public class ActionTarget {
}
