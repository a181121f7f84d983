/*
 * Binds a now-playing layout: a static table numbers eight layout ids from 1 to 8, and the private
 * constructor casts seven of the slots into the inherited fields, leaving slot 8 unread.
 * Construction ends by tagging the root with this binding and setting dirty bit 0x1L, which b()
 * clears and e() tests under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talveno.melatonin.R;

public final class NowPlayingBinding extends AbstractNowPlayingBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_image_art, 3);
    sViewsWithIds.put(R.id.tv_remaining_time, 4);
    sViewsWithIds.put(R.id.iv_button_play, 5);
    sViewsWithIds.put(R.id.my_template, 6);
    sViewsWithIds.put(R.id.ll_loading, 7);
    sViewsWithIds.put(R.id.lottieView, 8);
  }

  /**
   * 9 is one past the highest slot, 8; slot 0 holds the LinearLayout read in the private
   * constructor.
   */
  public NowPlayingBinding(@NonNull View root) {
    // collect the layout's views into an array indexed as in sViewsWithIds
    this(root, h(root, 9, sViewsWithIds));
  }
  private NowPlayingBinding(View root, Object[] bindings) {
    super(root
      , (android.widget.ImageView) bindings[5]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[7]
      , (com.google.android.ads.nativetemplates.TemplateView) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (android.widget.TextView) bindings[2]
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
