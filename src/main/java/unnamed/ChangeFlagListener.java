/*
 * Callback that sets matched once a reported value is the very same object as target, compared by
 * reference rather than equals.
 */
package unnamed;

public final class ChangeFlagListener implements ResultCallback3 {
    public boolean matched;
    public final TargetRef target;

    public ChangeFlagListener(TargetRef ref) {
        this.target = ref;
    }

    @Override
    public final void onResult(SemanticsKey key, Object value) {
        if (value == this.target) {
            this.matched = true;
        }
    }
}
