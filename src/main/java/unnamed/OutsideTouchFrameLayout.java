/*
 * Frame layout for a panel that lets the panel act on key events first and closes out touches
 * landing outside its own bounds. A down touch more than 5 pixels beyond any edge selects the
 * panel's first item and is consumed here.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final CompatDelegate panel;

    public OutsideTouchFrameLayout(CompatDelegate sensorPanel, ContextThemeWrapper context) {
        super(context);
        this.panel = sensorPanel;
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The panel sees each key event first; the normal dispatch runs only if it returns false.
        return this.panel.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only action 0, ACTION_DOWN, is checked, so moves and ups that follow pass through
        // unchanged.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // Allows a 5-pixel margin: with width 100, x = 104 counts as inside and x = 106 as
            // outside.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                CompatDelegate sensorPanel = this.panel;
                // Returning true intercepts the touch, so child views never receive it.
                sensorPanel.selectItem(sensorPanel.getItem(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public void setBackgroundResource(int i) {
        // The drawable is loaded through BoundsUtils rather than the superclass's resource
        // handling.
        setBackgroundDrawable(BoundsUtils.getDrawableById(getContext(), i));
    }
}
