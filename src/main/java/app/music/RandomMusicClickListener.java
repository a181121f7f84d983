/*
 * Opens the sound sheet for a random free sound from HomeMusicFragment. A click logs a
 * button_click event and filters the fragment's sound list down to items that are not premium and
 * not named "ad1". It picks one with Kotlin's default Random and shows MyBottomSheetFragment with
 * that item and the "type_music" category on the fragment's child fragment manager.
 */
package app.music;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.fragments.MyBottomSheetFragment;

import java.util.ArrayList;

import app.model.SoundItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class RandomMusicClickListener implements View.OnClickListener {
    public final HomeMusicFragment owner;

    public RandomMusicClickListener(HomeMusicFragment homeMusicFragment) {
        this.owner = homeMusicFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMusicFragment homeMusicFragment = this.owner;
        int i = HomeMusicFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeMusicFragment, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("button_name", "btRandomMusic");
        FirebaseAnalytics analytics = androidx.activity.k_2.A;
        // The analytics field must be set. When it is null nothing is logged, no sheet opens, and
        // the Kotlin uninitialized-property exception is thrown.
        if (analytics != null) {
            analytics.logEvent("button_click", bundle);
            Iterable soundList = homeMusicFragment.getSoundList();
            ArrayList arrayList = new ArrayList();
            for (Object item : soundList) {
                SoundItem soundModel = (SoundItem) item;
                if (!soundModel.premium && !Intrinsics.areEqual(soundModel.name, "ad1")) {
                    arrayList.add(item);
                }
            }
            // Kotlin's random, called below with this generator, throws NoSuchElementException for
            // an empty list.
            Random.Default random = Random.Default;
            // If every sound is locked or a placeholder, an empty list is passed to random.
            SoundItem soundModel2 = (SoundItem) CollectionsKt.random(arrayList, random);
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("model", soundModel2);
            bundle2.putString("type_category", "type_music");
            MyBottomSheetFragment fragment = new MyBottomSheetFragment();
            fragment.setArguments(bundle2);
            // The sheet's own mTag is passed as the transaction tag.
            fragment.show(homeMusicFragment.getChildFragmentManager(), fragment.mTag);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}
