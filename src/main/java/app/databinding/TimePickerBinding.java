/*
 * Binds a time picker layout: a static table numbers six layout ids from 1 to 6, and the private
 * constructor casts slots 6, 5 and 2 into the three inherited fields, leaving 1, 3 and 4 unread.
 * It then tags the root with this binding and sets one dirty bit, which b() clears and e() tests
 * under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talveno.melatonin.R;

public final class TimePickerBinding extends AbstractTimePickerBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.ll_time_picker, 3);
    sViewsWithIds.put(R.id.memoryTextMain, 4);
    sViewsWithIds.put(R.id.time_picker, 5);
    sViewsWithIds.put(R.id.bt_schedule_alarm, 6);
  }

  public TimePickerBinding(@NonNull View root) {
    // collect the layout's views into an array indexed as in sViewsWithIds
    this(root, h(root, 7, sViewsWithIds));
  }
  private TimePickerBinding(View root, Object[] bindings) {
    super(root
      , (android.widget.TextView) bindings[6]
      , (android.widget.TimePicker) bindings[5]
      , (android.view.View) bindings[2]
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

  /**
   * e() reads mDirtyFlags under the same lock that b() and the constructor use to write it, so a
   * clear made on another thread is seen here.
   */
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
