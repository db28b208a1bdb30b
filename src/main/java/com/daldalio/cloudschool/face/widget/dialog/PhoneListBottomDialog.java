/*
 * A bottom sheet lists service phone numbers, each with an optional description, under an optional
 * title and subtitle. onCreate looks up the header views and the list, then wires the adapter and
 * any item click listener, and the caller supplies the data and headers through chained setters.
 * The header setters touch views found in onCreate, so they work only after the content has been
 * created. setData goes to the adapter created with the dialog, so it can be called at any time.
 */
package com.daldalio.cloudschool.face.widget.dialog;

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
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.entity.CashOutServicePhone;
import com.daldalio.cloudschool.face.util.StringUtil;

import java.util.List;

public class PhoneListBottomDialog extends BottomPopupView {

    private RecyclerView recyclerView;

    private PhoneListAdapter adapter = new PhoneListAdapter();
    private LinearLayoutManager linearLayoutManager;

    private TextView titleText;
    private TextView subTitleText;
    private View dividerLine;

    /**
     * This listener is handed to the adapter only in onCreate, so it must be set before the dialog
     * content is created.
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
        dividerLine = findViewById(R.id.v_line);
        // Cancel only closes the sheet and calls no item listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        if (onItemClickListener != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }

    public PhoneListBottomDialog setTitle(String title) {
        // A blank title hides the title view. The divider is only ever made visible here, never
        // hidden, so it stays shown if the subtitle has already revealed it.
        if (!StringUtil.isTrimEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }

        return this;
    }

    public PhoneListBottomDialog setSubTitle(String title) {
        if (!StringUtil.isTrimEmpty(title)) {
            subTitleText.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            subTitleText.setText(title);
        } else {
            subTitleText.setVisibility(View.GONE);
        }

        return this;
    }

    public PhoneListBottomDialog setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public PhoneListBottomDialog setData(List<CashOutServicePhone> data) {
        // The adapter is assigned when the dialog is constructed and never reassigned, so this
        // check always passes.
        if (adapter != null) {
            adapter.setList(data);
        }
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 55% of the screen height in portrait and 90% in landscape; for
        // example, 2400 × 0.55 = 1320 pixels.
        int screenHeight = XPopupUtils.getScreenHeight(getContext());
        int screenWidth = XPopupUtils.getWindowWidth(getContext());
        boolean isPort = screenHeight >= screenWidth;
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPort ? 0.55f : 0.9f));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_phone_list;
    }

    private static class PhoneListAdapter extends BaseQuickAdapter<CashOutServicePhone, BaseViewHolder> {

        public PhoneListAdapter() {
            super(R.layout.list_item_service_phone);
        }

        @Override
        protected void convert(BaseViewHolder holder, CashOutServicePhone item) {
            if (null == item) {
                return;
            }

            holder.setText(R.id.phoneText, item.getPhone());
            String description = item.getDescription();
            // The description row is hidden when the description is blank and given text only
            // otherwise.
            holder.setGone(R.id.descText, StringUtil.isTrimEmpty(description));
            if (!StringUtil.isTrimEmpty(description)) {
                holder.setText(R.id.descText, item.getDescription());
            }
        }
    }
}
