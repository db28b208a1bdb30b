package com.daldalio.common.mvvm.base;

/**
 * 作用:统一View层的基础操作
 */
public interface IBaseView {
    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化监听
     */
    void initListener();

    /**
     * 初始化View
     */
    void initView();

    /**
     * 显示加载页
     * @param isLoading 显示或者隐藏加载view
     */
    void showInitLoadView(boolean isLoading);

    /**
     * 显示加载进度
     * @param isLoading 是否显示
     */
    void showTransLoadingView(boolean isLoading);


    /**
     * 显示加载进度
     * @param isLoading 是否显示
     * @param msg 提示内容
     */
    void showTransLoadingView(boolean isLoading,String msg);




    /**
     * 显示无网络
     * @param isShow 是否显示
     */
    void showNetWorkErrView(boolean isShow);


    /**
     * 显示无数据
     * @param isNoData 是否显示
     */
    void showNoDataView(boolean isNoData);


    /**
     * 提示信息
     * @param msg 提示内容
     */
    void showToast(String msg);


}
