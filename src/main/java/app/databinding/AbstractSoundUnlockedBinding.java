/*
 * Keeps final references to a sound card layout: a KenBurnsView and a plain ImageView, an ad
 * container, a content layout, two cards, a native ad template and a name text. A subclass
 * constructor sets all eight fields in one call after handing the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AbstractSoundUnlockedBinding extends ViewDataBinding {
  @NonNull
  public final KenBurnsView soundImage;

  @NonNull
  public final ImageView lockedSoundImage;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final TextView soundNameText;

  @NonNull
  public final CardView lockedContentCard;

  /**
   * Unlike AbstractSoundLockedBinding, lockedSoundImage is typed as plain ImageView and there is
   * no second name text; contentCard and lockedContentCard share a type, so argument order alone
   * tells them apart.
   */
  public AbstractSoundUnlockedBinding(View _root,
      KenBurnsView soundImage, ImageView lockedSoundImage, LinearLayout adContainer,
      LinearLayout contentLayout, CardView contentCard, TemplateView adTemplate,
      TextView soundNameText, CardView lockedContentCard) {
    super(_root);
    this.soundImage = soundImage;
    this.lockedSoundImage = lockedSoundImage;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.contentCard = contentCard;
    this.adTemplate = adTemplate;
    this.soundNameText = soundNameText;
    this.lockedContentCard = lockedContentCard;
  }
}
