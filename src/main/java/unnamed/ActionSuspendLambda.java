/*
 * Renders one text label for a composable slot and returns the unit value. invoke reads the second
 * argument as the composer and the third as an int of change flags, then looks up a string
 * resource from the stored source and draws it. variant decides how source is read: 0 as an
 * AlertType, any other value as an ItemModel.
 */
package unnamed;

public final class ActionSuspendLambda implements TriFunction {

	public final int variant;

	public final Object source;

	public ActionSuspendLambda(final int i, final Object obj) {
		this.variant = i;
		this.source = obj;
	}

	@Override
	public final Object invoke(final Object p0, final Object p1, final Object p2) {
		final int variant = this.variant;
		final KotlinUnit result = KotlinUnit.INSTANCE;
		final Object source = this.source;
		switch (variant) {
			case 0: {
				final Composer2 composer = (Composer2) p1;
				final int flags = ((Number) p2).intValue();
				// When shouldExecute reports no work is needed, the group is skipped instead of
				// drawn; p0 is never read.
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					TextComposables.text(SwitchImpl.stringResource(((AlertType) source).labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return result;
			}
			default: {
				final Composer2 composer = (Composer2) p1;
				final int flags = ((Number) p2).intValue();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					TextComposables.text(SwitchImpl.stringResource(((ItemModel) source).labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return result;
			}
		}
	}

}
