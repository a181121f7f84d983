/*
 * Binds a panel layout: a static table numbers eight layout ids from 1 to 8, and the private
 * constructor casts six of the slots into the inherited fields, leaving slots 1 and 4 unread.
 * Construction stores this binding as the root's keyed tag and sets one dirty bit; b() clears it
 * and e() reports it, under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talveno.melatonin.R;

public final class PrimeBinding extends AbstractPrimeBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.ll_prime_user, 3);
    sViewsWithIds.put(R.id.tv_prime, 4);
    sViewsWithIds.put(R.id.ll_be_prime_user, 5);
    sViewsWithIds.put(R.id.tv_be_prime_user, 6);
    sViewsWithIds.put(R.id.tv_alarm, 7);
    sViewsWithIds.put(R.id.switch_alarm, 8);
  }

  public PrimeBinding(@NonNull View root) {
    // collect the layout's views into an array indexed as in sViewsWithIds
    this(root, h(root, 9, sViewsWithIds));
  }
  private PrimeBinding(View root, Object[] bindings) {
    super(root
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.appcompat.widget.SwitchCompat) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[2]
      );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // request the initial binding pass
    i();
  }

  /**
   * After b(), e() returns false until mDirtyFlags is set again, and nothing in this class sets it
   * once construction is done.
   */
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
