/*
 * Keeps final references to the button, container and list views of a meditation list layout,
 * assigned once from constructor arguments after the root view goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractMeditationListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton randomButton;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView meditationRecyclerView;

  public AbstractMeditationListBinding(View _root,
      MaterialButton randomButton, LinearLayout listContainer,
      RecyclerView meditationRecyclerView) {
    super(_root);
    this.randomButton = randomButton;
    this.listContainer = listContainer;
    this.meditationRecyclerView = meditationRecyclerView;
  }
}
