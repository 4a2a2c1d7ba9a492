// Stand-in for the node AnimationSuspendLambda's kind 3 runs a frame loop for (raw name kept: an unidentified library internal; nothing in the project builds one, so nothing tells which class it is).
package unnamed;

public class tc3 {
}
