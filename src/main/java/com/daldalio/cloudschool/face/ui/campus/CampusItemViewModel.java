/*
 * Binds one campus row from its Campus entity. The row shows the logo URL and name. It gets a
 * blue-bordered background and a check icon when its id equals the adapter's selected id. It shows
 * the edit control only when the adapter reports editing enabled.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemCampusBinding;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;

public class CampusItemViewModel extends BaseItemViewModel<CampusAdapter, ListItemCampusBinding, Campus> {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> sourceText = new ObservableField<>();
    public ObservableField<String> inviteText = new ObservableField<>();
    public ObservableInt sourceVisible = new ObservableInt(View.GONE);
    public ObservableInt inviteVisible = new ObservableInt(View.GONE);
    public ObservableInt checkIconVisible = new ObservableInt(View.GONE);
    public ObservableInt editVisible = new ObservableInt(View.GONE);

    public CampusItemViewModel(Context context, CampusAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemCampusBinding binding, Campus item, int position) {
        // The selection lives in the adapter and is matched by id rather than position, so
        // appending or replacing rows does not move the highlight to another campus.
        boolean isCurrentFaceCampus = getAdapter().getSelected() == item.getId();

        // A campus without a logo image binds an empty string instead of null.
        avatarUrl.set(item.getLogoImage() == null ? "" : item.getLogoImage().getUrl());
        nameText.set(item.getName());

        binding.container.setBackgroundResource(isCurrentFaceCampus ? R.drawable.shape_gray_border_blue_radius_8 : R.drawable.shape_gray_radius_8);
        checkIconVisible.set(isCurrentFaceCampus ? View.VISIBLE : View.GONE);

        // Edit visibility comes from the adapter, so every row of one adapter shows or hides it
        // alike.
        editVisible.set(getAdapter().isWithEdit() ? View.VISIBLE : View.GONE);
    }
}
