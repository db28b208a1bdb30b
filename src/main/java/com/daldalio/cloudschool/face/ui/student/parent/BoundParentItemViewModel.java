/*
 * Holds what one bound-parent row displays: the name and avatar URL copied from a StudentParent,
 * plus a placeholder drawable for the avatar.
 */
package com.daldalio.cloudschool.face.ui.student.parent;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemBoundParentBinding;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;

public class BoundParentItemViewModel extends BaseItemViewModel<BoundParentAdapter, ListItemBoundParentBinding, StudentParent> {

    // 名称
    public ObservableField<String> nameText = new ObservableField<>("");

    // 头像地址
    public ObservableField<String> avatarUrl = new ObservableField<>("");

    // 头像占位
    public ObservableInt avatarDefaultResId = new ObservableInt(R.drawable.icon_empty);


    public BoundParentItemViewModel(Context context, BoundParentAdapter adapter) {
        super(context, adapter);

    }

    @Override
    public void bindViewModelAndEntity(ListItemBoundParentBinding binding, StudentParent entity, int position) {
        // A null entity leaves both text fields at their empty-string defaults.
        if (entity == null) {
            return;
        }

        nameText.set(entity.getParentName());
        avatarUrl.set(entity.getAvatar());

    }
}
