/*
 * An immutable sound entry that can travel through a Parcel. writeToParcel writes name, imageName,
 * soundName and then the premium flag as an int, and CREATOR reads them back in exactly that
 * order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sound of the sound list or of the player's ambient circle: its display name, the drawable
 * name of its art or icon, the raw name of its audio and whether it needs the subscription.
 */
public final class SoundItem implements Parcelable {
    public static final Parcelable.Creator<SoundItem> CREATOR = new Parcelable.Creator<SoundItem>() {
        @Override
        public SoundItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads fill name, imageName and
            // soundName in the order they were written, and a non-zero int reads back as premium.
            return new SoundItem(in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public SoundItem[] newArray(int size) {
            return new SoundItem[size];
        }
    };

    public final String name;
    public final String imageName;
    public final String soundName;
    public final boolean premium;

    public SoundItem(String name, String imageName, String soundName, boolean premium) {
        this.name = name;
        this.imageName = imageName;
        this.soundName = soundName;
        this.premium = premium;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(imageName);
        out.writeString(soundName);
        out.writeInt(premium ? 1 : 0);
    }
}
