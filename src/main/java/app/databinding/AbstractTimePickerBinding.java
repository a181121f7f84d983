/*
 * Keeps final references to a text view, a TimePicker and a divider view of one layout, assigned
 * once by a subclass constructor after the root goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final View dividerView;

  public AbstractTimePickerBinding(View _root, TextView timeText, TimePicker timePicker,
      View dividerView) {
    super(_root);
    this.timeText = timeText;
    this.timePicker = timePicker;
    this.dividerView = dividerView;
  }
}
