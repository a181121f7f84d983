// Stand-in for the KenBurnsView library view (outside library): only the members this app calls; the image is shown still, centre-cropped.
package com.flaviofaria.kenburnsview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class KenBurnsView extends ImageView {
    public KenBurnsView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public KenBurnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
