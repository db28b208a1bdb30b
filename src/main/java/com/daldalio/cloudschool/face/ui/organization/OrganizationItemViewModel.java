/*
 * Fills one organization list row: its logo URL, its name and an address line, plus a selection
 * state and an edit icon that both come from the owning adapter. A row counts as selected when its
 * company id equals the adapter's selected id. Selection switches both the row background and the
 * check icon. The source and invite fields keep their initial values in this code.
 */
package com.daldalio.cloudschool.face.ui.organization;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemOrganizationBinding;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;

public class OrganizationItemViewModel extends BaseItemViewModel<OrganizationAdapter, ListItemOrganizationBinding, Organization> {

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>();
    public ObservableField<String> sourceText = new ObservableField<>();
    public ObservableField<String> inviteText = new ObservableField<>();
    public ObservableInt sourceVisible = new ObservableInt(View.GONE);
    public ObservableInt inviteVisible = new ObservableInt(View.GONE);
    public ObservableInt checkIconVisible = new ObservableInt(View.GONE);
    public ObservableInt editVisible = new ObservableInt(View.GONE);

    public OrganizationItemViewModel(Context context, OrganizationAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemOrganizationBinding binding, Organization item, int position) {
        long selectedOrganizationId = getAdapter().getSelected();
        long organizationId = item.getCompanyId();
        boolean selected = selectedOrganizationId == organizationId;
        // A missing logo becomes an empty URL rather than null.
        avatarUrl.set(item.getLogoImage() == null ? "" : item.getLogoImage().getUrl());
        nameText.set(item.getCompanyName());
        // With a blank province only the resource prefix is shown. Otherwise province, city and
        // county are joined with no separators, for example prefix + "A" + "B" + "C".
        addressText.set(context.getResources().getString(R.string.address_) + (StringUtil.isTrimEmpty(item.getProvinceName()) ? "" : item.getProvinceName() + item.getCityName() + item.getCountyName()));

        // Both branches set a background, so a recycled row never keeps the previous row's
        // highlight.
        binding.container.setBackgroundResource(selected ? R.drawable.shape_gray_border_blue_radius_8 : R.drawable.shape_gray_radius_8);
        checkIconVisible.set(selected ? View.VISIBLE : View.GONE);
        editVisible.set(getAdapter().isWithEdit() ? View.VISIBLE : View.GONE);
    }

}
