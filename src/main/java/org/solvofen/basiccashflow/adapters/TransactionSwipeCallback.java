/*
 * Drives swipe gestures on the transaction list: rows can be swiped either way but never dragged,
 * and a finished swipe is reported to the Listener by adapter position and direction. While a row
 * moves, onChildDraw paints the matching leave-behind view beneath it. The two views are inflated
 * once and reused for every row.
 */
package org.solvofen.basiccashflow.adapters;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.solvofen.basiccashflow.R;

/**
 * Swiping a transaction right edits it and left deletes it; leave_behind_edit and
 * leave_behind_delete show under the row while it moves.
 */
public class TransactionSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public interface Listener {
        void onEdit(int position);

        void onDelete(int position);
    }

    private final Listener listener;
    private final View editBehind;
    private final View deleteBehind;

    public TransactionSwipeCallback(RecyclerView recyclerView, Listener listener) {
        // No drag directions are given, so rows can't be reordered and onMove does nothing.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        editBehind = inflater.inflate(R.layout.leave_behind_edit, recyclerView, false);
        deleteBehind = inflater.inflate(R.layout.leave_behind_delete, recyclerView, false);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Any direction other than RIGHT is treated as a left swipe, which means delete.
        if (direction == ItemTouchHelper.RIGHT) {
            listener.onEdit(viewHolder.getBindingAdapterPosition());
        } else {
            listener.onDelete(viewHolder.getBindingAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View item = viewHolder.itemView;
        if (dX != 0) {
            // Positive dX means the row is moving right, uncovering the edit view.
            View behind = dX > 0 ? editBehind : deleteBehind;
            // The leave-behind views are never attached to a parent, so they are measured and laid
            // out by hand at the row's current size before each draw.
            behind.measure(View.MeasureSpec.makeMeasureSpec(item.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(item.getHeight(), View.MeasureSpec.EXACTLY));
            behind.layout(0, 0, item.getWidth(), item.getHeight());
            canvas.save();
            // Layout placed the view at 0,0, so the canvas is translated to the row's position in
            // the list.
            canvas.translate(item.getLeft(), item.getTop());
            behind.draw(canvas);
            canvas.restore();
        }
        // The default implementation then offsets the row by dX, uncovering the view drawn here.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
