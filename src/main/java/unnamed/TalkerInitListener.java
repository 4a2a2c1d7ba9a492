/*
 * Starts the app's text-to-speech talker and, when the engine reports success, prepares it: marks
 * it ready, rebuilds the shared voice list from offline voices of the app's language, applies
 * settings, then replays work queued before the engine was up. Talker's static voiceList,
 * pendingItems and pendingText are shared with other code, and here the lists are only touched
 * under their own locks.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Set;

import tk.gardetor.Applic;

public final class TalkerInitListener implements TextToSpeech.OnInitListener {
    public final Talker talker;

    public TalkerInitListener(Talker talker) {
        this.talker = talker;
    }

    /** Starts speech: makes the app's talker (Talker.instance) and its engine, whose init says the pending text. */
    public static void start() {
        Talker talker = new Talker();
        // The listener holds the talker before engine is assigned, which is why onInit checks
        // engine for null.
        talker.engine = new TextToSpeech(Applic.appContext, new TalkerInitListener(talker));
        Talker.instance = talker;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        try {
            Talker talker = this.talker;
            TextToSpeech engine = talker.engine;
            if (engine != null) {
                // 0 is TextToSpeech.SUCCESS; any other status is only logged.
                if (status == 0) {
                    talker.ready = true;
                    this.talker.onReady();
                    Set<Voice> voices = engine.getVoices();
                    if (voices == null) {
                        if (Logger.enabled) {
                            Logger.debug("Talker", "voices==null");
                        }
                    } else {
                        String language = Applic.locale.getLanguage();
                        if (Logger.enabled) {
                            Logger.debug("Talker", "lang=" + language);
                        }
                        ArrayList installedVoices = new ArrayList();
                        for (Voice voice : voices) {
                            // Keeps voices in the app locale's language that need no network, lack
                            // the notInstalled feature and whose names don't end in -language.
                            if (language.equals(voice.getLocale().getLanguage()) && !voice.isNetworkConnectionRequired() && !voice.getFeatures().contains("notInstalled") && !voice.getName().endsWith("-language")) {
                                installedVoices.add(voice);
                            }
                        }
                        installedVoices.sort(Comparator.comparing(new FunctionSwitch(2)));
                        ArrayList voiceList = Talker.voiceList;
                        // Clear and refill happen under one lock, so code synchronizing on
                        // voiceList never sees it half rebuilt.
                        synchronized (voiceList) {
                            voiceList.clear();
                            voiceList.addAll(installedVoices);
                        }
                        Spinner spinner = Talker.spinner;
                        if (spinner != null) {
                            if (Logger.enabled) {
                                Logger.debug("Talker", "Talker spinner!=null");
                            }
                            Applic.post(new RunnableSwitch(22, spinner));
                        }
                    }
                    // Settings are applied before the queued text below is spoken, so that text
                    // uses them.
                    this.talker.applySettings();
                    ArrayList pendingItems = Talker.pendingItems;
                    ArrayList pendingCopy;
                    synchronized (pendingItems) {
                        // Copied under the lock so the posted task gets its own snapshot and the
                        // lock is not held while posting.
                        pendingCopy = new ArrayList(pendingItems);
                    }
                    if (!pendingCopy.isEmpty()) {
                        Applic.post(new RunnableSwitch(21, pendingCopy));
                    }
                    String pendingText = Talker.pendingText;
                    if (pendingText != null) {
                        this.talker.speak(pendingText);
                        Talker.pendingText = null;
                    }
                } else {
                    Logger.debug("Talker", "status = TextToSpeech.ERROR ");
                }
                if (Logger.enabled) {
                    Logger.debug("Talker", "after onInit");
                }
            } else {
                Logger.debug("Talker", "engine==null");
            }
        } catch (Throwable th) {
            Logger.error("Talker", "Talker.onInit", th);
        }
    }
}
