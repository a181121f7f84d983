/*
 * Builds the main screen. onCreateView inflates and binds fragment_home. onViewCreated passes
 * button1 to the toggle group, shows a new HomeMusicFragment as the child screen, and attaches
 * listeners to the settings icon, the help icon and the toggle group. Both methods share the
 * binding field, which onCreateView must set before onViewCreated reads it.
 */
package com.talveno.melatonin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talveno.melatonin.R;

import app.databinding.AbstractMainScreenBinding;
import app.music.ChildScreens;
import app.music.HelpClickListener;
import app.music.HomeMusicFragment;
import app.music.NavigationClickListener;
import app.music.ToggleGroupListener;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends Fragment {
    public static final int DEFAULT_INDEX;
    public final String logTag = "HomeFragment";
    public AbstractMainScreenBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without being attached to container, and bind wraps it in the
        // generated binding whose root v is returned.
        ViewDataBinding inflated = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_home, container, false),
                R.layout.fragment_home);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…t_home, container, false)");
        // onViewCreated depends on this field. It stays null until onCreateView runs, and onViewCreated throws then.
        this.binding = (AbstractMainScreenBinding) inflated;
        return this.binding.v;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AbstractMainScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // b runs with button1 before ToggleGroupListener is added to u at the end, so that
        // listener is not yet registered during this call.
        currentBinding.toggleGroup.b(R.id.button1, true);
        // A fresh HomeMusicFragment is created each time the view is created.
        ChildScreens.show(this, new HomeMusicFragment());
        // The root view handed to onViewCreated is passed to the settings listener.
        currentBinding.settingsIcon.setOnClickListener(new NavigationClickListener(view, 0));
        currentBinding.helpIcon.setOnClickListener(new HelpClickListener(this));
        currentBinding.toggleGroup.u.add(new ToggleGroupListener(this));
    }
}
