/*
 * Binds a small layout with a card and a text view: a static table numbers two layout ids, and the
 * private constructor casts both slots into the inherited fields and tags the root with this
 * binding. It then sets one dirty bit, which b() clears and e() reports under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talveno.melatonin.R;

public final class SubscribeBinding extends AbstractSubscribeBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bt_subscribe, 1);
    sViewsWithIds.put(R.id.tv_go_back, 2);
  }

  /**
   * 3 covers slots 1 and 2 plus slot 0, which holds the NestedScrollView whose plain tag the
   * private constructor clears.
   */
  public SubscribeBinding(@NonNull View root) {
    // collect the layout's views into an array indexed as in sViewsWithIds
    this(root, h(root, 3, sViewsWithIds));
  }
  private SubscribeBinding(View root, Object[] bindings) {
    super(root
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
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
