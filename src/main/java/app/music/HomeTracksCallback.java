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

/**
 * Takes the parsed track list, adds ad placeholders for non-subscribers, then builds the adapter
 * and a two-column staggered grid on the fragment's recycler view.
 */
public final class HomeTracksCallback extends cb.f_2 implements bb.l_2 {
    public final MeditationFragment fragmentRef;

    public final View viewRef;

    public HomeTracksCallback(MeditationFragment fragment, View view) {
        super(1);
        this.fragmentRef = fragment;
        this.viewRef = view;
    }

    @Override
    public final Object g(Object data) {
        final List data2 = (List) data;
        n7.e_2.i(data2, "tracks");
        // The fragment now holds the list that was passed in, so the inserts below also change the
        // caller's list. Any List that is not an ArrayList fails this cast.
        this.fragmentRef.tracks = (ArrayList<MeditationModel>) data2;
        // A single placeholder instance named "ad1" is reused for every ad slot.
        final MeditationModel ad = new MeditationModel("ad1", "", "", "", "", false, new ArrayList());
        SharedPreferences pref = prefs.AppPreferences.preferenceObject;

        if (pref == null) {
            n7.e_2.q("preferenceObject");
            throw null;
        }

        // Non-subscribers get an ad placeholder at every second position (except the first)
        if (!pref.getBoolean("subscribe", false)) {
            int size = this.fragmentRef.tracks.size();
            gb.a_2 range;
            // A list size is never Integer.MIN_VALUE, so this branch is never taken and the range
            // is always 0 to size - 1.
            if (size <= Integer.MIN_VALUE) {
                gb.c_2.a_2 companion = gb.c_2.v;
                range = gb.c_2.w;
            } else {
                range = new gb.c_2(0, --size);
            }
            n7.e_2.i(range, "<this>");
            n7.e_2.i(2, "step");
            int first = range.s;
            int last = range.t;
            int step;
            if (range.u > 0) {
                step = 2;
            } else {
                step = -2;
            }
            // Positions come from the size before any insert, so each insert pushes later tracks
            // back. Five tracks A to E become A B ad C ad D E.
            int lastElement = new gb.a_2(first, last, step).t;
            if (step > 0 && first <= lastElement || step < 0 && lastElement <= first) {
                while (true) {
                    // Index 0 is skipped so the list never opens with an ad.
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
        Context context = fragment.m();

        MeditationListAdapter meditationListAdapter = null;
        // The adapter is built only when m() is non-null; otherwise null is passed to the check
        // below.
        if (context != null) {
            meditationListAdapter = new MeditationListAdapter(fragment.tracks, context, new ItemSelectionListener(fragment, view));
        }
        n7.e_2.f(meditationListAdapter);
        fragment.adapter = meditationListAdapter;

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
        layoutManager.d(null);
        // The span count is set to 2 only when it differs, so s0 runs only on a change.
        if (2 != layoutManager.E) {
            layoutManager.E = 2;
            layoutManager.s0();
        }

        AbstractMeditationListBinding binding = fragment.binding;
        if (binding == null) {
            n7.e_2.q("binding");
            throw null;
        }
        binding.meditationRecyclerView.setLayoutManager(layoutManager);

        AbstractMeditationListBinding binding1 = fragment.binding;
        if (binding1 == null) {
            n7.e_2.q("binding");
            throw null;
        }
        binding1.meditationRecyclerView.setAdapter(fragment.adapter);

        AbstractMeditationListBinding binding2 = fragment.binding;
        if (binding2 == null) {
            n7.e_2.q("binding");
            throw null;
        }

        // Runs 400 ms later on the recycler view's queue, after the adapter is attached.
        binding2.meditationRecyclerView.postDelayed(new androidx.activity.g_2(fragment, 1), 400L);

        return ta.g_2.a;
    }
}
