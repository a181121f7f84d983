/*
 * Maps inflated layouts to their generated data binding classes for the data binding runtime. A
 * static table turns each of ten layout resource ids into an internal number from 1 to 10.
 * getDataBinder looks up that number, checks the root view's tag against the one tag accepted for
 * the layout, and constructs the matching binding. collectDependencies adds the base adapters
 * mapper so that the runtime consults it as well.
 */
package com.talveno.melatonin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MeditationListBinding;
import app.databinding.MainScreenBinding;
import app.databinding.NowPlayingBinding;
import app.databinding.PlayerBinding;
import app.databinding.PrimeBinding;
import app.databinding.SoundLockedBinding;
import app.databinding.SoundUnlockedBinding;
import app.databinding.SoundsListBinding;
import app.databinding.SubscribeBinding;
import app.databinding.TimePickerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to its case number. SparseIntArray returns 0 for an unknown id,
     * which is why the numbering starts at 1.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 10 matches the number of entries put below.
        SparseIntArray sparseIntArray = new SparseIntArray(10);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_alarm_setting, 1);
        layoutIds.put(R.layout.fragment_home, 2);
        layoutIds.put(R.layout.fragment_home_meditation, 3);
        layoutIds.put(R.layout.fragment_home_music, 4);
        layoutIds.put(R.layout.fragment_player, 5);
        layoutIds.put(R.layout.fragment_player_meditation, 6);
        layoutIds.put(R.layout.fragment_settings, 7);
        layoutIds.put(R.layout.fragment_subscription, 8);
        layoutIds.put(R.layout.item_meditation, 9);
        layoutIds.put(R.layout.item_sound, 10);
    }

    @Override // DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // This is the only dependency; the binding classes are built by this mapper alone.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override // DataBinderMapper
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // A layout that is not in the table yields 0, skips every check and reaches the null
        // return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout, a view with no tag throws RuntimeException, and a wrong tag
            // throws IllegalArgumentException naming the tag it received.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. For example, fragment_home maps to 2,
            // requires the tag "layout/fragment_home_0" and returns a MainScreenBinding.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/fragment_alarm_setting_0".equals(tag)) {
                        return new TimePickerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_alarm_setting is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new MainScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_home_meditation_0".equals(tag)) {
                        return new MeditationListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_meditation is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_home_music_0".equals(tag)) {
                        return new SoundsListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_music is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_player_0".equals(tag)) {
                        return new PlayerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_player_meditation_0".equals(tag)) {
                        return new NowPlayingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player_meditation is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new PrimeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_subscription_0".equals(tag)) {
                        return new SubscribeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
                case 9:
                    if ("layout/item_meditation_0".equals(tag)) {
                        return new SoundLockedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_meditation is invalid. Received: " + tag);
                case 10:
                    if ("layout/item_sound_0".equals(tag)) {
                        return new SoundUnlockedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);

            }
        }
        // Null means this mapper has no binding for the id, so a caller can try another mapper,
        // such as the dependency above.
        return null;
    }
}
