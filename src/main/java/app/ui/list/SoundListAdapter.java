/*
 * Feeds a RecyclerView from a list of sound items: an item named "ad1" becomes a native ad row,
 * loaded through RewardedAdManager.loadNativeAd and shown by SoundNativeAdBinder, and every other
 * item becomes a sound row. Sound rows take their image from a drawable looked up by imageName and
 * route taps to the SoundListListener, locked premium rows through SoundOptionClickListener and
 * the rest through SoundItemClickListener.
 */
package app.ui.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveno.melatonin.R;

import app.core.RewardedAdManager;

import app.databinding.AbstractSoundUnlockedBinding;

import java.util.ArrayList;

import app.model.SoundItem;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

// Adapter for sound list
public final class SoundListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Positions map one to one onto this list; getItemCount reports its current size.
     */
    public ArrayList<SoundItem> models;
    public final SoundListListener listener;

    // Binds model to view
    // Binds listener to view
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from onCreateViewHolder.
        SoundViewHolder holder = (SoundViewHolder) viewHolder;

        Object obj = this.models.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(obj, "modelList[position]");
        SoundItem model = (SoundItem) obj;

        // Bind ad
        if (Intrinsics.areEqual(model.name, "ad1")) {
            // Each branch sets the visibility of both containers because holders are reused
            // between positions; an ad row also requests a new ad on every bind, including rebinds
            // after scrolling.
            holder.binding.adContainer.setVisibility(View.VISIBLE);
            holder.binding.contentLayout.setVisibility(View.GONE);

            // Load ad
            RewardedAdManager.loadNativeAd(new SoundNativeAdBinder(holder));
        } else {
            holder.binding.adContainer.setVisibility(View.GONE);
            holder.binding.contentLayout.setVisibility(View.VISIBLE);

            // Only premium sounds can be locked. They stay locked until the "subscribe" preference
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

            if (locked) {
                holder.binding.contentCard.setVisibility(View.VISIBLE);
                holder.binding.lockedContentCard.setVisibility(View.GONE);
                holder.binding.soundNameText.setText(model.name);
                // getIdentifier looks the drawable up by name and type in this app's package and
                // returns 0 when no such drawable exists.
                holder.binding.lockedSoundImage.setImageResource(
                        context.getResources().getIdentifier(model.imageName, "drawable", context.getPackageName())
                );

                // Locked rows route taps to onSecondaryClick; the new listener replaces any from
                // an earlier bind of this holder.
                holder.binding.v.setOnClickListener(
                        new SoundOptionClickListener(this, model)
                );
            } else {
                holder.binding.contentCard.setVisibility(View.GONE);
                holder.binding.lockedContentCard.setVisibility(View.VISIBLE);

                // Unlocked rows use the soundImage view and route taps to onPrimaryClick.
                holder.binding.soundImage.setImageResource(
                        context.getResources().getIdentifier(model.imageName, "drawable", context.getPackageName())
                );
                holder.binding.soundNameText.setText(model.name);

                // Bundle the model
                Bundle args = new Bundle();
                args.putParcelable("model", model);

                holder.binding.v.setOnClickListener(
                        new SoundItemClickListener(this, model)
                );
            }

        }
    }

    @Override
    public int getItemCount() {
        // Counts "ad1" placeholders too, one row each.
        return models.size();
    }

    /**
     * No argument is null-checked here; a null context or list fails only when rows are bound or
     * counted.
     */
    public SoundListAdapter(ArrayList<SoundItem> models, Context context, SoundListListener listener) {
        this.models = models;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater;
        inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding creationActivityMeditationBinding;
        // The item_sound layout must yield an AbstractSoundUnlockedBinding, or the cast below
        // throws ClassCastException.
        creationActivityMeditationBinding = DataBindingUtil.inflate(inflater, R.layout.item_sound, parent);
        Intrinsics.checkNotNullExpressionValue(creationActivityMeditationBinding, "inflate(LayoutInflater.f…tem_sound, parent, false)");
        return new SoundViewHolder((AbstractSoundUnlockedBinding) creationActivityMeditationBinding);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views; its root, the binding's v, is
     * the view that gets the click listeners.
     */
    public static final class SoundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AbstractSoundUnlockedBinding binding;

        public SoundViewHolder(AbstractSoundUnlockedBinding v) {
            super(v.v);
            this.binding = v;
        }

        @Override
        public void onClick(View v) {
        }
    }

    // Interface for listening to click events
    public interface SoundListListener {
        /**
         * Called for taps on unlocked sound rows.
         */
        void onPrimaryClick(SoundItem model);

        /**
         * Called for taps on locked premium sound rows.
         */
        void onSecondaryClick(SoundItem model);
    }
}
