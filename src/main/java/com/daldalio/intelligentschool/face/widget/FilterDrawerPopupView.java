/*
 * A side drawer popup that lists the tags from a string array resource in a two-column staggered
 * grid, lets the user toggle one tag, and reports the choice when the drawer closes. Tapping a tag
 * or the reset button sets a change flag, which onShow clears each time the drawer opens.
 * onDismiss calls the listener only when that flag is set, so opening and closing without touching
 * anything reports nothing. The adapter holds the single selected index, with -1 meaning none.
 */
package com.daldalio.intelligentschool.face.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.DrawerPopupView;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.util.StringUtil;

import java.util.Arrays;

public class FilterDrawerPopupView extends DrawerPopupView {
    
    private RecyclerView recyclerView;
    private FilterTagAdapter adapter;
    private OnFilterListener onFilterListener;
    
    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }
    
    public FilterDrawerPopupView(@NonNull Context context) {
        super(context);
    }
    
    /**
     * Records whether the selection was touched during the current showing, and gates the callback
     * in onDismiss.
     */
    private boolean positionChanged = false;
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_filter_dawer_popup;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        
        recyclerView = findViewById(R.id.recyclerView);
        setList();
        findViewById(R.id.resetBtn).setOnClickListener(view -> {
            if (null != adapter) {
                // Both branches of setSelected yield -1 for this argument, so reset always ends
                // with nothing selected.
                adapter.setSelected(-1);
                positionChanged = true;
            }
        });
        // The confirm button only closes the drawer, and the result is reported from onDismiss.
        findViewById(R.id.sureBtn).setOnClickListener(view -> dismiss());
    }
    
    private void setList() {
        String[] tags = getContext().getResources().getStringArray(R.array.filterTags);
        adapter = new FilterTagAdapter();
        adapter.setList(Arrays.asList(tags));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, GridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only clicks on positions backed by a tag from the array change the selection.
            if (position < tags.length) {
                this.adapter.setSelected(position);
                positionChanged = true;
            }
        });
    }
    
    @Override
    protected void onShow() {
        super.onShow();
        positionChanged = false;
    }
    
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (positionChanged && null != adapter) {
            if (null != onFilterListener) {
                // This can report -1 after a reset or a repeat tap; for example, tapping tag 2
                // twice sends -1.
                onFilterListener.onFilterDone(adapter.getSelectedPosition());
            }
        }
        
    }
    
    public interface OnFilterListener {
        void onFilterDone(int selectedPosition);
    }
    
    private static class FilterTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        
        private int selectedPosition = -1;
        
        public FilterTagAdapter() {
            super(R.layout.list_item_filter_tag);
        }
        
        public int getSelectedPosition() {
            return selectedPosition;
        }
        
        /**
         * Tapping the selected position again deselects it: with 1 selected, tapping 1 gives -1
         * and tapping 3 gives 3. Every item is then redrawn so the old highlight clears.
         */
        public void setSelected(int position) {
            if (selectedPosition == position) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
            notifyDataSetChanged();
        }
        
        @Override
        protected void setOnItemChildClick(View item, int position) {
            super.setOnItemChildClick(item, position);
            
        }
        
        @Override
        protected void convert(BaseViewHolder holder, String tag) {
            // Tags that are empty or only whitespace get no text or background set.
            if (!(StringUtil.isTrimEmpty(tag))) {
                boolean isSelected = (holder.getLayoutPosition() == selectedPosition);
                holder.setText(R.id.textView, tag);
                holder.setBackgroundResource(R.id.textView,
                        isSelected ?
                                R.drawable.shape_white_border_blue_radius_3 :
                                R.drawable.shape_gray_radius_6);
            }
        }
    }
    
}
