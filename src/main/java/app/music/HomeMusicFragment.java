/*
 * Home screen list of music sounds. onCreate logs a view_item analytics event, fills soundList
 * with eleven fixed SoundItems and, for users without the "subscribe" preference, inserts ad
 * placeholder items. onCreateView inflates and binds the layout. onViewCreated wires the list to a
 * SoundListAdapter whose clicks go to SoundItemListener, keeps a loading layout up until the
 * delayed SoundListReady runs, and loads a native ad for non-subscribers. The package's other
 * classes reach back in through the public binding field and getSoundList.
 */
package app.music;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

import app.core.RewardedAdManager;
import app.databinding.AbstractSoundsListBinding;
import app.model.SoundItem;
import prefs.AppPreferences;
import app.ui.list.SoundListAdapter;

public final class HomeMusicFragment
        extends Fragment {
    public static final int DEFAULT_INDEX;
    public ArrayList<SoundItem> soundList;
    public AbstractSoundsListBinding binding;
    public SoundListAdapter adapter;
    public final String logTag;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String simpleName = HomeMusicFragment.class.getSimpleName();
        Bundle eventParams = new Bundle();
        eventParams.putString("item_name", simpleName);
        FirebaseAnalytics analytics = androidx.activity.k_2.A;
        analytics.logEvent("view_item", eventParams);
        // soundList must be created before any getSoundList call, because the getter returns this
        // field and every add below goes through it.
        soundList = new ArrayList<>();
        ArrayList<SoundItem> list = getSoundList();
        int index = 0;
        // The fourth argument is true only for the last three items in this list.
        list.add(new SoundItem("Relaxing Rain", "rain_img", "root_relax_rain", false));
        getSoundList().add(new SoundItem("Rivers and Mountain", "river_img", "root_river_sound", false));
        getSoundList().add(new SoundItem("Calm Waves", "waves_img", "root_calm_waves", false));
        getSoundList().add(new SoundItem("Brown Noise 1", "icon_brown_1", "root_brown_noise_1", false));
        getSoundList().add(new SoundItem("Bird Singing Water Splash", "bird_img", "root_bird_water", false));
        getSoundList().add(new SoundItem("Forest Birds & river", "forest_img", "root_forest_river_birds", false));
        getSoundList().add(new SoundItem("Chill Out Music", "scene_1", "root_chill_out", false));
        getSoundList().add(new SoundItem("Forest nightingale pure", "bird_forest_img", "root_forest_nightingale", false));
        getSoundList().add(new SoundItem("Classical Haratanaya Sree", "music_img", "root_haratanaya_sree_classical", true));
        getSoundList().add(new SoundItem("Classical Vivaldi Concerto", "piano_img", "root_vivaldi_concerto", true));
        getSoundList().add(new SoundItem("Brown Noise 400hz", "icon_brown_1", "root_brown_noise_1", true));
        // A single "ad1" item is inserted at every ad slot, so all ad positions hold the same
        // object.
        SoundItem adItem = new SoundItem("ad1", "waves_img", "root_calm_waves", false);
        SharedPreferences preferences = AppPreferences.preferenceObject;
        // Interleave ad placeholders for users without a subscription.
        if (!preferences.getBoolean("subscribe", false)) {
            // size is read once, before any insert, so the loop covers indices 0 to 10 of the
            // growing list. With 11 sounds it inserts at 1, 3, 5, 7 and 9, giving s0, ad, s1, ad,
            // s2, ad, s3, ad, s4, ad, s5, s6 … s10: sixteen items.
            int size = getSoundList().size();
            for (; index < size; index++) {
                if (index % 2 != 0) {
                    getSoundList().add(index, adItem);
                }
            }
        }
        Log.e(logTag, "onCreate() called with: savedInstanceState = " + savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding viewBinding = DataBindingUtil.bind(
                inflater.inflate(com.talveno.melatonin.R.layout.fragment_home_music, container, false),
                com.talveno.melatonin.R.layout.fragment_home_music);
        // The binding is stored so that onViewCreated and the listeners can reach its views; the
        // root view is its v field.
        return (binding = (AbstractSoundsListBinding) viewBinding).v;
    }

    @Override
    public final void onViewCreated(View view) {
        // 8 is View.GONE and 0 is View.VISIBLE. The list starts hidden and the loading layout
        // shown, and SoundListReady is posted to run 400 ms later.
        binding.soundsRecyclerView.setVisibility(8);
        binding.loadingLayout.setVisibility(0);
        Context context = getContext();
        SoundListAdapter listAdapter;
        // Without a context the adapter is null and requireNonNull throws, so onViewCreated needs an attached
        // context.
        if (context != null) {
            listAdapter = new SoundListAdapter(getSoundList(), context, new SoundItemListener(this, view));
        } else {
            listAdapter = null;
        }
        Objects.requireNonNull(listAdapter);
        adapter = listAdapter;
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        binding.soundsRecyclerView.setLayoutManager(layoutManager);
        binding.soundsRecyclerView.setAdapter(adapter);
        binding.soundsRecyclerView.postDelayed(new SoundListReady(this, 1), 400L);
        binding.randomButton.setOnClickListener(new RandomMusicClickListener(this));
        androidx.activity.k_2.k(requireActivity(), EmptyCallback.INSTANCE);
        SharedPreferences preferences = AppPreferences.preferenceObject;
        // Reads the same "subscribe" flag as onCreate: the ad view is shown and an ad loaded only for
        // non-subscribers.
        if (!preferences.getBoolean("subscribe", false)) {
            binding.adTemplate.setVisibility(0);
            // NativeAdListener writes into binding.adTemplate when the ad arrives, so binding must
            // still be set at that point.
            RewardedAdManager.loadNativeAd(new NativeAdListener(this));
        } else {
            binding.adTemplate.setVisibility(8);
        }
    }

    public HomeMusicFragment() {
        logTag = "HomeMusicFragment";
    }

    /**
     * Returns the live list, not a copy. onCreate adds through it, and the adapter is given this
     * same list.
     */
    public final ArrayList<SoundItem> getSoundList() {
        return soundList;
    }
}
