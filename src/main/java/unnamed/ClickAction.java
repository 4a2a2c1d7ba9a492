/*
 * Handles a tap with one listener type whose `kind`, fixed at construction, picks one of nine
 * branches. Each branch casts the two stored payloads to the types it expects, then does one job:
 * it builds and shows a full-screen panel, starts a system picker, shows help, or runs a speech or
 * callback step. Panels are added on top of the `MainActivity` with `addContentView`, and a back
 * action is registered so the back key can close them again. Several branches read shared static
 * settings such as `ParcelReader.buttonsEnabled`, `Applic.backgroundColor` and the screen size
 * from `GlucoseCurve`.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import java.text.DateFormat;

import tk.gardetor.Applic;
import tk.gardetor.CaliPara;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public final class ClickAction implements View.OnClickListener {
    /**
     * Selects the branch in `onClick`: 0 to 8 have their own code, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * First payload, cast to a different type in each branch; a payload of the wrong type for the
     * kind makes `onClick` throw `ClassCastException`.
     */
    public final Object first;
    public final Object second;

    /**
     * The `parent` argument is not stored; only the kind and the two payloads are kept.
     */
    public ClickAction(Object curveView, Object xVals, ViewGroup parent, int i) {
        this.kind = i;
        this.first = curveView;
        this.second = xVals;
    }

    public ClickAction(int i, Object curve, Object baseTime) {
        this.kind = i;
        this.first = curve;
        this.second = baseTime;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                final SensorHolder holder = (SensorHolder) this.first;
                ConnectionAdapter listener = (ConnectionAdapter) this.second;
                // The holder's position is used as the index for the `Natives` status calls and is
                // passed to both listeners below, so they act on the same entry.
                int glucoseTextSize = holder.getPosition();
                final MainActivity main = (MainActivity) v.getContext();
                final View header = ButtonFactory.create(main, 2131952258);
                final View seekDivider = ButtonFactory.create(main, main.getString(2131953384));
                TextView glucosedata = new TextView(main);
                float density = GlucoseCurve.metrics.density;
                boolean hostDeactivated = Natives.getHostDeactivated(glucoseTextSize);
                // The checkbox starts in the current deactivated state, and `HostStateListener`
                // gets the same index to apply later changes.
                CompoundButton cbGoogleplay = StringUtils.checkBox(main, main.getString(2131953692), hostDeactivated);
                cbGoogleplay.setOnCheckedChangeListener(new HostStateListener(listener, glucoseTextSize));
                // The HTML status text is shown selectable, with clickable links through
                // `LinkMovementMethod`.
                glucosedata.setText(Html.fromHtml(Natives.mirrorStatus(glucoseTextSize), Html.FROM_HTML_MODE_LEGACY));
                glucosedata.setTextIsSelectable(true);
                glucosedata.setTextColor(-1);
                glucosedata.setLinksClickable(true);
                glucosedata.setMovementMethod(LinkMovementMethod.getInstance());
                // When buttons are disabled the header is hidden, but it still gets its click
                // listener below.
                if (!ParcelReader.buttonsEnabled) {
                    header.setVisibility(View.GONE);
                }
                Space btnSpace = new Space(main);
                TextView gap = ViewFactory.label(main, "      ");

                View[] prepareViews = {btnSpace, cbGoogleplay, seekDivider, gap};
                View[] contentViews = {glucosedata};

                final View mc = new AnimatedView(main, prepareViews, contentViews, new View[]{header});

                mc.setBackgroundColor(Applic.backgroundColor);
                // Padding comes from the screen width: with a width of 1080 px, `marg` is 108, so
                // the left and top padding are 108, the right is 86 (8%) and the bottom is 216.
                int marg = (int) (GlucoseCurve.getwidth() * 0.1);
                mc.setPadding(marg, marg, (int) (GlucoseCurve.getwidth() * 0.08), marg * 2);
                ScrollView sc = new ScrollView(main);
                sc.setFillViewport(true);
                sc.setVerticalScrollBarEnabled(true);
                sc.setScrollbarFadingEnabled(true);
                sc.setSmoothScrollingEnabled(true);
                sc.addView(mc);
                // The share listener is given the scroll view so it can act on the whole panel.
                seekDivider.setOnClickListener(new ShareClickListener(listener, main, glucoseTextSize, sc));
                main.addContentView(sc, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The same task object is both the back action and the header's close action, so
                // both paths close this one scroll view.
                final ViewAttachTask animateAppearWorker = new ViewAttachTask(sc, 0);
                MainActivity.addBackAction(animateAppearWorker);
                final MainActivity finalMain12 = main;
                // The header listener gets the same closer that was registered above as the back action.
                header.setOnClickListener(new ActionClickListener(finalMain12, animateAppearWorker, 1));
                return;
            }
            case 1: {
                CalibrationAdapter thisVar = (CalibrationAdapter) this.first;
                CaliPara curv2 = (CaliPara) this.second;
                // Starts the view 300000 ms (five minutes) before the calibration time.
                Natives.setStartTime(curv2.time - 300000L);
                // Marks the first selection flag in the adapter's shared array.
                thisVar.selectedFlags[0] = true;
                // wait as long as the activity is still loading
                while (MainActivity.isLoading()) {
                }
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.first;
                CheckBox checkBox = (CheckBox) this.second;
                SeekBar view = null;
                // The QR image is created at 150 by 150 and its bitmap is shown in `sel`; the seek
                // bar below can change it through `SeekListener`.
                QrCode qrCode = new QrCode(150, 150);
                int chartModeBase = ChartConfig.mode;
                int mappedChartMode = ChartConfig.resolveMode(chartModeBase);
                // When `resolveMode` returns 0, the id falls back to `sizes[mode]`; any other
                // result is used as is.
                int popupChartModeId = mappedChartMode == 0 ? ChartConfig.sizes[chartModeBase] : mappedChartMode;
                int heightPx = GlucoseCurve.getheight();
                int widthPx = GlucoseCurve.getwidth();
                ImageView sel = new ImageView(activity);
                BitmapSource imageView = new BitmapSource(chartModeBase, checkBox, sel, qrCode);
                IntTriple chartLayout = new IntTriple(heightPx, widthPx, 0);
                ChartHolder chartHolder = new ChartHolder(activity, popupChartModeId, imageView, chartLayout);
                int chartLabelId = ChartConfig.labelIds[ChartConfig.mode];
                DateFormat dateFormat = ViewFactory.dateFormat;
                TextView chartTitle = ViewFactory.label(activity, activity.getString(chartLabelId));

                View uiHeader = ButtonFactory.create(activity, activity.getString(2131952258));

                View seekBarView = chartHolder.view;
                Bitmap minBarcodeBitmap = qrCode.getBitmap();
                sel.setImageBitmap(minBarcodeBitmap);
                // The chart fills 72% of the screen in each direction: on a 1080 by 2000 screen
                // that is 777 by 1440 px.
                seekBarView.setLayoutParams(new ViewGroup.LayoutParams((int) (widthPx * 0.72), (int) (heightPx * 0.72)));
                int space = 0;
                float density12 = GlucoseCurve.metrics.density;
                // Only mode 1 gets a seek bar: its progress is `QrCode.scale` times 1000 out of a
                // maximum of 1000, so a scale of 0.5 starts at 500. Other modes instead push the
                // image down by 18 dp.
                if (ChartConfig.mode == 1) {
                    SeekBar densityAdj = new SeekBar(activity);
                    int value = (int) (QrCode.scale * 1000);
                    densityAdj.setMax(1000);
                    densityAdj.setProgress(value);
                    int padH = (int) (10.0f * density12);
                    densityAdj.setPadding(padH, (int) (18.0 * density12), padH, space);
                    densityAdj.setMinimumWidth((int) (widthPx * 0.9f));
                    densityAdj.setOnSeekBarChangeListener(new SeekListener(qrCode, sel));
                    view = densityAdj;
                } else {
                    sel.setPadding(0, (int) (18.0 * density12), 0, 0);
                }

                if (!ParcelReader.buttonsEnabled) {
                    uiHeader.setVisibility(View.GONE);
                } else {
                    // With buttons enabled, the header gets a 2 dp top margin and a 3 dp bottom
                    // margin, both scaled by the screen density.
                    ViewGroup.MarginLayoutParams lp0 = AnimatedView.getMarginParams(uiHeader);
                    lp0.topMargin = (int) (density12 * 2.0);

                    lp0.bottomMargin = (int) (density12 * 3.0);
                }


                AnimatedView contentLayout;
                View[] prepareViews = {chartTitle};
                MeasureKind measureKind = new MeasureKind(27);
                // `scaleViews` stays null when no seek bar was made, and that null is passed on to
                // `AnimatedView`.
                View[] scaleViews = view == null ? null : new View[]{view};
                View[] contentViews = {sel};
                contentLayout = new AnimatedView(activity, measureKind, prepareViews, new View[]{seekBarView}, scaleViews, contentViews, new View[]{uiHeader});


                ScrollView scrollOuter = new ScrollView(activity);
                scrollOuter.addView(contentLayout);
                scrollOuter.setFillViewport(true);
                scrollOuter.setSmoothScrollingEnabled(false);
                scrollOuter.setScrollbarFadingEnabled(true);
                scrollOuter.setVerticalScrollBarEnabled(true);
                activity.addContentView(scrollOuter, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                int colorIdentity = Applic.backgroundColor;
                scrollOuter.setBackgroundColor(colorIdentity);
                // The back action gets the outer scroll view with mode 1, while the header button
                // runs `ClickActionListener` kind 6.
                MainActivity.addBackAction(new ViewAttachTask(scrollOuter, 1));

                uiHeader.setOnClickListener(new ClickActionListener(6));
                return;
            }
            case 3: {
                SharedState s = (SharedState) this.first;
                MainActivity main = (MainActivity) this.second;
                // The cached dialog is hidden, removed and cleared before the picker opens; the
                // cast assumes `s.cache` still holds an `AnimatedView`, and a null cache throws
                // here.
                AnimatedView sharedDialogScaleRef = (AnimatedView) s.cache;
                sharedDialogScaleRef.setVisibility(View.GONE);
                ContextHolder.removeView((AnimatedView) s.cache);
                s.cache = null;
                // Asks the system for any openable document; the result comes back to the activity
                // under request code 512.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                if (Logger.enabled) {
                    Logger.debug("Openfile", "openlib");
                }
                main.startActivityForResult(intent, 512);
                return;
            }
            case 4: {
                AlarmSettingsDialog dialog = (AlarmSettingsDialog) this.first;
                MainActivity activity = (MainActivity) this.second;
                // The keyboard is hidden first so it does not cover the ringtone chooser.
                HelpUiUtils.hideKeyboard(activity);
                try {
                    Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
                    boolean showSilent = false;
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, showSilent);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, showSilent);

                    int alarmIndex = dialog.alarmIndex;
                    // Folds the alarm index into the request code: index 3 gives 0x63 (99), and
                    // indices 0 to 31 each give a distinct code from 96 to 127.
                    int requestCode = 0x60 | alarmIndex;
                    activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);

                } catch (Throwable th) {
                    Applic.showToast(activity, 2131953635, 1);
                }
                return;
            }
            case 5: {
                View helpPanelRef = (View) this.first;
                MainActivity activity = (MainActivity) this.second;
                float panelX = helpPanelRef.getX();
                // A panel whose x is above 0 leads to the full help panel with the activity's
                // views hidden, and `ActivityConsumer` kind 4 is passed along; otherwise plain
                // help is shown for the same string id.
                if (panelX > 0.0f) {
                    activity.setViewsVisible(false);
                    String helpText = activity.getString(2131954160);
                    ActivityConsumer task = new ActivityConsumer(4,activity);
                    HelpUiUtils.showHelpPanel(helpText, activity, task);
                } else {
                    HelpUiUtils.showHelp(2131954160, activity);
                }
                return;
            }
            case 6: {
                MainActivity activity = (MainActivity) this.first;
                ActivityCallback callback = (ActivityCallback) this.second;
                // Binds with -1 as the index and hands over the callback stored as the second
                // payload.
                ContextHolder.bind(activity, -1, callback);
                return;
            }
            case 7: {
                MainActivity activity = (MainActivity) this.first;
                AnimatedView dialogCache = (AnimatedView) this.second;
                // The old dialog is only hidden here, not removed; the back action registered
                // below receives it along with the new layout.
                dialogCache.setVisibility(View.GONE);
                CheckBox xbroadcast = new CheckBox(activity);
                CheckBox jugggulucobroadcast = new CheckBox(activity);
                xbroadcast.setText("xDrip broadcast");
                // Each checkbox starts from its current `Natives` flag before its listener is
                // attached, so setting the initial state does not fire the listener.
                boolean de1 = Natives.getxbroadcast();
                xbroadcast.setChecked(de1);
                jugggulucobroadcast.setText("Gardetor");
               boolean de = Natives.getJugglucobroadcast();
                jugggulucobroadcast.setChecked(de);
                View statusHeader = ButtonFactory.create(activity, 2131953303);
                statusHeader.setOnClickListener(new DiagnosticsClickListener(8, activity));

                // One-element holder shared by the listeners; it is filled only after the layout
                // exists, so the listeners see the dialog through the array even though they are
                // created first.
                AnimatedView[] dialogScaleRef = new AnimatedView[1];
                boolean[] initialFlag = new boolean[1];
                initialFlag[0] = false;
                xbroadcast.setOnCheckedChangeListener(new CheckListener(initialFlag, xbroadcast, activity, dialogScaleRef, 0));
                // Each checkbox has its own flag array, and they are told apart by the last
                // argument, 0 or 1.
                jugggulucobroadcast.setOnCheckedChangeListener(new CheckListener(new boolean[]{false},jugggulucobroadcast,activity,dialogScaleRef,1));
                View gap = ButtonFactory.create(activity, activity.getString(2131952258));
                if (!ParcelReader.buttonsEnabled) {
                    gap.setVisibility(View.GONE);
                }
                gap.setOnClickListener(new ClickActionListener(17));
                View voiceConverter = ButtonFactory.create(activity, activity.getString(2131954766));
                voiceConverter.setOnClickListener(new PickerClickListener(activity, dialogScaleRef, 3));
                View[] scaleHolder = dialogScaleRef;
                View[] prepareViews = {xbroadcast};
                View[] actionRows = {voiceConverter, statusHeader};
                View[] contentViews = {jugggulucobroadcast};
                View[] gaps = {gap};
                VoiceConverter voiceCombatCategoryClickListener = new VoiceConverter(0);
                AnimatedView dialogLayout = new AnimatedView(activity, voiceCombatCategoryClickListener, prepareViews, actionRows,contentViews, gaps );
                double density = GlucoseCurve.metrics.density;
                // Padding is 8 dp at the sides, 25 dp at the top and 2 dp at the bottom.
                int padding = (int) (8.0 * density);
                dialogLayout.setPadding(padding, (int) (density * 25.0), padding, (int) (2.0 * density));
                scaleHolder[0] = dialogLayout;
                int bgColor = Applic.backgroundColor;
                dialogLayout.setBackgroundColor(bgColor);
                var lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                activity.addContentView(dialogLayout, lp);
                // The back action receives both the old dialog and the new one.
                MainActivity.addBackAction(new DispatchTask2( 25,dialogCache,dialogLayout));
                return;
            }

            case 8: {
                Context activity = (MainActivity) this.first;
                TaskRunnable setTimeToFinalTask = (TaskRunnable) this.second;
                CurrentGlucose entry = CurrentData.latest(330000L, null, 6);
                // The spoken text is the latest entry's display text, or a fixed string when
                // `CurrentData.latest` returns null.
                String status = (entry != null) ? entry.display.text : activity.getString(2131954730);
                // The task (the talker settings' save) runs before the talker is touched.
                setTimeToFinalTask.run();
                Talker gattSt = Talker.instance;
                // With a live talker the calls go onReady, then applySettings, then speak.
                // Without one, the text is parked in pendingText and speech is started.
                if (gattSt != null) {
                    gattSt.onReady();
                    gattSt.applySettings();
                    gattSt.speak(status);
                } else {
                    Talker.pendingText = status;
                    TalkerInitListener.start();
                }
                return;
            }

            default: {
                Consumer2 consumer = (Consumer2) this.first;
                ScrollView view = (ScrollView) this.second;
                // The activity is prepared before the consumer gets the scroll view, and the view
                // is removed only after the consumer returns.
                MainActivity.prepare();
                consumer.accept(view);
                ContextHolder.removeView(view);
                return;
            }
        }
    }
}
