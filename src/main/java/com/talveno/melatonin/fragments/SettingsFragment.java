/*
 * Shows the settings screen. It observes the list of setting items from a SettingsViewModel, wires
 * the alarm switch and two tappable texts, and shows either the subscriber layout or the subscribe
 * offer based on the stored "subscribe" flag. onCreate only records the view event; everything
 * tied to the view happens in onViewCreated, after onCreateView has set the binding.
 */
package com.talveno.melatonin.fragments;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.k_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.R;

import observers.SettingsObserver;

import settings.SettingItem;
import settings.SettingsViewModel;

import java.util.List;

import app.databinding.AbstractPrimeBinding;

import app.music.SwitchClickListener;
import app.music.AlarmToggleListener;
import app.music.NavigationClickListener;

import prefs.AppPreferences;

public final class SettingsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public AbstractPrimeBinding binding;

    public SettingsViewModel viewModel;
    public LiveData<List<SettingItem>> items;


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates fragment_settings without attaching it to the container and keeps the binding
        // for onViewCreated.
        binding = (AbstractPrimeBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_settings, container, false),
                R.layout.fragment_settings);
        return binding.v;
    }

    @Override
    public final void onViewCreated(View view) {

        Activity activity = getActivity();
        // The Application is null when no activity is attached, and that null is passed on to the
        // view model.
        Application mContext = activity != null ? activity.getApplication() : null ;
        // Built directly rather than through a ViewModelProvider, so each onViewCreated call
        // creates a new instance.
        viewModel = new SettingsViewModel(mContext);

        items = viewModel.items;
        if (items != null) {
            // Reads the field directly and throws the same message as getViewLifecycleOwner when
            // no view exists; observing with the view's owner stops updates after onDestroyView.
            FragmentViewLifecycleOwner viewLifecycleOwner = this.mViewLifecycleOwner;
            if (viewLifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            items.observe(viewLifecycleOwner, new SettingsObserver(this));
        }

        binding.alarmSwitch.setOnCheckedChangeListener(new AlarmToggleListener(this));
        binding.primeText.setOnClickListener(new NavigationClickListener(view, 1));
        binding.bePrimeText.setOnClickListener(new SwitchClickListener(view, 0));

        // Exactly one layout ends up visible: with subscribe true, bePrimeLayout is hidden and
        // primeLayout is shown; with false or no stored key, the reverse.
        SharedPreferences preference = AppPreferences.preferenceObject;
        View shownView;
        if (preference.getBoolean("subscribe", false)) {
            binding.bePrimeLayout.setVisibility(View.GONE);
            shownView = binding.primeLayout;
        } else {
            binding.primeLayout.setVisibility(View.GONE);
            shownView = binding.bePrimeLayout;
        }
        shownView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a "view_item" event whose analytics item-name parameter is this fragment's name.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "SettingsFragment");
        k_2.A.logEvent("view_item", params);
    }
}
