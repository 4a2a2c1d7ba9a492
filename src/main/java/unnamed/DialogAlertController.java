/*
 * Gathers what an alert dialog is built from: layout resource ids and a title flag read once from
 * the theme, plus the title, message, icon, list adapter, custom view, and the texts and click
 * messages of three buttons. The constructor reads the styled attributes and creates a
 * ButtonHandler that reaches the dialog only through a weak reference. It then asks the dialog's
 * delegate for window feature 1, the platform's no-title feature. setButtonMessage fills one
 * button slot per call, and attachView chooses which of two views serves as a container.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class DialogAlertController
{
    public final Context context;
    public final AppDialog dialog;
    public final Window window;
    /**
     * The resource ids below come from the theme's alert dialog style and stay 0 when an attribute
     * is absent; showTitle defaults to true.
     */
    public final int titleResId;
    public final int buttonResId;
    public final int iconResId;
    public final int listResId;
    public final boolean showTitle;
    public ListAdapter adapter;
    public View customView;
    public Drawable icon;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public CharSequence neutralText;
    public int checkedItem;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public NestedScrollView scrollView;
    public AlertController.RecycleListView listView;
    /**
     * Prebuilt messages for the three buttons; each stays null when its button was given no
     * listener.
     */
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    /**
     * Shared by all three button messages; since it reaches the dialog only through a
     * WeakReference, a queued message does not by itself keep the dialog reachable.
     */
    public final ButtonHandler buttonHandler;
    public final DispatchingListener dialogHandler;
    
    public DialogAlertController(final Context context, final AppDialog dialog, final Window window) {
        this.checkedItem = -1;
        this.dialogHandler = new DispatchingListener(2, this);
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        final ButtonHandler buttonHandler = new ButtonHandler();
        buttonHandler.dialogRef = new WeakReference<AppDialog>(dialog);
        this.buttonHandler = buttonHandler;
        // The index arguments below are positions in DialogStyleables.alertDialog, not attribute
        // ids, so reordering that array changes which value each field receives.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, DialogStyleables.alertDialog, 2130968627, 0);
        this.titleResId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonResId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listResId = obtainStyledAttributes.getResourceId(7, 0);
        this.iconResId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Every needed value has been copied out by now, and the TypedArray must not be read after
        // recycle.
        obtainStyledAttributes.recycle();
        dialog.getDelegate().requestWindowFeature(1);
    }
    
    /**
     * Returns the container to use, preferring the first view: with view null the second is used,
     * otherwise the second is detached from its parent and the first is used, so only one stays in
     * the hierarchy. The chosen view is inflated first when it is a ViewStub.
     */
    public static ViewGroup attachView(final View view, final View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                return (ViewGroup)((ViewStub)view2).inflate();
            }
            return (ViewGroup)view2;
        }
        else {
            if (view2 != null) {
                final ViewParent parent = view2.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(view2);
                }
            }
            if (view instanceof ViewStub) {
                return (ViewGroup)((ViewStub)view).inflate();
            }
            return (ViewGroup)view;
        }
    }
    
    /**
     * n follows the DialogInterface button constants: -1 positive, -2 negative, -3 neutral. The
     * Message carries what = n and obj = listener, so ButtonHandler can tell which button fired
     * and whom to call. Any other n goes to ArgumentUtils.throwIllegalState and stores nothing.
     */
    public final void setButtonMessage(final int n, final CharSequence charSequence, final DialogInterface.OnClickListener listener) {
        Message obtainMessage;
        if (listener != null) {
            obtainMessage = this.buttonHandler.obtainMessage(n, (Object)listener);
        }
        else {
            obtainMessage = null;
        }
        switch (n) {
            default: {
                ArgumentUtils.throwIllegalState("Button does not exist");
                return;
            }
            case -3: {
                this.neutralText = charSequence;
                this.neutralMessage = obtainMessage;
                return;
            }
            case -2: {
                this.negativeText = charSequence;
                this.negativeMessage = obtainMessage;
                return;
            }
            case -1: {
                this.positiveText = charSequence;
                this.positiveMessage = obtainMessage;
                return;
            }
        }
    }
}
