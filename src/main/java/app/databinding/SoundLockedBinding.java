/*
 * Binds a sound card layout: a static table numbers nine layout ids from 1 to 9, and the private
 * constructor casts slots 1 to 8 into the eight inherited fields, leaving slot 9 unread. It then
 * tags the root with this binding and sets dirty bit 0x1L, which b() clears and e() tests under
 * the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talveno.melatonin.R;

public final class SoundLockedBinding extends AbstractSoundLockedBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_ad, 1);
    sViewsWithIds.put(R.id.my_template, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.ivSound, 4);
    sViewsWithIds.put(R.id.locked_content, 5);
    sViewsWithIds.put(R.id.ivSoundLocked, 6);
    sViewsWithIds.put(R.id.tvSoundLocked, 7);
    sViewsWithIds.put(R.id.tvSound, 8);
    sViewsWithIds.put(R.id.ll_unlock_button, 9);
  }

  /**
   * 10 is one past the highest slot, 9 for ll_unlock_button; slot 0 is the LinearLayout whose
   * plain tag is cleared in the private constructor.
   */
  public SoundLockedBinding(@NonNull View root) {
    // collect the layout's views into an array indexed as in sViewsWithIds
    this(root, h(root, 10, sViewsWithIds));
  }
  /**
   * Slots do not follow field order: soundImage takes 4, lockedSoundImage 6, soundNameText 8 and
   * lockedSoundNameText 7, so renumbering the table means updating these indexes too.
   */
  private SoundLockedBinding(View root, Object[] bindings) {
    super(root
      , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[4]
      , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[6]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (com.google.android.ads.nativetemplates.TemplateView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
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
