/*
 * Binds a list layout: a static table numbers seven layout ids from 1 to 7, and the private
 * constructor casts slots 3, 4 and 6 into the button, container and RecyclerView fields. It then
 * tags the root with this binding and sets one dirty bit, which b() clears and e() tests under the
 * instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talveno.melatonin.R;

public final class MeditationListBinding extends AbstractMeditationListBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.bt_random, 3);
    sViewsWithIds.put(R.id.ll_loading, 4);
    sViewsWithIds.put(R.id.lottieView, 5);
    sViewsWithIds.put(R.id.rv_meditation_list, 6);
    sViewsWithIds.put(R.id.adView, 7);
  }

  public MeditationListBinding(@NonNull View root) {
    // collect the layout's views into an array indexed as in sViewsWithIds
    this(root, h(root, 8, sViewsWithIds));
  }
  /**
   * The CoordinatorLayout in slot 0 has its plain tag cleared; the keyed R.id.dataBinding tag set
   * afterwards is stored separately, so the two calls don't overwrite each other.
   */
  private MeditationListBinding(View root, Object[] bindings) {
    super(root
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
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
