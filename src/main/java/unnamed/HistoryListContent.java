/*
 * Holds every value one history list screen needs and, when invoked with a ListBuilder, appends
 * that screen's entries in a fixed order. The order is the stateTwo entry, then stateThree and
 * stateFour only when the list is empty, then one row per item, an optional label entry, an
 * optional navigator entry, a ContentLambda2 entry, and finally stateSix depending on a global
 * sensor owner. Each invocation rebuilds the same sequence from the captured fields and returns
 * KotlinUnit.INSTANCE.
 */
package unnamed;

import java.text.DateFormat;
import java.util.List;

public final class HistoryListContent implements ComposeLambda2 {
   public final List items;
   public final String label;
   public final boolean showPlaceholder;
   public final String pattern;
   public final LongHolder rangeStart;
   public final LongHolder rangeEnd;
   public final LazyValue resources;
   public final DateFormat dateFormat;
   public final int labelIndex;
   public final ColorList navigator;

   public HistoryListContent(int labelIndex, ColorList navigator, LazyValue resources, LongHolder rangeStart, LongHolder rangeEnd, String label, String pattern, DateFormat dateFormat, List items, boolean showPlaceholder) {
      super();
      this.items = items;
      this.label = label;
      this.showPlaceholder = showPlaceholder;
      this.pattern = pattern;
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
      this.resources = resources;
      this.dateFormat = dateFormat;
      this.labelIndex = labelIndex;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object arg) {
      List items = this.items;
      final String label = this.label;
      final boolean showPlaceholder = this.showPlaceholder;
      final String pattern = this.pattern;
      final LongHolder rangeStart = this.rangeStart;
      final LongHolder rangeEnd = this.rangeEnd;
      final LazyValue resources = this.resources;
      final DateFormat dateFormat = this.dateFormat;
      final int labelIndex = this.labelIndex;
      final ColorList navigator = this.navigator;
      // arg must be a ListBuilder; anything else fails with a ClassCastException before any entry
      // is added.
      ListBuilder scope = (ListBuilder)arg;
      // getClass() throws NullPointerException when arg is null, so a null scope fails here rather
      // than partway through adding entries.
      scope.getClass();
      ListBuilder.add(scope, AttributeReader.stateTwo);
      // An empty list still reaches addItems below, with a count of 0, after these two extra
      // entries.
      if (items.isEmpty()) {
         ListBuilder.add(scope, AttributeReader.stateThree);
         ListBuilder.add(scope, AttributeReader.stateFour);
      }

      ValueConverter3 keyConverter = new ValueConverter3(17);
      int size = items.size();
      ItemLambda keyLambda = new ItemLambda(7, keyConverter, items);
      // resources is cast to MutableState2 here; a LazyValue of any other kind fails with a
      // ClassCastException.
      ReadingListItem itemContent = new ReadingListItem(items, pattern, rangeStart, rangeEnd, (MutableState2) resources, dateFormat);
      // addItems receives items.size() as read on this call, together with an ItemLambda and a row
      // composable that are both built over the same items list.
      scope.addItems(size, keyLambda, new ComposableLambda2(362188659, itemContent, true));
      // When label is null only this entry is skipped; the null label is still handed to
      // ContentLambda2 below.
      if (label != null) {
         LabelListItem labelItem = new LabelListItem(labelIndex, label);
         ListBuilder.add(scope, new ComposableLambda2(401678569, labelItem, true));
      }

      if (showPlaceholder) {
         NavigatorContent navigatorContent = new NavigatorContent(6, navigator);
         ListBuilder.add(scope, new ComposableLambda2(-156305494, navigatorContent, true));
      }

      ContentLambda2 content = new ContentLambda2(2, label, rangeStart);
      ListBuilder.add(scope, new ComposableLambda2(419492750, content, true));
      // The static owner is read on each invoke, so whether stateSix appears depends on its value
      // at the moment the list is built.
      if (tk.gardetor.AutoSwitchGuard.owner != SensorOwner.PHONE_OWNS) {
         ListBuilder.add(scope, AttributeReader.stateSix);
      }

      return KotlinUnit.INSTANCE;
   }
}
