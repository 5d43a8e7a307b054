/*
 * Passes touches that land outside a dialog's content view on to the dialog. The content bounds
 * are shifted by the window rectangle captured at construction. Touches inside return false;
 * touches outside are copied, with a release relabelled as ACTION_OUTSIDE, and the copy goes to
 * Dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftOffset;
    public final int topOffset;

    public DialogTouchListener(Dialog dialog, Rect windowRect) {
        this.dialog = dialog;
        leftOffset = windowRect.left;
        topOffset = windowRect.top;

        final ViewConfiguration config = ViewConfiguration.get(dialog.getContext());
        config.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        final View decor = v.findViewById(android.R.id.content);

        // Example: content left 10 and width 200 with a window left of 50 gives a span of 60 to
        // 260; the event's raw x and y are tested against this box.
        final int left = decor.getLeft() + leftOffset;
        final int right = left + decor.getWidth();
        final int top = decor.getTop() + topOffset;
        final int bottom = top + decor.getHeight();
        RectF rect = new RectF(left, top, right, bottom);

        if (rect.contains(e.getX(), e.getY())) {
            // Touch is inside the dialog window, ignore.
            return false;
        }

        final MotionEvent copy = MotionEvent.obtain(e);
        // Only a release is relabelled; a press or a move keeps its original action in the copy.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        v.performClick();
        return dialog.onTouchEvent(copy);
    }
}
