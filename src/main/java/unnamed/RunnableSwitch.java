package unnamed;

import android.R;
import android.speech.tts.Voice;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Work posted to the main thread once the speech engine is ready; kind selects it. 21: runs the
 * work that waited for the engine (a copy of Talker.pendingItems) and drops it from the queue;
 * 22: fills the voice picker with the names of Talker.voiceList and selects the chosen voice.
 */
public final class RunnableSwitch implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableSwitch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 21: {
                List items = (List) this.target;
                ArrayList pending = Talker.pendingItems;
                synchronized (pending) {
                    pending.removeAll(items);
                }
                for (Object item : items) {
                    ((Runnable) item).run();
                }
                return;
            }
            default: {
                Spinner spinner = (Spinner) this.target;
                ArrayList names = new ArrayList();
                ArrayList voices = Talker.voiceList;
                synchronized (voices) {
                    for (Object voice : voices) {
                        names.add(((Voice) voice).getName());
                    }
                }
                ArrayAdapter adapter = new ArrayAdapter(spinner.getContext(), R.layout.simple_spinner_item, names);
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                int voice = Talker.voice;
                if (voice >= 0 && voice < names.size()) {
                    spinner.setSelection(voice);
                }
                return;
            }
        }
    }
}
