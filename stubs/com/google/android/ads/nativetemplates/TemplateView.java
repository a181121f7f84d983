// Stand-in for the native-templates TemplateView (outside library): an empty frame that keeps the style and ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    private b4.a_2 styles;
    private e5.b_2 nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(b4.a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(e5.b_2 nativeAd) {
        // Only keeps the ad; the library's view fills its child views from it and shows them.
        this.nativeAd = nativeAd;
    }
}
