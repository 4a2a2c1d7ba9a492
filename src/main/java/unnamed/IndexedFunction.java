package unnamed;

import android.content.Context;

import tk.gardetor.Applic;

/** Lazy initializers chosen by kind; 15: the watch journal's cache store (preferences "wear_journal_cache"). */
public final class IndexedFunction implements ColorList {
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
}
