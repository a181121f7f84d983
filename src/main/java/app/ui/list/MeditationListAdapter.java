/*
 * Feeds a RecyclerView from a list of meditation models, where a model named "ad1" becomes a
 * native ad row and every other model becomes a content row. Content rows show the name and a
 * Glide-loaded image from imageUrl, and a premium model without a subscription gets the locked
 * card. Ad rows build a fresh ad request on every bind and store the loader in RewardedAdManager;
 * the loaded ad reaches the row through NativeAdBinder.
 */
package app.ui.list;

import a6.fs;
import a6.k70;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.NativeAdLoadedCallback;

import com.bumptech.glide.Glide;
import com.talveno.melatonin.R;

import app.core.EmptyAdListener;
import app.core.MeditationModel;
import app.core.RewardedAdManager;

import app.databinding.AbstractSoundLockedBinding;

import java.util.ArrayList;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

// Adapter for meditation list
public final class MeditationListAdapter extends RecyclerView.Adapter {

    public final String tag;
    public Context context;
    /**
     * Positions map one to one onto this list, and getItemCount reports its current size.
     */
    public ArrayList<MeditationModel> models;
    public final MeditationListListener listener;

    // Binds model to view
    // Binds listener to view
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from onCreateViewHolder. applyDimension unit 1 is dp,
        // so at density 2.0 the card is 600 px on even positions and 600 - 100 = 500 px on odd
        // ones; the 100 is raw pixels, and ad rows get this height too.
        MeditationViewHolder holder = (MeditationViewHolder) viewHolder;
        // Calculate view size
        int adSize = (int) TypedValue.applyDimension(1, 300f, context.getResources().getDisplayMetrics());

        // Alternate item heights
        holder.binding.contentCard.getLayoutParams().height = ((position % 2 == 0) ? adSize : adSize - 100);

        // Get model
        Object obj = this.models.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(obj, "modelList[position]");
        MeditationModel model = (MeditationModel) obj;
        String imageUrl = model.imageUrl;

        // Bind ad
        if (Intrinsics.areEqual(model.name, "ad1")) {
            androidx.activity.k_2.k(context, NoOpActionListener.INSTANCE);
            Log.e(tag, "onBindViewHolder: model.name == ad1");
            // Each branch sets every container's visibility because holders are reused, so a row
            // last bound as content would otherwise keep showing its cards.
            holder.binding.adContainer.setVisibility(View.VISIBLE);
            holder.binding.contentCard.setVisibility(View.GONE);
            holder.binding.lockedContentCard.setVisibility(View.GONE);

            // Load ad
            NativeAdBinder binder = new NativeAdBinder(holder);
            // RewardedAdManager.appContext must be set first; if it is null, binding throws
            // UninitializedPropertyAccessException, and the cast below throws ClassCastException
            // unless it is an Activity.
            Context appContext = RewardedAdManager.appContext;
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                throw null;
            }
            Activity activity = (Activity) appContext;
            q4.d_2.a_2 builder = new q4.d_2.a_2(appContext,
                    appContext.getString(R.string.admob_appunitid_native_advanced_first));
            // NativeAdBinder carries this holder, so the loaded ad is placed into this row's
            // template.
            builder.b(new NativeAdLoadedCallback(binder, 3));
            builder.c(new EmptyAdListener());
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.b.R3(new fs(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                k70.h("Failed to specify native ad options", e);
            }
            // The built loader replaces RewardedAdManager.adLoader, so each ad-row bind overwrites
            // the previously stored loader.
            q4.d_2 adLoader = RewardedAdManager.adLoader = builder.a();
            q4.e_2.a_2 requestBuilder = new q4.e_2.a_2();
            adLoader.a(new q4.e_2(requestBuilder));
        } else {
            holder.binding.adContainer.setVisibility(View.GONE);
            holder.binding.contentCard.setVisibility(View.VISIBLE);
            holder.binding.soundNameText.setText(model.name);
            holder.binding.lockedSoundNameText.setText(model.name);

            // Only premium items can be locked. They stay locked until the "subscribe" preference
            // is true, and AppPreferences.preferenceObject must be set first or binding throws.
            boolean locked = false;
            if (model.premium) {
                SharedPreferences preferences = AppPreferences.preferenceObject;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceObject");
                    throw null;
                }
                locked = !preferences.getBoolean("subscribe", false);
            }

            // Locked rows show the locked card, load the image into its own image view and route
            // taps to onPrimaryClick.
            if (locked) {
                holder.binding.lockedContentCard.setVisibility(View.VISIBLE);
                Glide.with(holder.binding.lockedSoundImage.getContext())
                        .load(imageUrl)
                        .into(holder.binding.lockedSoundImage);

                // A new listener replaces any left on this holder by an earlier bind.
                holder.binding.v.setOnClickListener(
                        new MeditationItemClickListener(this, model)
                );
            } else {
                // Unlocked rows hide the locked card, load the image into soundImage and route
                // taps to onSecondaryClick.
                holder.binding.lockedContentCard.setVisibility(View.GONE);

                Glide.with(holder.binding.soundImage.getContext())
                        .load(imageUrl)
                        .into(holder.binding.soundImage);

                // Bundle the model
                Bundle args = new Bundle();
                args.putParcelable("model", model);

                holder.binding.v.setOnClickListener(
                        new MeditationOptionClickListener(this, model)
                );
            }

        }
    }

    public MeditationListAdapter(ArrayList<MeditationModel> modelList, Context context, MeditationListListener listener) {
        // Only the list is null-checked; a null context fails later, at bind time, when display
        // metrics are read.
        Intrinsics.checkNotNullParameter(modelList, "modelList");
        this.models = modelList;
        this.context = context;
        this.listener = listener;

        this.tag = "MeditationListAdapter";
    }

    @Override
    public int getItemCount() {
        // The count includes "ad1" placeholder models, each taking one row.
        return models.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater;
        inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding creationActivityMeditationBinding;
        // The layout must produce an AbstractSoundLockedBinding, otherwise the cast below throws
        // ClassCastException.
        creationActivityMeditationBinding = DataBindingUtil.inflate(inflater, R.layout.item_meditation, parent);
        Intrinsics.checkNotNullExpressionValue(creationActivityMeditationBinding, "inflate(LayoutInflater.f…editation, parent, false)");
        return new MeditationViewHolder((AbstractSoundLockedBinding) creationActivityMeditationBinding);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views; its root, the binding's v,
     * is the view that gets the click listeners.
     */
    public static final class MeditationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AbstractSoundLockedBinding binding;

        public MeditationViewHolder(AbstractSoundLockedBinding v) {
            super(v.v);
            binding = v;
        }

        @Override
        public void onClick(View v) {
        }
    }

    // Interface for listening to click events
    public interface MeditationListListener {
        /**
         * Called for taps on locked premium rows.
         */
        void onPrimaryClick(MeditationModel model);

        /**
         * Called for taps on unlocked rows.
         */
        void onSecondaryClick(MeditationModel model);
    }
}
