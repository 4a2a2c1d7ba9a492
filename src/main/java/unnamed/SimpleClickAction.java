package unnamed;

import android.view.View;

import tk.gardetor.MainActivity;

/** Kind 14: the Cancel button of a panel, which closes it like the back key. */
public final class SimpleClickAction implements View.OnClickListener {
    public final int kind;

    public SimpleClickAction(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity.goBack();
    }
}
