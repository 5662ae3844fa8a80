/*
 * Builds the idiom pop board and checks the player's picks. setData creates one square TextView
 * per cell, tagged with that cell, and sizes the grid from the largest x and y. onMeasure and
 * onLayout then place each child at its cell's column and row. Taps toggle cells in selectedViews,
 * and after each tap checkSelectedCells tests the set once it holds four. A right set is handed
 * with its text to the hosting IdiomPopActivity's animation and taken off the board; any other set
 * is only deselected.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.xx.IdiomXxCharCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.IdiomPopAdapter;
import flc.ast.activity.IdiomPopActivity;
import kwxx.ztlyt.xbr.R;

/**
 * Idiom pop board: one square child per cell at its grid (x, y). Four selected cells numbered
 * 4k+1 to 4k+4 form an idiom, which flies into the first empty slot and leaves the board.
 */
public class IdiomXxView extends ViewGroup implements View.OnClickListener {
    /**
     * Children currently selected, in tap order.
     */
    public List<View> selectedViews = new ArrayList<>();
    private IListener mListener;
    /**
     * Starting at 1 means onMeasure never divides by zero, even for an empty board.
     */
    private int mColumns = 1;
    private int mRows = 1;

    public IdiomXxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setData(List<IdiomXxCharCell> cells) {
        removeAllViews();
        selectedViews.clear();
        mColumns = 1;
        mRows = 1;
        for (IdiomXxCharCell cell : cells) {
            // A cell at x 5 makes at least 6 columns; the grid spans the largest x and y seen.
            mColumns = Math.max(mColumns, cell.x + 1);
            mRows = Math.max(mRows, cell.y + 1);
            TextView child = new TextView(getContext());
            child.setGravity(Gravity.CENTER);
            child.setTextSize(20);
            child.setText(cell.word);
            // The tag carries the cell for layout and matching, so every child needs one.
            child.setTag(cell);
            child.setOnClickListener(this);
            setCellSelected(child, false);
            addView(child);
        }
    }

    public void setCellSelected(View view, boolean selected) {
        view.setSelected(selected);
        view.setBackgroundResource(selected ? R.drawable.sel_char : R.drawable.bg_cell);
        ((TextView) view).setTextColor(selected ? Color.WHITE : Color.BLACK);
    }

    public long getCellAnimDuration() {
        return 400;
    }

    @Override
    public void onClick(View v) {
        // Tapping a selected cell unselects it, so a pick can be undone before four are chosen.
        boolean selected = !selectedViews.contains(v);
        if (selected) {
            selectedViews.add(v);
        } else {
            selectedViews.remove(v);
        }
        setCellSelected(v, selected);
        checkSelectedCells(false);
    }

    /**
     * Once four cells are selected, flies a matching idiom to the first empty slot and takes its
     * cells off the board, or deselects a wrong four. fromPrompt is true when the hint added the
     * last cell.
     */
    public void checkSelectedCells(boolean fromPrompt) {
        if (selectedViews.size() < 4) {
            return;
        }
        List<View> from = new ArrayList<>(selectedViews);
        // Sorting by number makes tap order irrelevant and builds the idiom text in number order.
        Collections.sort(from, (a, b) -> ((IdiomXxCharCell) a.getTag()).number - ((IdiomXxCharCell) b.getTag()).number);
        int first = ((IdiomXxCharCell) from.get(0).getTag()).number;
        // Numbers 5, 6, 7, 8 match (5 % 4 == 1 and each is one more); 6, 7, 8, 9 fail on the
        // start, and 5, 6, 7, 9 fail on the gap.
        boolean match = first % 4 == 1;
        StringBuilder idiom = new StringBuilder();
        for (int i = 0; i < from.size(); i++) {
            IdiomXxCharCell cell = (IdiomXxCharCell) from.get(i).getTag();
            match &= cell.number == first + i;
            idiom.append(cell.word);
        }
        // Every checked set is deselected and cleared, right or wrong, so the next picks start
        // fresh.
        for (View view : from) {
            setCellSelected(view, false);
        }
        selectedViews.clear();
        if (!match) {
            return;
        }
        // The hosting context has to be IdiomPopActivity, since its slot adapter and animation are
        // used directly.
        IdiomPopAdapter slotAdapter = ((IdiomPopActivity) getContext()).mIdiomPopAdapter;
        List<String> slots = slotAdapter.getData();
        int index = 0;
        // Finds the first empty slot; if every slot before the last is filled, the index stops at
        // the last one.
        while (index < slots.size() - 1 && !TextUtils.isEmpty(slots.get(index))) {
            index++;
        }
        RecyclerView.ViewHolder holder = slotAdapter.getRecyclerView().findViewHolderForAdapterPosition(index);
        // Null when the RecyclerView has no holder laid out for that slot.
        View slotView = holder == null ? null : holder.itemView;
        ((IdiomPopActivity) getContext()).startAnimation(from, Collections.nCopies(from.size(), slotView), idiom.toString());
        for (View view : from) {
            removeView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Cells are square: a 1080 px width over 6 columns gives 180 px cells and a 1080 px wide
        // board; a 1000 px width gives 166 px cells and a 996 px board.
        int size = MeasureSpec.getSize(widthMeasureSpec) / mColumns;
        int cellSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(size * mColumns, size * mRows);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
            int size = child.getMeasuredWidth();
            // Placed by grid position relative to this view, using the measured cell size.
            child.layout(cell.x * size, cell.y * size, (cell.x + 1) * size, (cell.y + 1) * size);
        }
    }

    /**
     * Board events for the activity; it passes an empty one.
     */
    public interface IListener {
    }
}
