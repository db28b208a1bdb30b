// Stand-in for XPopup (com.lxj.xpopup): a bottom list over a bound layout holding a RecyclerView
// recyclerView (and optionally tv_title) whose rows are the bound item layout with a TextView
// tv_text (optionally iv_image, check_view). A tapped row goes to the OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final int bindLayoutId, bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    /** -1: no row is marked. */
    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(bindItemLayoutId, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                View row = holder.itemView;
                ((TextView) row.findViewById(R.id.tv_text)).setText(data[position]);
                ImageView icon = row.findViewById(R.id.iv_image);
                if (icon != null) {
                    icon.setVisibility(iconIds == null ? GONE : VISIBLE);
                    if (iconIds != null) {
                        icon.setImageResource(iconIds[position]);
                    }
                }
                View check = row.findViewById(R.id.check_view);
                if (check != null) {
                    // Here only the check view marks the chosen row; XPopup also tints that row's
                    // text and check mark with its primary colour.
                    check.setVisibility(position == checkedPosition ? VISIBLE : GONE);
                }
                row.setOnClickListener(v -> {
                    int p = holder.getAdapterPosition();
                    if (checkedPosition != -1) {
                        checkedPosition = p;
                        notifyDataSetChanged();
                    }
                    if (selectListener != null) {
                        selectListener.onSelect(p, data[p]);
                    }
                    if (popupInfo.autoDismiss) {
                        dismiss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.length;
            }
        });
    }
}
