// Stand-in for what AnimationSuspendLambda's kind 1 hands on with its state (raw name kept: an unidentified library internal; nothing in the project builds one): callers only hand it on.
package unnamed;

public class ln2 {
}
