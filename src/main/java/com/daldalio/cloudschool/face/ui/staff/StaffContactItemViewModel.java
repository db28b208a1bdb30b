/*
 * Drives one staff contact row. bindViewModelAndEntity fills the observable texts and visibilities
 * from a contact. It also keeps the arrow and join-type views so onArrowClicked can expand or
 * collapse the join info.
 */
package com.daldalio.cloudschool.face.ui.staff;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemStaffContactBinding;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.util.StringUtils;

public class StaffContactItemViewModel extends BaseItemViewModel<StaffContactAdapter, ListItemStaffContactBinding, StaffContact> {
    private int position;
    // 姓名
    public ObservableField<String> nameText = new ObservableField<>();
    // 头像
    public ObservableField<String> avatarText = new ObservableField<>();
    // 手机号码
    public ObservableField<String> phoneText = new ObservableField<>();
    // 未激活提示是否可见
    public ObservableInt tipVisible = new ObservableInt(View.GONE);
    // 加入信息展开折叠布局的箭头
    private ImageView arrowImage;
    // 加入类型文字布局
    private View joinTypeText;
    // 加入信息是否可见
    public ObservableInt joinInfoVisible = new ObservableInt(View.GONE);
    public ObservableInt superAdminVisible = new ObservableInt(View.GONE);
    public BindingCommand onArrowClicked = new BindingCommand(() -> {
        // The command does nothing until bindViewModelAndEntity has stored the views.
        if (arrowImage == null || joinTypeText == null) {
            return;
        }
        // The current state is read from the join-type view's own visibility, while the change is
        // written to joinInfoVisible.
        if (joinTypeText.getVisibility() == View.GONE) {
            joinInfoVisible.set(View.VISIBLE);
            arrowImage.setImageResource(R.drawable.icon_arrow_up_gray);
        } else {
            joinInfoVisible.set(View.GONE);
            arrowImage.setImageResource(R.drawable.icon_arrow_down_gray);
        }
    });

    public StaffContactItemViewModel(Context context, StaffContactAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStaffContactBinding binding, StaffContact contact, int position) {
        this.position = position;
        arrowImage = binding.arrowImage;
        joinTypeText = binding.joinTypeText;
        // For a new item view model joinInfoVisible is GONE, so the arrow starts pointing down.
        arrowImage.setImageResource(joinInfoVisible.get() == View.VISIBLE ? R.drawable.icon_arrow_up_gray : R.drawable.icon_arrow_down_gray);
        // A blank name falls back to the hidden phone.
        nameText.set(StringUtil.isTrimEmpty(contact.getName()) ? contact.getPhoneHidden() : contact.getName());
        // A phone that fails the mobile check is shown in its hidden form.
        phoneText.set(StringUtils.isMobile(contact.getPhone()) ? contact.getPhone() : contact.getPhoneHidden());
        // The avatar shows the last two characters of a longer name: "王小明" gives "小明". "张三" or a
        // blank name is used as it is.
        avatarText.set(!StringUtil.isTrimEmpty(contact.getName()) && contact.getName().length() > 2 ? contact.getName().substring(contact.getName().length() - 2) : contact.getName());
        tipVisible.set(contact.isActivation() ? View.GONE : View.VISIBLE);
        superAdminVisible.set(contact.isSuperAdmin() ? View.VISIBLE : View.GONE);
    }
}
