// Stand-in for Google Mobile Ads AdLoader and its Builder (outside library): only the members this app calls.
// There is no ad service: every load ends in a load error, and no ad is ever delivered.
package q4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class d_2 {
    private final e5.b_2.OnNativeAdLoadedListener nativeAdListener;
    private final c_2 adListener;

    private d_2(a_2 builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** Loads an ad; the ad listener is told the load failed. */
    public void a(e_2 request) {
        if (adListener != null) {
            // The request, context, ad unit id and native ad options are never read, and the
            // native ad listener is never called, unlike the real AdLoader.
            new Handler(Looper.getMainLooper()).post(() -> adListener.c(i_2.noFill()));
        }
    }

    /** AdLoader.Builder. */
    public static final class a_2 {
        /** Native ad options holder. */
        public final Options b = new Options();
        private final Context context;
        private final String adUnitId;
        private e5.b_2.OnNativeAdLoadedListener nativeAdListener;
        private c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /** For native ads. */
        public a_2 b(e5.b_2.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /** With ad listener. */
        public a_2 c(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }

    /** Takes the native ad options. */
    public static final class Options {
        public a6.fs options;

        public void R3(a6.fs nativeAdOptions) throws RemoteException {
            this.options = nativeAdOptions;
        }
    }
}
