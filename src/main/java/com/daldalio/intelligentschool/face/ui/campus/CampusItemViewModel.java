/*
 * Row view model that shows a campus name and marks the row when its id matches the adapter's
 * selected id. CampusAdapter.convert calls bindViewModelAndEntity for each row. The match sets the
 * row background directly on the binding and shows the check icon through checkIconVisible.
 */
package com.daldalio.intelligentschool.face.ui.campus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.databinding.ListItemCampusW1Binding;
import com.daldalio.intelligentschool.face.entity.Campus;

public class CampusItemViewModel extends BaseItemViewModel<CampusAdapter, ListItemCampusW1Binding, Campus> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableInt checkIconVisible = new ObservableInt(View.GONE);


    public CampusItemViewModel(Context context, CampusAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemCampusW1Binding binding, Campus entity, int position) {
        //是否为当前选中的卖场
        boolean selected = !(TextUtils.isEmpty(getAdapter().getSelected())
                || !getAdapter().getSelected().equalsIgnoreCase(entity.getCampusId()));

        nameText.set(entity.getCampusName());

        // The background is set on the view itself rather than through an observable, so it is
        // reapplied on every bind.
        binding.container.setBackgroundResource(
                selected ? R.drawable.shape_gray_border_blue_radius_8 : R.drawable.shape_gray_radius_8);

        checkIconVisible.set(selected ? View.VISIBLE : View.GONE);
    }
}
