/*
 * Draws one row of an indexed lazy list of sensor entries. It looks up the entry by index and
 * remembers its status, recomputing it only when the entry, the current time or the clock's minute
 * changes. It then emits a clickable card holding a title, an optional icon and optional labeled
 * rows for description or hint, detail, note, a progress bar, the last reading time and a relative
 * update time. Click and icon lambdas share selectedKeyState, so tapping changes which row shows
 * the icon. Every startReplaceGroup and startReusableNode is paired with an endGroup in the same
 * order, on every branch.
 */
package unnamed;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public final class ReadingListItem implements QuadFunction {
   /**
    * Indexed directly by the index argument, so the index must be in range or get throws.
    */
   public final List items;
   /**
    * May be null, in which case no row is treated as selected.
    */
   public final String selectedId;
   /**
    * Only used as an invalidation key for the remembered status; the status itself is computed
    * from timeSource.
    */
   public final LongHolder currentTime;
   /**
    * Clock used for the status, the minute bucket and the relative update time.
    */
   public final LongHolder timeSource;
   /**
    * Holds the key of the entry whose row shows the icon; it is shared with every EntryLambda this
    * row creates.
    */
   public final MutableState2 selectedKeyState;
   /**
    * Formats the absolute last-reading time.
    */
   public final DateFormat dateFormat;

   public ReadingListItem(List items, String selectedId, LongHolder currentTime, LongHolder timeSource, MutableState2 selectedKeyState, DateFormat dateFormat) {
      this.items = items;
      this.selectedId = selectedId;
      this.currentTime = currentTime;
      this.timeSource = timeSource;
      this.selectedKeyState = selectedKeyState;
      this.dateFormat = dateFormat;
   }

   @Override
   public final Object apply(Object p1, Object p2, Object p3, Object p4) {
      ItemScope $this$itemsIndexed = (ItemScope) p1;
      int index = ((Number) p2).intValue();
      Composer2 $composer = (Composer2) p3;
      int $changed = ((Number) p4).intValue();
      int $dirty;
      // If the caller has not settled the bits under mask 6, they are set to 4 when the item scope
      // changed and 2 when it did not.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed($this$itemsIndexed) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // The index uses the bits under mask 48 the same way: 32 if it changed, 16 if not.
      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(index) ? 32 : 16;
      }

      // The body is skipped only when the bits under mask 147 equal 146, that is, bits 2, 16 and
      // 128 set and bit 1 clear. For example, $dirty 18 gives 18 and still runs.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         SensorListEntry entry = (SensorListEntry) this.items.get(index);
         $composer.startReplaceGroup(-606932882);
         long now = this.currentTime.longValue();
         LongHolder clock = this.timeSource;
         // Integer division by 60000 buckets the clock per minute; for example, 125000 ms falls in
         // bucket 2, so clock ticks within one minute reuse the remembered status.
         long minuteBucket = clock.longValue() / 60000L;
         boolean entryChanged = $composer.changed(entry);
         // The non-short-circuit | makes every changed call run on each pass, so the composer sees
         // the same sequence of checks every time.
         boolean invalid = $composer.changed(now) | entryChanged | $composer.changed(minuteBucket);
         Object remembered = $composer.rememberedValue();
         Object empty = Composer2.EMPTY;
         // EMPTY means nothing has been remembered yet, as on first composition.
         if (invalid || remembered == empty) {
            String name = entry.name;
            remembered = GlucoseUtils.getSensorStatus(clock.longValue(), name);
            $composer.updateRememberedValue(remembered);
         }

         SensorStatus status = (SensorStatus) remembered;
         // This selection comes from selectedId; it is separate from the selectedKeyState match
         // that decides whether the icon row is shown.
         boolean isSelected = this.selectedId != null && SensorNames.sameSensor(this.selectedId, entry.name);
         NoOpModifier base = NoOpModifier.INSTANCE;
         Chainable clipped = LayoutKit.shapedLayer(ModifierPresets.fillWidth(base, 1.0F), DpFactory.dp(20.0F), 1042431);
         long background;
         // Each color branch runs in its own keyed replace group, so switching selection does not
         // confuse the two branches' groups.
         if (isSelected) {
            $composer.startReplaceGroup(1227371591);
            background = GlucoseUtils.readLocalAs($composer).selectedSurface;
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(1227374147);
            background = GlucoseUtils.readLocalAs($composer).surface;
            $composer.endGroup(false);
         }

         Chainable withBackground = Checks.background(clipped, background, ReadingFilter.singletonPolicy);
         boolean clickInvalid = $composer.changed(entry);
         Object clickRemembered = $composer.rememberedValue();
         MutableState2 selectedKey = this.selectedKeyState;
         // The click handler is rebuilt only when the entry changes; because it closes over
         // selectedKeyState, its effect is visible to every row.
         if (clickInvalid || clickRemembered == empty) {
            clickRemembered = new EntryLambda(entry, selectedKey, 0);
            $composer.updateRememberedValue(clickRemembered);
         }

         ColorList onClick = (ColorList) clickRemembered;
         // Rebuilt when either the selection flag or the entry changes, since both are captured.
         boolean predicateInvalid = $composer.changed(isSelected) | $composer.changed(entry);
         Object predicateRemembered = $composer.rememberedValue();
         if (predicateInvalid || predicateRemembered == empty) {
            predicateRemembered = new EntryPredicate(isSelected, entry);
            $composer.updateRememberedValue(predicateRemembered);
         }

         Chainable paddingXY = Checks.padding(BitUtils.combinedClick(withBackground, onClick, (ColorList) predicateRemembered), 14.0F, 13.0F);

         // Column holding the title and the detail rows
         MeasurePolicy measurePolicy = ValueCache.rememberValue(LayoutDefaults.columnArrangement, GlucoseUtils2.SCHEME_MINUS, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentCompositionLocalMap();
         Chainable materialized = ModifierMaterializer.materialize($composer, paddingXY);
         // A new layout node is created only while inserting; on recomposition the existing node
         // is reused, and then its policy, local map, key hash and modifier are set.
         // endGroup(true) near the end closes this node.
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         ColorList factory = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, $composer, measurePolicy);
         NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
         NodeUpdater.set(setLocalMap, $composer, localMap);
         Integer keyHashBoxed = keyHash;
         NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
         NodeUpdater.set(setKeyHash, $composer, keyHashBoxed);
         NodeUpdater.applyKeyHash($composer);
         NodeSetter setModifier = LayoutDefaults.setModifier;
         NodeUpdater.set(setModifier, $composer, materialized);
         String title = status.title;
         TextStyleSpec bodyStyle = GlucoseUtils.readLocalOwner($composer).bodyStyle;
         FontWeight weight = FontWeight.SemiBold;
         long textColor;
         // Selected or pinned entries get the accent color; all others get the muted color.
         if (!isSelected && !entry.pinned) {
            $composer.startReplaceGroup(-695978202);
            textColor = GlucoseUtils.readLocalAs($composer).onSurfaceMuted;
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(-695980220);
            textColor = GlucoseUtils.readLocalAs($composer).accent;
            $composer.endGroup(false);
         }

         TextComposables.text(title, null, textColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 196608, 0, 65498);
         // Shows the icon only for the entry whose name equals the shared selected key.
         if (ObjectsUtil.areEqual((String) selectedKey.getValue(), entry.name)) {
            $composer.startReplaceGroup(-100330827);
            Chainable iconModifier = Checks.paddingEdges(ModifierPresets.fillWidth(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            boolean iconInvalid = $composer.changed(entry);
            Object iconRemembered = $composer.rememberedValue();
            if (iconInvalid || iconRemembered == empty) {
               // Same lambda class as the click handler but with mode 1, rebuilt only when the
               // entry changes.
               iconRemembered = new EntryLambda(entry, selectedKey, 1);
               $composer.updateRememberedValue(iconRemembered);
            }

            BitUtils.drawIcon((ColorList) iconRemembered, iconModifier, false, null, null, null, AttributeReader.stateOne, $composer, 48, 3072, 8188);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(-99832347);
            $composer.endGroup(false);
         }

         $composer.startReplaceGroup(-695954917);
         String detailFragment = status.description;
         // An empty description falls back to the hint string when showHint is set; otherwise it
         // stays empty and no description row appears.
         if (detailFragment.length() == 0) {
            if (entry.showHint) {
               $composer.startReplaceGroup(-1700035837);
               detailFragment = SwitchImpl.stringResource(2131954639, $composer);
               $composer.endGroup(false);
            } else {
               $composer.startReplaceGroup(-1161457980);
               $composer.endGroup(false);
               detailFragment = "";
            }
         }

         $composer.endGroup(false);
         if (detailFragment.length() > 0) {
            $composer.startReplaceGroup(-99591601);
            SensorUiHelpers.LabeledValueRow(SwitchImpl.stringResource(2131952306, $composer), detailFragment, $composer, 0);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(-99478203);
            $composer.endGroup(false);
         }

         // The detail row is left out when it repeats the description
         String statusPart = status.detail;
         // The comparison uses the displayed fragment, which may be the hint text, and ignores
         // case; for example, a fragment "Warming up" hides a detail of "warming up".
         if (statusPart.length() <= 0 || statusPart.equalsIgnoreCase(detailFragment)) {
            statusPart = null;
         }

         if (statusPart == null) {
            $composer.startReplaceGroup(-99310680);
         } else {
            $composer.startReplaceGroup(-99310679);
            SensorUiHelpers.LabeledValueRow(SwitchImpl.stringResource(2131954635, $composer), statusPart, $composer, 0);
         }

         // Closes whichever of the two detail groups was opened above.
         $composer.endGroup(false);
         String note = status.note;
         // An empty note hides the note row.
         if (note.length() <= 0) {
            note = null;
         }

         if (note == null) {
            $composer.startReplaceGroup(-99177318);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(-99177317);
            SensorUiHelpers.LabeledValueRow(SwitchImpl.stringResource(2131954887, $composer), note, $composer, 0);
            $composer.endGroup(false);
         }

         Number progressValue = status.progress;
         if (progressValue == null) {
            $composer.startReplaceGroup(-98900860);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(-98900859);
            float progress = progressValue.floatValue();
            long barColor;
            // For example, 0.97 picks success, 0.9 picks warning and 0.5 falls to the fixed color
            // below.
            if (progress >= 0.95F) {
               $composer.startReplaceGroup(608693907);
               barColor = GlucoseUtils.readLocalAs($composer).success;
               $composer.endGroup(false);
            } else if (progress >= 0.8F) {
               $composer.startReplaceGroup(608696502);
               barColor = GlucoseUtils.readLocalAs($composer).warning;
               $composer.endGroup(false);
            } else {
               $composer.startReplaceGroup(608698879);
               $composer.endGroup(false);
               barColor = GraphicsUtils.shiftToHigh(4284922730L);
            }

            // Progress track with a filled segment
            Chainable barModifier = Checks.background(ModifierPresets.padding(Checks.paddingEdges(ModifierPresets.fillWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 5.0F),
                    TextMeasure.withAlpha(0.12F, GlucoseUtils.readLocalAs($composer).onSurfaceMuted), DpFactory.dp(3.0F));
            MeasurePolicy boxPolicy = IconRenderer.rememberPainter(GlucoseUtils2.TOP_LEFT, false);
            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap boxLocalMap = $composer.currentCompositionLocalMap();
            Chainable boxMaterialized = ModifierMaterializer.materialize($composer, barModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            NodeUpdater.set(setLocalMap, $composer, boxLocalMap);
            NodeUpdater.set(setKeyHash, $composer, boxKeyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(setModifier, $composer, boxMaterialized);
            // The filled width is progress clamped to 0..1, so 1.3 fills the track and a negative
            // value draws nothing.
            IconRenderer.render(Checks.background(ModifierPresets.fillWidth(base, GlucoseUiHelpers.coerceInRange(progress, 0.0F, 1.0F)).then(ModifierPresets.verticalFill), barColor, DpFactory.dp(3.0F)), $composer, 0);
            // Closes the track's layout node, then the progress group.
            $composer.endGroup(true);
            $composer.endGroup(false);
         }

         long readingTime = status.readingTime;
         Number readingTimeValue = readingTime;
         // A non-positive reading time means no reading, so the row is hidden.
         if (readingTime <= 0L) {
            readingTimeValue = null;
         }

         if (readingTimeValue == null) {
            $composer.startReplaceGroup(-97759781);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(-97759780);
            long lastTimeMs = readingTimeValue.longValue();
            String label = SwitchImpl.stringResource(2131954307, $composer);
            Date date = new Date(lastTimeMs);
            String timeStr = this.dateFormat.format(date);
            SensorUiHelpers.LabeledValueRow(label, timeStr, $composer, 0);
            $composer.endGroup(false);
         }

         long updatedTime = status.updatedTime;
         Number updatedValue = null;
         Number updatedBoxed = updatedTime;
         if (updatedTime > 0L) {
            updatedValue = updatedBoxed;
         }

         if (updatedValue == null) {
            $composer.startReplaceGroup(-97555212);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(-97555211);
            // The result is relative to the clock at one-minute resolution; for example, an update
            // three minutes before the clock reads as three minutes ago.
            String relative = DateUtils.getRelativeTimeSpanString(updatedValue.longValue(), clock.longValue(), 60000L).toString();
            SensorUiHelpers.LabeledValueRow(SwitchImpl.stringResource(2131954032, $composer), relative, $composer, 0);
            $composer.endGroup(false);
         }

         // Closes the column node and then the outer group opened at the entry lookup.
         $composer.endGroup(true);
         $composer.endGroup(false);
      } else {
         // Nothing relevant changed, so the previous output for this row is kept.
         $composer.skipToGroupEnd();
      }

      return KotlinUnit.INSTANCE;
   }
}
