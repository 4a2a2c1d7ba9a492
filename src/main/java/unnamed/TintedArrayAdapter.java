/*
 * Array adapter for a dropdown that highlights the row whose text matches the owner's current
 * text. updateColors builds two color lists from the owner's selectedRippleColor and
 * selectedColor: a ripple list that shows a color only when pressed, and a background tint list
 * for the selected row. The constructor calls updateColors once, and the lists change only when it
 * is called again. getView applies them by giving each TextView row a ripple background, a plain
 * color, or no background at all.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter<String> {

    public final DropdownTextView owner;
    public ColorStateList tintList;
    public ColorStateList rippleColor;

    public TintedArrayAdapter(DropdownTextView owner, Context context, int layout, String[] items) {
        super(context, layout, items);
        this.owner = owner;
        this.updateColors();
    }

    public final void updateColors() {
        DropdownTextView owner = this.owner;
        ColorStateList rippleList = null;

        ColorStateList rForGood = owner.selectedRippleColor;

        if (owner.selectedRippleColor != null) {
            int[][] states = new int[2][];

            // Ripple only shows the pressed color
            int[] state_pressed = {android.R.attr.state_pressed};
            // The pressed color is taken from the owner's ripple list, with 0 when there is none.
            // The empty state set matches every state, so it must stay last: ColorStateList uses
            // the first entry that matches.
            int[] colors = new int[]{rForGood.getColorForState(state_pressed, 0), 0};
            states[0] = state_pressed;
            int[] defaultState = {};
            states[1] = defaultState;
            rippleList = new ColorStateList(states, colors);
        }

        this.rippleColor = rippleList;

        ColorStateList selectedList = null;

        // Selected-item background blended with the ripple color per state
        if (owner.selectedColor != 0 && owner.selectedRippleColor != null) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            // A negative attribute requires that state to be absent, so these entries do not apply
            // while the row is pressed.
            int[] state_hovered_not_pressed = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selected_not_pressed = {android.R.attr.state_selected, -android.R.attr.state_pressed};

            int firstOverload = owner.selectedRippleColor.getColorForState(selected_not_pressed, 0);
            int secondOverload = owner.selectedRippleColor.getColorForState(state_hovered_not_pressed, 0);

            // Each state gets the ripple's color for that state overlaid on selectedColor.
            // Selected is checked before hovered, so a row that is both selected and hovered uses
            // the first entry.
            colors[0] = ColorBlend.overlay(firstOverload, owner.selectedColor);
            colors[1] = ColorBlend.overlay(secondOverload, owner.selectedColor);
            colors[2] = owner.selectedColor;
            states[0] = selected_not_pressed;
            states[1] = state_hovered_not_pressed;

            int[] defaultState = {};
            states[2] = defaultState;

            selectedList = new ColorStateList(states, colors);
        }

        this.tintList = selectedList;


    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {


        View callSuper = super.getView(i, view, viewGroup);

        // Only TextView rows are restyled, and other view types are returned as built by the
        // superclass.
        if (callSuper instanceof TextView) {
            TextView textView = (TextView) callSuper;

            DropdownTextView owner = this.owner;
            // A row counts as selected when its text equals the owner's current text.
            boolean challengeVar = owner.getText().toString().contentEquals(textView.getText());
            Drawable rippledDrawable =null;

            if (challengeVar && owner.selectedColor != 0) {
                Drawable colorDrawable = new ColorDrawable(owner.selectedColor);

                if (this.rippleColor != null) {
                    colorDrawable.setTintList(this.tintList);

                    RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColor, colorDrawable, null);

                    Context context = getContext();
                    ColorDrawable defaultRing = FocusRingDrawable.DEFAULT_DELEGATE;
                    FocusRingDrawable focusRing = null;
                    Drawable colorDrawableRepl = null;

                    // The focus ring is added only when this theme boolean attribute is true, and
                    // it is off when the attribute is missing.
                    if (CgmHelpers.resolveBooleanAttribute(context.getTheme(), 2130969230, false)) {
                        focusRing = new FocusRingDrawable(context, FocusRingDrawable.DEFAULT_DELEGATE);
                        colorDrawableRepl = focusRing;
                        rippleDrawable.addLayer(colorDrawableRepl);
                        // The ring's callback is set to the ripple so that its invalidations reach
                        // the ripple drawable.
                        colorDrawableRepl.setCallback(rippleDrawable);
                    }

                    if (colorDrawableRepl != null) {

                        // The ring's state takes the owner's current state set.
                        int[] stateSet = owner.stateSet;
                        ((FocusRingState) focusRing.state).stateSet = stateSet;
                    }

                    rippledDrawable = rippleDrawable;
                } else {
                    rippledDrawable = colorDrawable;
                }

            }
            else {
                rippledDrawable = null;
            }
            // Setting null clears any highlight left on a recycled view that was selected before.
            textView.setBackground(rippledDrawable);
        }
        return callSuper;
    }

}
