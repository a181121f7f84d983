/*
 * Receives the parsed meditation tracks, stores them on MeditationFragment and builds the list
 * screen from them. For users without the "subscribe" preference, ad placeholder items may first
 * be spliced into the list. It then builds a MeditationListAdapter whose clicks go to
 * ItemSelectionListener, gives the recycler view a staggered grid layout manager and attaches the
 * adapter. Finally it posts MeditationListReady to run 400 ms later.
 */
package app.music;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.list.MeditationListAdapter;
import app.core.MeditationModel;
import app.databinding.AbstractMeditationListBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class HomeTracksCallback extends Lambda implements Function1 {
    public final MeditationFragment fragmentRef;

    public final View viewRef;

    public HomeTracksCallback(MeditationFragment fragment, View view) {
        super(1);
        this.fragmentRef = fragment;
        this.viewRef = view;
    }

    @Override
    public final Object invoke(Object data) {
        final List data2 = (List) data;
        Intrinsics.checkNotNullParameter(data2, "tracks");
        // The incoming list object itself is stored, so the inserts below also change the list the
        // caller passed. It must be an ArrayList, or the cast fails.
        this.fragmentRef.tracks = (ArrayList<MeditationModel>) data2;
        // One placeholder object, named "ad1" with empty strings, not locked and with no tags, is
        // reused for every insert.
        final MeditationModel ad = new MeditationModel("ad1", "", "", "", "", false, new ArrayList());
        SharedPreferences pref = prefs.AppPreferences.preferenceObject;

        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceObject");
            throw null;
        }

        // Non-subscribers get an ad placeholder at every second position (except the first)
        if (!pref.getBoolean("subscribe", false)) {
            int size = this.fragmentRef.tracks.size();
            IntProgression range;
            if (size <= Integer.MIN_VALUE) {
                IntRange.Companion companion = IntRange.Companion;
                range = IntRange.Companion.getEMPTY();
            } else {
                // The range covers the original indices 0 to size-1. An empty list gives 0..-1, so
                // the loop below is skipped.
                range = new IntRange(0, --size);
            }
            Intrinsics.checkNotNullParameter(range, "<this>");
            Intrinsics.checkNotNullParameter(2, "step");
            int first = range.getFirst();
            int last = range.getLast();
            int step;
            if (range.getStep() > 0) {
                step = 2;
            } else {
                step = -2;
            }
            // Example with 5 tracks: lastElement is 4, so inserts go at index 2 and then 4.
            // Because each insert shifts later items, the list grows to 7 as t0, t1, ad, t2, ad,
            // t3, t4.
            int lastElement = new IntProgression(first, last, step).getLast();
            if (step > 0 && first <= lastElement || step < 0 && lastElement <= first) {
                while (true) {
                    if (first != 0) {
                        this.fragmentRef.tracks.add(first, ad);
                    }
                    if (first == lastElement) {
                        break;
                    }
                    first += step;
                }
            }
        }

        MeditationFragment fragment = fragmentRef;
        View view = viewRef;
        Context context = fragment.getContext();

        MeditationListAdapter meditationListAdapter = null;
        // The adapter is built only when getContext() is non-null; otherwise null is passed to the check
        // below.
        if (context != null) {
            meditationListAdapter = new MeditationListAdapter(fragment.tracks, context, new ItemSelectionListener(fragment, view));
        }
        // With a null context this Kotlin check throws, so none of the views below are set up.
        Intrinsics.checkNotNull(meditationListAdapter);
        fragment.adapter = meditationListAdapter;

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
        layoutManager.d(null);
        if (2 != layoutManager.E) {
            layoutManager.E = 2;
            layoutManager.s0();
        }

        AbstractMeditationListBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.meditationRecyclerView.setLayoutManager(layoutManager);

        AbstractMeditationListBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.meditationRecyclerView.setAdapter(fragment.adapter);

        AbstractMeditationListBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Posting from the recycler view queues MeditationListReady after the adapter and layout
        // manager are attached; it runs on the main thread once 400 ms have passed.
        binding2.meditationRecyclerView.postDelayed(new MeditationListReady(fragment, 1), 400L);

        return Unit.INSTANCE;
    }
}
