/*
 * Plays a chosen sound alongside nine ambient sound players, shows its artwork and a play/pause
 * button, and shows an ad template to users without the subscribe flag. onCreate reads the
 * SoundItem from the arguments. onViewCreated resolves drawable and raw resource IDs from that
 * item and from fixed names, builds one AudioPlayer per sound, sets the ambient ones to volume 0,
 * and wires the list, the buttons and the back press. onDestroy releases every player. The player
 * fields are shared across these callbacks, so onViewCreated must have run before
 * setPlayerListeners or onDestroy touches them.
 */
package com.talveno.melatonin.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.k_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.R;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.AbstractPlayerBinding;

import app.music.PlayerNativeAdListener;
import app.music.SoundPickerListener;
import app.music.BackPressCallback;
import app.music.NoOpEventListener;
import app.music.ClickDispatcher;

import prefs.AppPreferences;

import app.model.SoundItem;

import app.viewmodel.PlayerViewModel;

import app.core.AudioPlayer;
import app.core.RewardedAdManager;

import app.ui.list.CircleSoundAdapter;

import playback.PlaybackListener;

import utils.ResourceUtils;

public final class PlayerFragment extends Fragment {

    /**
     * Sound chosen by the caller, read from the "model" argument; it is null when the fragment has
     * no arguments, and then the image and sound names passed to getIdentifier are null as well.
     */
    public SoundItem model;

    public AbstractPlayerBinding binding;
    /**
     * Player for the model's own sound, resolved by looking up its soundName among the raw
     * resources.
     */
    public AudioPlayer rootPlayer;

    /**
     * Ambient players, each built in onViewCreated from a fixed raw resource name and started at
     * volume 0; the getters below return these fields unchanged.
     */
    public AudioPlayer flutePlayer;
    public AudioPlayer rainPlayer;
    public AudioPlayer thunderPlayer;
    public AudioPlayer campfirePlayer;
    public AudioPlayer creepyPlayer;
    public AudioPlayer nightPlayer;
    public AudioPlayer pianoPlayer;
    public AudioPlayer violinPlayer;
    public AudioPlayer windPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mArguments holds the bundle given through setArguments; without one, model stays null.
        Bundle arguments = this.mArguments;
        if (arguments != null) {
            model = (SoundItem) arguments.getParcelable("model");
        }

        PlayerViewModel playerViewModel = new ViewModelProvider(this).get(PlayerViewModel.class);

        // Builds a bundle whose analytics item-name parameter is this fragment's name and passes
        // it under the event name "view_item".
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayerFragment");
        k_2.A.logEvent("view_item", params);

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates fragment_player without attaching it to the container, binds it, and keeps the
        // binding for the later lifecycle callbacks.
        binding = (AbstractPlayerBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_player, container, false),
                R.layout.fragment_player);
        return binding.v;
    }

    @Override
    public final void onDestroy() {
        mCalled = true;
        // Releases each of the ten players; the fields are used without null checks, so this
        // relies on onViewCreated having assigned all of them.
        rootPlayer.release();
        getFlutePlayer().release();
        getRainPlayer().release();
        getThunderPlayer().release();
        getCampfirePlayer().release();

        getCreepyPlayer().release();
        getNightPlayer().release();
        getPianoPlayer().release();
        getViolinPlayer().release();
        getWindPlayer().release();
    }

    @Override
    public final void onViewCreated(View view) {

        // Looks up the artwork drawable by the model's imageName in this app's package;
        // getIdentifier returns 0 when no drawable has that name.
        Context context = getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                String imageName = model != null ? model.imageName : null;
                Context packageContext = getContext();
                int iconResourceId = resources.getIdentifier(imageName, "drawable",
                        packageContext != null ? packageContext.getPackageName() : null);
                binding.artImage.setImageResource(iconResourceId);
            }
        }

        Context context1 = getContext();
        Resources resources1;
        // Stays null only when there is no context or no resources; once getIdentifier runs, its
        // int is boxed, so a missing sound yields 0 rather than null.
        Integer soundResourceId = null;
        if (context1 != null && (resources1 = context1.getResources()) != null) {
            String soundName = model != null ? model.soundName : null;
            Context packageContext = getContext();
            soundResourceId = resources1.getIdentifier(soundName, "raw",
                    packageContext != null ? packageContext.getPackageName() : null);
        }

        // requireNonNull turns a null ID into a NullPointerException here, instead of leaving
        // rootPlayer null for setPlayerListeners and onDestroy.
        rootPlayer = Objects.requireNonNull(soundResourceId != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), soundResourceId) : null);

        // getRawId maps a raw resource name to its ID; each ambient player below follows the same
        // pattern with its own fixed name.
        Integer newSoundResourceId = ResourceUtils.getRawId(requireContext(), "flute");
        flutePlayer = Objects.requireNonNull(newSoundResourceId != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), newSoundResourceId) : null);

        Integer filterAudio = ResourceUtils.getRawId(requireContext(), "heavy_rain");
        rainPlayer = Objects.requireNonNull(filterAudio != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), filterAudio) : null);

        Integer campfireSound = ResourceUtils.getRawId(requireContext(), "campfire_sound");
        campfirePlayer = Objects.requireNonNull(campfireSound != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), campfireSound) : null);

        Integer thunderSound = ResourceUtils.getRawId(requireContext(), "thunderandrain");
        thunderPlayer = Objects.requireNonNull(thunderSound != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), thunderSound) : null);

        Integer creepySound = ResourceUtils.getRawId(requireContext(), "child_creepy");
        creepyPlayer = Objects.requireNonNull(creepySound != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), creepySound) : null);

        Integer nightSound = ResourceUtils.getRawId(requireContext(), "child_night");
        nightPlayer = Objects.requireNonNull(nightSound != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), nightSound) : null);

        Integer pianoSound = ResourceUtils.getRawId(requireContext(), "child_piano");
        pianoPlayer = Objects.requireNonNull(pianoSound != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), pianoSound) : null);

        Integer violinSound = ResourceUtils.getRawId(requireContext(), "child_violin");
        violinPlayer = Objects.requireNonNull(violinSound != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), violinSound) : null);

        Integer windSound = ResourceUtils.getRawId(requireContext(), "child_wind");
        windPlayer = Objects.requireNonNull(windSound != null ?
                new AudioPlayer(Objects.requireNonNull(getContext()), windSound) : null);

        int DEFAULT_VALUE = 0;
        // A log divided by itself is 1.0 for any argument, so after the subtraction below the
        // volume is 0.0f.
        float volume = (float) (Math.log(50) / Math.log(50));

        // The ambient players start at volume 1 - 1, i.e. muted
        int fadeDuration = DEFAULT_VALUE;

        volume = 1 - volume;
        // Each ambient player gets volume 0.0f with a fade duration of 0; rootPlayer gets no
        // setVolume call here.
        getFlutePlayer().setVolume(volume, fadeDuration);
        getRainPlayer().setVolume(volume, fadeDuration);
        getCampfirePlayer().setVolume(volume, fadeDuration);
        getThunderPlayer().setVolume(volume, fadeDuration);
        getCreepyPlayer().setVolume(volume, fadeDuration);
        getNightPlayer().setVolume(volume, fadeDuration);
        getPianoPlayer().setVolume(volume, fadeDuration);
        getViolinPlayer().setVolume(volume, fadeDuration);
        getWindPlayer().setVolume(volume, fadeDuration);

        // Must run after all ten players exist, because it dereferences each of them.
        setPlayerListeners();
        binding.playButton.setOnClickListener(new ClickDispatcher(this, 1));

        // Nine picker entries; each item's third argument is the same raw name used above for one
        // ambient player, for example "thunderandrain" for thunderPlayer and "child_wind" for
        // windPlayer.
        ArrayList<SoundItem> soundList = new ArrayList<>();
        soundList.add(new SoundItem("thunder","icon_cloud", "thunderandrain", false));
        soundList.add(new SoundItem("fire","icon_fire", "campfire_sound", false));
        soundList.add(new SoundItem("flute","icon_flute", "flute", false));
        soundList.add(new SoundItem("rain","icon_rain", "heavy_rain", false));
        soundList.add(new SoundItem("creepy","icon_ghost", "child_creepy", false));
        soundList.add(new SoundItem("night","icon_night", "child_night", false));
        soundList.add(new SoundItem("piano","icon_piano", "child_piano", false));
        soundList.add(new SoundItem("violin","icon_violin", "child_violin", false));
        soundList.add(new SoundItem("wind","icon_wind", "child_wind", false));

        // Reuses the fragment's cached inflater if there is one; otherwise it asks
        // onGetLayoutInflater for a new one.
        LayoutInflater inflater = mLayoutInflater != null ? mLayoutInflater : onGetLayoutInflater(null);
        Context mContext = getContext();
        SoundPickerListener clickListener = new SoundPickerListener(this);
        CircleSoundAdapter adapter = new CircleSoundAdapter(inflater, soundList, mContext, clickListener);

        // Set the adapter
        binding.circularList.setAdapter(adapter);
        binding.circularList.setRadius(140.0F);
        binding.circularList.setOnItemClickListener((parent, v, childIndex) -> {
        });
        // Registered with the activity as lifecycle owner, so the callback stays tied to the
        // activity's lifecycle rather than to this fragment's.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), new BackPressCallback(this));
        k_2.k(requireActivity(), NoOpEventListener.INSTANCE);

        // A missing "subscribe" key counts as false, so users with no stored value see the ad
        // template and a native ad load is started.
        SharedPreferences preference = AppPreferences.preferenceObject;
        if (!preference.getBoolean("subscribe", false)) {
            binding.adTemplate.setVisibility(View.VISIBLE);
            RewardedAdManager.loadNativeAd(new PlayerNativeAdListener(this));
        } else {
            binding.adTemplate.setVisibility(View.GONE);
        }
    }


    public final void setPlayerListeners() {
        // Both drawables are loaded once and captured by the listener below.
        Drawable playDrawable = getResources().getDrawable(R.drawable.ic_baseline_play_circle_filled_24);
        Drawable pauseDrawable = getResources().getDrawable(R.drawable.ic_baseline_pause_circle_filled_24);

        // A start shows the pause icon and a pause shows the play icon, so the button shows the
        // action that is opposite to the current state.
        PlaybackListener playbackListener = new PlaybackListener() {
            @Override
            public void onPlaybackStarted() {
                binding.playButton.setImageDrawable(pauseDrawable);
            }

            @Override
            public void onPlaybackPaused() {
                binding.playButton.setImageDrawable(playDrawable);
            }
        };

        // The same listener object is handed to all ten players, so a start or pause reported by
        // any of them changes the single play button.
        rootPlayer.togglePlayback(playbackListener);

        getFlutePlayer().togglePlayback(playbackListener);
        getRainPlayer().togglePlayback(playbackListener);
        getCampfirePlayer().togglePlayback(playbackListener);
        getThunderPlayer().togglePlayback(playbackListener);

        getCreepyPlayer().togglePlayback(playbackListener);
        getNightPlayer().togglePlayback(playbackListener);
        getPianoPlayer().togglePlayback(playbackListener);
        getViolinPlayer().togglePlayback(playbackListener);
        getWindPlayer().togglePlayback(playbackListener);
    }


    /**
     * Plain accessor; it returns null until onViewCreated assigns the field.
     */
    public final AudioPlayer getCampfirePlayer() {
        return campfirePlayer
                ;
    }


    public final AudioPlayer getCreepyPlayer() {
        return creepyPlayer
                ;
    }


    public final AudioPlayer getFlutePlayer() {
        return flutePlayer
                ;
    }


    public final AudioPlayer getNightPlayer() {
        return nightPlayer
                ;
    }


    public final AudioPlayer getPianoPlayer() {
        return pianoPlayer
                ;
    }


    public final AudioPlayer getRainPlayer() {
        return rainPlayer
                ;
    }


    public final AudioPlayer getThunderPlayer() {
        return thunderPlayer
                ;
    }


    public final AudioPlayer getViolinPlayer() {
        return violinPlayer
                ;
    }


    public final AudioPlayer getWindPlayer() {
        return windPlayer
                ;
    }
}
