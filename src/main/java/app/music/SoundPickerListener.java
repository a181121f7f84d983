/*
 * On a sound selection, opens a bottom-sheet dialog with that sound's icon and a volume slider
 * tied to the fragment's matching player. The sound's name is looked up in a name-to-player table
 * rebuilt on each selection. The slider starts at the player's stored volume and sends changes
 * through VolumeSeekListener.
 */
package app.music;

import android.widget.ImageView;
import android.widget.SeekBar;

import app.core.AudioPlayer;
import app.model.SoundItem;
import app.ui.list.CircleSoundAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talveno.melatonin.R;
import com.talveno.melatonin.fragments.PlayerFragment;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SoundPickerListener implements CircleSoundAdapter.SoundSelectListener {

    public final PlayerFragment fragment;

    public SoundPickerListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSoundSelected(SoundItem soundItem) {
        if (soundItem == null) return;

        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.bottom_sheet_sound_clicked);
        ImageView iconSheet = dialog.findViewById(R.id.iv_icon_sound);
        SeekBar sheetSeekBar = dialog.findViewById(R.id.sb_volume);

        // The fragment's players are read fresh each time, and names must match SoundItem.name
        // exactly.
        Pair[] entries = new Pair[]{
                new Pair<>("thunder", fragment.getThunderPlayer()),
                new Pair<>("fire", fragment.getCampfirePlayer()),
                new Pair<>("flute", fragment.getFlutePlayer()),
                new Pair<>("rain", fragment.getRainPlayer()),
                new Pair<>("creepy", fragment.getCreepyPlayer()),
                new Pair<>("night", fragment.getNightPlayer()),
                new Pair<>("violin", fragment.getViolinPlayer()),
                new Pair<>("piano", fragment.getPianoPlayer()),
                new Pair<>("wind", fragment.getWindPlayer()),
        };
        // mapCapacity(9) sizes the map so nine entries fit without rehashing.
        LinkedHashMap m = new LinkedHashMap<>(MapsKt.mapCapacity(9));
        for (Pair entry : entries) {
            m.put(entry.getFirst(), entry.getSecond());
        }
        AudioPlayer player = (AudioPlayer) m.get(soundItem.name);

        // A name with no match gives a null player, which leaves the slider at 0 and hands a null
        // player to its listener.
        int progress = sheetSeekBar != null ?
                player != null ? player.volume : 0 : 0;
        if (sheetSeekBar != null) sheetSeekBar.setProgress(progress);

        if (sheetSeekBar != null)
            sheetSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(player));

        dialog.show();

        // The drawable is resolved by name at runtime; getIdentifier returns 0 when no drawable
        // has that name.
        if (iconSheet != null)
            iconSheet.setImageResource(
                    fragment.getContext().getResources().getIdentifier(
                            soundItem.imageName,
                            "drawable",
                            fragment.getContext().getPackageName()
                    )
            );
    }
}
