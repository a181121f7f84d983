/*
 * Shows the subscription offer. onCreateView inflates and binds fragment_subscription, onCreate
 * records the view event, and onViewCreated attaches one click listener to the subscribe card and
 * another to the go-back text.
 */
package com.talveno.melatonin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.k_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.R;

import app.databinding.AbstractSubscribeBinding;

import app.music.ActionClickListener;
import app.music.PurchaseClickListener;

public final class SubscriptionFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public AbstractSubscribeBinding binding;


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates the layout without attaching it to the container; onViewCreated relies on this
        // binding being set first.
        binding = (AbstractSubscribeBinding) DataBindingUtil.bind(inflater.inflate(
                R.layout.fragment_subscription, container, false), R.layout.fragment_subscription);
        return binding.v;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records a "view_item" event whose analytics item-name parameter is this fragment's name.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "SubscriptionFragment");
        k_2.A.logEvent("view_item", params);
    }


    @Override
    public final void onViewCreated(View view) {
        // The card uses the shared PurchaseClickListener instance rather than a new listener for
        // each view.
        binding
                .subscribeCard
                .setOnClickListener(
                        PurchaseClickListener.INSTANCE);


        // ActionClickListener receives this fragment and 1; a new one is created each time the
        // view is created.
        binding
                .goBackText
                .setOnClickListener(
                        new ActionClickListener(this, 1) );

    }
}
