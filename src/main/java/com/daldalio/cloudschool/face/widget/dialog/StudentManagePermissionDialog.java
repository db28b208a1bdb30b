/*
 * A bottom sheet that lets the user choose who can see something: all staff, or admins only. It
 * reports the choice to a listener as a boolean. Callers may call setSuperAdminOnly before the
 * popup is shown to preselect a row. onCreate then builds a two-row list inside the nested
 * adapter, which holds that flag and redraws both rows whenever it changes. Tapping a row updates
 * the flag and notifies the listener, and the popup closes when the popup info has autoDismiss
 * set.
 */
package com.daldalio.cloudschool.face.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.cloudschool.face.R;

import java.util.ArrayList;
import java.util.List;

public class StudentManagePermissionDialog extends BottomPopupView {

    public interface OnPermissionChangeListener {
        void onPermissionChanged(boolean isSuperAdminOnly);
    }

    /**
     * Created with the popup rather than in onCreate, so a value given to setSuperAdminOnly before
     * the view exists is kept and shows once the list is bound.
     */
    private StudentManagePermissionAdapter adapter = new StudentManagePermissionAdapter();
    private LinearLayoutManager linearLayoutManager;
    private OnPermissionChangeListener onPermissionChangeListener;
    private RecyclerView recyclerView;

    public StudentManagePermissionDialog(Context context) {
        super(context);
        linearLayoutManager = new LinearLayoutManager(context);
    }

    public void setOnPermissionChangeListener(OnPermissionChangeListener onPermissionChangeListener) {
        this.onPermissionChangeListener = onPermissionChangeListener;
    }

    public void setSuperAdminOnly(boolean superAdminOnly){
        this.adapter.setSuperAdminOnly(superAdminOnly);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
        setData();
    }

    /**
     * Row order carries meaning: position 1 is the admin-only row, and the click handler maps that
     * position to true, so reordering this list would invert the reported value.
     */
    private void setData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.visible_for_all_staff);
        list.add(R.string.visible_for_admin_only);
        adapter.setList(list);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener((clickedAdapter, view, position) ->{
            // Position 0 (all staff) gives false and position 1 (admin only) gives true.
            adapter.setSuperAdminOnly(position == 1);
            if(onPermissionChangeListener != null){
                // The flag is read back from the adapter after the update; with no listener set, a
                // tap only moves the highlight.
                onPermissionChangeListener.onPermissionChanged(adapter.isSuperAdminOnly());
            }
            if(popupInfo.autoDismiss) dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        // The popup is taller in landscape. For example, with a screen height of 2000 and a window
        // width of 1080, the view counts as portrait and the height is capped at 1100 px. With a
        // height of 1080 and a width of 2000, it counts as landscape and the cap is 972 px.
        boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getWindowWidth(getContext());
        return (int)(XPopupUtils.getScreenHeight(getContext()) *  (isPortrait? 0.55f : 0.9f));
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_student_manage_permission;
    }

    private static class StudentManagePermissionAdapter extends BaseQuickAdapter<Integer, BaseViewHolder>{

        /**
         * This is the only selection state, and it marks exactly one of the two rows as selected.
         */
        private boolean superAdminOnly;

        public StudentManagePermissionAdapter() {
             super(R.layout.list_item_student_manage_permission_dialog);
        }

        public boolean isSuperAdminOnly() {
            return superAdminOnly;
        }

        public void setSuperAdminOnly(boolean superAdminOnly) {
            this.superAdminOnly = superAdminOnly;
            // Rebinds every row so the check icon and highlight colour move to the newly selected
            // row.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, Integer data) {
            if(data == null){
                return;
            }
            // A row is selected when its string resource matches the flag. Admin-only matches true
            // and all-staff matches false.
            boolean selected = (isSuperAdminOnly() && data == R.string.visible_for_admin_only)
                    || (!isSuperAdminOnly() && data ==R.string.visible_for_all_staff);
            holder.setText(R.id.textView, getContext().getString(data));
            holder.setTextColorRes(R.id.textView,selected ? R.color.colorPrimary :R.color.textColorPrimary );
            holder.setVisible(R.id.iconView,selected);

        }

        @Override
        protected void setOnItemChildClick(View view, int position) {
            super.setOnItemChildClick(view, position);
        }
    }
}
