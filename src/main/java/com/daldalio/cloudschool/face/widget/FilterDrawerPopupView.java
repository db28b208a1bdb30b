/*
 * A drawer popup that lists filter tags from a string array resource in a two-column staggered
 * grid, with at most one tag selected. Tag clicks and the reset button change the adapter's
 * selection and set positionChanged. onShow clears that flag, so onDismiss reports the selected
 * position, or -1 for none, only when the selection changed during that showing. The sure button
 * only dismisses; reporting happens in onDismiss.
 */
package com.daldalio.cloudschool.face.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.DrawerPopupView;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.util.StringUtil;

import java.util.Arrays;

public class FilterDrawerPopupView extends DrawerPopupView {

    private OnFilterListener onFilterListener;

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }

    private RecyclerView recyclerView;
    private FilterTagAdapter adapter;
    /**
     * Because this is cleared on each show, opening and closing the drawer without touching a tag
     * reports nothing.
     */
    private boolean positionChanged = false;

    public FilterDrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        setList();
        findViewById(R.id.resetBtn).setOnClickListener(view -> {
            if (adapter != null) {
                // Passing -1 always leaves nothing selected. The flag is still set, so the
                // listener gets -1 even if nothing had been selected.
                adapter.setSelected(-1);
                positionChanged = true;
            }
        });
        findViewById(R.id.sureBtn).setOnClickListener(view -> {
            // Dismissing runs onDismiss, which delivers the result.
            dismiss();
        });
    }

    private void setList() {
        String[] filterTags = getContext().getResources().getStringArray(R.array.filterTags);
        adapter = new FilterTagAdapter();
        adapter.setList(Arrays.asList(filterTags));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A click position beyond the tag array is ignored.
            if (position < filterTags.length) {
                // Clicking the tag that is already selected toggles it off.
                adapter.setSelected(position);
                positionChanged = true;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_filter_dawer_popup;
    }

    @Override
    protected void onShow() {
        super.onShow();
        positionChanged = false;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (positionChanged) {
            if (adapter != null && onFilterListener != null) {
                // The listener receives a tag index, or -1 when the selection was cleared.
                onFilterListener.onFilterDone(adapter.getSelectedPosition());
            }
        }
    }

    private static class FilterTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * -1 means no tag is selected.
         */
        private int selectedPosition = -1;

        public FilterTagAdapter() {
            super(R.layout.list_item_filter_tag);
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelected(int selectedPosition) {
            // Toggle rule: with 2 selected, setSelected(2) gives -1 and setSelected(3) gives 3.
            if (this.selectedPosition == selectedPosition) {
                this.selectedPosition = -1;
            } else {
                this.selectedPosition = selectedPosition;
            }
            // A full rebind redraws both the old and the new tag's backgrounds.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            // A blank tag skips binding, so its text and background are not set.
            if (StringUtil.isTrimEmpty(item)) {
                return;
            }

            // The holder's layout position is compared with the stored index to pick the bordered
            // or gray background.
            boolean selected = holder.getLayoutPosition() == selectedPosition;
            holder.setText(R.id.textView, item);
            holder.setBackgroundResource(R.id.textView, selected ? R.drawable.shape_white_border_blue_radius_3 : R.drawable.shape_gray_radius_6);
        }

        @Override
        protected void setOnItemChildClick(View v, int position) {
            super.setOnItemChildClick(v, position);
        }
    }

    public interface OnFilterListener {
        void onFilterDone(int selectedPosition);
    }
}
