/*
 * Empty IModel implementation whose onCleared does nothing.
 */
package com.daldalio.common.mvvm.base;

public class BaseModel implements IModel {
    @Override
    public void onCleared() {
    }
}
