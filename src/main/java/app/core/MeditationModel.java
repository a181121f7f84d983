/*
 * An immutable record of one meditation track that can travel through a Parcel. writeToParcel and
 * CREATOR must handle the seven fields in the same order: five strings, then the premium flag as
 * an int, then the tag list. Changing the order on one side only mixes up the fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One meditation track as listed in the "meditation_tracks" remote config value.
 */
public final class MeditationModel implements Parcelable {
    public static final Parcelable.Creator<MeditationModel> CREATOR = new Parcelable.Creator<MeditationModel>() {
        @Override
        public MeditationModel createFromParcel(Parcel in) {
            String name = in.readString();
            String category = in.readString();
            String description = in.readString();
            String audioUrl = in.readString();
            String imageUrl = in.readString();
            // The flag is written as 1 or 0, and any non-zero int reads back as true.
            boolean premium = in.readInt() != 0;
            // Pairs with writeStringList, and a null tag list is written and read back as null.
            ArrayList<String> tags = in.createStringArrayList();
            return new MeditationModel(name, category, description, audioUrl, imageUrl, premium, tags);
        }

        @Override
        public MeditationModel[] newArray(int size) {
            return new MeditationModel[size];
        }
    };

    public final String name;
    public final String category;
    public final String description;
    public final String audioUrl;
    public final String imageUrl;
    public final boolean premium;
    /**
     * The constructor stores the list it is given, so a caller that keeps and changes that list
     * changes this model too.
     */
    public final ArrayList<String> tags;

    public MeditationModel(String name, String category, String description, String audioUrl, String imageUrl,
                           boolean premium, ArrayList<String> tags) {
        this.name = name;
        this.category = category;
        this.description = description;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
        this.premium = premium;
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(category);
        out.writeString(description);
        out.writeString(audioUrl);
        out.writeString(imageUrl);
        out.writeInt(premium ? 1 : 0);
        out.writeStringList(tags);
    }
}
