/*
 * Keeps final references to six views of one layout, set once by a subclass constructor after the
 * root view goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPrimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout primeLayout;

  @NonNull
  public final LinearLayout bePrimeLayout;

  @NonNull
  public final SwitchCompat alarmSwitch;

  @NonNull
  public final TextView primeText;

  @NonNull
  public final TextView bePrimeText;

  @NonNull
  public final View divider;

  /**
   * divider is typed as plain View, so any view compiles in that slot, and the two layouts and the
   * two texts can also trade places unnoticed; argument order is the only link.
   */
  public AbstractPrimeBinding(View _root,
      LinearLayout primeLayout, LinearLayout bePrimeLayout, SwitchCompat alarmSwitch,
      TextView primeText, TextView bePrimeText, View divider) {
    super(_root);
    this.primeLayout = primeLayout;
    this.bePrimeLayout = bePrimeLayout;
    this.alarmSwitch = alarmSwitch;
    this.primeText = primeText;
    this.bePrimeText = bePrimeText;
    this.divider = divider;
  }
}
