/*
 * Builds the meditation player screen. onCreate reads the model from the arguments and logs a
 * view_item event, and onCreateView inflates the binding. onViewCreated loads the artwork with a
 * looping pulse, creates the MediaPlayer and prepares it asynchronously, observes progress and
 * attaches the listeners. After that the callbacks take over: PlayerPreparedListener reveals the
 * content and starts playback, ActionClickListener toggles it, PlayerCompletionListener resets the
 * icon, and RemainingTimeObserver follows progress. The listeners read binding, model and
 * viewModel, so these fields must be set before any callback runs.
 */
package app.music;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.core.MeditationModel;
import app.core.MeditationPlayer;
import app.core.RewardedAdManager;
import app.databinding.AbstractNowPlayingBinding;
import app.viewmodel.PlayerViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.R;

import java.io.IOException;

/**
 * Meditation player screen. The MediaPlayer lives in the static MeditationPlayer.mediaPlayer, which the
 * listeners also read, and it is released in onDestroy.
 */
public final class PlayerFragment2 extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public AbstractNowPlayingBinding binding;
    public MeditationModel model;
    public PlayerViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mArguments is null when the fragment was made without arguments. model then stays null,
        // and no audio is prepared.
        Bundle args = this.mArguments;
        if (args != null) {
            this.model = args.getParcelable("model");
            args.getString("TYPE_CATEGORY");
        }
        // The logged item_name is this class's simple name, PlayerFragment2.
        String name = PlayerFragment2.class.getSimpleName();
        Bundle bundle = new Bundle();
        bundle.putString("item_name", name);
        FirebaseAnalytics analytics = androidx.activity.k_2.A;
        analytics.logEvent("view_item", bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflate = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_player_meditation, container, false), R.layout.fragment_player_meditation);
        // The cast assumes the layout's binding is an AbstractNowPlayingBinding. Every later view
        // access, here and in the listeners, goes through this field.
        AbstractNowPlayingBinding binding2 = (AbstractNowPlayingBinding) inflate;
        this.binding = binding2;
        View view = binding2.v;
        return view;
    }

    @Override
    public void onDestroy() {
        // Setting mCalled satisfies Fragment's check that the lifecycle call was handled.
        this.mCalled = true;
        MediaPlayer stop = MeditationPlayer.mediaPlayer;
        if (stop != null) {
            stop.release();
        }
        // With the static field nulled, the null checks in ActionClickListener and onViewCreated
        // see no player, instead of reaching a released one.
        MeditationPlayer.mediaPlayer = null;
    }

    @Override
    public void onViewCreated(View view) {
        // Loading stays visible and content hidden until PlayerPreparedListener swaps them.
        this.binding.loadingLayout.setVisibility(View.VISIBLE);
        this.binding.contentLayout.setVisibility(View.GONE);
        RequestManager requestManager = Glide.with(requireContext());
        MeditationModel meditationModel = this.model;
        RequestBuilder<Drawable> requestBuilder = requestManager.load(meditationModel != null ? meditationModel.imageUrl : null);
        requestBuilder.into(this.binding.artImage);
        View view2 = this.binding.artImage;
        // Scales from 100% to 110% around the view's centre: pivot type 1 is relative to the view
        // itself, and 0.5f is its middle.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // A repeat count of -1 means forever, and mode 2 reverses each pass. The art grows for
        // 3000 ms, then shrinks for 3000 ms, and repeats.
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(2);
        view2.startAnimation(scaleAnimation);
        MeditationModel meditationModel2 = this.model;
        // Assigned before the model checks: the progress observer below needs it even without a
        // model or audioUrl.
        this.viewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        if (meditationModel2 != null) {
            String str = meditationModel2.audioUrl;
            if (str != null) {
                Log.e("AudioPlayer", "init: " + str);
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(str);
                } catch (IOException e) {
                    // Rethrows the IOException unchecked, since onViewCreated cannot declare it.
                    throw sneakyThrow(e);
                }
                // prepareAsync returns at once. The player can play only after the prepared
                // listener attached below has run.
                mediaPlayer.prepareAsync();
                // Stored only after prepareAsync is requested. onViewCreated runs on the main thread, so this
                // player's callbacks cannot arrive before it returns, and the listeners attached
                // below still catch onPrepared.
                MeditationPlayer.mediaPlayer = mediaPlayer;
            }
        }
        PlayerViewModel mViewModel = this.viewModel;
        LiveData progress = mViewModel.progress;
        FragmentViewLifecycleOwner owner = this.mViewLifecycleOwner;
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed
        // even if the fragment lives on.
        progress.observe(owner, new RemainingTimeObserver(this));
        // Kind 0 makes ActionClickListener toggle playback.
        this.binding.playButton.setOnClickListener(new ActionClickListener(this, 0));
        MediaPlayer mediaPlayer2 = MeditationPlayer.mediaPlayer;
        // Without an audioUrl there is no player, so neither listener is attached and the loading
        // layout stays visible.
        if (mediaPlayer2 != null) {
            mediaPlayer2.setOnCompletionListener(new PlayerCompletionListener(this));
        }
        MediaPlayer mediaPlayer3 = MeditationPlayer.mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.setOnPreparedListener(new PlayerPreparedListener(this));
        }
        androidx.activity.k_2.k(requireActivity(), EmptyCallbackListener.INSTANCE);
        SharedPreferences preferences = prefs.AppPreferences.preferenceObject;
        // subscribe defaults to false, so a missing preference shows the ad slot and requests a
        // native ad. Subscribers get the slot hidden and no request.
        if (!preferences.getBoolean("subscribe", false)) {
            this.binding.adTemplate.setVisibility(View.VISIBLE);
            RewardedAdManager.loadNativeAd(new NativeAdLoadListener(this));
        } else {
            this.binding.adTemplate.setVisibility(View.GONE);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
