package unnamed;

import android.content.Context;

import tk.gardetor.Applic;

/**
 * Lambdas chosen by kind. As a lazy initializer, 15: the watch journal's cache store (preferences
 * "wear_journal_cache"). As a one-argument function, 14: one "scope:id=true|false" line of
 * WearToggleSync to its ScopedToggle, null for a line that is not one.
 */
public final class IndexedFunction implements ColorList, ComposeLambda2 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 15:
                return Applic.appContext.getSharedPreferences("wear_journal_cache", Context.MODE_PRIVATE);
            default:
                throw new IllegalStateException("IndexedFunction kind " + this.kind + " has no initializer");
        }
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 14: {
                String line = ((String) argument).trim();
                int colon = line.indexOf(':');
                int equals = line.indexOf('=', colon + 1);
                if (colon <= 0 || equals < 0) {
                    return null;
                }
                String value = line.substring(equals + 1).trim();
                if (!value.equals("true") && !value.equals("false")) {
                    return null;
                }
                return new ScopedToggle(line.substring(0, colon), line.substring(colon + 1, equals), value.equals("true"));
            }
            default:
                throw new IllegalStateException("IndexedFunction kind " + this.kind + " takes no argument");
        }
    }
}
