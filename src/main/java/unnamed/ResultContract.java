/*
 * One ActivityResultContract whose mode selects one of four behaviours: mode 0 requests
 * permissions, mode 1 launches a given Intent, mode 2 opens the watch-face complication
 * data-source chooser, and any other mode launches an IntentSender request. createIntent builds
 * the launch intent. createResult can answer mode 0 without launching. parseResult converts the
 * returned intent into a permission map, a ResultData, a ChooserOutcome or null. Each method casts
 * its input according to mode, so callers must pass the input type that matches the mode.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.wearable.complications.ComplicationProviderInfo;

import androidx.wear.watchface.ComplicationHelperActivity;
import androidx.wear.watchface.style.data.UserStyleWireFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultContract extends ActivityResultContract {
   /**
    * The mode is fixed at construction and picks the branch in all three methods.
    */
   public final int mode;

   public ResultContract(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final Intent createIntent(Context context, Object input) {
      switch (this.mode) {
         case 0: {
            String[] permissions = (String[]) input;
            // getClass acts as a null check here; a null input throws NullPointerException.
            permissions.getClass();
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                  .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
            return intent;
         }
         case 1: {
            Intent intent = (Intent) input;
            intent.getClass();
            return intent;
         }
         case 2: {
            ChooserRequest request = (ChooserRequest) input;
            EditorSession session = request.session;
            // If slotId is missing from the slot-state map, slot is null and reading
            // supportedTypes throws NullPointerException.
            Map slotStates = (Map) session.slotStates().getValue();
            ComponentName watchFace = session.watchFaceComponent;
            int slotId = request.slotId;
            Object slot = slotStates.get(slotId);
            Collection supportedTypes = ((ComplicationSlotState) slot).supportedTypes;
            String instanceId = request.instanceId;
            // The current user style is turned into a map and sent in UserStyleWireFormat form.
            LinkedHashMap style = ((UserStyleState) session.userStyle.getValue()).toMap();
            int helperCompanion = ComplicationHelperActivity.PERMISSION_REQUEST_CODE_PROVIDER_CHOOSER;
            Intent intent = new Intent(context, ComplicationHelperActivity.class);
            intent.setAction("android.support.wearable.complications.ACTION_START_PROVIDER_CHOOSER");
            intent.putExtra("android.support.wearable.complications.EXTRA_WATCH_FACE_COMPONENT_NAME", watchFace);
            intent.putExtra("android.support.wearable.complications.EXTRA_COMPLICATION_ID", slotId);
            intent.putExtra("androidx.wear.watchface.complications.EXTRA_WATCHFACE_INSTANCE_ID", instanceId);
            intent.putExtra("androidx.wear.watchface.complications.EXTRA_USER_STYLE",
                  new UserStyleWireFormat(style));
            // Each supported kind is reduced to its wireType; the array follows the collection's
            // iteration order.
            int[] types = new int[supportedTypes.size()];
            int index = 0;
            Iterator iterator = supportedTypes.iterator();
            while (iterator.hasNext()) {
               types[index] = ((ComplicationKind) iterator.next()).wireType;
               index++;
            }
            intent.putExtra("android.support.wearable.complications.EXTRA_SUPPORTED_TYPES", types);
            Object slotAgain = slotStates.get(slotId);
            slotAgain.getClass();
            ComplicationSlotState checkedSlot = (ComplicationSlotState) slotAgain;
            // The extras are copied into a new Bundle and put back with replaceExtras, so the
            // intent holds a Bundle of its own.
            Bundle bundle = new Bundle(Bundle.EMPTY);
            Bundle extras = intent.getExtras();
            bundle.putAll(extras);
            intent.replaceExtras(bundle);
            return intent;
         }
         default: {
            SenderRequest request = (SenderRequest) input;
            Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
            Intent fillIn = request.fillInIntent;
            if (fillIn != null) {
               // An activity-options bundle found on the fill-in intent is moved to the outer
               // intent and removed from the fill-in intent.
               Bundle options = fillIn.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
               if (options != null) {
                  intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options);
                  fillIn.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                  // When the fragment flag extra is also set, the request is rebuilt with a null
                  // fill-in intent, keeping the sender and both flag values.
                  if (fillIn.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                     IntentSender sender = request.sender;
                     int flagsValues = request.flagsValues;
                     int flagsMask = request.flagsMask;
                     request = new SenderRequest(sender, null, flagsMask, flagsValues);
                  }
               }
            }
            intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
            if (FragmentLog.isLoggable(2)) {
               intent.toString();
            }
            return intent;
         }
      }
   }

   @Override
   public SynchronousResult createResult(Context context, Object input) {
      switch (this.mode) {
         case 0: {
            String[] permissions = (String[]) input;
            // An empty array gets an empty map at once. Otherwise, if any permission is not
            // already granted (check result other than 0), it returns null so the caller launches
            // the request.
            if (permissions.length != 0) {
               for (String permission : permissions) {
                  if (PermissionChecks.check(context, permission) != 0) {
                     return null;
                  }
               }
               int capacity = MapUtils.mapCapacity(permissions.length);
               // The map capacity is never below 16.
               int initialCapacity = capacity < 16 ? 16 : capacity;
               Map granted = new LinkedHashMap<>(initialCapacity);
               for (String permission : permissions) {
                  // Every value is TRUE because each permission passed the check above.
                  granted.put(permission, Boolean.TRUE);
               }
               return new SynchronousResult(granted);
            }
            return new SynchronousResult(EmptyMap.INSTANCE);
         }
         default:
            // Modes other than 0 have no synchronous answer of their own and use the base class
            // behaviour.
            return super.createResult(context, input);
      }
   }

   @Override
   public final Object parseResult(Intent intentData, int resultCode) {
      switch (this.mode) {
         case 0:
            // -1 is Activity.RESULT_OK; a cancelled result or missing data falls through to the
            // empty map.
            if (resultCode == -1 && intentData != null) {
               String[] permissions = intentData.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
               int[] grantResults = intentData.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
               if (grantResults != null && permissions != null) {
                  ArrayList granted = new ArrayList<>(grantResults.length);
                  for (int grantResult : grantResults) {
                     // 0 is PackageManager.PERMISSION_GRANTED, so results [0, -1] give [true,
                     // false].
                     granted.add(Boolean.valueOf(grantResult == 0));
                  }
                  return MapUtils.toMap(IterableUtils.zip(ArrayUtils.listOf(permissions), granted));
               }
            }
            return EmptyMap.INSTANCE;
         case 1:
            return new ResultData(intentData, resultCode);
         case 2:
            ChooserOutcome none = null;
            ChooserOutcome outcome;
            parse: {
               if (intentData != null) {
                  Bundle sourceExtras = intentData.getExtras();
                  Bundle resultExtras;
                  if (sourceExtras != null) {
                     resultExtras = new Bundle(sourceExtras);
                     // The provider info is taken out of the copied extras because it goes into
                     // ChooserOutcome separately as a DataSourceInfo.
                     resultExtras.remove("android.support.wearable.complications.EXTRA_PROVIDER_INFO");
                  } else {
                     // With no extras, the outcome carries Bundle.EMPTY instead of null.
                     resultExtras = Bundle.EMPTY;
                  }

                  ComplicationProviderInfo wearSdkProviderInfo = (ComplicationProviderInfo) intentData.getParcelableExtra("android.support.wearable.complications.EXTRA_PROVIDER_INFO");
                  DataSourceInfo providerInfo = wearSdkProviderInfo != null ? BitUtils.toDataSourceInfo(wearSdkProviderInfo) : null;
                  outcome = new ChooserOutcome(providerInfo, resultExtras);
                  break parse;
               }

               // A null result intent gives a null outcome.
               outcome = none;
            }

            return outcome;
         default:
            // Unknown modes parse the same way as mode 1.
            return new ResultData(intentData, resultCode);
      }
   }
}
