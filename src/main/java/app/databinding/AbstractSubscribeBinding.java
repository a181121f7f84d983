/*
 * Keeps final references to a card and a text view of one layout, set once by a subclass
 * constructor after the root view goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final CardView subscribeCard;

  @NonNull
  public final TextView goBackText;

  public AbstractSubscribeBinding(View _root,
      CardView subscribeCard, TextView goBackText) {
    super(_root);
    this.subscribeCard = subscribeCard;
    this.goBackText = goBackText;
  }
}
