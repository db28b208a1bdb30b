package com.daldalio.common.mvvm.base;

/********
 * 作用:Model层接口
 */
public interface IModel {

    /**********
     * Model层同样应该是可以操作多数据源的
     * 当多ViewModel实例共享同一个M时
     * 就像整个App存在不同的ViewModel需要共享一份主题信息变更的数据
     * 那么这时候Model层的生命周期应该是和App走的
     */
    void onCleared();
}
