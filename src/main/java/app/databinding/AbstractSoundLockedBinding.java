/*
 * Keeps final references to a sound card layout with paired sets of KenBurnsView image, CardView
 * and name text, plus an ad container and a native ad template. The subclass constructor fills all
 * eight fields in one call, after passing the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AbstractSoundLockedBinding extends ViewDataBinding {
  @NonNull
  public final KenBurnsView soundImage;

  @NonNull
  public final KenBurnsView lockedSoundImage;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final CardView lockedContentCard;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final TextView soundNameText;

  @NonNull
  public final TextView lockedSoundNameText;

  /**
   * Each pair shares a type, so passing one member where its counterpart belongs still compiles;
   * only argument order keeps the pairs apart.
   */
  public AbstractSoundLockedBinding(View _root,
      KenBurnsView soundImage, KenBurnsView lockedSoundImage, LinearLayout adContainer,
      CardView contentCard, CardView lockedContentCard, TemplateView adTemplate,
      TextView soundNameText, TextView lockedSoundNameText) {
    super(_root);
    this.soundImage = soundImage;
    this.lockedSoundImage = lockedSoundImage;
    this.adContainer = adContainer;
    this.contentCard = contentCard;
    this.lockedContentCard = lockedContentCard;
    this.adTemplate = adTemplate;
    this.soundNameText = soundNameText;
    this.lockedSoundNameText = lockedSoundNameText;
  }
}
