/*
 * Singleton composable. Content reads a shared boolean state, which starts false, and passes it to
 * CatalogHelpers.launchedEffect together with an action. The action is created once and then
 * reused from the composer's remembered slot. When the group is skipped, the composer skips it
 * instead. In both cases a restart block is attached to the scope returned by endRestartGroup.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComposeHolder {
  public static final ComposeHolder INSTANCE = new ComposeHolder();
  public static final LongHolder maxValue;
  public static final State2 enabledState;

  static {
    maxValue = new LongHolder(Long.MAX_VALUE);
    AtomicInteger counter = new AtomicInteger(0);
    enabledState = HelpUiUtils.createStateHolder(Boolean.FALSE);
  }

  public final void Content(int flags, Composer2 composer) {
    composer.startRestartGroup(-357278979);
    // Caller flags are ORed with 4 when the composer reports this instance changed, otherwise with
    // 2.
    int changed = flags | (composer.changed(this) ? 4 : 2);
    // Example: flags 0 and an unchanged instance give changed 2, so the second argument is false
    // and the low-bit argument is 0.
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      boolean enabled = ((Boolean) enabledState.getValue()).booleanValue();
      Object value = composer.rememberedValue();
      // EMPTY means the slot has never been filled, so the DispatchBlock is built and stored only
      // on the first pass and reused on later passes.
      if (value == Composer2.EMPTY) {
        value = new DispatchBlock(2, null, 0);
        composer.updateRememberedValue(value);
      }
      CatalogHelpers.launchedEffect((Action) value, composer, Boolean.valueOf(enabled));
    } else {
      composer.skipCurrentGroup();
    }
    ScopeRecorder scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block captures the original flags, not the merged ones, along with this
      // instance.
      scope.block = new DispatchFunction2(flags, 2, this);
    }
  }
}
