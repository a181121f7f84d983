/*
 * Shows the alarm-setting screen. onCreateView inflates and binds the fragment_alarm_setting
 * layout and keeps that binding. onCreate logs a view_item analytics event that names this screen.
 * onViewCreated builds the settings view model and puts a click handler on the time text.
 * onViewCreated reads the binding stored by onCreateView, so the view must be created first.
 */
package com.talveno.melatonin.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.k_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.R;

import app.databinding.AbstractTimePickerBinding;
import app.music.ClickDispatcher;
import settings.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmSettingFragment extends Fragment {
    public static final int DEFAULT_INDEX;
    public AbstractTimePickerBinding binding;
    public SettingsViewModel viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without being attached to container because the argument is
        // false. bind then wraps the new view in its generated binding, and
        // checkNotNullExpressionValue throws if bind returns null.
        ViewDataBinding inflated = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_alarm_setting, container, false),
                R.layout.fragment_alarm_setting);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…etting, container, false)");
        this.binding = (AbstractTimePickerBinding) inflated;
        return this.binding.v;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        // The bundle carries this screen's name under item_name, and the view_item event below is
        // logged with it.
        bundle.putString("item_name", "AlarmSettingFragment");
        // k_2.A is static and has to be set before this fragment is created. Otherwise Intrinsics.throwUninitializedPropertyAccessException is
        // called, and if that returns, throw null raises a NullPointerException.
        FirebaseAnalytics analytics = k_2.A;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }

        analytics.logEvent("view_item", bundle);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity context = this.getActivity();
        // When getActivity() returns null, the view model is still built, with a null application, rather
        // than being skipped.
        this.viewModel = new SettingsViewModel(context != null ? context.getApplication() : null);
        AbstractTimePickerBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is attached only after viewModel has been assigned above, and it receives
        // this fragment.
        currentBinding.timeText.setOnClickListener(new ClickDispatcher(this, 0));
    }
}
