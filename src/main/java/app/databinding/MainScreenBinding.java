/*
 * Binds the main screen layout: a static table gives each layout id a slot number, and the private
 * constructor casts four slots of the resulting array into the inherited view fields. Construction
 * then tags the root view with this binding and sets one dirty bit; b() clears the bits and e()
 * reports whether any remain, both under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talveno.melatonin.R;

public final class MainScreenBinding extends AbstractMainScreenBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topAppBar, 1);
    sViewsWithIds.put(R.id.iv_help, 2);
    sViewsWithIds.put(R.id.toggleButton, 3);
    sViewsWithIds.put(R.id.button1, 4);
    sViewsWithIds.put(R.id.button2, 5);
    sViewsWithIds.put(R.id.iv_settings, 6);
    sViewsWithIds.put(R.id.fragment_container, 7);
  }

  /**
   * The size 8 is one past the highest slot in the table (7, fragment_container), leaving slot 0
   * for the CoordinatorLayout read in the private constructor.
   */
  public MainScreenBinding(@NonNull View root) {
    // collect the layout's views into an array indexed as in sViewsWithIds
    this(root, h(root, 8, sViewsWithIds));
  }
  private MainScreenBinding(View root, Object[] bindings) {
    super(root
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3]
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
