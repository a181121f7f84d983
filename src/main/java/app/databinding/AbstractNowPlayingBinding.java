/*
 * Keeps final references to the views of a now-playing screen: a play control, artwork, content
 * and loading layouts, a native ad template and two text views. A subclass supplies them all in
 * one constructor call, which first hands the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractNowPlayingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ShapeableImageView artImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextView remainingTimeText;

  /**
   * Several parameters share a type, so a swap between them compiles without complaint; argument
   * order alone decides which view lands in which field.
   */
  public AbstractNowPlayingBinding(View _root,
      ImageView playButton, ShapeableImageView artImage, LinearLayout contentLayout,
      LinearLayout loadingLayout, TemplateView adTemplate, MaterialTextView titleText,
      TextView remainingTimeText) {
    super(_root);
    this.playButton = playButton;
    this.artImage = artImage;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.adTemplate = adTemplate;
    this.titleText = titleText;
    this.remainingTimeText = remainingTimeText;
  }
}
