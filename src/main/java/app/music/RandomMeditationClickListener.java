package app.music;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.fragments.MyBottomSheetFragment;

import app.core.MeditationModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Opens a randomly chosen meditation in a bottom sheet, drawing only from items the user can open.
 */
public final class RandomMeditationClickListener implements View.OnClickListener {
    public final MeditationFragment fragment;

    public RandomMeditationClickListener(MeditationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MeditationFragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        bundle.putString("button_name", "btRandomMeditation");
        FirebaseAnalytics analytics = androidx.activity.k_2.A;
        analytics.logEvent("button_click", bundle);
        // Every element must be a MeditationModel, or the cast below throws.
        Iterable meditations = fragment.tracks;
        ArrayList list = new ArrayList<>();
        for (Object item : meditations) {
            MeditationModel model = (MeditationModel) item;
            // Skip locked items and ad placeholders.
            if (!model.premium && !Objects.equals(model.name, "ad1")) {
                list.add(item);
            }
        }
        // The list is empty when every item is locked or is "ad1"; random then throws
        // NoSuchElementException.
        MeditationModel randomModel = (MeditationModel) CollectionsKt.random(list, Random.Default);
        Bundle arguments = new Bundle();
        // These keys match ItemSelectionListener.onSecondaryClick, so a random pick opens the same
        // sheet as a tap.
        arguments.putParcelable("model", randomModel);
        arguments.putString("type_category", "type_meditation");
        MyBottomSheetFragment sheet = new MyBottomSheetFragment();
        sheet.setArguments(arguments);
        sheet.show(fragment.getChildFragmentManager(), sheet.mTag);
    }
}
