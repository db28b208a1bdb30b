/*
 * Computes the display state of one contact row in the edit list from its StudentParent and
 * position: the texts, the unbound marker and phone colour, the divider, the delete button, and
 * the often-contact tag and check image. It reads the adapter's createOrEdit flag and data size,
 * so the adapter must hold its full list when rows are bound.
 */
package com.daldalio.cloudschool.face.ui.student.parent;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemStudentParentBinding;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;

public class StudentParentItemViewModel extends BaseItemViewModel<StudentParentEditAdapter, ListItemStudentParentBinding, StudentParent> {

    // 与学生关系
    public ObservableField<String> relationshipText = new ObservableField<>("");

    // 手机号码
    public ObservableField<String> phoneText = new ObservableField<>("");

    // 未绑定
    public ObservableInt unbindVisible = new ObservableInt(View.GONE);

    // 底部分隔线
    public ObservableInt dividerVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt lastDividerVisible = new ObservableInt(View.GONE);

    // 删除按钮
    public ObservableInt deleteVisible = new ObservableInt(View.VISIBLE);

    // 标记常用联系人
    public ObservableInt oftenContactVisible = new ObservableInt(View.GONE);


    public StudentParentItemViewModel(Context context, StudentParentEditAdapter adapter) {
        super(context, adapter);

    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentParentBinding binding, StudentParent entity, int position) {
        if (entity == null) {
            return;
        }

        relationshipText.set(entity.getRelation());
        phoneText.set(entity.getParentPhone());

        // 列表页中已保存但未绑定微信的家长显示未绑定标记
        boolean unbind = !getAdapter().isCreateOrEdit() && entity.getParentId() > 0 && !entity.isWeChatBindingStatus();
        unbindVisible.set(unbind ? View.VISIBLE : View.GONE);
        // The colour is set on the view directly rather than through an observable, so every bind
        // must set it to either value.
        binding.phoneText.setTextColor(context.getResources().getColor(unbind ? R.color.textColorHint : R.color.textColorPrimary));

        // 最后一项显示底部分隔线，其它显示普通分隔线
        boolean lastItem = position == getAdapter().getData().size() - 1;
        dividerVisible.set(lastItem ? View.GONE : View.VISIBLE);
        lastDividerVisible.set(lastItem ? View.VISIBLE : View.GONE);

        // 非常用联系人才可删除
        deleteVisible.set(entity.isOftenContact() ? View.GONE : View.VISIBLE);

        // 常用联系人标签
        oftenContactVisible.set(entity.isOftenContact() ? View.VISIBLE : View.GONE);
        // The check image is set on the view directly and tracks the often-contact flag that the
        // adapter's setOftenContact switches.
        binding.oftenContactCheckImage.setImageResource(entity.isOftenContact() ? R.drawable.ic_circle_theme_selected : R.drawable.ic_circle_gray_unselected);
    }

}
