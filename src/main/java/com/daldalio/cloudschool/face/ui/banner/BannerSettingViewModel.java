/*
 * Holds the banner settings being edited, the enable flag and the loop interval, plus the texts
 * the layout binds, and writes them to AppRepository on save. The activity calls init once,
 * forwards switch changes and dialog picks, and passes its image list to save or preview. Layout
 * clicks become single-fire events that the activity observes.
 */
package com.daldalio.cloudschool.face.ui.banner;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.LoopTimeItem;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.sys.ScreenUtil;

import java.util.ArrayList;

/**
 * 轮播图设置界面ViewModel
 */
public class BannerSettingViewModel extends BaseViewModel<AppRepository> {

    private boolean bannerEnable;

    private LoopTimeItem loopTimeItem;

    private SingleLiveEvent<LoopTimeItem> showLoopTimeDialogEvent;
    private SingleLiveEvent<Void> previewEvent;


    public ObservableField<String> bannerSizeText = new ObservableField<>();

    public ObservableField<String> loopTimeText = new ObservableField<>();

    public ObservableField<String> loopTimeTipText = new ObservableField<>();

    /**
     * Posts the current interval so the dialog can mark it as selected.
     */
    public BindingCommand onLoopTimeClicked = new BindingCommand(
            () -> getShowLoopTimeDialogEvent().postValue(loopTimeItem)
    );

    public BindingCommand onPreviewClicked = new BindingCommand(
            () -> getPreviewEvent().call()
    );

    public BannerSettingViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<LoopTimeItem> getShowLoopTimeDialogEvent() {
        // Stores the result in the field, so each later call hands the stored event back in.
        return showLoopTimeDialogEvent = createLiveData(showLoopTimeDialogEvent);
    }

    public SingleLiveEvent<Void> getPreviewEvent() {
        return previewEvent = createLiveData(previewEvent);
    }

    public void init() {
        bannerEnable = !model.isBannerDisable();
        loopTimeItem = new LoopTimeItem(model.getBannerLoopTime());
        loopTimeText.set(loopTimeItem.getTimeShort());
        // Same width and height expression the activity uses for cropping.
        bannerSizeText.set(ScreenUtil.screenWidth + "*" + (ScreenUtil.screenHeight + ScreenUtil.statusBarHeight
                - ScreenUtil.dip2px(Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN)));
        updateTipText(loopTimeItem);
    }

    private void updateTipText(LoopTimeItem loopTimeItem) {
        if (loopTimeItem == null) {
            return;
        }
        loopTimeTipText.set("图片显示" + loopTimeItem.getTimeName() + "后自动显示下一张");
    }

    public void save(ArrayList<String> picList) {
        // An empty list is allowed when the banner is turned off.
        if (bannerEnable && (picList == null || picList.isEmpty())) { //轮播图开启，且图片列表为空时，提示
            postShowToastEvent("轮播图不能为空");
            return;
        }
        // Writes the list, then the interval, then the disable flag, and only after all three
        // shows success and closes the screen.
        model.saveBannerPicList(picList);
        // Falls back to BANNER_DEFAULT_LOOP_TIME (6000) when no interval is set.
        model.saveBannerLoopTime(loopTimeItem == null ? Constants.BANNER_DEFAULT_LOOP_TIME : loopTimeItem.getTimeValue());
        model.setBannerDisable(!bannerEnable);
        postShowToastEvent("保存成功");
        postFinishActivityEvent();
    }

    public ArrayList<String> getCachePics(){
        return model.getBannerPicList();
    }

    public void preview(ArrayList<String> picList) {
        if (picList == null || picList.isEmpty()) {
            postShowToastEvent("轮播图不能为空");
            return;
        }
        // Preview uses the unsaved interval and list, so it reflects current edits before saving.
        long loopTime = loopTimeItem == null ? Constants.BANNER_DEFAULT_LOOP_TIME : loopTimeItem.getTimeValue();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_BANNER_PICS", picList);
        bundle.putLong("EXTRA_KEY_BANNER_LOOP_TIME", loopTime);
        postStartActivityEvent(BannerActivity.class, bundle);
    }

    public void onLoopTimeSelected(LoopTimeItem loopTimeItem){
        // Expects a non-null item, since its short text is read right away.
        this.loopTimeItem = loopTimeItem;
        loopTimeText.set(loopTimeItem.getTimeShort());
        updateTipText(loopTimeItem);
    }

    public void setBannerEnable(boolean bannerEnable) {
        this.bannerEnable = bannerEnable;
    }
}
