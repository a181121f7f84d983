/*
 * Builds every circle item view once, in the constructor, and serves them from a list to a
 * circular list widget. Each view gets its sound's icon and a click handler that reports that
 * sound to the selection listener.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.talveno.melatonin.R;

import java.util.ArrayList;

import app.model.SoundItem;

public final class CircleSoundAdapter extends com.jh.circularlist.CircularListAdapter {
    public ArrayList<View> views;
    public final SoundSelectListener listener;
    public LayoutInflater inflater;

    public CircleSoundAdapter(
            LayoutInflater inflater,
            ArrayList<SoundItem> sounds,
            Context context,
            SoundSelectListener listener
    ) {
        this.listener = listener;
        this.views = new ArrayList<>();
        this.inflater = inflater;

        // Views are inflated with a null root and kept for the adapter's lifetime; order follows
        // the sounds list, so sound i maps to view i, and getIdentifier yields 0 when no drawable
        // matches imageName.
        for (SoundItem sound : sounds) {
            // Inflate circle item
            View v = this.inflater.inflate(R.layout.item_circle_sound_view, null);
            // Set sound icon
            ((ImageView) v.findViewById(R.id.iv_icon))
                .setImageResource(
                    context.getResources().getIdentifier(sound.imageName, "drawable", context.getPackageName())
                );
            // Add view to list
            views.add(v);
            // Add click listener to sound item
            v.setOnClickListener(new SoundCircleClickListener(listener, sound));
        }
    }

    @Override
    public ArrayList<View> getViews() {
        return this.views;
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public View getView(int position) {
        // Position must lie in 0 to getCount() - 1, otherwise the list throws
        // IndexOutOfBoundsException.
        return this.views.get(position);
    }

    public interface SoundSelectListener {
        void onSoundSelected(SoundItem model);
    }
}
