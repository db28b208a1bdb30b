/*
 * Fills one attendance row with the name, campus, arrive-or-leave label with time, face photo and
 * an optional temperature. bindViewModelAndEntity copies the record into observable fields and
 * sets some views directly. It also keeps the row's image view and photo URL so that a photo click
 * can open a full-screen viewer.
 */
package com.daldalio.cloudschool.face.ui.sign.record;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemSignRecordBinding;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.intelligentschool.face.support.glide.CustomXPopupImageLoader;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;

import java.text.DecimalFormat;

/**
 * 刷脸记录列表Item布局的ViewModel
 */
public class SignRecordItemViewModel extends BaseItemViewModel<SignRecordAdapter,
        ListItemSignRecordBinding, SignRecord> {

    /**
     * Two integer digits and one decimal, so 36.5 shows as 36.5 and 9.0 as 09.0.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00.0");
    private ImageView imageView;
    private String url;

    // 用户名
    public ObservableField<String> nameText = new ObservableField<>("");
    // 校区名
    public ObservableField<String> campusText = new ObservableField<>("");
    // 刷脸时间
    public ObservableField<String> timeText = new ObservableField<>("");
    // 刷脸照片
    public ObservableField<String> facePhotoUrl = new ObservableField<>("");

    // 打开图片查看器
    public BindingCommand onPhotoClicked = new BindingCommand<>(() -> {
        // Nothing opens before the row is bound or when the record has no photo URL.
        if (imageView == null || StringUtil.isTrimEmpty(url)) {
            return;
        }
        new XPopup.Builder(context).asImageViewer(imageView, url,
                new CustomXPopupImageLoader())
                .show();
    });

    public SignRecordItemViewModel(Context context,
                                   SignRecordAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemSignRecordBinding binding, SignRecord entity,
                                       int position) {
        imageView = binding.faceImageView;
        url = entity.getFaceUrl();

        // Type 0 means leaving; null or any other value is treated as arriving.
        boolean isLeaveSign = entity.getFaceInType() != null && entity.getFaceInType() == 0;
        String name = entity.getStudentName();
        nameText.set(name);
        campusText.set(entity.getCampusName());
        String type = context.getString(isLeaveSign ? R.string.leave_sign : R.string.arrive_sign);
        // The adapter's fullDate flag picks the full or the short time string, shown after the
        // label as label · time.
        String time = getAdapter().isFullDate() ?
                entity.getFaceInFullTime() : entity.getFaceInTime();
        timeText.set(type + " · " + time);

        facePhotoUrl.set(entity.getFaceUrl());

        binding.signTypeImageView.setImageResource(isLeaveSign ?
                R.drawable.ic_leave_school : R.drawable.ic_arrive_school);

        float temperature = entity.getTemperature();
        // A temperature of zero or below counts as not measured and hides the field.
        if (temperature > 0) {
            binding.temperatureText.setVisibility(View.VISIBLE);
            // Readings from 35.4 to 37.2 inclusive use the success colour; anything outside uses
            // the danger colour.
            boolean abnormal = temperature < 35.4f || temperature > 37.2f;

            binding.temperatureText.setText(decimalFormat.format(temperature) + "℃");
            binding.temperatureText.setTextColor(context.getResources()
                    .getColor(abnormal ? R.color.colorDanger : R.color.colorSucceed));
        } else {
            binding.temperatureText.setVisibility(View.GONE);
        }
    }
}
