/*
 * Bottom sheet for choosing a relationship label from a string resource array, shown as a
 * three-column grid. A private adapter stores the selected label and highlights the matching cell.
 * A click selects the cell, reports it through OnItemSelectListener and closes the sheet.
 * setSelected works before the sheet is created because the adapter exists from construction.
 */
package com.daldalio.intelligentschool.face.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.util.StringUtil;

import java.util.Arrays;

/**
 * @description 关系选择弹框
 */
public class RelationshipBottomDialog extends BottomPopupView {

    private RecyclerView recyclerView;
    private RelationshipAdapter adapter = new RelationshipAdapter();
    private OnItemSelectListener onItemSelectListener;

    public RelationshipBottomDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 设置监听
     *
     * @param onItemSelectListener
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * 设置选中
     *
     * @param selected
     */
    public void setSelected(String selected) {
        // Blank or whitespace-only labels are ignored, so this cannot clear the selection.
        if (StringUtil.isTrimEmpty(selected)) return;
        adapter.setSelected(selected);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.closeBtn).setOnClickListener(v -> {
            dismiss();
        });
        setData();
    }

    private void setData() {
        // Labels are kept in resource order; the same array backs both the adapter and the click
        // lookup.
        String[] relationships = getContext().getResources().getStringArray(R.array.relationships);
        adapter.setList(Arrays.asList(relationships));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // Out-of-range positions keep the previous selection, which is still reported and may
            // be null.
            if (position < relationships.length) {
                adapter.setSelected(relationships[position]);
            }
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(adapter.getSelected());
            }
            dismiss();
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_relationship;
    }

    @Override
    protected int getMaxHeight() {
        // Portrait when screen height is at least window width; the cap is then 55% of screen
        // height, e.g. 1920 px gives 1056, and otherwise it is 90%.
        boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getWindowWidth(getContext());
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPortrait ? 0.55f : 0.9f));
    }

    public interface OnItemSelectListener {
        /**
         * item 被选中
         *
         * @param item
         */
        void onItemSelected(String item);
    }

    private static class RelationshipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private String selected;

        public RelationshipAdapter() {
            super(R.layout.list_item_relationship_dialog);
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            // Blank labels are left unbound.
            if (StringUtil.isTrimEmpty(item)) return;
            // Matched by string equality, so any equal label passed to setSelected highlights the
            // cell. A selected cell gets the primary color, the blue-bordered background and the
            // icon.
            boolean isSelected = item.equals(selected);
            holder.setText(R.id.textView, item);
            holder.setTextColorRes(R.id.textView, isSelected ? R.color.colorPrimary : R.color.textColorPrimary);
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_white_border_blue_radius_6 : R.drawable.shape_gray_radius_6);
            holder.setVisible(R.id.iconView, isSelected);
        }

        @Override
        protected void setOnItemChildClick(View view, int position) {
            super.setOnItemChildClick(view, position);
        }
    }
}
