// Stand-in for a Compose semantics value that callers compare by identity (renamed internal).
package unnamed;

public class TargetRef {
}
