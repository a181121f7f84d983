/*
 * Keeps final references to a player screen's play button, artwork, circular list view and native
 * ad template, assigned once by a subclass constructor after the root view is passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jh.circularlist.CircularListView;

public abstract class AbstractPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ShapeableImageView artImage;

  @NonNull
  public final CircularListView circularList;

  @NonNull
  public final TemplateView adTemplate;

  /**
   * ShapeableImageView is an ImageView, so the first two arguments can be swapped without a
   * compile error.
   */
  public AbstractPlayerBinding(View _root,
      ImageView playButton, ShapeableImageView artImage, CircularListView circularList,
      TemplateView adTemplate) {
    super(_root);
    this.playButton = playButton;
    this.artImage = artImage;
    this.circularList = circularList;
    this.adTemplate = adTemplate;
  }
}
