/*
 * Keeps final references to a list screen's button, loading layout, native ad template and
 * RecyclerView, set once by a subclass constructor after the root view goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractSoundsListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton randomButton;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final RecyclerView soundsRecyclerView;

  /**
   * The four parameter types are unrelated, so a misordered call fails to compile, but a null
   * argument is still stored unchecked.
   */
  public AbstractSoundsListBinding(View _root,
      MaterialButton randomButton, LinearLayout loadingLayout, TemplateView adTemplate,
      RecyclerView soundsRecyclerView) {
    super(_root);
    this.randomButton = randomButton;
    this.loadingLayout = loadingLayout;
    this.adTemplate = adTemplate;
    this.soundsRecyclerView = soundsRecyclerView;
  }
}
