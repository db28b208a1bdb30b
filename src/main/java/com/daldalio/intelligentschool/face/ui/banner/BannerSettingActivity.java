/*
 * Edits the banner settings: the on/off switch, an ordered grid of at most BANNER_MAX_ITEM image
 * paths, and the loop time. New images pass through a permission check, the Matisse picker and a
 * UCrop crop step, and the cropped file path is appended to the adapter. settingsChanged and
 * bannerSwitchChanged record edits; both saving and the back key consult them. Persisting and
 * previewing are delegated to the view model, which always receives the adapter's current list in
 * display order.
 */
package com.daldalio.intelligentschool.face.ui.banner;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.constant.Constants;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.databinding.ActivityBannerSettingW1Binding;
import com.daldalio.intelligentschool.face.entity.LoopTimeItem;
import com.daldalio.intelligentschool.face.support.glide.GlideMatisseEngine;
import com.daldalio.intelligentschool.face.util.AlterDialogUtil;
import com.daldalio.intelligentschool.face.util.FileCacheUtil;
import com.daldalio.intelligentschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.widget.dialog.LoopTimeBottomDialog;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BannerSettingActivity extends BaseMVVMActivity<ActivityBannerSettingW1Binding, BannerSettingViewModel> implements LoopTimeBottomDialog.OnItemSelectListener {

    /**
     * Holds the ordered path list that is sent to the view model on save and preview.
     */
    private BannerEditDragAdapter adapter;
    /**
     * The "add" tile. It is inflated once and re-attached whenever the list drops below the
     * maximum.
     */
    private View footerView;
    /**
     * Built on the first request and reused afterwards, so the initial selection is only applied
     * that first time.
     */
    private BasePopupView loopTimeDialog;
    //原来是否开启信息轮播
    private boolean originBannerEnable;
    //是否修改过设置（轮播时间、轮播图片）
    private boolean settingsChanged=false;
    //信息轮播开关是否修改过
    private boolean bannerSwitchChanged=false;

    @Override
    public int getBindingVariable() {
        return BR.bannerSettingViewModel;
    }

    @Override
    public BannerSettingViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), BannerSettingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_setting_w1;
    }

    @Override
    public void initView() {
        // setBannerList creates the adapter, which initData and the observers later dereference.
        setToolbar();
        setSwitch();
        setBannerList();
        mViewModel.init();
    }

    @Override
    public void initData() {
        // Prunes missing files from the stored list before the cached pictures are read.
        BannerHelper.checkBannerFile(this);
        //数据请求
        ArrayList<String> bannerPics = mViewModel.getCachePics();
        if (bannerPics != null && !bannerPics.isEmpty()) {
            adapter.setList(bannerPics);
            // A loaded list that is already full hides the add tile. checkListStatus is not
            // called, so loading does not count as a change.
            if (adapter.getData().size() >= Constants.BANNER_MAX_ITEM) {
                adapter.removeAllFooterView();
            }
        }
    }

    @Override
    public void initViewObservable() {
        //显示轮播时间弹窗
        mViewModel.getShowLoopTimeDialogEvent().observe(this, this::showLoopTimeDialog);

        // The preview uses the adapter's current order, including edits that have not been saved.
        mViewModel.getPreviewEvent().observe(this, unused -> {
            if (mViewModel != null && adapter != null) {
                mViewModel.preview((ArrayList<String>) adapter.getData());
            }
        });
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.banner_setting))
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.save))
                .setOnTxtMenuClickListener(this::saveSettings)
                .build());
    }

    private void setSwitch() {
        // The switch starts from the inverse of the repository's disable flag, and that value is
        // kept for later comparison.
        originBannerEnable = !(AppRepository.getInstance(this).isBannerDisable());
        mViewDataBinding.switchView.setOpened(originBannerEnable);
        mViewDataBinding.switchView.setOnClickListener(bannerView -> {
            boolean bannerEnable = mViewDataBinding.switchView.isOpened();
            mViewModel.setBannerEnable(bannerEnable);
            // Comparing with the original means toggling twice clears the flag. Example: original
            // on, then off (true), then on again (false).
            bannerSwitchChanged = originBannerEnable != bannerEnable;
        });
    }

    private void setBannerList() {
        // Four columns match the divide-by-four in the tile width formula.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        //拖动监听
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.d(TAG, "drag start");
                final BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                //开始时，item背景色变化
                int startColor = Color.argb(50, 0, 0, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator animator = ValueAnimator.ofArgb(0, startColor);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.setBackgroundColor(R.id.foreground, (Integer) animation.getAnimatedValue());
                        }
                    });
                    animator.setDuration(300);
                    animator.start();
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int pos
                    , RecyclerView.ViewHolder viewHolder1, int i1) {
                Log.d(TAG, "move from: " + viewHolder.getAdapterPosition() + " to: " + viewHolder1.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.d(TAG, "drag end");
                //结束时，item背景色变化
                final BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int endColor = Color.argb(50, 0, 0, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Fades the same overlay back out to transparent.
                    ValueAnimator animator = ValueAnimator.ofArgb(endColor, 0);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.setBackgroundColor(R.id.foreground, (Integer) animation.getAnimatedValue());
                        }
                    });
                    animator.setDuration(300);
                    animator.start();
                }
                //拖动结束后，刷新recyclerview
                adapter.notifyDataSetChanged();
                //拖动顺序变化后，表明设置改变了
                settingsChanged = true;
            }
        };
        //item子控件点击监听
        OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
            // Fires only for the deleteIcon id registered below. pos is the data position of the
            // tapped tile.
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int pos) {
                //删除指定位置的图片
                adapter.removeAt(pos);
                //检测添加按钮显示
                checkListStatus();
            }
        };
        adapter = new BannerEditDragAdapter();
        // Makes the add tile occupy one grid cell after the last image instead of a full-width
        // row.
        adapter.setFooterViewAsFlow(true);
        // The footer is attached before the adapter is set on the RecyclerView, so the first
        // layout already includes it.
        addFootView();
        adapter.addChildClickViewIds(R.id.deleteIcon);
        adapter.setOnItemChildClickListener(childClickListener);
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(listener);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    private void addFootView() {
        // hasFooterLayout prevents adding the add tile twice when checkListStatus calls this
        // repeatedly.
        if (adapter != null && !adapter.hasFooterLayout()) {
            if (footerView == null) {
                footerView = LayoutInflater.from(this).inflate(R.layout.layout_banner_add, null, false);
                View view = footerView.findViewById(R.id.addView);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Same sizing as BannerEditDragAdapter, so the add tile matches the image tiles.
                layoutParams.width = (ScreenUtil.screenWidth - ScreenUtil.dip2px(110)) / 4;
                layoutParams.height = layoutParams.width * (ScreenUtil.screenHeight + ScreenUtil.statusBarHeight - ScreenUtil.dip2px(Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN)) / ScreenUtil.screenWidth;
                view.setLayoutParams(layoutParams);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choosePic();
                    }
                });
            }
            adapter.setFooterView(footerView);
        }
    }

    private void showLoopTimeDialog(LoopTimeItem item) {
        // The item is only passed in on first creation. Later calls show the existing dialog with
        // whatever state it kept.
        if (loopTimeDialog == null) {
            LoopTimeBottomDialog loopTimeBottomDialog = new LoopTimeBottomDialog(this);
            loopTimeBottomDialog.setSelected(item);
            loopTimeBottomDialog.setOnItemSelectListener(this);
            this.loopTimeDialog = new XPopup.Builder(this)
                    .asCustom(loopTimeBottomDialog);
        }
        loopTimeDialog.show();
    }

    private void choosePic() {
        // All three permissions are required. If any is missing, a rationale dialog is shown, and
        // confirming it requests all three together.
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlterDialogUtil.showAlterDialog(this,
                    "【脸到】将申请获取相机使用权限和文件访问权限，用以从相册选择照片和拍摄照片，是否允许【脸到】申请获取相机使用权限和文件访问权限?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                                    granted -> {
                                        if (granted) {
                                            // Re-enters the check after a grant, which now reaches
                                            // showSelector.
                                            choosePic();
                                        } else {
                                            // A denial only shows an explanatory tip; the picker
                                            // is not opened.
                                            showPermissionTip(getString(R.string.request_permission_for_file_and_camera));
                                        }
                                    }
                            );
                        }
                    });
        } else {
            showSelector();
        }
    }

    private void showSelector() {
        // Picks or captures a single image. The result arrives in onActivityResult with
        // RequestCode.REQUEST_CODE_PICK_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.daldalio.cloudschool.face.fileProvider"))
                .maxSelectable(1)
                .theme(R.style.Matisse_Dracula)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideMatisseEngine())
                .originalEnable(true)
                .forResult(RequestCode.REQUEST_CODE_PICK_IMAGE);
    }

    private void showImageCrop(Uri uri) {
        if (uri == null) {
            showToast(getString(R.string.select_pic_error));
            return;
        }
        // A timestamped name gives each crop its own file, so earlier crops in the list are not
        // overwritten.
        String name = "u_crop_" + System.currentTimeMillis() + ".jpg";
        String path = FileCacheUtil.getFileDir(this, "image") + File.separator + name;
        Uri outputUri = Uri.fromFile(new File(path));
        UCrop.Options options = new UCrop.Options();
        options.setActiveControlsWidgetColor(getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(getResources().getColor(R.color.backgroundColorStandard));
        options.setToolbarColor(getResources().getColor(R.color.backgroundColorStandard));
        options.setToolbarCancelDrawable(R.drawable.icon_back);
        options.setFreeStyleCropEnabled(true);
        // The crop ratio and maximum size use the same banner area as the tiles. Example: 1080 x
        // (1920 + 72 - 192) = 1080 x 1800.
        UCrop.of(uri, outputUri)
                .withOptions(options)
                .withAspectRatio(ScreenUtil.screenWidth, ScreenUtil.screenHeight + ScreenUtil.statusBarHeight - ScreenUtil.dip2px(Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN))
                .withMaxResultSize(ScreenUtil.screenWidth, ScreenUtil.screenHeight + ScreenUtil.statusBarHeight - ScreenUtil.dip2px(Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN))
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or crops are ignored silently.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择图片
                case RequestCode.REQUEST_CODE_PICK_IMAGE:
                    if (data != null) {
                        List<Uri> uris = Matisse.obtainResult(data);
                        if (uris != null && !uris.isEmpty()) {
                            // Only the first result is used, matching maxSelectable(1).
                            Uri uri = uris.get(0);
                            if (uri != null) {
                                showImageCrop(uri);
                            }
                        }
                    }
                    break;
                // The result of the crop started in showImageCrop.
                case UCrop.REQUEST_CROP:
                    if (data != null) {
                        final Uri croppedUri = UCrop.getOutput(data);
                        dealCropResult(croppedUri);
                    }
                    break;
            }
        }
    }

    private void dealCropResult(Uri uri) {
        if (uri == null) {
            showToast("图片出错");
            return;
        }
        if (adapter != null) {
            // The output uri was built from a file in showImageCrop, so getPath yields a file
            // path. That path is appended after the existing items.
            adapter.addData(uri.getPath());
            //检测添加按钮显示
            checkListStatus();
        }
    }

    /**
     * Runs after both adding and deleting, so any change in the item count marks the settings as
     * changed.
     */
    private void checkListStatus() {
        //数量改变，表明设置改变了
        settingsChanged = true;

        if (adapter != null) {
            // The add tile disappears once the list reaches the maximum and comes back as soon as
            // an item is deleted.
            if (adapter.getData().size() >= Constants.BANNER_MAX_ITEM) {
                adapter.removeAllFooterView();
            } else {
                addFootView();
            }
        }
    }

    private void saveSettings() {
        // Nothing is sent to the view model when neither flag is set.
        if (!settingsChanged&&!bannerSwitchChanged) {
            showToast(getString(R.string.settings_not_modified));
            return;
        }
        if (mViewModel != null && adapter != null) {
            //执行保存设置操作
            mViewModel.save((ArrayList<String>) adapter.getData());
        }
    }

    private void showSaveDialog() {
        // The confirm button saves, and the cancel button leaves through super.onBackPressed.
        // Calling the superclass directly bypasses the override, so the prompt does not reappear.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip),
                        getString(R.string.make_sure_save_settings),
                        getString(R.string.exit_immediately),
                        getString(R.string.save),
                        this::saveSettings,
                        super::onBackPressed, false, R.layout.layout_dialog_confirm)
                .show();
    }

    @Override
    public void onItemSelected(LoopTimeItem selectedItem) {
        if (mViewModel != null) {
            // Selecting any item counts as a change, even if it is the same loop time as before.
            mViewModel.onLoopTimeSelected(selectedItem);
            //执行成功，表明设置改变了
            settingsChanged = true;
        }
    }

    @Override
    public void onBackPressed() {
        //有修改设置内容时按下返回键需提示"是否保存设置"，
        if (settingsChanged||bannerSwitchChanged) {
            showSaveDialog();
        } else {
            //无修改设置内容的情况下,按下返回键直接返回，不需（也不应该）提示
            super.onBackPressed();
        }
    }

    private void showPermissionTip(String tip) {
        // A blank tip shows nothing. Otherwise the dialog hides its cancel button and offers only
        // the acknowledge button.
        if (StringUtil.isTrimEmpty(tip)) {
            return;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip),
                        tip,
                        "",
                        getString(R.string.i_known),
                        null, null, true, R.layout.layout_dialog_confirm_14)
                .show();
    }
}
