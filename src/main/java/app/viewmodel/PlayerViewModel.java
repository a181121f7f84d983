/*
 * Holds one LiveData of text. As a ViewModel it outlives configuration changes, so the last posted
 * time is still there after a rotation.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the meditation player: holds the remaining-time text ("mm:ss") that
 * PlaybackProgressTask writes once a second and the player screen observes.
 */
public final class PlayerViewModel extends ViewModel {
    public final MutableLiveData<String> progress = new MutableLiveData<>();
}
