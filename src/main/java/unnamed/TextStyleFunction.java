/*
 * A composable lambda that renders a styled line of text when the composer allows it to run. It
 * gets three colour values from seed by calling withAlpha with 0.75, 0.6 and 0.5. It combines them
 * with fontFamily and firstValue into a style and passes that to TextComposables.render. A second
 * style is built from the current value under TEXT_STYLE_KEY, together with the OpenType "tnum"
 * feature tag for tabular figures. It always returns KotlinUnit.INSTANCE.
 */
package unnamed;

public final class TextStyleFunction implements Action {
   public final FontFamilies fontFamily;
   public final long firstValue;
   public final long seed;

   public TextStyleFunction(FontFamilies fontFamily, long firstValue, long seed) {
      super();
      this.fontFamily = fontFamily;
      this.firstValue = firstValue;
      this.seed = seed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer2 composer = (Composer2)composerArg;
      int changed = (Integer)changedArg;
      // The low bits of changed decide whether the group runs; when the composer declines, the
      // group is skipped and nothing is rendered or read.
      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipCurrentGroup();
      } else {
         long seed = this.seed;
         long strongColor = ColorFormatter.withAlpha(0.75F, seed);
         long mediumColor = ColorFormatter.withAlpha(0.6F, seed);
         long weakColor = ColorFormatter.withAlpha(0.5F, seed);
         // Only the 0.5 value is wrapped in a ColorFormatter; the other two are passed as raw
         // longs.
         ColorFormatter weak = new ColorFormatter(weakColor);
         TextComposables.render(BoundsUtils.buildTextStyle(this.fontFamily, this.firstValue, strongColor, mediumColor, weak), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, null, SwitchIconProvider.createTextStyle(((Level1Item)composer.consume(StateKeys.TEXT_STYLE_KEY)).value, 0L, gv0.l, null, "tnum", 0L, 0L, null, null, 16777147), composer, 0, 3072, 122878);
      }

      return KotlinUnit.INSTANCE;
   }
}
