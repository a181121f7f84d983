/*
 * Builds the unlock dialog in code instead of from a layout. It is a vertical LinearLayout, padded
 * by 16dp, holding a title, a message and two buttons. Each button hands its callback to a
 * listener object: ClickDispatcher with kind 2 for the first button and SwitchClickListener with
 * kind 1 for the second. The static field is assigned just before show().
 */
package app.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.melatonin.R;

import app.music.ClickDispatcher;
import app.music.SwitchClickListener;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The "unlock premium item" dialog shown for a locked sound or meditation. Its first button runs
 * goPremium (go to the subscription screen), its second runs watchAd (watch an ad, then open the
 * item). Both callbacks dismiss the dialog through the static field, so it is set before show().
 */
public final class DialogHelper {
    /**
     * Keeps only the most recently shown dialog, so a second call overwrites the reference to the
     * first.
     */
    public static AppCompatDialog dialog;

    /**
     * The private constructor means the class is only used through its static method.
     */
    private DialogHelper() {
    }

    public static void showUnlockDialog(Context context, Function0 goPremium, Function0 watchAd) {
        AppCompatDialog unlockDialog = new AppCompatDialog(context);
        // Converts 16dp to pixels, truncating toward zero; at a density of 2.75 this gives 44 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(R.string.unlock_dialog_title);
        title.setTextSize(20);
        content.addView(title);

        TextView message = new TextView(context);
        message.setText(R.string.unlock_dialog_message);
        // The padding is vertical only, so the message sits one padding away from the title above
        // it and from the buttons below it.
        message.setPadding(0, padding, 0, padding);
        content.addView(message);

        Button goPremiumButton = new Button(context);
        // Fixed ids let the buttons be found by id in the dialog's view tree.
        goPremiumButton.setId(R.id.bt_go_premium);
        goPremiumButton.setText(R.string.unlock_dialog_go_premium);
        goPremiumButton.setOnClickListener(new ClickDispatcher(goPremium, 2));
        content.addView(goPremiumButton);

        Button watchAdButton = new Button(context);
        watchAdButton.setId(R.id.bt_watch_ad);
        watchAdButton.setText(R.string.unlock_dialog_watch_ad);
        watchAdButton.setOnClickListener(new SwitchClickListener(watchAd, 1));
        content.addView(watchAdButton);

        unlockDialog.setContentView(content);
        dialog = unlockDialog;
        unlockDialog.show();
    }
}
