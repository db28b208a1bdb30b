/*
 * A bottom sheet lists loop durations read from an integer array resource, highlights the current
 * choice and offers a close button. onCreate builds the list and wires its clicks. A tap records
 * the chosen item in the adapter, passes that item to the select listener and dismisses the sheet.
 * setSelected may be called before the sheet is shown, because the adapter exists from
 * construction and keeps the choice itself.
 */
package com.daldalio.cloudschool.face.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.entity.LoopTimeItem;

import java.util.ArrayList;
import java.util.List;

public class LoopTimeBottomDialog extends BottomPopupView {

    private RecyclerView recyclerView;

    private LoopTimeAdapter adapter = new LoopTimeAdapter();
    private OnItemSelectListener onItemSelectListener;
    private LinearLayoutManager linearLayoutManager;

    public LoopTimeBottomDialog(@NonNull Context context) {
        super(context);
        // The layout manager is created once here and attached to the list in setData.
        linearLayoutManager = new LinearLayoutManager(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setSelected(LoopTimeItem item) {
        // A null item leaves any earlier selection untouched.
        if (null == item) {
            return;
        }
        adapter.setSelected(item);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
        setData();
    }

    private void setData() {
        int[] timeLists = getContext().getResources().getIntArray(R.array.loopTimes);
        List<LoopTimeItem> items = new ArrayList<>();
        for (int i = 0; i < timeLists.length; i++) {
            items.add(new LoopTimeItem(timeLists[i]));
        }
        adapter.setList(items);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener((a, v, p) -> {
            // The bound check keeps a stray position from indexing past the list. The listener
            // then receives whatever the adapter holds, which after a valid tap is the tapped
            // item.
            if (p < timeLists.length) {
                adapter.setSelected(items.get(p));
            }

            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(adapter.getSelected());
            }

            dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 55% of the screen height in portrait and 90% in landscape; for
        // example, a portrait screen 1920 pixels high caps at 1056 pixels.
        int screenHeight = XPopupUtils.getScreenHeight(getContext());
        int screenWidth = XPopupUtils.getWindowWidth(getContext());
        boolean isPort = screenHeight >= screenWidth;
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPort ? 0.55f : 0.9f));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_loop_time;
    }

    public interface OnItemSelectListener {
        void onItemSelected(LoopTimeItem item);
    }

    private static class LoopTimeAdapter extends BaseQuickAdapter<LoopTimeItem, BaseViewHolder> {

        /**
         * Matched by time value rather than identity, so an item from an earlier dialog still
         * highlights the row with the equal value.
         */
        private LoopTimeItem selected;

        public LoopTimeAdapter() {
            super(R.layout.list_item_loop_time_dialog);
        }

        public LoopTimeItem getSelected() {
            return this.selected;
        }

        public void setSelected(LoopTimeItem selected) {
            this.selected = selected;
            // Rebinds every row so the old highlight is cleared while the new one is drawn.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder h, LoopTimeItem item) {
            if (null == item) {
                return;
            }

            // The selected row gets the primary colour and a visible icon view; all other rows use
            // the normal text colour with the icon hidden.
            boolean isSelected = (selected != null && item.getTimeValue() == selected.getTimeValue());
            h.setText(R.id.textView, item.getTimeName());
            h.setTextColorRes(R.id.textView, isSelected ? R.color.colorPrimary : R.color.textColorPrimary);
            h.setVisible(R.id.iconView, isSelected);
        }

        @Override
        protected void setOnItemChildClick(View v, int p) {
            super.setOnItemChildClick(v, p);
        }
    }
}
