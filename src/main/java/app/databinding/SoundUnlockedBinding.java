/*
 * Binds a sound card layout: a static table numbers eight layout ids from 1 to 8, and the private
 * constructor casts all eight slots into the inherited fields. It then records this binding as the
 * root's R.id.dataBinding tag and sets dirty bit 0x1L, which b() clears and e() tests under the
 * instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talveno.melatonin.R;

public final class SoundUnlockedBinding extends AbstractSoundUnlockedBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_ad, 1);
    sViewsWithIds.put(R.id.my_template, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.unlocked_content, 4);
    sViewsWithIds.put(R.id.ivSound, 5);
    sViewsWithIds.put(R.id.locked_content, 6);
    sViewsWithIds.put(R.id.ivSoundLocked, 7);
    sViewsWithIds.put(R.id.tvSound, 8);
  }

  /**
   * 9 is one past the highest slot, 8; slot 0 is the LinearLayout whose plain tag the private
   * constructor clears.
   */
  public SoundUnlockedBinding(@NonNull View root) {
    // collect the layout's views into an array indexed as in sViewsWithIds
    this(root, h(root, 9, sViewsWithIds));
  }
  /**
   * lockedSoundImage takes slot 7 as a plain ImageView, so the view with id ivSoundLocked only
   * needs to be an ImageView in this layout.
   */
  private SoundUnlockedBinding(View root, Object[] bindings) {
    super(root
      , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (com.google.android.ads.nativetemplates.TemplateView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[4]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // request the initial binding pass
    i();
  }

  @Override
  public final void b() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean e() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
