// Stand-in for AppCompat's SupportActionModeWrapper (renamed internal): a platform ActionMode that passes every call to the support action mode it wraps (handle).
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public final class SupportActionModeWrapper extends ActionMode {
    public final Context context;
    public final ActionModeBase handle;

    public SupportActionModeWrapper(Context context, ActionModeBase handle) {
        this.context = context;
        this.handle = handle;
    }

    /**
     * Always null in this stub, so a tag set on the mode is not returned; AppCompat's wrapper
     * returns the wrapped mode's tag.
     */
    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        handle.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        handle.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        handle.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        handle.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        handle.setCustomView(view);
    }

    @Override
    public void invalidate() {
        handle.invalidate();
    }

    @Override
    public void finish() {
        handle.finish();
    }

    /**
     * Returns the wrapped mode's menu unwrapped; AppCompat wraps it as a platform menu.
     */
    @Override
    public Menu getMenu() {
        return handle.getMenu();
    }

    @Override
    public CharSequence getTitle() {
        return handle.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return handle.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return handle.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return handle.getMenuInflater();
    }

    @Override
    public boolean getTitleOptionalHint() {
        return handle.titleOptionalHint;
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        handle.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return handle.isTitleOptional();
    }
}
