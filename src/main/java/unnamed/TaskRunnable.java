/*
 * Bundles several unrelated UI and background actions into one Runnable. Its run() switches on
 * kind and casts the four generic fields to the types that action needs. The typed constructors
 * fix kind 6, 4 or 1 and the field layout those cases read, while the five-argument constructor
 * lets callers pick any kind. The actions restore the main screen, run a traced block that reports
 * its outcome, and bind a sensor through a cloud client before releasing a power lock. Others
 * cancel work items, apply alarm and speech settings from edit fields, or chain another runnable.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

public final class TaskRunnable implements Runnable {

    // Selects which of the merged actions run() performs.
    public final int kind;
    /**
     * These four fields hold different types for each kind, and every case casts them, so
     * arguments that do not fit the kind fail with a ClassCastException in run().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.first;
                AnimatedView view = (AnimatedView) this.second;
                boolean[] flags = (boolean[]) this.third;
                ScrollView scrollView = (ScrollView) this.fourth;
                // Invert colors are set to the opposite of the current native setting before the
                // AnimatedView is removed.
                mainActivity.applyInvertColors(!Natives.getInvertColors());
                ContextHolder.removeView(view);
                // flags is a one-element array read at run time, so a value written after
                // construction still decides whether refresh runs.
                if (flags[0]) {
                    mainActivity.refresh();
                }
                scrollView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                String label = (String) this.first;
                ColorList block = (ColorList) this.second;
                MutableObservableValue state = (MutableObservableValue) this.third;
                FutureCompleter completer = (FutureCompleter) this.fourth;
                // Tracing is checked once, so endSection in the finally block runs only when
                // beginSection did, even if the block throws.
                boolean isTracingEnabled = MqUtils.isTracingEnabled();
                try {
                    if (isTracingEnabled) {
                        Trace.beginSection(MqUtils.truncate(label));
                    }
                    try {
                        // If the block throws, nothing propagates from run(). state gets the error
                        // wrapped in ResultFailure and completer gets the bare Throwable.
                        block.invoke();
                        RequestStatus success = ConstantsHolder2.ONE;
                        // On success, state and completer receive the same ConstantsHolder2.ONE (SUCCESS) value.
                        state.postValue(success);
                        completer.set(success);
                    } catch (Throwable error) {
                        state.postValue(new ResultFailure(error));
                        completer.setException(error);
                    }
                } finally {
                    if (isTracingEnabled) {
                        Trace.endSection();
                    }
                }
                break;
            }
            case 2: {
                OttaiGattCallback ottaiGattCallback = (OttaiGattCallback) this.first;
                Applic applic = (Applic) this.second;
                String key_hex = (String) this.third;
                String bindCode = (String) this.fourth;
                // The lock is released whatever the outcome of the bind.
                try {
                    Object result;
                    try {
                        // Any Throwable from bindV3 is wrapped in Failure, so exceptionOrNull can pull it out
                        // and the Failure check below sends it to the not-accepted branch.
                        result = OttaiCloudClient.INSTANCE.bindV3(applic, key_hex, bindCode);
                    } catch (Throwable error) {
                        result = new Failure(error);
                    }
                    Throwable me_out_error = ResultUnwrap.exceptionOrNull(result);
                    if (me_out_error != null) {
                        Logger.warn("Ottai", "bindV3 failed: " + me_out_error.getMessage());
                    }
                    DeviceResp deviceResp = (DeviceResp) (result instanceof Failure ? null : result);
                    // A null response, a failed call, or a keyA rejected by StringUtils.isBlank all end in the
                    // not-accepted log.
                    if (deviceResp != null && !StringUtils.isBlank(deviceResp.keyA)) {
                        SensorInfo2 deviceMaterials = OttaiCloudClient.decryptMaterials(applic, key_hex, deviceResp);
                        // Materials count only when decryptMaterials returns non-null and their
                        // keyAHex parses. Saving must then also return true before the follow-up
                        // task is posted.
                        Object decoded = deviceMaterials != null ? BoundsUtils.parseHexBlocks(deviceMaterials.keyAHex) : null;
                        if (decoded != null && SensorPrefs.saveSensorInfo(applic, key_hex, deviceMaterials)) {
                            Logger.info("Ottai", "bindV3 ok; persisted materials for ".concat(key_hex));
                            // The follow-up DispatchTask2 runs on the callback's handler, not on
                            // the thread running this case.
                            ottaiGattCallback.handler.post(new DispatchTask2(19, ottaiGattCallback, deviceMaterials));
                        } else {
                            Logger.warn("Ottai", "bindV3 returned keyA but material decrypt/persist failed");
                            synchronized (ottaiGattCallback.lock) {
                            }
                        }
                    } else {
                        String reason = null;
                        // The logged reason comes from the client's last bind result. When there
                        // is no result or no message, the reason is empty.
                        BindResult lastResult = OttaiCloudClient.lastBindResult;
                        if (lastResult != null) {
                            reason = lastResult.message;
                        }
                        if (reason == null) {
                            reason = "";
                        }
                        Logger.warn("Ottai", "bindV3 not accepted: ".concat(reason));
                        synchronized (ottaiGattCallback.lock) {
                        }
                    }
                } finally {
                    PowerLock.release();
                }
                break;
            }
            case 3: {
                List list = (List) this.first;
                AlertKey alertKey = (AlertKey) this.second;
                RequestConfig configuration = (RequestConfig) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                Iterator it = list.iterator();
                // Every item gets alertKey.workSpecId before Notifier.notifyChange receives the same list.
                while (it.hasNext()) {
                    ((CancelListener) it.next()).cancel(alertKey.workSpecId);
                }
                Notifier.notifyChange(configuration, workDatabase, list);
                break;
            }
            case 4: {
                ProfileSelectHandler profileSelectHandler = (ProfileSelectHandler) this.second;
                View view2 = (View) this.third;
                MainActivity mainActivity2 = (MainActivity) this.first;
                ScrollView scrollView2 = (ScrollView) this.fourth;
                // The handler runs first. Then the view is shown, the keyboard is hidden and the
                // scroll view is removed, in that order.
                profileSelectHandler.handle();
                view2.setVisibility(View.VISIBLE);
                HelpUiUtils.hideKeyboard(mainActivity2);
                ContextHolder.removeView(scrollView2);
                break;
            }
            case 5: {
                View[] firstViews = (View[]) this.first;
                View[] secondViews = (View[]) this.second;
                View[] thirdViews = (View[]) this.third;
                View[] fourthViews = (View[]) this.fourth;
                // Each array pairs a CheckBox at index 0 with an EditText at index 1. The four
                // flags sit in the middle of the call, between the first two parsed values and the
                // last two.
                boolean isChecked = ((CheckBox) firstViews[0]).isChecked();
                boolean isChecked2 = ((CheckBox) secondViews[0]).isChecked();
                boolean isChecked3 = ((CheckBox) thirdViews[0]).isChecked();
                boolean isChecked4 = ((CheckBox) fourthViews[0]).isChecked();
                Natives.setAdvancedAlarms(ContextHolder.parseValue(((EditText) firstViews[1]).getText().toString()),
                        ContextHolder.parseValue(((EditText) secondViews[1]).getText().toString()),
                        isChecked, isChecked2, isChecked3, isChecked4,
                        ContextHolder.parseValue(((EditText) thirdViews[1]).getText().toString()),
                        ContextHolder.parseValue(((EditText) fourthViews[1]).getText().toString()));
                break;
            }
            case 6: {
                TaskRunnable taskRunnable = (TaskRunnable) this.second;
                ScrollView scrollView3 = (ScrollView) this.fourth;
                MainActivity mainActivity3 = (MainActivity) this.first;
                View view3 = (View) this.third;
                // The nested runnable runs synchronously on this thread before the scroll view is
                // removed and view3 is shown.
                taskRunnable.run();
                ContextHolder.removeView(scrollView3);
                ContextHolder.showView(mainActivity3, view3);
                break;
            }
            default: {
                int[] selection = (int[]) this.first;
                EditText editText = (EditText) this.second;
                View[] speedViews = (View[]) this.third;
                View[] pitchViews = (View[]) this.fourth;
                try {
                    int i = selection[0];
                    // A negative selection leaves the current voice unchanged.
                    if (i >= 0) {
                        Talker.voice = i;
                    }
                    String intervalText = editText.getText().toString();
                    if (intervalText != null) {
                        // The interval field is in seconds, so "30" sets 30000 ms and schedules
                        // the next time 30 s from now.
                        Talker.interval = Integer.parseInt(intervalText) * 1000L;
                        Talker.nextTime = System.currentTimeMillis() + Talker.interval;
                    }
                    String speedText = ((EditText) speedViews[1]).getText().toString();
                    if (speedText != null) {
                        Talker.speed = ContextHolder.parseValue(speedText);
                        if (Logger.enabled) {
                            Logger.info("Talker", "speedstr: " + speedText + " " + Talker.speed);
                        }
                    }
                    String pitchText = ((EditText) pitchViews[1]).getText().toString();
                    if (pitchText != null) {
                        Talker.pitch = ContextHolder.parseValue(pitchText);
                        if (Logger.enabled) {
                            Logger.info("Talker", "pitchstr: " + pitchText + " " + Talker.pitch);
                            break;
                        }
                    }
                } catch (Throwable error) {
                    // A non-numeric interval makes parseInt throw before speed and pitch are read.
                    // They keep their old values, while a voice set just before stays set.
                    Logger.error("Talker", "parseInt", error);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Kind 6 puts the activity in first, the nested runnable in second, the view to show in third
     * and the scroll view to remove in fourth.
     */
    public TaskRunnable(TaskRunnable taskRunnable, ScrollView scrollView, MainActivity mainActivity, View view) {
        this.kind = 6;
        this.second = taskRunnable;
        this.fourth = scrollView;
        this.first = mainActivity;
        this.third = view;
    }

    /**
     * Kind 4 puts the activity in first, the handler in second, the view in third and the scroll
     * view in fourth.
     */
    public TaskRunnable(ProfileSelectHandler profileSelectHandler, View view, MainActivity mainActivity, ScrollView scrollView) {
        this.kind = 4;
        this.second = profileSelectHandler;
        this.third = view;
        this.first = mainActivity;
        this.fourth = scrollView;
    }

    /**
     * Accepts any kind, so the caller must order the arguments the way that case casts them.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TaskRunnable(WorkTracer marker, String label, ColorList block, MutableObservableValue state, FutureCompleter completer) {
        this.kind = 1;
        this.first = label;
        this.second = block;
        this.third = state;
        this.fourth = completer;
    }
}
