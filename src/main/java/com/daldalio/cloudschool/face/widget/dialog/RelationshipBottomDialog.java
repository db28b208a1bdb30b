/*
 * A bottom sheet offers relationship labels from a string array resource in a three-column grid
 * and highlights the chosen label. onCreate fills the grid and wires its clicks. A tap stores the
 * label in the adapter, hands it to the select listener and dismisses the sheet. A selection can
 * be preset before the sheet is shown, because the adapter is created with the dialog and keeps
 * it.
 */
package com.daldalio.cloudschool.face.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.util.StringUtil;

import java.util.Arrays;
import java.util.List;

public class RelationshipBottomDialog extends BottomPopupView {

    private RecyclerView recyclerView;

    private RelationshipAdapter adapter = new RelationshipAdapter();
    private OnItemSelectListener onItemSelectListener;

    public RelationshipBottomDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setSelected(String item) {
        // Blank labels are ignored, which leaves the previous selection in place.
        if (StringUtil.isTrimEmpty(item)) {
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
        String[] relationships = getContext().getResources().getStringArray(R.array.relationships);
        // asList wraps the array as a fixed-size list, so the adapter and the click handler index
        // the same labels.
        List<String> items = Arrays.asList(relationships);
        adapter.setList(items);
        // A staggered grid of three columns that scrolls vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, p) -> {
            // The bound check keeps an unexpected position from reading past the array. The
            // listener then gets the adapter's current selection.
            if (p < relationships.length) {
                adapter.setSelected(relationships[p]);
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
        // example, 1080 × 0.9 = 972 pixels on a landscape screen 1080 pixels high.
        int screenHeight = XPopupUtils.getScreenHeight(getContext());
        int screenWidth = XPopupUtils.getWindowWidth(getContext());
        boolean isPort = screenHeight >= screenWidth;
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPort ? 0.55f : 0.9f));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_relationship;
    }

    public interface OnItemSelectListener {
        void onItemSelected(String item);
    }

    private static class RelationshipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Compared with equals, so any string with the same text counts as selected.
         */
        private String selected;

        public RelationshipAdapter() {
            super(R.layout.list_item_relationship_dialog);
        }

        public String getSelected() {
            return this.selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, String relationship) {
            // Blank labels are not bound at all.
            if (StringUtil.isTrimEmpty(relationship)) {
                return;
            }

            boolean isSelected = (relationship.equals(selected));
            holder.setText(R.id.textView, relationship);
            holder.setTextColorRes(R.id.textView, isSelected ? R.color.colorPrimary : R.color.textColorPrimary);
            // The selected label gets its own bordered background, the primary colour and a
            // visible icon; the other labels get the grey background.
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_white_border_blue_radius_6 : R.drawable.shape_gray_radius_6);
            holder.setVisible(R.id.iconView, isSelected);
        }

        @Override
        protected void setOnItemChildClick(View v, int p) {
            super.setOnItemChildClick(v, p);
        }
    }
}
