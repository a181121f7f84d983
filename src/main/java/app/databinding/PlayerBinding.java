/*
 * Binds a player layout: a static table numbers four layout ids from 1 to 4, and the private
 * constructor casts every one of those slots into the four inherited fields. It then stores this
 * binding as the root's R.id.dataBinding tag and sets one dirty bit, which b() clears and e()
 * reports, both synchronized on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talveno.melatonin.R;

public final class PlayerBinding extends AbstractPlayerBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_image_art, 1);
    sViewsWithIds.put(R.id.my_circular_list, 2);
    sViewsWithIds.put(R.id.my_template, 3);
    sViewsWithIds.put(R.id.iv_button_play, 4);
  }

  public PlayerBinding(@NonNull View root) {
    // collect the layout's views into an array indexed as in sViewsWithIds
    this(root, h(root, 5, sViewsWithIds));
  }
  private PlayerBinding(View root, Object[] bindings) {
    super(root
      , (android.widget.ImageView) bindings[4]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (com.jh.circularlist.CircularListView) bindings[2]
      , (com.google.android.ads.nativetemplates.TemplateView) bindings[3]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The field initializer's all-ones value is applied just after super(...) returns, so this
    // assignment replaces it and leaves exactly bit 0x1 set.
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
