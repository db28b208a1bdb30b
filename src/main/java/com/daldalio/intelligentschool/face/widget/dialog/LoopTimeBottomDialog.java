/*
 * Bottom sheet for picking a loop time from a list built out of an integer resource array. The
 * dialog owns a private adapter that remembers the selected item and highlights it. A row click
 * updates that selection, passes it to the OnItemSelectListener and closes the sheet. setSelected
 * may be called before the sheet is created, since the adapter exists from construction.
 */
package com.daldalio.intelligentschool.face.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.entity.LoopTimeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 循环时间选择弹框
 */
public class LoopTimeBottomDialog extends BottomPopupView {

    private RecyclerView recyclerView;
    private LoopTimeAdapter adapter = new LoopTimeAdapter();
    private OnItemSelectListener onItemSelectListener;
    private LinearLayoutManager linearLayoutManager;

    public LoopTimeBottomDialog(@NonNull Context context) {
        super(context);
        linearLayoutManager = new LinearLayoutManager(context);
    }

    /**
     * 设置监听
     * @param onItemSelectListener
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * 设置选中
     * @param selected
     */
    public void setSelected(LoopTimeItem selected) {
        // Null is ignored, so this method cannot clear an existing selection.
        if (selected == null) return;
        adapter.setSelected(selected);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.closeBtn).setOnClickListener(v->{
            dismiss();
        });
        setData();
    }

    private void setData() {
        // Each integer in the array becomes one row, in array order.
        int[] loopTimes = getContext().getResources().getIntArray(R.array.loopTimes);
        List<LoopTimeItem> items = new ArrayList<>();
        for (int i = 0; i < loopTimes.length; i++) {
            items.add(new LoopTimeItem(loopTimes[i]));
        }
        adapter.setList(items);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener((a,v,position)->{
            // If the position were out of range the listener would still be called, with the
            // previous selection, possibly null.
            if (position < loopTimes.length) {
                adapter.setSelected(items.get(position));
            }
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(adapter.getSelected());
            }
            dismiss();
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_loop_time;
    }

    @Override
    protected int getMaxHeight() {
        // Portrait when screen height is at least window width. In that case the sheet is capped
        // at 55% of screen height, e.g. 1920 px gives 1056; otherwise the cap is 90%, e.g. 1080 px
        // gives 972.
        boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getWindowWidth(getContext());
        return (int)(XPopupUtils.getScreenHeight(getContext()) * (isPortrait ? 0.55f : 0.9f));
    }

    public interface OnItemSelectListener {
        /**
         * item 被选中
         * @param item
         */
        void onItemSelected(LoopTimeItem item);
    }

    private static class LoopTimeAdapter extends BaseQuickAdapter<LoopTimeItem, BaseViewHolder> {

        private LoopTimeItem selected;

        public LoopTimeAdapter() {
            super(R.layout.list_item_loop_time_dialog);
        }

        public LoopTimeItem getSelected() {
            return selected;
        }

        public void setSelected(LoopTimeItem selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, LoopTimeItem item) {
            if (item == null) return;
            boolean isSelected;
            // Rows are matched by time value, not identity, so an item built elsewhere with the
            // same value is highlighted.
            if (selected != null && item.getTimeValue() == selected.getTimeValue()) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            // The selected row shows the primary color and the icon; other rows use the normal
            // text color with the icon not visible.
            holder.setText(R.id.textView,item.getTimeName());
            holder.setTextColorRes(R.id.textView,isSelected? R.color.colorPrimary:R.color.textColorPrimary);
            holder.setVisible(R.id.iconView, isSelected);
        }

        @Override
        protected void setOnItemChildClick(View view, int position) {
            super.setOnItemChildClick(view, position);
        }
    }
}
