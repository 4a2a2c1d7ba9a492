/*
 * Holds four untyped slots (owner, registry, lock and cache) whose meaning depends on the
 * constructor and methods a caller uses, so one instance serves one role at a time. In the
 * Bluetooth role, initScanner must run first to put an LE scanner in registry; startScan2 then
 * builds service-UUID filters from SensorManager.gattCallbacks. In the animation role, owner holds
 * per-dimension curve specs, and registry, lock and cache lazily hold reused value, velocity and
 * end-velocity vectors. Other roles keep fragment lists and record maps, a ViewModelStore with its
 * factory, delayed tasks keyed by state, action-mode wrappers, notification actions and a glucose
 * mirror loader.
 */
package unnamed;

import android.app.Notification;
import android.app.RemoteInput;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.SuperGattCallback;

public final class SharedState implements VectorEvaluator, ValueEvaluator {
   public static boolean flag;
   public Object owner;
   public Object registry;
   public Object lock;
   public Object cache;

   /**
    * General form used by the roles whose slots are all supplied up front, such as the mirror
    * loader that reads owner, registry, lock and cache as its four collaborators.
    */
   public SharedState(Object owner, Object registry, Object lock, Object cache) {
      this.owner = owner;
      this.registry = registry;
      this.lock = lock;
      this.cache = cache;
   }

   public SharedState(Object owner) {
      this.owner = owner;
   }

   /**
    * Keeps the two given arrays in owner and registry and allocates fresh arrays of length 3 and 2
    * for lock and cache.
    */
   public SharedState(float[] valueVector, float[] velocityVector) {
      this.owner = valueVector;
      this.registry = velocityVector;
      this.lock = new float[3];
      this.cache = new float[2];
   }

   public SharedState(SourceSpec source) {
      this(new FactoryLambda(4, source));
   }

   /**
    * Both getClass calls only force a NullPointerException on null arguments. The LinkedHashSet in
    * lock deduplicates, so registering the same handler twice is a silent no-op. A new handler
    * goes to the front of the dispatcher's list and takes this instance as its owner. A handler
    * that already has an owner is rejected with a state error.
    */
   public static void registerHandler(SharedState self, EventHandler handler) {
      self.getClass();
      handler.getClass();
      if (((LinkedHashSet)self.lock).add(handler)) {
         EventDispatcher dispatcher = (EventDispatcher)self.registry;
         if (handler.owner == null) {
            dispatcher.handlers.addFirst(handler);
            handler.owner = self;
            dispatcher.notifyChanged();
         } else {
            ArgumentUtils.stateErrorOf("Handler '", handler, "' is already registered with a dispatcher");
         }
      }
   }

   /**
    * Menu wrappers are cached per MenuBuilder in cache, so repeated creates for the same builder
    * hand the callback the same wrapper. The action-mode wrapper comes from wrapActionMode, which
    * also reuses an existing one.
    */
   public boolean createActionMode(ActionModeBase mode, MenuBuilder menuBuilder) {
      ActionMode.Callback callback = (ActionMode.Callback)this.registry;
      SupportActionModeWrapper wrapper = this.wrapActionMode(mode);
      MenuCache menus = (MenuCache)this.cache;
      Menu menu = (Menu)menus.get(menuBuilder);
      if (menu == null) {
         menu = new MenuWrapper((Context)this.lock, menuBuilder);
         menus.put(menuBuilder, menu);
      }

      return callback.onCreateActionMode(wrapper, menu);
   }

   /**
    * The overlay is kept in cache after it is first built, so later calls only make it visible (0
    * is View.VISIBLE) and raise it instead of adding a second copy.
    */
   public void showChoiceView(final MainActivity activity, final boolean confirm) {
      View layout = (AnimatedView)this.cache;
      if (layout != null) {
         layout.setVisibility(0);
         ((AnimatedView)this.cache).bringToFront();
         if (Logger.enabled) {
            Logger.trace("Openfile", "showchoice lay!=null");
         }
      } else {
         if (Logger.enabled) {
            Logger.trace("Openfile", "showchoice " + (String)this.lock);
         }

         // Any help container still referenced is hidden (8 is View.GONE) before the overlay is
         // built.
         Reference containerRef = HelpUiUtils.helpContainerRef;
         if (containerRef != null) {
            ViewGroup container = (ViewGroup)containerRef.get();
            if (container != null) {
               container.setVisibility(8);
            }
         }

         Button cancelButton = new Button(activity);
         cancelButton.setText(2131953700);
         if (ParcelReader.buttonsEnabled) {
            Reference buttonRef = HelpUiUtils.helpButtonRef;
            if (buttonRef != null) {
               Button helpButton = (Button)buttonRef.get();
               if (helpButton != null) {
                  Applic.runOnUi(new ViewUpdate(25, helpButton));
               }
            }
         }

         TextView messageView = new TextView(activity);
         messageView.setText((String)this.lock);
         Button confirmButton = new Button(activity);
         confirmButton.setText(2131954932);
         TextView infoView = new TextView(activity);
         // Flag 0 gives the legacy HTML mode; the text stays selectable and its links clickable
         // through LinkMovementMethod.
         infoView.setText(Html.fromHtml(activity.getString(2131952637), 0));
         infoView.setTextIsSelectable(true);
         infoView.setMovementMethod(LinkMovementMethod.getInstance());
         infoView.setLinksClickable(true);
         // The overlay is stored before the listeners are attached, so both the cancel action and
         // ChoiceConfirmListener receive this instance with cache already set. The confirm flag is
         // handed only to the confirm listener.
         this.cache = new AnimatedView(activity, new View[]{infoView}, new View[]{confirmButton, cancelButton}, new View[]{messageView});
         cancelButton.setOnClickListener(new ClickAction(3, this, activity));
         ((AnimatedView)this.cache).setBackgroundColor(Applic.backgroundColor);
         // Layout params of -1 by -1 are MATCH_PARENT on both axes, so the overlay covers the
         // activity's content.
         activity.addContentView((AnimatedView)this.cache, new ViewGroup.LayoutParams(-1, -1));
         confirmButton.setOnClickListener(new ChoiceConfirmListener(this, confirm, activity));
      }

   }

   /**
    * Returns false without scanning unless initScanner has stored a scanner in registry. Each
    * device contributes one ServiceUuid filter. For example, three devices with UUIDs give three
    * filters, but if the second has none the loop stops and the scan runs with a null list, which
    * the platform treats as no filtering.
    */
   public boolean startScan2() {
      if (this.registry != null) {
         if (Logger.enabled) {
            Logger.debug("SensorBluetooth", "Scanner21.start ENTRY");
         }

         ArrayList<ScanFilter> filters = new ArrayList<>();
         if (Logger.enabled) {
            Logger.info("SensorBluetooth", "SCAN: preparing filters for " + SensorManager.gattCallbacks.size() + " devices");
         }

         ArrayList devices = SensorManager.gattCallbacks;
         int size = devices.size();
         int i = 0;
         while (i < size) {
            SuperGattCallback callback = (SuperGattCallback)devices.get(i);
            i++;
            UUID uuid = callback.getServiceUuid();
            if (uuid != null) {
               if (Logger.enabled) {
                  Helpers.commitBuilderWith(new StringBuilder("SCAN: add filter ").append(uuid.toString()).append(" for "), callback.deviceName, "SensorBluetooth");
               }

               ScanFilter.Builder builder = new ScanFilter.Builder();
               builder.setServiceUuid(new ParcelUuid(uuid));
               filters.add(builder.build());
               continue;
            }

            if (Logger.enabled) {
               Helpers.commitBuilderWithTwo(new StringBuilder("SCAN: "), callback.deviceName, " has no service filter", "SensorBluetooth");
            }

            // a device without a service UUID forces an unfiltered scan
            filters = null;
            break;
         }

         if (Logger.enabled) {
            Logger.debug("SensorBluetooth", "SCAN: calling startScan with ".concat(filters == null ? "NO FILTERS" : filters.size() + " filters"));
         }

         // The ScanSettings come from owner and the callback from lock, so both must be set before
         // this call. Any throwable counts as a failed start; from API level 31 up, a missing scan
         // permission is requested so that a later attempt can succeed.
         try {
            ((BluetoothLeScanner)this.registry).startScan(filters, (ScanSettings)this.owner, (BleScanCallback)this.lock);
            return true;
         } catch (Throwable e) {
            Logger.error("SensorBluetooth", e);
            if (Build.VERSION.SDK_INT > 30 && !Applic.hasScanPermission()) {
               Applic.requestScanPermission();
            }

            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * The task is kept in the LinkedHashMap keyed by state under lock, so cancelDelayedTask can
    * find and unpost it. The handler delay of 5,400,000 ms is 90 minutes. Putting the same state
    * again replaces the map entry with the new task.
    */
   public void postDelayedTask(StateHolder2 state) {
      state.getClass();
      TimeLimitTask updateTask = new TimeLimitTask(0, this, state);
      synchronized(this.lock) {
         ((LinkedHashMap)this.cache).put(state, updateTask);
      }

      Handler mainHandler = (Handler)((MultiTypeHolder)this.owner).target;
      mainHandler.postDelayed(updateTask, 5400000L);
   }

   @Override
   public void accept(Object target, Object callbackArg) {
      ResultOwner resultOwner = (ResultOwner)this.owner;
      ErrorCallback callback = (ErrorCallback)callbackArg;
      BinderClient client = (BinderHost)target;
      String first = (String)this.registry;
      String second = (String)this.lock;
      byte[] payload = (byte[])this.cache;

      try {
         if (false) {
            throw (RemoteException) null;
         }

         ResultHandler handler = new ResultHandler(resultOwner, callback);
         RemoteProxy proxy = (WearableServiceProxy)client.getService();
         SearchPredicate predicate = new SearchPredicate(handler, 2);
         Parcel parcel = proxy.obtainRequest();
         ParcelHelper.writeCallback(parcel, predicate);
         parcel.writeString(first);
         parcel.writeString(second);
         parcel.writeByteArray(payload);
         proxy.transactVoid(parcel, 12);
      } catch (RemoteException e) {
         callback.onError(e);
      }
   }

   /**
    * Turns the compat action into a platform Notification.Action and adds it to the
    * Notification.Builder in registry. A missing icon is created once from a nonzero resource id
    * and cached back on the action. With neither an icon nor an id, the action is built with a
    * null icon.
    */
   public void addNotificationAction(NotificationAction action) {
      IconCompat icon = action.icon;
      Icon platformIcon = null;
      if (icon == null) {
         int iconResId = action.iconResId;
         if (iconResId != 0) {
            icon = IconCompat.createWithResource(null, "", iconResId);
            action.icon = icon;
         }
      }

      int semanticAction = action.semanticAction;
      boolean allowGeneratedReplies = action.allowGeneratedReplies;
      Bundle extras = action.extras;
      Notification.Action.Builder builder = new Notification.Action.Builder(icon != null ? GraphicsUtils.toPlatformIcon(icon, null) : platformIcon, action.title, action.actionIntent);
      ReplyInput[] specs = action.remoteInputs;
      if (specs != null) {
         RemoteInput[] inputs = new RemoteInput[specs.length];
         for(int i = 0; i < specs.length; ++i) {
            ReplyInput spec = specs[i];
            // Each reply spec becomes a RemoteInput with its key, label, choices, free-form flag
            // and extras. Every allowed data type is enabled, and from API level 29 the
            // edit-before-sending flag is applied.
            RemoteInput.Builder inputBuilder = new RemoteInput.Builder(spec.resultKey).setLabel(spec.label).setChoices(spec.choices).setAllowFreeFormInput(spec.allowFreeFormInput).addExtras(spec.extras);
            for (String dataType : (HashSet<String>)spec.allowedDataTypes) {
               inputBuilder.setAllowDataType(dataType, true);
            }

            if (Build.VERSION.SDK_INT >= 29) {
               PackageNames.setEditChoicesBeforeSending(inputBuilder, spec.editChoicesBeforeSending);
            }

            inputs[i] = inputBuilder.build();
         }

         for (RemoteInput input : inputs) {
            builder.addRemoteInput(input);
         }
      }

      // The flags are written both into a copy of the action's extras under android.support keys
      // and onto the builder where the API level allows, so readers of either form see the same
      // values.
      Bundle actionExtras = new Bundle(extras);
      actionExtras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
      builder.setAllowGeneratedReplies(allowGeneratedReplies);
      actionExtras.putInt("android.support.action.semanticAction", semanticAction);
      int sdk = Build.VERSION.SDK_INT;
      // Each setter is gated on the first API level that has it: semantic action at 28,
      // showsUserInterface at 29, contextual at 31, and tint and tint mode at 37.
      if (sdk >= 28) {
         ActionCompat.setSemanticAction(builder, semanticAction);
      }

      if (sdk >= 29) {
         PackageNames.setShowsUserInterface(builder, action.showsUserInterface);
      }

      if (sdk >= 31) {
         ApiCompat.setContextual(builder, action.contextual);
      }

      if (sdk >= 37) {
         TintCompat.setTint(builder, action.tint);
         TintCompat.setTintMode(builder, action.tintMode);
      }

      actionExtras.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
      builder.addExtras(actionExtras);
      ((Notification.Builder)this.registry).addAction(builder.build());
   }

   /**
    * A fragment already in the added list causes an IllegalStateException instead of a duplicate
    * entry. The list is appended under its own monitor, matching the snapshot in
    * getAddedFragments, and mAdded is set only after the append.
    */
   public void addFragment(Labeled fragment) {
      if (!((ArrayList)this.owner).contains(fragment)) {
         synchronized((ArrayList)this.owner) {
            ((ArrayList)this.owner).add(fragment);
         }

         fragment.mAdded = true;
      } else {
         ColorListener.throwIllegalStateMessage(fragment, "Fragment already added: ");
      }

   }

   /**
    * The LinkedHashSet in cache keeps a callback from reaching the dispatcher twice. Callbacks go
    * in with priority -1.
    */
   public void addCallback(Callback callback) {
      if (((LinkedHashSet)this.cache).add(callback)) {
         ((EventDispatcher)this.registry).addHandler(this, callback, -1);
      }

   }

   /**
    * Only priorities 0 and 1 are accepted; any other value throws IllegalArgumentException before
    * the set or dispatcher is touched. For example, 2 fails with the message "Unsupported priority
    * value: 2".
    */
   public void addHandlerWithPriority(PrioritizedHandler handler, int priority) {
      if (priority != 1 && priority != 0) {
         VoiceConverter.throwIllegalArgument(StringHelpers.buildIntString(priority, "Unsupported priority value: "));
      } else if (((LinkedHashSet)this.cache).add(handler)) {
         ((EventDispatcher)this.registry).addHandler(this, handler, priority);
      }

   }

   /**
    * Removing under lock means a task is unposted at most once. If no task is registered for the
    * state, nothing is touched on the handler.
    */
   public void cancelDelayedTask(StateHolder2 state) {
      state.getClass();
      Runnable task;
      synchronized(this.lock) {
         task = (Runnable)((LinkedHashMap)this.cache).remove(state);
      }

      if (task != null) {
         Handler mainHandler = (Handler)((MultiTypeHolder)this.owner).target;
         mainHandler.removeCallbacks(task);
      }

   }

   /**
    * Runs only while the dispatcher's state is 0. It then sets the state to -1 and records the
    * active and pending handlers, so a second call before the state is reset does nothing. A null
    * request skips both binding and posting.
    */
   public void startDispatch(Callback callback, DispatchRequest request) {
      EventDispatcher dispatcher = (EventDispatcher)this.registry;
      if (dispatcher.state == 0) {
         EventHandler handler = dispatcher.getHandler(-1);
         dispatcher.active = handler;
         dispatcher.state = -1;
         dispatcher.pendingHandler = callback;
         if (request != null) {
            if (handler != null) {
               handler.bind(request);
            }

            dispatcher.queue.post(null, new DispatchMessage(request));
         }
      }

   }

   /**
    * Records are mapped by fragment key, and a removed record leaves a null value behind, so both
    * an unknown key and a removed one return null.
    */
   public Labeled findFragment(String key) {
      ClosedRecord record = (ClosedRecord)((HashMap)this.registry).get(key);
      return record != null ? record.fragment : null;
   }

   /** VectorizedFiniteAnimationSpec.getValueFromNanos as the applier wrapping this spec calls it: computeValue. */
   public FrameSpec valueAtNanos(long time, FrameSpec initialValue, FrameSpec targetValue, FrameSpec initialVelocity) {
      return (FrameSpec)this.computeValue(time, initialValue, targetValue, initialVelocity);
   }

   /** getVelocityFromNanos as the applier calls it: computeVelocity. */
   public FrameSpec velocityAtNanos(long time, FrameSpec initialValue, FrameSpec targetValue, FrameSpec initialVelocity) {
      return (FrameSpec)this.computeVelocity(time, initialValue, targetValue, initialVelocity);
   }

   @Override
   public Vector computeVelocity(long time, Vector initialValue, Vector targetValue, Vector initialVelocity) {
      Vector velocityVector = (Vector)this.lock;
      if (velocityVector == null) {
         velocityVector = initialVelocity.copy();
         this.lock = velocityVector;
      }

      int size = velocityVector.size();

      for(int i = 0; i < size; ++i) {
         Vector current = (Vector)this.lock;
         if (current == null) {
            ObjectsUtil.throwUninitialized("velocityVector");
            throw null;
         }

         current.set(((CurveSpec)this.owner).get(i).velocityAt(initialValue.get(i), targetValue.get(i), initialVelocity.get(i), time), i);
      }

      Vector result = (Vector)this.lock;
      if (result == null) {
         ObjectsUtil.throwUninitialized("velocityVector");
         throw null;
      } else {
         return result;
      }
   }

   /**
    * Searches depth first: a record whose fragment key differs has its fragment's child manager
    * searched before the next record. The first match in the HashMap's iteration order is
    * returned, and null entries left by removeActiveRecord are skipped.
    */
   public Labeled findFragmentRecursive(String key) {
      Iterator iterator = ((Collection<ClosedRecord>)((HashMap)this.registry).values()).iterator();

      while(iterator.hasNext()) {
         ClosedRecord record = (ClosedRecord)iterator.next();
         if (record != null) {
            Labeled fragment = record.fragment;
            if (!key.equals(fragment.key)) {
               fragment = fragment.childManager.sharedState.findFragmentRecursive(key);
            }

            if (fragment != null) {
               return fragment;
            }
         }
      }

      return null;
   }

   @Override
   public Vector computeValue(long time, Vector initialValue, Vector targetValue, Vector initialVelocity) {
      Vector valueVector = (Vector)this.registry;
      if (valueVector == null) {
         valueVector = initialValue.copy();
         this.registry = valueVector;
      }

      int size = valueVector.size();

      for(int i = 0; i < size; ++i) {
         Vector current = (Vector)this.registry;
         if (current == null) {
            ObjectsUtil.throwUninitialized("valueVector");
            throw null;
         }

         current.set(((CurveSpec)this.owner).get(i).valueAt(initialValue.get(i), targetValue.get(i), initialVelocity.get(i), time), i);
      }

      Vector result = (Vector)this.registry;
      if (result == null) {
         ObjectsUtil.throwUninitialized("valueVector");
         throw null;
      } else {
         return result;
      }
   }

   @Override
   public Vector computeEndVelocity(Vector initialValue, Vector targetValue, Vector initialVelocity) {
      Vector endVelocityVector = (Vector)this.cache;
      if (endVelocityVector == null) {
         endVelocityVector = initialVelocity.copy();
         this.cache = endVelocityVector;
      }

      int size = endVelocityVector.size();

      for(int i = 0; i < size; ++i) {
         Vector current = (Vector)this.cache;
         if (current == null) {
            ObjectsUtil.throwUninitialized("endVelocityVector");
            throw null;
         }

         current.set(((CurveSpec)this.owner).get(i).endVelocityAt(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
      }

      Vector result = (Vector)this.cache;
      if (result == null) {
         ObjectsUtil.throwUninitialized("endVelocityVector");
         throw null;
      } else {
         return result;
      }
   }

   /**
    * Wrappers are matched by identity with the mode, so each mode gets one wrapper however often
    * it is wrapped. A mode not seen before gets a new wrapper built with the Context in lock and
    * appended to the list.
    */
   public SupportActionModeWrapper wrapActionMode(ActionModeBase mode) {
      ArrayList wrappers = (ArrayList)this.owner;
      int size = wrappers.size();

      for(int i = 0; i < size; ++i) {
         SupportActionModeWrapper wrapper = (SupportActionModeWrapper)wrappers.get(i);
         if (wrapper != null && wrapper.handle == mode) {
            return wrapper;
         }
      }

      SupportActionModeWrapper created = new SupportActionModeWrapper((Context)this.lock, mode);
      wrappers.add(created);
      return created;
   }

   @Override
   public long computeMaxDuration(Vector initialValue, Vector targetValue, Vector initialVelocity) {
      int size = initialValue.size();
      long maxDuration = 0L;

      for(int i = 0; i < size; ++i) {
         maxDuration = Math.max(maxDuration, ((CurveSpec)this.owner).get(i).maxDuration(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
      }

      return maxDuration;
   }

   /**
    * Leaves out the null placeholders that removeActiveRecord writes, so only live records are
    * returned.
    */
   public ArrayList getActiveRecords() {
      ArrayList records = new ArrayList();
      Iterator iterator = ((Collection<ClosedRecord>)((HashMap)this.registry).values()).iterator();

      while(iterator.hasNext()) {
         ClosedRecord record = (ClosedRecord)iterator.next();
         if (record != null) {
            records.add(record);
         }
      }

      return records;
   }

   /**
    * Unlike getActiveRecords, a removed record is reported as a null entry, so the list can be
    * longer than the number of live fragments.
    */
   public ArrayList getActiveFragments() {
      ArrayList fragments = new ArrayList();
      Iterator iterator = ((Collection<ClosedRecord>)((HashMap)this.registry).values()).iterator();

      while(iterator.hasNext()) {
         ClosedRecord record = (ClosedRecord)iterator.next();
         if (record != null) {
            fragments.add(record.fragment);
         } else {
            fragments.add(null);
         }
      }

      return fragments;
   }

   /**
    * Empty returns the immutable shared empty list, so callers must not add to it. Otherwise the
    * copy is taken under the list's monitor, and later changes to the added list do not reach the
    * snapshot.
    */
   public List getAddedFragments() {
      if (((ArrayList)this.owner).isEmpty()) {
         return Collections.EMPTY_LIST;
      } else {
         synchronized((ArrayList)this.owner) {
            return new ArrayList((ArrayList)this.owner);
         }
      }
   }

   /**
    * The time arrives in nanoseconds and is cut to whole milliseconds. The fling's duration turns
    * it into a fraction, with 1.0 used when the duration is not positive. For example, 100,000,000
    * ns against a 400 ms fling gives 100 / 400 = 0.25, which SpringMath.solve maps to a progress
    * value. That progress times the distance over the duration, times 1000, gives a per-second
    * rate with the sign of the fling velocity.
    */
   public Vector computeVelocityAt(long time, Vector initialValue, Vector initialVelocity) {
      Vector velocityVector = (Vector)this.lock;
      if (velocityVector == null) {
         velocityVector = initialValue.copy();
         this.lock = velocityVector;
      }

      int size = velocityVector.size();

      for(int i = 0; i < size; ++i) {
         Vector current = (Vector)this.lock;
         if (current == null) {
            ObjectsUtil.throwUninitialized("velocityVector");
            throw null;
         }

         FontRequestKey holder = (FontRequestKey)this.owner;
         initialValue.getClass();
         float velocity = initialVelocity.get(i);
         long millis = time / 1000000L;
         SpringResult spring = ((FlingCalculator)holder.target).flingInfo(velocity);
         long duration = spring.durationMillis;
         float progress = SpringMath.solve(duration > 0L ? (float)millis / duration : 1.0F).value;
         current.set(Math.signum(spring.velocity) * progress * spring.distance / duration * 1000.0F, i);
      }

      Vector result = (Vector)this.lock;
      if (result == null) {
         ObjectsUtil.throwUninitialized("velocityVector");
         throw null;
      } else {
         return result;
      }
   }

   /**
    * The whole lookup-or-create runs while holding the Key in cache, so concurrent calls for one
    * key cannot create two models. An existing model of the requested type is reused. With a
    * saved-state factory and registry present, that model also has the saved state attached.
    */
   public ScreenModel getOrCreateLoader(TypeRef modelClass, String key) {
      ScreenModel model;
      synchronized((Key)this.cache) {
         model = (ScreenModel)((ViewModelStore)this.owner).map.get(key);
         if (modelClass.isInstance(model)) {
            ModelFactory factory = (ModelFactory)this.registry;
            if (factory instanceof SavedStateViewModelFactory) {
               SavedStateViewModelFactory savedStateFactory = (SavedStateViewModelFactory)factory;
               model.getClass();
               SavedStateRegistry stateRegistry = savedStateFactory.stateRegistry;
               if (stateRegistry != null) {
                  Lifecycle stateBundle = savedStateFactory.stateBundle;
                  stateBundle.getClass();
                  GraphicsUtils.attachSavedState(model, stateBundle, stateRegistry);
               }
            }

            model.getClass();
         } else {
            // Creation extras carry the store key under VIEW_MODEL_KEY. An AbstractMethodError
            // from a factory lacking the newer create overload falls back to the Java-class form
            // with extras, then to the form with no extras.
            CreationExtras extras = new CreationExtras((ScopeOwner)this.lock);
            Key viewModelKey = Checks.VIEW_MODEL_KEY;
            extras.map.put(viewModelKey, key);
            ModelFactory factory = (ModelFactory)this.registry;

            try {
               model = factory.create(modelClass, extras);
            } catch (AbstractMethodError e) {
               try {
                  model = factory.create(ClassMapping.toJava(modelClass), extras);
               } catch (AbstractMethodError e1) {
                  model = factory.create(ClassMapping.toJava(modelClass));
               }
            }

            ViewModelStore store = (ViewModelStore)this.owner;
            store.getClass();
            model.getClass();
            // A model of another type stored under the same key is replaced, and the replaced one
            // is cleared so its resources are released.
            ScreenModel previous = (ScreenModel)store.map.put(key, model);
            if (previous != null) {
               previous.clear();
            }
         }
      }

      return model;
   }

   /**
    * The adapter is fetched once into the static SensorManager.adapter and reused. The LE scanner
    * can be null, for example while Bluetooth is off, and then false is returned and startScan2
    * will refuse to run.
    */
   public boolean initScanner() {
      if (SensorManager.adapter == null) {
         BluetoothManager manager = (BluetoothManager)Applic.appContext.getSystemService("bluetooth");
         if (manager != null) {
            SensorManager.adapter = manager.getAdapter();
         }
      }

      if (Logger.enabled) {
         Logger.debug("SensorBluetooth", "Scanner21.init adapter=" + (SensorManager.adapter != null));
      }

      BluetoothAdapter adapter = SensorManager.adapter;
      if (adapter == null) {
         return false;
      } else {
         this.registry = adapter.getBluetoothLeScanner();
         return this.registry != null;
      }
   }

   /**
    * Store and default extras are null-checked, but the factory is not. The Key created here
    * serves only as the lock for getOrCreateLoader.
    */
   public SharedState(ViewModelStore store, ModelFactory factory, ScopeOwner defaultExtras) {
      store.getClass();
      defaultExtras.getClass();
      this.owner = store;
      this.registry = factory;
      this.lock = defaultExtras;
      this.cache = new Key(3);
   }

   /**
    * A key that already has a live record is left as it is. A null value left by
    * removeActiveRecord counts as free, so a removed fragment can be added again. A pending
    * registration is resolved here, attaching frozen fragments to the queue and detaching the
    * rest, and is then cleared so it runs only once.
    */
   public void addActiveRecord(ClosedRecord record) {
      Labeled fragment = record.fragment;
      String key = fragment.key;
      HashMap records = (HashMap)this.registry;
      if (records.get(key) != null) {
         return;
      }

      records.put(fragment.key, record);
      if (fragment.pendingRegister) {
         if (fragment.isFrozen) {
            ((HandlerQueue)this.cache).attach(fragment);
         } else {
            ((HandlerQueue)this.cache).detach(fragment);
         }

         fragment.pendingRegister = false;
      }

      if (DebugLog.isEnabled(2)) {
         fragment.toString();
      }
   }

   /**
    * Writes null instead of removing the key, which is why findFragment, getActiveRecords and
    * getActiveFragments all handle null records. A frozen fragment is detached from the queue
    * first.
    */
   public void removeActiveRecord(ClosedRecord record) {
      Labeled fragment = record.fragment;
      if (fragment.isFrozen) {
         ((HandlerQueue)this.cache).detach(fragment);
      }

      if ((ClosedRecord)((HashMap)this.registry).put(fragment.key, null) != null && DebugLog.isEnabled(2)) {
         fragment.toString();
      }

   }

   /**
    * A blank sensor id or an empty list returns 0 with nothing stored. The points pass through a
    * filter, a mapping, a second filter and a comparator sort. The first and last collected
    * entries then serve as the time bounds.
    */
   public int loadMirrorPoints(String sensorId, List points, String kind) {
      sensorId.getClass();
      if (StringUtils.isBlank(sensorId) || points.isEmpty()) {
         return 0;
      }

      IterableWrapper source = new IterableWrapper(4, points);
      Selector firstSelector = new Selector(28);
      FilteringSequence firstStage = new FilteringSequence(source, true, firstSelector);
      Selector secondSelector = new Selector(29);
      TransformingSequence mapped = new TransformingSequence(firstStage, secondSelector);
      Sorter sorter = new Sorter(0);
      FilteringSequence secondStage = new FilteringSequence(mapped, true, sorter);
      ComparatorFactory comparator = new ComparatorFactory(29);
      List sorted = FutureUtil.collect(new SortChain(2, secondStage, comparator));
      if (sorted.isEmpty()) {
         return 0;
      }

      long firstTime = ((Number)((TimedValue)CollectionUtils.first(sorted)).timestamp).longValue();
      long lastTime = ((Number)((TimedValue)CollectionUtils.last(sorted)).timestamp).longValue();
      Selector startTimes = (Selector)this.owner;
      long start = ((Number)startTimes.getStartTime(sensorId)).longValue();
      // With no mirror open yet, it is opened at the later of 60 before the first point and
      // 1,209,540 before the last. For example, first 2,000,000 and last 2,100,000 give
      // max(1,999,940, 890,460) = 1,999,940. A result below 1 is raised to 1, and a non-positive
      // bound leaves the mirror closed.
      if (start <= 0L) {
         long openAt;
         if (firstTime > 0L && lastTime > 0L) {
            // open the mirror just before the first point, reaching back at most about two weeks
            openAt = Math.max(firstTime - 60L, lastTime - 1209540L);
            if (openAt < 1L) {
               openAt = 1L;
            }
         } else {
            openAt = 0L;
         }

         if (openAt <= 0L) {
            start = 0L;
         } else {
            ((ActionDispatcher2)this.registry).invoke(sensorId, openAt, 20160);
            StringBuilder message = new StringBuilder("Opened native ");
            StringHelpers.appendFields(message, kind, " mirror for ", sensorId, " at ");
            Logger.debug("VirtualGlucose", message.append(openAt).toString());
            // The start is read back from the store rather than assumed to equal openAt, so later
            // filtering uses whatever the store actually recorded.
            start = ((Number)startTimes.getStartTime(sensorId)).longValue();
         }
      } else if (start > 0L && lastTime >= start + 1209600L) {
         // newest point lies beyond the two-week window: move the window forward
         long rebaseAt = lastTime - 21600L;
         // For example, start 1,000,000 and last point 2,300,000 reach past 2,209,600, so the
         // mirror moves to 2,278,400. The rebase clears what the old window held, as the warning
         // says.
         if (rebaseAt < 1L) {
            rebaseAt = 1L;
         }

         Logger.warn("VirtualGlucose", StringHelpers.concatToBuilder("Rebasing native ", kind, " mirror of ", sensorId, " from ").append(start).append(" to ").append(rebaseAt).append("; the window it held is cleared").toString());
         ((OpFunction)this.lock).invoke(sensorId, rebaseAt);
         start = ((Number)startTimes.getStartTime(sensorId)).longValue();
      }

      if (start > 0L) {
         ArrayList kept = new ArrayList();
         Iterator iterator = sorted.iterator();

         while(iterator.hasNext()) {
            Object point = iterator.next();
            long time = ((Number)((TimedValue)point).timestamp).longValue();
            // Only points inside the half-open window from start to start plus 1,209,600 are kept.
            // With start 1,999,940, a point at 3,209,540 is dropped because the window ends at
            // that value.
            if (start > 0L && time >= start && time < start + 1209600L) {
               kept.add(point);
            }
         }

         if (kept.size() < sorted.size()) {
            int skipped = sorted.size() - kept.size();
            Helpers.commitBuilderWith(new StringBuilder("Skipped ").append(skipped).append(" ").append(kind).append(" points outside the native mirror window of ").append(sensorId).append(" (start=").append(start), ")", "VirtualGlucose");
         }

         if (!kept.isEmpty()) {
            MirrorStore store = (MirrorStore)this.cache;
            int timeCount = kept.size();
            long[] times = new long[timeCount];
            for(int i = 0; i < timeCount; ++i) {
               times[i] = ((Number)((TimedValue)kept.get(i)).timestamp).longValue();
            }

            int valueCount = kept.size();
            float[] values = new float[valueCount];
            for(int i = 0; i < valueCount; ++i) {
               // Stored values are the reading's getMmol result divided by 10.
               values[i] = ((GlucoseReading)((TimedValue)kept.get(i)).value).getMmol() / 10.0F;
            }

            int rawCount = kept.size();
            float[] raws = new float[rawCount];
            for(int i = 0; i < rawCount; ++i) {
               float rawValue = ((GlucoseReading)((TimedValue)kept.get(i)).value).rawValue;
               Float finite = rawValue;
               float stored = 0.0F;
               // only finite, positive raw values are stored
               if (!(Math.abs(rawValue) <= Float.MAX_VALUE) || !(rawValue > 0.0F)) {
                  finite = null;
               }

               if (finite != null) {
                  stored = finite;
               }

               raws[i] = stored;
            }

            // The returned count is whatever the store reports. Zero or less is logged as a
            // warning but still returned as the result.
            int storedCount = ((Number)store.storePoints(times, values, raws, sensorId)).intValue();
            if (storedCount <= 0) {
               Logger.warn("VirtualGlucose", "Native mirror stored no " + kind + " points for " + sensorId);
            }

            return storedCount;
         }
      }

      return 0;
   }

   /**
    * A close with a cause rethrows that cause, and a normal close throws ClosedException. Only the
    * first successful receive, when the counter goes from 0 to 1, launches the follow-up
    * coroutine. The catch rethrows every throwable unchanged, including the state error raised for
    * a ClosedState result.
    */
   public void blockingGet(ChannelRequest request) {
      try {
         Object result = ((Channel)this.lock).receive(request);
         if (result instanceof ClosedCause) {
            Throwable cause = ((ClosedCause)result).cause;
            throw cause == null ? new ClosedException("Channel was closed normally") : cause;
         }

         if (!(result instanceof ClosedState)) {
            if (((AtomicInteger)this.cache).getAndIncrement() == 0) {
               CoroutineLauncher.launch((ProviderSource)this.owner, null, null, new ReceiverFunction(this, null, 28), 3);
            }

            return;
         }

         ArgumentUtils.throwIllegalState("Check failed.");
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * The mode goes through wrapActionMode so the callback sees the same wrapper it got at
    * creation, while each click gets a new item wrapper.
    */
   public boolean onMenuItemClicked(ActionModeBase mode, MenuItem item) {
      return ((ActionMode.Callback)this.registry).onActionItemClicked(this.wrapActionMode(mode), new SupportMenuItemWrapper((Context)this.lock, (NativeMenuItem)item));
   }

   /**
    * Leaves all four slots null, for roles that fill them in later.
    */
   public SharedState() {
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable leaves
      // unchanged. The RuntimeException return type only lets callers write throw; the method
      // never returns normally.
      throw (T) thrown;
   }
}
