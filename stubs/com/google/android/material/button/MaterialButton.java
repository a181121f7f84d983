// Stand-in for Material Components MaterialButton (outside library): only the members this app calls.
// A Button that is checkable while it sits in a MaterialButtonToggleGroup; a click then toggles it.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

public class MaterialButton extends Button implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    /**
     * Set only from the group here, never from XML, unlike the library's button, which also reads
     * its checkable attribute.
     */
    boolean checkable;
    private boolean checked;
    MaterialButtonToggleGroup group;

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean value) {
        // No isEnabled check here, so a disabled checkable button can still be checked from code,
        // which the library's setChecked refuses.
        if (checkable && checked != value) {
            checked = value;
            refreshDrawableState();
            if (group != null) {
                group.onButtonChecked(this, value);
            }
        }
    }

    /** Sets the state without telling the group. */
    void setCheckedQuietly(boolean value) {
        if (checked != value) {
            checked = value;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        if (checkable && isEnabled()) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
