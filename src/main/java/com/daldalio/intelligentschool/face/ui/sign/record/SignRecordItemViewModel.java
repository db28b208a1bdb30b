/*
 * Binds one sign-in record to a list row. bindViewModelAndEntity fills the observable name,
 * campus, time and photo fields, and sets the sign-type icon and temperature label directly on the
 * binding. It also keeps the row's image view, photo URL and student name in fields. The
 * photo-click and name-click commands read those fields later, so they act on the last bound
 * record. Tapping the name opens a bottom sheet whose copy action puts the name on the clipboard.
 */
package com.daldalio.intelligentschool.face.ui.sign.record;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.databinding.ListItemSignRecordW1Binding;
import com.daldalio.intelligentschool.face.entity.SignRecord;
import com.daldalio.intelligentschool.face.support.glide.CustomXPopupImageLoader;
import com.daldalio.intelligentschool.face.util.StringUtil;

import java.text.DecimalFormat;

/**
 * w1签到记录列表单项
 */
public class SignRecordItemViewModel extends BaseItemViewModel<SignRecordAdapter, ListItemSignRecordW1Binding, SignRecord> {

    /**
     * Reassigned on every bind and handed to the image viewer together with url when the photo is
     * tapped.
     */
    private ImageView imageView;
    private String url;
    private String studentName;

    /**
     * Pattern "00.0" pads to at least two integer digits with one decimal, e.g. 36.5 gives "36.5"
     * and 9.5 gives "09.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00.0");
    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> campusText = new ObservableField<>("");
    public ObservableField<String> timeText = new ObservableField<>("");
    public ObservableField<String> facePhotoUrl = new ObservableField<>("");


    public SignRecordItemViewModel(Context context,
                                   SignRecordAdapter adapter) {
        super(context, adapter);

    }


    @Override
    public void bindViewModelAndEntity(ListItemSignRecordW1Binding binding, SignRecord entity, int position) {
        imageView = binding.faceImageView;
        url = entity.getFaceUrl();


        // Only a faceInType of exactly 0 counts as leaving; null or any other value is shown as
        // arriving.
        boolean isLeaving = false;
        if (entity.getFaceInType() != null && entity.getFaceInType() == 0) {
            isLeaving = true;
        }

        studentName = entity.getStudentName();
        nameText.set(studentName);
        campusText.set(entity.getCampusName());
        String signTypeText = context.getString(isLeaving ? R.string.leave_sign : R.string.arrive_sign);
        // The adapter decides for every row whether the full date or the short time is used; the
        // result reads as "<sign label> · <time>".
        String timeText = getAdapter().isFullDate() ? entity.getFaceInFullTime() : entity.getFaceInTime();
        this.timeText.set(signTypeText + " · " + timeText);
        facePhotoUrl.set(entity.getFaceUrl());
        binding.signTypeImageView.setImageResource(isLeaving ? R.drawable.ic_leave_school : R.drawable.ic_arrive_school);


        // Values above 100 are divided by 100, e.g. 3650 becomes 36.5. Zero or below hides the
        // label. Readings under 35.4 or over 37.2 are coloured as danger, the rest as success.
        float temp = entity.getTemperature();
        if (temp > 0) {
            if (temp > 100f) {
                temp = temp / 100;
            }
            binding.temperatureText.setVisibility(View.VISIBLE);
            boolean isAbnormal = temp < 35.4f || temp > 37.2f;
            binding.temperatureText.setText(decimalFormat.format(temp) + "℃");
            binding.temperatureText.setTextColor(context.getResources().getColor(isAbnormal ? R.color.colorDanger : R.color.colorSucceed));
        } else {
            binding.temperatureText.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing before a row has been bound or when the URL is null or blank; otherwise it
     * opens the image viewer from the bound image view.
     */
    public BindingCommand onPhotoClicked = new BindingCommand(() -> {
        if (imageView == null || StringUtil.isTrimEmpty(url)) {
            return;
        }
        new XPopup.Builder(context)
                .asImageViewer(imageView, url, new CustomXPopupImageLoader())
                .show();
    });


    public BindingCommand onNickNameClicked = new BindingCommand(() -> {
        showActionSheet();
    });


    /**
     * Bottom sheet for the name: copyAction copies the name, and cancelAction only closes the sheet.
     */
    private void showActionSheet() {

        BottomSheetDialog dialog = new BottomSheetDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View sheetView = inflater.inflate(R.layout.bottom_sheet_layout, null);
        dialog.setContentView(sheetView);


        // action1 and action2 are looked up in the inflated sheet layout. The copy action reads
        // studentName at tap time, so it copies the name from the latest bind.
        LinearLayout copyAction = sheetView.findViewById(R.id.action1);
        LinearLayout cancelAction = sheetView.findViewById(R.id.action2);

        copyAction.setOnClickListener(v -> {
            copyToClipboard(context, studentName);
            dialog.dismiss();
        });

        cancelAction.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * 复制
     */
    public void copyToClipboard(Context context, String text) {
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        }
    }


}
