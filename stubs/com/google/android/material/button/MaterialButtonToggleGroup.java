// Stand-in for Material Components MaterialButtonToggleGroup (outside library): only the members this app calls.
// Single selection with one button always checked; every listener hears (oldId, false) and (newId, true).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public class MaterialButtonToggleGroup extends LinearLayout {
    /** the checked-state listeners */
    public final Collection<OnButtonCheckedListener> u = new LinkedHashSet<>();

    public interface OnButtonCheckedListener {
        void a(int checkedId, boolean isChecked);
    }

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof MaterialButton) {
            MaterialButton button = (MaterialButton) child;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.checkable = true;
            button.group = this;
        }
        super.addView(child, index, params);
    }

    /** Sets the checked state of the child button with this id. */
    public void b(int buttonId, boolean checked) {
        View view = findViewById(buttonId);
        if (view instanceof MaterialButton) {
            ((MaterialButton) view).setChecked(checked);
        }
    }

    void onButtonChecked(MaterialButton button, boolean checked) {
        if (!checked) {
            if (checkedButtons().isEmpty()) {
                // one button stays checked: unchecking the only checked one is undone
                button.setCheckedQuietly(true);
                return;
            }
            dispatch(button.getId(), false);
            return;
        }
        for (MaterialButton other : checkedButtons()) {
            if (other != button) {
                other.setCheckedQuietly(false);
                dispatch(other.getId(), false);
            }
        }
        dispatch(button.getId(), true);
    }

    private ArrayList<MaterialButton> checkedButtons() {
        ArrayList<MaterialButton> result = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialButton && ((MaterialButton) child).isChecked()) {
                result.add((MaterialButton) child);
            }
        }
        return result;
    }

    private void dispatch(int id, boolean checked) {
        for (OnButtonCheckedListener listener : new ArrayList<>(u)) {
            listener.a(id, checked);
        }
    }
}
