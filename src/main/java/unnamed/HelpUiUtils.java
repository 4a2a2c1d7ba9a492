/*
 * Collects static helpers for a Wear OS app: a glucose text for an ongoing-activity status, help
 * panels built from plain Android views on top of an Activity, calibration through the first
 * connected driver that accepts it, parsing of IOB entries from JSON into the newest sample, and
 * composable functions that follow the composer's restart-group and changed-flag protocol.
 * navigationHost calls navHostContent, which picks a platform-specific host; the navigation graph
 * is built once and kept in the composer's remembered slots. Help panels share weakly held views
 * through static fields, so a later call on the same Activity reuses them. Most other methods do
 * arithmetic on longs that pack two 32-bit floats, X in the high half and Y in the low half, or
 * run a coroutine block until it suspends or completes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.support.wearable.complications.ComplicationText;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.SuperGattCallback;

/**
 * Abstract, and every member shown is static, so the class is used only through its static methods
 * and fields.
 */
public abstract class HelpUiUtils implements HelpContract {
   public static volatile boolean isDebugLogging;
   /**
    * Weak reference to the OK button of the cached help panel. It is always assigned in the same
    * branch as helpContainerRef and helpTextRef, so the three refer to one panel.
    */
   public static WeakReference helpButtonRef;

   public static androidx.wear.ongoing.Status buildOngoingStatus(Context ctx) {
      String currentGlucose = null;
      // Any failure while reading the latest glucose is swallowed, so the status still gets the
      // fallback text instead of an exception.
      try {
         CurrentGlucose latestGlucose = CurrentData.latest(0L, null, 7);
         if (latestGlucose != null) {
            currentGlucose = latestGlucose.display.text;
         }
      } catch (Throwable ignored) { }
      // A missing or blank reading falls back to a string resource, so the status part is never
      // built from empty text.
      String nowText = (currentGlucose != null && !StringUtils.isBlank(currentGlucose)) ? currentGlucose
              : ctx.getString(2131953685);

      return androidx.wear.ongoing.Status.forPart(new androidx.wear.ongoing.Status.TextPart(nowText));
   }

   public static volatile boolean isHelpShowing;
   // The Help views are cached weakly and reused while they belong to the same Activity,
   // so a finished Activity is never kept alive by them.
   public static WeakReference helpContainerRef;
   /**
    * The TextView inside the cached help panel; showHelpPanel writes the new HTML through this
    * reference after either reusing or building the panel.
    */
   public static WeakReference helpTextRef;

   /**
    * Renders size elements starting at offset as "[a, b]"; for example offset 1 and size 2 over
    * {x, y, z} gives "[y, z]". An element that is the collection itself prints as "(this
    * Collection)" so its toString cannot recurse into itself.
    */
   public static final String collectionToString(Object[] array, int offset, int size, MutableListBase collection) {
      // The capacity is only an initial guess; StringBuilder grows if the elements are longer.
      StringBuilder sb = new StringBuilder(3 * size + 2);
      sb.append('[');

      for(int i = 0; i < size; ++i){
         if (i > 0) sb.append(", ");
         Object e = array[offset + i];
         if (e == collection) {
            sb.append("(this Collection)");
         } else {
            sb.append(e);
         }
      }

      sb.append(']');
      String result = sb.toString();
      return result;
   }

   // Multiplies two packed float pairs component by component.
   public static final long timesPacked(long first, long second) {
      // The high 32 bits hold X and the low 32 bits hold Y; for example (2, 3) times (4, 5) gives
      // (8, 15).
      float firstX = Float.intBitsToFloat((int) (first >> 32));
      float x = Float.intBitsToFloat((int) (second >> 32)) * firstX;
      float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
      float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstY;
      long packedX = Float.floatToRawIntBits(x);
      // Y's bits are masked to the low half before the OR, so a negative Y's sign extension cannot
      // overwrite X in the upper 32 bits.
      return Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
   }

   /**
    * A placeholder is reported only when placeholderAware is true; otherwise a placeholder text
    * falls through to the dynamic or static cases.
    */
   public static final ComplicationTextValue toComplicationTextValue(ComplicationText text, boolean placeholderAware) {
      if (placeholderAware && text.isPlaceholder()) {
         return ComplicationTextValue.PLACEHOLDER;
      }
      // A dynamic value wins over static text; a null surrounding text becomes an empty sequence,
      // so the result never holds null text.
      if (text.getDynamicValue() != null) {
         DynamicStringValue dynamicValue = text.getDynamicValue();
         CharSequence surroundingText = text.getSurroundingText();
         CharSequence sequence = surroundingText == null ? "" : surroundingText;
         return new DynamicComplicationText(sequence, dynamicValue);
      }
      return new StaticComplicationText(text);
   }

   // Null for NaN, infinities and values outside the float range.
   public static Float toFiniteFloat(double value) {
      // Written as a negated comparison so NaN, for which every comparison is false, is rejected
      // along with infinities.
      if (!(Math.abs(value) <= Double.MAX_VALUE)) {
         return null;
      }
      // A finite double beyond the float range, such as 1e39, casts to a float infinity and is
      // caught by the next check.
      float asFloat = (float) value;
      if (Math.abs(asFloat) <= Float.MAX_VALUE) {
         return asFloat;
      }
      return null;
   }

   /**
    * Composable screen; the composer decides from the changed flags whether the body must run
    * again.
    */
   public static final void toggleScreen(boolean checked, Action primaryAction, Action secondaryAction, Composer2 composer, int changed) {
      composer.startRestartGroup(977474834);
      // Each argument takes its own bits: 4 or 2 for checked, 32 or 16 for primaryAction, 256 or
      // 128 for secondaryAction, meaning changed or unchanged.
      int dirty = (composer.changed(checked) ? 4 : 2) | changed | (composer.changedInstance(primaryAction) ? 32 : 16)
              | (composer.changedInstance(secondaryAction) ? 256 : 128);
      // With every argument unchanged, dirty & 0x93 is 2|16|128 = 146, so the body is skipped
      // unless bit 0 forces execution.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ScreenScaffold.render(null, null, LayoutDefaults.fillMax, null,
                 AttributeReader.rememberKeyedState(490932369, new ToggleScreenContent(primaryAction, secondaryAction, checked), composer),
                 composer, 1575936);
      } else {
         composer.skipToGroupEnd();
      }
      // endRestartGroup returns a scope only when the composer may need to recompose this group;
      // its block re-invokes the screen with the same arguments.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ToggleScreenRestart(checked, primaryAction, secondaryAction, changed);
      }
   }

   /**
    * Builds the navigation graph from builder, keeps it in the composer, and hands it to
    * navHostContent, which does the rendering.
    */
   public static final void navigationHost(NavigatorOwner controller, Chainable modifier, boolean swipeEnabled, SwipeDismissNavState state,
                                           ComposeLambda2 builder, Composer2 composer, int changed) {
      composer.startRestartGroup(1999186263);
      // Bit 0 of changed forces execution; 0x32d80 marks the defaulted parameters, and the builder
      // slot reads 1048576 when changed or 524288 when not.
      int dirty = changed | (composer.changedInstance(controller) ? 4 : 2) | 0x32d80
              | (composer.changedInstance(builder) ? 1048576 : 524288);
      int index = 0;
      Chainable usedModifier;
      SwipeDismissNavState usedState;
      // Skipped only when bit 0 is clear and every masked slot holds its unchanged pattern, which
      // is 599186 in total.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         composer.startDefaults();
         Object empty = Composer2.EMPTY;
         int defaultsDirty;
         // When defaults need not be recomputed, the caller's modifier and state are kept as
         // given.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedState = state;
            defaultsDirty = dirty & ~0xe000;
         } else {
            // Otherwise the defaults are applied: a state built on a remembered swipe-dismiss box
            // state, a no-op modifier, and swipe enabled, replacing the values passed in.
            SwipeDismissBoxState boxState = SwipeDismissDefaults.rememberBoxState(composer);
            boolean boxChanged = composer.changed(boxState);
            Object remembered = composer.rememberedValue();
            // The nav state is rebuilt only when the box state instance changes or nothing was
            // remembered yet, so it survives recompositions.
            if (boxChanged || remembered == empty) {
               remembered = new SwipeDismissNavState(boxState);
               composer.updateRememberedValue(remembered);
            }
            usedState = (SwipeDismissNavState) remembered;
            usedModifier = NoOpModifier.INSTANCE;
            defaultsDirty = dirty & ~0xe000;
            swipeEnabled = true;
         }
         composer.endDefaults();
         // The graph is rebuilt only when the builder slot reads "changed" (1048576) or on the
         // first composition, when the remembered slot is still empty.
         boolean builderChanged = (0x380000 & defaultsDirty) == 1048576;
         Object graphValue = composer.rememberedValue();
         if (builderChanged || graphValue == empty) {
            NavigationConfig provider = controller.store.registry;
            NavGraphBuilder graphBuilder = new NavGraphBuilder(provider);
            // The builder fills graphBuilder with arguments, deep links, actions and destinations;
            // the steps below move them into the destination in that order.
            builder.invoke(graphBuilder);
            NavEntry destination = graphBuilder.navigator.createDestination();
            for (Map.Entry entry : (Set<Map.Entry>) graphBuilder.arguments.entrySet()) {
               String key = (String) entry.getKey();
               NavArgument value = (NavArgument) entry.getValue();
               DestinationImpl impl = destination.impl;
               ((LinkedHashMap) impl.arguments).put(key, value);
            }
            ArrayList deepLinks = graphBuilder.deepLinks;
            int size = deepLinks.size();
            int i = 0;
            while (i < size) {
               NavDeepLink deepLink = (NavDeepLink) deepLinks.get(i);
               i++;
               DestinationImpl impl = destination.impl;
               // Each deep link is checked against the arguments copied just above, so the
               // arguments must be in place before the deep links are validated.
               ArrayList missing = NavArguments.missingRequired((LinkedHashMap) impl.arguments, new MissingArgumentFilter(deepLink, 0));
               // A deep link that cannot supply a required argument stops the build with an
               // exception naming the pattern and the missing arguments.
               if (!missing.isEmpty()) {
                  throw new IllegalArgumentException("Deep link " + deepLink.uriPattern + " can't be used to open destination "
                          + (NavEntry) impl.destination + ".\nFollowing required arguments are missing: " + missing);
               }
               ((ArrayList) impl.deepLinks).add(deepLink);
            }
            Iterator iterator = graphBuilder.actions.entrySet().iterator();
            // Declared actions are not supported here: the first one raises an error and the build
            // ends without a graph.
            if (iterator.hasNext()) {
               iterator.next();
               VoiceConverter.throwActionsUnsupported();
               return;
            }
            LegacyNavigator graph = (LegacyNavigator) destination;
            graphValue = graph;
            GraphNodes nodes = graph.nodes;
            ArrayList destinations = graphBuilder.destinations;
            int count = destinations.size();
            while (index < count) {
               NavEntry child = (NavEntry) destinations.get(index);
               index++;
               // Null destinations are skipped rather than rejected.
               if (child == null) {
                  continue;
               }
               IntMap children = (IntMap) nodes.destinations;
               LegacyNavigator owner = (LegacyNavigator) nodes.graph;
               DestinationImpl ownerImpl = owner.impl;
               DestinationImpl childImpl = child.impl;
               int childId = childImpl.id;
               String childRoute = (String) childImpl.route;
               // A destination needs a nonzero id or a route, and may share neither its route nor
               // its id with the owning graph.
               if (childId == 0 && childRoute == null) {
                  ArgumentUtils.throwIllegalArgument("Destinations must have an id or route. Call setId(), setRoute(), or include an android:id or app:route in your navigation XML.");
                  return;
               }
               String ownerRoute = (String) ownerImpl.route;
               if (ownerRoute != null && ObjectsUtil.areEqual(childRoute, ownerRoute)) {
                  ArgumentUtils.throwIllegalArgumentFor("Destination ", child, " cannot have the same route as graph ", owner);
                  return;
               }
               if (childId == ownerImpl.id) {
                  ArgumentUtils.throwIllegalArgumentFor("Destination ", child, " cannot have the same id as graph ", owner);
                  return;
               }
               NavEntry existing = (NavEntry) children.get(childId);
               // Re-adding the same instance is a no-op; a different destination under the same id
               // replaces the old one, which loses its parent.
               if (existing != child) {
                  // A destination may belong to only one graph at a time.
                  if (child.parent != null) {
                     ArgumentUtils.throwIllegalState("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.");
                     return;
                  }
                  if (existing != null) {
                     existing.parent = null;
                  }
                  child.parent = owner;
                  children.put(childImpl.id, child);
               }
            }
            NavEntry graphDestination = (LegacyNavigator) nodes.graph;
            // The start route is fixed to "main"; if the graph itself uses route "main", an error
            // is raised instead.
            if (!"main".equals((String) graphDestination.impl.route)) {
               if (!StringUtils.isBlank("main")) {
                  nodes.startId = "android-app://androidx.navigation/".concat("main").hashCode();
                  nodes.startRoute = "main";
               } else {
                  ArgumentUtils.throwIllegalArgument("Cannot have an empty start destination route");
               }
            } else {
               ArgumentUtils.throwIllegalArgumentFor("Start destination ", "main", " cannot use the same route as the graph ", graphDestination);
            }
            // The finished graph is stored so later recompositions reuse it while the builder is
            // unchanged.
            composer.updateRememberedValue(graphValue);
         }
         // Only the flag bits for the arguments passed on are kept; bit 0 and the builder's bits
         // are dropped.
         navHostContent(controller, (LegacyNavigator) graphValue, usedModifier, swipeEnabled, usedState, composer, defaultsDirty & 0xff8e);
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
         usedState = state;
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new NavHostRestart(controller, usedModifier, swipeEnabled, usedState, builder, changed);
      }
   }

   /**
    * Chooses the platform-specific host that draws graph, passing the same arguments and filtered
    * changed flags.
    */
   public static final void navHostContent(NavigatorOwner controller, LegacyNavigator graph, Chainable modifier, boolean swipeEnabled,
                                           SwipeDismissNavState state, Composer2 composer, int changed) {
      composer.startRestartGroup(-818727977);
      int dirty;
      // Each argument's flags are worked out through the composer only when the caller left its
      // bits at zero, meaning unknown; bits the caller already set are trusted as given.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(controller) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(graph) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(swipeEnabled) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(state) ? 16384 : 8192;
      }
      // Runs unless bit 0 is clear and all five argument slots report unchanged, which together
      // read 9362.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }
         composer.endDefaults();
         // Above SDK level 35 the predictive host is used, which takes no swipe state. Each branch
         // sits in its own replace group with a distinct key, so switching branches discards the
         // other branch's slots.
         if (Build.VERSION.SDK_INT > 35) {
            composer.startReplaceGroup(394432835);
            PredictiveNavHost.render(controller, graph, modifier, swipeEnabled, composer, dirty & 0x1ffe);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(394638272);
            HelpNavigation.showNavigation(controller, graph, modifier, swipeEnabled, state, composer, dirty & 0xfffe);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block re-invokes this composable with the original arguments and flags.
         scope.block = new ContentLambda(controller, graph, modifier, swipeEnabled, state, changed, 3);
      }
   }

   /**
    * Calibrates the first connected calibratable driver with a value in mg/dL and reports whether
    * it succeeded.
    */
   public static final boolean calibrateSensor(int mgdl) {
      // Only 20 to 600 inclusive is accepted; for example 19 or 601 is logged as an error and
      // returns false without touching any driver.
      if (mgdl >= 20 && mgdl <= 600) {
         SuperGattCallback callback = findCalibratableDriver();
         if (callback == null) {
            Logger.info("ManagedCalibration", "no calibratable driver connected");
            return false;
         }
         Object result;
         try {
            // A throwing calibrate call is turned into a failure value, so any exception results
            // in false instead of propagating.
            result = ((ActivationListener) callback).calibrate(mgdl);
         } catch (Throwable e) {
            result = new ResultFailure(e);
         }
         boolean calibrated = (Boolean) (result instanceof ResultFailure ? Boolean.FALSE : result);
         Logger.info("ManagedCalibration", "calibrateSensor(" + mgdl + " mg/dL) -> " + calibrated);
         return calibrated;
      }
      Logger.error("ManagedCalibration", "rejecting out-of-range calibration value " + mgdl + " mg/dL");
      return false;
   }

   /**
    * Despite its name, returns the mean position of the pointers pressed in both this and the
    * previous event, or the existing sentinel when there are none. useOriginal picks the current
    * position, otherwise the previous one; for example pointers at (0, 0) and (4, 0) give (2, 0).
    */
   public static final long sumValidOffsets(PointerEvent2 event, boolean useOriginal) {
      long sum = 0L;
      int count = 0;
      List changes = event.changes;
      int size1 = changes.size();

      for(int i = 0; i < size1; ++i) {
         Object element = changes.get(i);
         PointerInputChange change = (PointerInputChange)element;
         // Pointers just pressed or just released are left out, so only pointers held across both
         // events count.
         if (change.pressed && change.previousPressed) {
            long offset = useOriginal ? change.position : change.previousPosition;
            sum = Offset.plus(sum, offset);
            ++count;
         }
      }

      // Both packed halves NaN: no offset.
      return count == 0 ? 9205357640488583168L : Offset.divideBy(count, sum);
   }

   /**
    * Mean distance of the held pointers from their center, taken from sumValidOffsets; for
    * pointers at (0, 0) and (4, 0) the center is (2, 0) and the result is 2.
    */
   public static final float averageValidOffsets(PointerEvent2 event, boolean useOriginal) {
      long center = sumValidOffsets(event, useOriginal);
      // With no held pointer there is no center, so 0 is returned; this also keeps the division
      // below from dividing by zero.
      if (Offset.isEqualTo(center, 9205357640488583168L)) {
         return 0.0F;
      } else {
         float totalDistance = 0.0F;
         int count = 0;
         List changes = event.changes;
         int size = changes.size();

         for(int i = 0; i < size; ++i) {
            Object element = changes.get(i);
            PointerInputChange change = (PointerInputChange)element;
            // Uses the same filter and position choice as sumValidOffsets, so the pointers here
            // match those behind center.
            if (change.pressed && change.previousPressed) {
               long offset = useOriginal ? change.position : change.previousPosition;
               long delta = Offset.minus(offset, center);
               totalDistance += Offset.getDistance(delta);
               ++count;
            }
         }

         return totalDistance / count;
      }
   }

   public static final boolean isPendingActive(PointerInputChange inputChange) {
      // True only on the event where the pointer goes from up to down.
      return !inputChange.previousPressed && inputChange.pressed;
   }


   public static final boolean isStaleOnly(PointerInputChange inputChange) {
      // True on the event where the pointer goes from down to up and nobody has consumed the
      // change.
      return !inputChange.isConsumed() && inputChange.previousPressed && !inputChange.pressed;
   }

   public static final boolean isHeldNotDisabled(PointerInputChange inputChange) {
      // Same transition as isStaleOnly, but counts it whether or not the change was consumed.
      return inputChange.previousPressed && !inputChange.pressed;
   }

   /**
    * Returns the node's bounds as a rectangle in root coordinates.
    */
   public static final FloatRect getNodeSize(BaseProvider provider, boolean includeInnerLayerSize, boolean clippedToBounds) {
      // If provider is not attached anywhere, it has zero size
      if (!provider.node.isAttached()) {
         return FloatRect.ZERO;
      }
      // Without the inner layer, the bounding box is measured from the root coordinator and may be
      // clipped to bounds; with it, the coordinator's own bounds in root are used.
      if (!includeInnerLayerSize) {
         NodeCoordinator wrapperCoordinates = NodeLookup.requireCoordinator(provider, 8);
         return GraphicsUtils.getRoot(wrapperCoordinates).localBoundingBoxOf(wrapperCoordinates, clippedToBounds);
      }
      NodeCoordinator coordinates = NodeLookup.requireCoordinator(provider, 8);
      return coordinates.boundsInRoot();
   }

   // First active driver that can be calibrated and is connected, or null.
   public static final SuperGattCallback findCalibratableDriver() {
      // Errors while listing callbacks are caught and become a failure value, which the final
      // check maps to null.
      Object found;
      try {
         ArrayList callbacks = SensorManager.activeCallbacks();
         SuperGattCallback driver = null;

         for(int i = 0; i < callbacks.size(); ++i) {
            Object elem = callbacks.get(i);
            SuperGattCallback meta = (SuperGattCallback)elem;
            if (meta instanceof ActivationListener) {
               // A driver qualifies only when it accepts calibration and also reports a
               // connection; the loop stops at the first match, so list order decides between
               // several.
               ConnectionListener conn = meta instanceof ConnectionListener ? (ConnectionListener) meta : null;
               if (conn != null && conn.isConnected()) {
                  driver = meta;
                  break;
               }
            }
         }

         found = driver;
      } catch (Throwable e) {
         found = new ResultFailure(e);
      }
      if (!(found instanceof ResultFailure)) {
         return (SuperGattCallback) found;
      } else {
         return null;
      }
   }

   /**
    * Always uses Locale.US, so the decimal separator is a dot regardless of the device locale;
    * 1.5f gives "1.5000".
    */
   public static String formatFourDecimals(float value) {
      // Reject NaN and infinities.
      if (!(Math.abs(value) <= Float.MAX_VALUE)) return "";

      return String.format(Locale.US, "%.4f",  value);
   }

   public static final MonotonicFrameClock getMonotonicClock(Transformer context) {
      // Looks the frame clock up in the given context and raises an illegal-state error when it is
      // absent.
      MonotonicFrameClock clock = (MonotonicFrameClock)context.resolve(SensorRepository.frameClockKey);
      if (clock == null) {
         ArgumentUtils.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
      }

      return clock;
   }

   /**
    * Reads the measurable's parent data and returns it only when it is a FloatValue; any other
    * type or null gives null.
    */
   public static final FloatValue getValueOrNull(Measurable provider) {
      Object value = provider.getParentData();
      return value instanceof FloatValue ? (FloatValue)value : null;
   }

   public static final float valueOrZero(FloatValue floatValue) {
      // Pairs with getValueOrNull, so a missing FloatValue counts as 0.
      return floatValue != null ? floatValue.value : 0.0F;
   }

   /**
    * The calibration question (route "confirm?.."): with a reading (hasReading) it asks whether to
    * calibrate with it, OK running onYes; without one it says so. Cancel runs onNo.
    */
   public static final void showDialogContent(boolean hasReading, ColorList onNo, ColorList onYes, Composer2 composer, int changed) {
      composer.startRestartGroup(-1418047209);
      ScreenScaffold.render(null, null, LayoutDefaults.fillMax, null, (Action) (c, ch) -> {
         Composer2 content = (Composer2) c;
         // The question text depends on hasReading, and the OK button exists only when there is a
         // reading.
         String question = SwitchImpl.stringResource(hasReading ? tk.gardetor.R.string.calibrate_question : tk.gardetor.R.string.no_reading, content);
         TextComposables.text(question, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131070);
         if (hasReading) {
            String ok = SwitchImpl.stringResource(tk.gardetor.R.string.ok, content);
            ButtonComposables.button(onYes, null, true, null, null, null, (Action) (c2, ch2) -> {
               TextComposables.text(ok, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer2) c2, 0, 0, 131070);
               return KotlinUnit.INSTANCE;
            }, content, 0, 0, 2);
         }
         String cancel = SwitchImpl.stringResource(tk.gardetor.R.string.cancel, content);
         ButtonComposables.button(onNo, null, true, null, null, null, (Action) (c2, ch2) -> {
            TextComposables.text(cancel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer2) c2, 0, 0, 131070);
            return KotlinUnit.INSTANCE;
         }, content, 0, 0, 2);
         return KotlinUnit.INSTANCE;
      }, composer, 1575936);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (Action) (c, ch) -> {
            // On recomposition the dialog runs again with the same arguments and bit 0 set in the
            // changed flags.
            showDialogContent(hasReading, onNo, onYes, (Composer2) c, ChangedFlags.update(changed | 1));
            return KotlinUnit.INSTANCE;
         };
      }
   }

   /**
    * Shows a help string resource with a closer that comes from EmptyCloser.
    */
   public static void showHelp(int id, Activity context) {
      showHelpResource(id, context, new EmptyCloser());
   }

   /**
    * Resolves the resource to its text on the Activity, then shows it as HTML through
    * showHelpPanel.
    */
   public static void showHelpResource(int textResource, Activity context, Consumer2 closer){
      String text = context.getString(textResource);
      showHelpPanel(text, context, closer);
   }

   /* Shows the given HTML text in the cached Help panel */
   public static void showHelpPanel(String text, Activity context, Consumer2 closer) {
      // The margin parameters start with full width and wrap-content height; their margins are set
      // only when a new panel is built.
      VoiceConverter fadeParams = new VoiceConverter(22);
      ViewGroup.MarginLayoutParams fadeParamsMl =
              new ViewGroup.MarginLayoutParams(-1, -2);
      if (Logger.enabled) {
         int ll = text.length();
         // Logs at most the first 20 characters, and nothing for an empty text.
         if(Logger.enabled) Logger.info("help", "help " + (ll == 0 ? "" :text.substring(0, Math.min(20, ll))));
      }
      // The keyboard is hidden first so it does not cover the panel.
      HelpUiUtils.hideKeyboard(context);

      Button okButton;
      // Reuse the cached help container for this Activity if it still exists;
      // otherwise (first call or different Activity) build a fresh one.
      ViewGroup cached = (helpContainerRef != null)
              ? (ViewGroup) helpContainerRef.get() : null;
      // The panel is reused only if its views are still alive and were created for this same
      // Activity; otherwise a new panel is built and the static references are replaced.
      if (cached != null && context == cached.getContext()
              && (okButton = (Button)helpButtonRef.get()) != null) {
         cached.setVisibility(View.VISIBLE);
         cached.bringToFront();
      } else {
         ScrollView helpScroller = new ScrollView((Context) context);
         TextView helpText = new TextView((Context)context);
         helpText.setTextColor(Color.WHITE);
         helpText.setTextIsSelectable(true);
         // helpTextRef is replaced only here, so on the reuse path the TextView of the earlier
         // panel receives the new text.
         helpTextRef = new WeakReference<>(helpText);
         helpText.setMovementMethod(LinkMovementMethod.getInstance());
         helpText.setLinksClickable(true);
         helpScroller.setVerticalScrollBarEnabled(true);
         helpScroller.setScrollbarFadingEnabled(false);
         Button newButton = new Button((Context)context);
         okButton = newButton;
         helpButtonRef = new WeakReference<>(newButton);
         okButton.setText(2131953695);
         // The bottom padding is 20% of screen height so the end of the text can scroll clear of
         // the screen edge.
         int sidepad = (int)(MainActivity.screenHeight * 0.2);
         helpText.setPadding(0, 0, 0, sidepad);
         AnimatedView panel = new AnimatedView((Context) context,
                 new VoiceConverter(fadeParams, 23),
                 new View[]{(View)okButton}, new View[]{(View)helpText});
         int width = MainActivity.screenWidth;
         // sidepad is then reused as a side margin of 12% of screen width; for example a width of
         // 400 gives 48 on each side.
         sidepad = (int)(width * 0.12);

         if (Logger.enabled) Logger.info("help", "width=" + width + " sidepad=" + sidepad);
         // The top margin is 3 scaled by the display density, so it stays the same physical size
         // on every screen.
         fadeParamsMl.setMargins(sidepad, (int)(GlucoseCurve.metrics.density * 3.0), sidepad, 0);
         panel.setBackgroundColor((Applic.backgroundColor) );
         helpScroller.addView(
                 panel, fadeParamsMl);
         helpScroller.setBackgroundColor((Applic.backgroundColor) );
         // The scroller fills the Activity's content area and is drawn over what is already there.
         context.addContentView(helpScroller, new ViewGroup.LayoutParams(
                 -1, -1));
         helpScroller.setBackgroundColor((Applic.backgroundColor) );
         helpContainerRef = new WeakReference(helpScroller);
      }
      // The OK button is INVISIBLE rather than GONE when buttons are disabled, so its space in the
      // layout is kept.
      if (ParcelReader.buttonsEnabled) {
         okButton.setVisibility(View.VISIBLE);
      } else {
         okButton.setVisibility(View.INVISIBLE); // invisible
      }
      ((TextView) helpTextRef.get()).setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));


      // A back action is registered on every call, reused panel included, and carries the caller's
      // closer.
      MainActivity.addBackAction(new PanelCallback(24, closer));
      // Setting the listener replaces any earlier listener on a reused button.
      okButton.setOnClickListener(new ClickActionListener(26));
   }



   /**
    * Does nothing for a null Activity.
    */
   public static void hideKeyboard(Activity activity) {
      View currentFocusView;
      if (activity != null) {
         InputMethodManager imm =
                 (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

         // Try to hide keyboard using the currently focused view
         currentFocusView = activity.getCurrentFocus();

         // Fallback when no view has the focus
         if (currentFocusView == null) {
            // Without a focused view, the content root's window token is used instead, since
            // hiding the keyboard needs a token from the window.
            currentFocusView = activity.findViewById(android.R.id.content);
         }

         if (currentFocusView != null) {
            imm.hideSoftInputFromWindow(
                    currentFocusView.getWindowToken(), 0);
         }
      }
   }

   /**
    * Invalidates the host view that owns this node so it is drawn again.
    */
   public static final void show(ModifierNode node) {
      ((ComposeHostView) OwnerLookup.ownerOf(UiHelpers.nodeOf((BaseProvider) node))).invalidate();
   }

   /**
    * Tells whether a pointer lies outside a size packed as two ints (width high, height low),
    * allowing an extra padding packed as two floats.
    */
   public static final boolean isOutOfBounds(PointerInputChange change, long size, long extendedTouchPadding) {
      // The extra padding only counts for pointers of type 1.
      int paddingFactor = change.type == 1 ? 1 : 0;
      // For example, with size 100 by 50 and padding (10, 10), x = 105 is inside for a pointer of
      // type 1 (limit 110) but outside for any other type (limit 100).
      long position = change.position;
      float x = Float.intBitsToFloat((int) (position >> 32));
      float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
      float paddingX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
      float factor = paddingFactor;
      float extraX = paddingX * factor;
      float extraY = Float.intBitsToFloat((int) (extendedTouchPadding & 0xffffffffL)) * factor;
      return x > (int) (size >> 32) + extraX | x < -extraX | y < -extraY
              | y > (int) (size & 0xffffffffL) + extraY;
   }

   public static final boolean isScreenRound(Composer2 composer) {
      // The round-screen flag is cached in the composer and read again only when the configuration
      // object changes.
      Configuration configuration = (Configuration) composer.consume(CompositionLocals.localConfiguration);
      boolean changed = composer.changed(configuration);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == Composer2.EMPTY) {
         remembered = configuration.isScreenRound();
         composer.updateRememberedValue(remembered);
      }
      return (Boolean) remembered;
   }

   public static State2 createStateHolder(Object value) {
      // Wraps value in a state holder that uses the STRUCTURAL mutation policy.
      return new State2(value, MutationPolicy.STRUCTURAL);
   }

   // Accepts an ISO instant or an offset date-time; null when empty or unparsable.
   public static Long parseTimestampMillis(String text) {
      // Null, empty and whitespace-only input all give null before any parsing is tried.
      String trimmed;
      if (text != null) {
         trimmed = StringUtils.trim(text).toString();
      } else {
         trimmed = null;
      }
      if (trimmed == null) {
         trimmed = "";
      }
      if (trimmed.length() == 0) {
         return null;
      }
      Object parsed;
      try {
         // A failure is kept as a value rather than thrown, so the second format can be tried
         // next.
         parsed = Instant.parse(trimmed).toEpochMilli();
      } catch (Throwable e) {
         parsed = new ResultFailure(e);
      }
      if (ResultUnwrap.exceptionOrNull(parsed) != null) {
         try {
            // Fallback for input with a numeric offset such as +02:00, which is converted to the
            // same instant in UTC milliseconds.
            parsed = OffsetDateTime.parse(trimmed).toInstant().toEpochMilli();
         } catch (Throwable e) {
            parsed = new ResultFailure(e);
         }
      }
      return parsed instanceof ResultFailure ? null : (Long) parsed;
   }

   /**
    * Parses a JSON array of entries and publishes the newest valid sample to NightPost.latestIob.
    * Invalid JSON, or an array without a valid sample, leaves the previous value in place.
    */
   public static void parseIobEntries(String json) {
      Object parsed;
      try {
         parsed = new JSONArray(json);
      } catch (Throwable e) {
         parsed = new ResultFailure(e);
      }
      JSONArray array = parsed instanceof ResultFailure ? null : (JSONArray) parsed;
      if (array != null) {
         int length = array.length();
         IobSample latest = null;
         for (int i = 0; i < length; i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry != null) {
               JSONObject juggluco = entry.optJSONObject("jugglucong");
               IobSample sample = null;
               Float iob;
               // An entry counts only when its jugglucong object has a finite iob; other entries
               // are skipped.
               if (juggluco != null && (iob = toFiniteFloat(juggluco.optDouble("iob", Double.NaN))) != null) {
                  JSONObject openaps = entry.optJSONObject("openaps");
                  JSONObject openapsIob;
                  String timestamp;
                  if (openaps != null && (openapsIob = openaps.optJSONObject("iob")) != null) {
                     timestamp = openapsIob.optString("timestamp");
                  } else {
                     timestamp = null;
                  }
                  // Time from openaps, else created_at, else a positive mills value.
                  Long time = parseTimestampMillis(timestamp);
                  // optString returns an empty string for a missing key, which
                  // parseTimestampMillis maps to null, so a missing field moves on to the next
                  // source.
                  if (time == null) {
                     time = parseTimestampMillis(entry.optString("created_at"));
                     if (time == null) {
                        long mills = entry.optLong("mills", 0L);
                        if (mills > 0L) {
                           time = mills;
                        }
                     }
                  }
                  // An entry without a usable time is dropped; missing or non-finite eiob and cob
                  // become NaN instead of dropping the sample.
                  if (time != null) {
                     Float eiob = toFiniteFloat(juggluco.optDouble("eiob", Double.NaN));
                     Float cob = toFiniteFloat(juggluco.optDouble("cob", Double.NaN));
                     sample = new IobSample(iob, eiob != null ? eiob : Float.NaN,
                             cob != null ? cob : Float.NaN, time);
                  }
               }
               // Strictly newer wins, so with equal times the sample that appears first in the
               // array is kept.
               if (sample != null && (latest == null || sample.timeMillis > latest.timeMillis)) {
                  latest = sample;
               }
            }
         }
         if (latest != null) {
            tk.gardetor.NightPost.latestIob = latest;
         }
      }
   }


   /**
    * Builds a new help panel on every call, never cached; the OK button and the back action both
    * get onDismiss and the scroller.
    */
   public static void showHelpText(int textId, MainActivity ctx, Consumer2 onDismiss) {
      String text = ctx.getString(textId);
      VoiceConverter fadeParams = new VoiceConverter(21);
      // Unlike showHelpPanel, these margin parameters ask for full height and the side padding
      // goes on the text view instead of on margins.
      ViewGroup.MarginLayoutParams fadeParamsMl =
              new ViewGroup.MarginLayoutParams(-1, -1);
      HelpUiUtils.hideKeyboard(ctx);
      ScrollView scroller = new ScrollView(ctx);
      TextView contentView = new TextView(ctx);
      contentView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
      contentView.setTextColor(Color.WHITE);
      contentView.setTextIsSelectable(true);
      contentView.setScroller(null);
      contentView.setMovementMethod(LinkMovementMethod.getInstance());
      contentView.setLinksClickable(true);
      scroller.setVerticalScrollBarEnabled(true);
      scroller.setScrollbarFadingEnabled(true);
      Button okButton = new Button(ctx);
      int sidepad = (int) (MainActivity.screenWidth * 0.12);
      contentView.setPadding(sidepad, 0, sidepad, (int) (MainActivity.screenHeight * 0.2));
      // When buttons are disabled the button keeps its layout space and its text is never set.
      if (ParcelReader.buttonsEnabled) {
         okButton.setText(2131953695);
      } else {
         okButton.setVisibility(View.INVISIBLE);
      }
      AnimatedView content = new AnimatedView((Context) ctx,
              new VoiceConverter(fadeParams, 24),
              new View[]{(View) okButton}, new View[]{(View) contentView});
      fadeParamsMl.setMargins(0, (int) (GlucoseCurve.metrics.density * 3.0), 0, 0);
      content.setBackgroundColor((Applic.backgroundColor));
      scroller.addView(content, fadeParamsMl);
      scroller.setBackgroundColor((Applic.backgroundColor));
      ctx.addContentView(scroller, new ViewGroup.LayoutParams(-1, -1));
      okButton.setOnClickListener(new ClickAction(9, onDismiss, scroller));
      MainActivity.addBackAction(new ViewCallback(3, onDismiss, scroller));
   }

    /**
     * Returns the packed movement from the previous to the current position, or 0 when the change
     * has been consumed unless ignoreConsumed is true.
     */
    public static final long getSelectedValue(PointerInputChange change, boolean ignoreConsumed) {
        long current = change.position;
        long previous = change.previousPosition;
        long delta = Offset.minus(current, previous);
        return !ignoreConsumed && change.isConsumed() ? 0L : delta;
    }

    /**
     * The holder is created once per composition slot; every later call writes the new value into
     * it, so it always holds the latest argument.
     */
    public static final MutableState2 rememberValue(Object factory, Composer2 composer) {
        Object value = composer.rememberedValue();
        Object remembered = value;
        if (value == Composer2.EMPTY) {
            MutableStateImpl created = createStateHolder(factory);
            composer.updateRememberedValue(created);
            remembered = created;
        }

        MutableState2 stateHolder = (MutableState2)remembered;

        stateHolder.setValue(factory);
        return stateHolder;
    }

    /**
     * Nulls the slots from start up to but not including end; start at or above end leaves the
     * array unchanged.
     */
    public static final void clearRange(Object[] array, int start, int end) {
        for(int i = start; i < end; ++i) {
            array[i] = null;
        }

    }

    public static final void setSlotValue(OpStack writer, int index, Object value) {
        Object[] slots = writer.objectArgs;
        // Indexes are relative to the object arguments of the last pushed operation, so at least one
        // operation must have been pushed.
        int base = writer.objectArgCount - writer.opCodes[writer.opCodeCount - 1].targetSlot;
        // For example, with 10 object arguments and a last operation whose targetSlot is 3, the
        // base is 7, and index 1 writes slot 8.
        slots[base + index] = value;
    }

    public static final void setTwoSlotValues(OpStack writer, int indexWriter, Object valueWriter, int indexReader, Object valueReader) {
        // The same base as setSlotValue, computed once and used for both writes.
        int base = writer.objectArgCount - writer.opCodes[writer.opCodeCount - 1].targetSlot;
        Object[] slots = writer.objectArgs;
        slots[indexWriter + base] = valueWriter;
        slots[base + indexReader] = valueReader;
    }

    /**
     * Runs block with the receiver as a child of coroutine, returning its result, or the
     * suspension marker when it suspends or the coroutine must still wait for children.
     */
    public static final Object invokeCoroutine(SuspendContext coroutine, boolean startUndispatched, Object receiver, Action block) {
        Object result;
        try {
            // A lambda that is not a SuspendFunction is started through startWithReceiver; a
            // SuspendFunction is called directly after its arity is checked to be 2.
            if (!(block instanceof SuspendFunction)) {
                result = CatalogHelpers.startWithReceiver(block, receiver, coroutine);
            } else {
                AttributeReader.checkFunctionArity(2, block);
                result = block.invoke(receiver, coroutine);
            }
        } catch (Throwable e) {
            // A SuspendException completes the coroutine with its cause and rethrows that cause;
            // any other throwable becomes a failure result that is completed below.
            if (e instanceof SuspendException) {
                Throwable cause = ((SuspendException) e).cause;
                coroutine.makeCompleting(new HandledFailure(cause, false));
                throw sneakyThrow(cause);
            }
            result = new HandledFailure(e, false);
        }

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            Object state = coroutine.makeCompletingOnce(result);
            // When the coroutine still waits for children, the suspension marker is returned
            // instead of a value.
            if (state != AppUtils.COMPLETING_WAITING_CHILDREN) {
                coroutine.afterCompletionUndispatched();
                if (state instanceof HandledFailure) {
                    // In a dispatched start, a cancellation raised by this same coroutine returns
                    // the block's own result, or throws its own exception if the block failed.
                    // Every other failure throws the state's exception.
                    if (!startUndispatched) {
                        Throwable exception = ((HandledFailure) state).exception;
                        if (exception instanceof JobCancellation && ((JobCancellation) exception).coroutine == coroutine) {
                            if (result instanceof HandledFailure) {
                                throw sneakyThrow(((HandledFailure) result).exception);
                            }
                            return result;
                        }
                    }
                    throw sneakyThrow(((HandledFailure) state).exception);
                }
                return AppUtils.unboxState(state);
            }
        }
        return suspended;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write "throw sneakyThrow(e)", so the
        // compiler sees that branch end; the method itself always throws.
        throw (T) thrown;
    }
}
