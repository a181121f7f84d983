/*
 * Shows the home list of meditation tracks read from Firebase Remote Config. onCreateView inflates
 * the layout through data binding and keeps the binding. onViewCreated sets the recycler view and
 * container visibility, looks up the "meditation_tracks" string, parses it as a JSON array into
 * MeditationModel objects, and hands the list to HomeTracksCallback, which fills tracks and
 * adapter. The random button is then wired to RandomMeditationClickListener. onCreate logs a
 * view_item analytics event named after the class.
 */
package app.music;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.talveno.melatonin.R;

import app.ui.list.MeditationListAdapter;
import app.core.MeditationModel;
import app.databinding.AbstractMeditationListBinding;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationFragment extends Fragment {

    /**
     * Set in onCreateView; every later use throws the Kotlin uninitialized-property exception
     * while it is null.
     */
    public AbstractMeditationListBinding binding;

    /**
     * Replaced by HomeTracksCallback with the parsed list, which may then hold "ad1" placeholders.
     */
    public ArrayList<MeditationModel> tracks = new ArrayList<>();

    /**
     * Set by HomeTracksCallback only after a successful parse; it stays null if the JSON does not
     * parse.
     */
    public MeditationListAdapter adapter;

    public static final int DEFAULT_INDEX = 0;

    /**
     * The data-binding object is kept so onViewCreated and HomeTracksCallback can reach the recycler view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate =
                DataBindingUtil.bind(inflater.inflate(R.layout.fragment_home_meditation, container, false),
                        R.layout.fragment_home_meditation);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…tation, container, false)");
        this.binding = (AbstractMeditationListBinding) inflate;
        return this.binding.v;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AbstractMeditationListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Both visibilities are set before any track is parsed, so this state is what remains on
        // screen when parsing fails.
        binding.meditationRecyclerView.setVisibility(8);

        AbstractMeditationListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.listContainer.setVisibility(0);

        HomeTracksCallback homeTracksCallback = new HomeTracksCallback(this, view);

        // The default Remote Config instance comes from the default FirebaseApp's
        // RemoteConfigComponent, so FirebaseApp must already be initialised or getInstance throws.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");

        // Remote Config lookup: active values first (notifying listeners), then defaults
        ca.i_2 remoteconfig = firebaseRemoteConfig.h;
        String jsonString;

        // A missing container or a missing key (getString throws JSONException) both leave
        // jsonString null, which sends the lookup to the defaults branch.
        ca.f_2 activeContainer = ca.i_2.a(remoteconfig.c);
        if (activeContainer != null) {
            try {
                jsonString = activeContainer.b.getString("meditation_tracks");
            } catch (JSONException ex) {
                jsonString = null;
            }
        } else {
            jsonString = null;
        }

        // Listener tasks are queued only in the active-value branch. The listener set stays locked
        // for the whole loop, so it cannot change mid-walk.
        if (jsonString != null) {
            ca.f_2 container = ca.i_2.a(remoteconfig.c);
            if (container != null) {
                synchronized (remoteconfig.a) {
                    for (v5.b_2 listener : (HashSet<v5.b_2>) remoteconfig.a) {
                        remoteconfig.b.execute(new t8.d_2(listener, "meditation_tracks", container, 1));
                    }
                }
            }
        } else {
            ca.f_2 defaultContainer = ca.i_2.a(remoteconfig.d);
            if (defaultContainer != null) {
                try {
                    jsonString = defaultContainer.b.getString("meditation_tracks");
                } catch (JSONException ex) {
                    jsonString = null;
                }
            } else {
                jsonString = null;
            }
            // When neither container has the key, a warning is logged and the empty string is
            // used. new JSONArray("") then throws, so no tracks are shown.
            if (jsonString == null) {
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"String", "meditation_tracks"}));
                jsonString = "";
            }
        }

        ArrayList arrayList = new ArrayList();
        try {
            // Each element must have tags, name, category, description, audio_url, image_url and
            // is_locked. One missing or mistyped field throws JSONException for the whole array,
            // so the callback gets nothing rather than a partial list.
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ArrayList<String> arrayList2 = new ArrayList<>();
                JSONArray jsonArray2 = jsonObject.getJSONArray("tags");
                for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                    String string = jsonArray2.getString(i2);
                    Intrinsics.checkNotNullExpressionValue(string, "tagsJson.getString(j)");
                    arrayList2.add(string);
                }
                String string2 = jsonObject.getString("name");
                Intrinsics.checkNotNullExpressionValue(string2, "trackJson.getString(\"name\")");
                String string3 = jsonObject.getString("category");
                Intrinsics.checkNotNullExpressionValue(string3, "trackJson.getString(\"category\")");
                String string4 = jsonObject.getString("description");
                Intrinsics.checkNotNullExpressionValue(string4, "trackJson.getString(\"description\")");
                String string5 = jsonObject.getString("audio_url");
                Intrinsics.checkNotNullExpressionValue(string5, "trackJson.getString(\"audio_url\")");
                String string6 = jsonObject.getString("image_url");
                Intrinsics.checkNotNullExpressionValue(string6, "trackJson.getString(\"image_url\")");
                // Constructor argument order: name, category, description, audio URL, image URL,
                // locked flag, tags.
                arrayList.add(new MeditationModel(string2, string3, string4, string5, string6, jsonObject.getBoolean("is_locked"), arrayList2));
            }
            // The callback runs synchronously here, before the random button listener is set
            // below.
            homeTracksCallback.invoke(arrayList);
        } catch (JSONException ex) {
            Log.e("MeditationFragment", "meditation_tracks does not parse", ex);
        }

        AbstractMeditationListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The random button is wired even when parsing failed, since this runs after the try
        // block.
        binding3.randomButton.setOnClickListener(new RandomMeditationClickListener(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String simpleName = MeditationFragment.class.getSimpleName();
        Bundle bundle2 = new Bundle();
        bundle2.putString("item_name", simpleName);
        // If the static FirebaseAnalytics field in androidx.activity.k_2 is still null, onCreate
        // throws instead of logging, after super.onCreate has already run.
        FirebaseAnalytics firebaseAnalytics = androidx.activity.k_2.A;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("view_item", bundle2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
}
