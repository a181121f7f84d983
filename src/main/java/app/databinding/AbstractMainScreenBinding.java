/*
 * Keeps final references to four views of the main screen, set once by a subclass constructor that
 * also passes the root view up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class AbstractMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * helpIcon and settingsIcon share a type, so swapped arguments still compile; only argument
   * order ties each view to its field.
   */
  public AbstractMainScreenBinding(View _root,
      FrameLayout fragmentContainer, ImageView helpIcon, ImageView settingsIcon,
      MaterialButtonToggleGroup toggleGroup) {
    super(_root);
    this.fragmentContainer = fragmentContainer;
    this.helpIcon = helpIcon;
    this.settingsIcon = settingsIcon;
    this.toggleGroup = toggleGroup;
  }
}
