/*
 * Turns one income or expenditure record into the text, colors and visibility of a single row in
 * the balance list. bindViewModelAndEntity first picks the title, user, deadline and time labels
 * from the record's type. It then sets the signed amount, the fee line, the amount color, whether
 * the charging section shows, and the divider color. The divider color depends on whether the row
 * is the last one in the adapter's data.
 */
package com.daldalio.cloudschool.face.ui.balance;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemBalanceInOutBinding;
import com.daldalio.cloudschool.face.entity.IncomeExpenditure;
import com.daldalio.intelligentschool.face.util.DateTimeUtil;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;

import java.text.DecimalFormat;

public class BalanceInOutItemViewModel extends
        BaseItemViewModel<BalanceInOutAdapter, ListItemBalanceInOutBinding, IncomeExpenditure> {

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> amountText = new ObservableField<>();
    public ObservableField<String> userText = new ObservableField<>();
    public ObservableField<String> deadLineText = new ObservableField<>();
    public ObservableField<String> dealTimeText = new ObservableField<>();
    public ObservableField<String> faceInFeeText = new ObservableField<>();
    public ObservableInt chargingVisible = new ObservableInt(View.GONE);

    public BalanceInOutItemViewModel(Context context, BalanceInOutAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemBalanceInOutBinding binding, IncomeExpenditure data,
            int position) {
        DecimalFormat df;
        // 类型2为提现（支出）
        boolean isOut = data.getType() == 2;
        switch (data.getType()) {
            case 0:
                // The title gets a month suffix only when dueTime is positive: dueTime 3 gives
                // "系统赠送：3个月", while dueTime 0 leaves just the label.
                titleText.set("系统赠送" + getDueTimeText(data.getDueTime()));
                userText.set("赠送用户：" + data.getStudentName());
                deadLineText.set("通知到期日：" + DateTimeUtil.getDateString(data.getRightsEndTime()));
                dealTimeText.set("赠送时间：" + DateTimeUtil
                        .getDateTimeString(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
            case 1:
                titleText.set("充值" + getDueTimeText(data.getDueTime()));
                userText.set("充值用户：" + data.getStudentName());
                deadLineText.set("通知到期日：" + DateTimeUtil.getDateString(data.getRightsEndTime()));
                dealTimeText.set("充值时间：" + DateTimeUtil
                        .getDateTimeString(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
            case 2:
                titleText.set("提现");
                dealTimeText.set("提现时间：" + DateTimeUtil
                        .getDateTimeString(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
            case 3:
                titleText.set("充值测试1分钱" + getDueTimeText(data.getDueTime()));
                userText.set("测试用户：" + data.getStudentName());
                deadLineText.set("通知到期日：" + DateTimeUtil.getDateString(data.getRightsEndTime()));
                dealTimeText.set("测试时间：" + DateTimeUtil
                        .getDateTimeString(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
            // Any type outside 0 to 3 blanks the title and user but still shows the deadline and
            // time lines.
            default:
                titleText.set("");
                userText.set("");
                deadLineText.set("通知到期日：" + DateTimeUtil.getDateString(data.getRightsEndTime()));
                dealTimeText.set("时间：" + DateTimeUtil
                        .getDateTimeString(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
        }
        df = new DecimalFormat("0.00");
        // Amounts are in cents and use float division: an amount of 1250 becomes 12.5 and is shown
        // as "+12.50", or as "-12.50" for type 2.
        amountText.set((isOut ? "-" : "+") + df.format(data.getAmount() / 100f));
        // The fee is the monthly fee in cents times the number of months. For example, a faceInFee
        // of 500 and a dueTime of 3 give 1500 / 100 = "15.00元". The cast makes the multiplication
        // run in float rather than int.
        faceInFeeText.set("脸到运维费：" + df.format(
                (float) data.getFaceInFee() * data.getDueTime() / 100f) + "元");
        binding.amountText.setTextColor(isOut ? context.getResources().getColor(R.color.textColorPrimary) : context.getResources().getColor(R.color.colorYellow));
        // The charging section is hidden only for withdrawals (type 2) and shown for every other
        // type.
        chargingVisible.set(data.getType() ==
                2 ? View.GONE : View.VISIBLE);
        // For the last item the divider takes the standard background color instead of the light
        // divider color, so no line shows under it.
        boolean isLastRow =
                (position == getAdapter().getData().size() - 1);
        binding.dividerLine.setBackgroundResource(isLastRow ?
                R.color.backgroundColorStandard : R.color.dividerColorLight);
    }

    /**
     * A zero or negative month count yields an empty suffix, so titles carry no month text.
     */
    private String getDueTimeText(int dueTime) {
        return dueTime <= 0 ? "" : "：" + dueTime + "个月";
    }
}
