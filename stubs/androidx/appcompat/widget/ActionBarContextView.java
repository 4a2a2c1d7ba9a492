// Stand-in for AppCompat's ActionBarContextView: the bar an action mode shows in place of the app bar, with its title, subtitle, custom view and menu presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.OverflowMenuPresenter;

public class ActionBarContextView extends LinearLayout {
    /** The presenter of the action mode's menu, once it has one. */
    public OverflowMenuPresenter j;
    /** Whether the title may be left out when there is little room. */
    public boolean y;
    private final TextView titleView;
    private final TextView subtitleView;
    private View customView;

    public ActionBarContextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        addView(titleView);
        addView(subtitleView);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getSubtitle() {
        return subtitleView.getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null || subtitle.length() == 0 ? GONE : VISIBLE);
    }

    /** Shows view in place of the title and subtitle; null brings them back. */
    public void setCustomView(View view) {
        if (customView != null) {
            removeView(customView);
        }
        customView = view;
        if (view != null) {
            addView(view);
        }
        titleView.setVisibility(view == null ? VISIBLE : GONE);
        subtitleView.setVisibility(view == null && subtitleView.getText().length() > 0 ? VISIBLE : GONE);
    }

    public void setTitleOptional(boolean titleOptional) {
        if (titleOptional != y) {
            requestLayout();
        }
        y = titleOptional;
    }
}
