/*
 * Bottom sheet listing service phone numbers, each with an optional description, plus an optional
 * title and subtitle above a divider. Data can be set at any time because the adapter exists from
 * construction. The title setters, however, use views found in onCreate, and the click listener is
 * handed to the adapter only in onCreate. The cancel view closes the sheet.
 */
package com.daldalio.intelligentschool.face.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.entity.CashOutServicePhone;
import com.daldalio.intelligentschool.face.util.StringUtil;

import java.util.List;

/**
 * @description 电话列表弹框菜单
 */
public class PhoneListBottomDialog extends BottomPopupView {

    private PhoneListAdapter adapter = new PhoneListAdapter();
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private TextView titleText;
    private TextView subTitleText;
    private View dividerLine;
    /**
     * Stored until onCreate passes it to the adapter; setting it after the dialog is created does
     * not reach the adapter.
     */
    private OnItemClickListener onItemClickListener;

    public PhoneListBottomDialog(@NonNull Context context) {
        super(context);
        linearLayoutManager = new LinearLayoutManager(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleText = findViewById(R.id.tv_title);
        subTitleText = findViewById(R.id.tv_sub_title);
        // setTitle and setSubTitle show the divider when either has text, and neither of them ever
        // hides it again.
        dividerLine = findViewById(R.id.v_line);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        if (onItemClickListener != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * Must run after onCreate, since titleText and dividerLine are assigned there. Blank or
     * whitespace-only text hides the title view but leaves the divider as it was.
     */
    public PhoneListBottomDialog setTitle(String title) {
        if (!StringUtil.isTrimEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        return PhoneListBottomDialog.this;
    }

    /**
     * Same rules as setTitle, applied to the subtitle view.
     */
    public PhoneListBottomDialog setSubTitle(String subTitle) {
        if (!StringUtil.isTrimEmpty(subTitle)) {
            subTitleText.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            subTitleText.setText(subTitle);
        } else {
            subTitleText.setVisibility(View.GONE);
        }
        return PhoneListBottomDialog.this;
    }

    public PhoneListBottomDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return PhoneListBottomDialog.this;
    }

    /**
     * 设置菜单
     *
     * @param data
     */
    public PhoneListBottomDialog setData(List<CashOutServicePhone> data) {
        // The list given replaces the current rows.
        if (adapter != null) {
            adapter.setList(data);
        }
        return PhoneListBottomDialog.this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_phone_list;
    }

    @Override
    protected int getMaxHeight() {
        // Same sizing as the other bottom sheets: 55% of screen height in portrait and 90%
        // otherwise, e.g. 1920 px in portrait gives 1056.
        boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getWindowWidth(getContext());
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPortrait ? 0.55f : 0.9f));
    }

    private static class PhoneListAdapter extends BaseQuickAdapter<CashOutServicePhone, BaseViewHolder> {

        public PhoneListAdapter() {
            super(R.layout.list_item_service_phone);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CashOutServicePhone item) {
            if (item == null)
                return;
            holder.setText(R.id.phoneText, item.getPhone());
            String desc = item.getDescription();
            // The description view is hidden when the text is blank or whitespace-only, and it is
            // filled only otherwise.
            holder.setGone(R.id.descText, StringUtil.isTrimEmpty(desc));
            if (!StringUtil.isTrimEmpty(desc))
                holder.setText(R.id.descText, item.getDescription());
        }
    }
}
