/*
 * Draws 27 labels, A to Z then #, in equal slots down the padded height and maps a touch's y
 * position to one slot. While the finger is down or moving, a change of slot highlights it, shows
 * the letter in the optional pressed view and scrolls the list to the first entry whose tag
 * matches. Any other action clears the highlight and hides that view. setSourceDatas supplies the
 * view, layout manager, data and header count that this lookup uses.
 */
package com.daldalio.tool.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;

import java.util.List;

/**
 * 索引条：竖直排列 A-Z 和 #，按下的字母高亮显示
 */
public class IndexBar extends View {

    /**
     * This order is the slot order for both drawing and touch mapping, and its length of 27 sets
     * the slot height.
     */
    private static final String[] INDEX_STRINGS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 当前按下的字母下标，-1 为未按下
     */
    private int mPressedIndex = -1;

    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private int mHeaderViewCount;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 sp is converted to pixels, so the labels follow the user's font scale.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 按下字母时在 pressedShowTextView 中显示它，并把列表滚到 sourceDatas 中第一个该字母的条目
     * （列表前有 headerViewCount 个头部）
     */
    public void setSourceDatas(TextView pressedShowTextView, LinearLayoutManager layoutManager,
                               List<? extends BaseIndexPinyinBean> sourceDatas, int headerViewCount) {
        mPressedShowTextView = pressedShowTextView;
        mLayoutManager = layoutManager;
        mSourceDatas = sourceDatas;
        mHeaderViewCount = headerViewCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 540 px of usable height gives 20 px per slot.
        float gap = (float) height / INDEX_STRINGS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Labels are centered horizontally inside the left and right padding; with Align.CENTER, x
        // is the middle of the text.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < INDEX_STRINGS.length; i++) {
            mPaint.setColor(i == mPressedIndex ? Color.parseColor("#2F7BFF") : Color.parseColor("#666666"));
            // 文字在各自格子内垂直居中
            float baseline = getPaddingTop() + gap * i + gap / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(INDEX_STRINGS[i], x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // Example: with 540 px of usable height, a touch 130 px below the top padding
                // gives 130 * 27 / 540 = 6.5, truncated to 6, the letter G.
                int index = height > 0 ? (int) ((event.getY() - getPaddingTop()) * INDEX_STRINGS.length / height) : -1;
                // Touches dragged above or below the bar are clamped to the first or last slot, so
                // the array access below stays in range. A zero height, mapped to -1 above, also
                // ends up at A.
                index = Math.max(0, Math.min(INDEX_STRINGS.length - 1, index));
                // Only a change of slot triggers the search, so moving within one letter does not
                // repeat it.
                if (index != mPressedIndex) {
                    mPressedIndex = index;
                    invalidate();
                    onIndexPressed(INDEX_STRINGS[index]);
                }
                // Returning true for DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            // UP, CANCEL and any other action end the press.
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                mPressedIndex = -1;
                invalidate();
                return true;
        }
    }

    private void onIndexPressed(String letter) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setText(letter);
            mPressedShowTextView.setVisibility(VISIBLE);
        }
        // The search runs from the start and stops at the first entry with that tag, so the jump
        // lands on a group's start only when sourceDatas is ordered by tag. A letter with no entry
        // leaves the list where it is.
        for (int i = 0; mSourceDatas != null && i < mSourceDatas.size(); i++) {
            if (letter.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                // Adding the header count turns a data index into an adapter position, and offset
                // 0 puts the entry at the top of the list.
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
