/*
 * Activity base that binds a layout through data binding to a ViewModel and turns the ViewModel's
 * UI events into calls on this activity. initContentView runs the parent setup, then
 * performDataBinding, then the shared observers, then the subclass hook, so mViewModel exists
 * before any observer is registered. The ViewModel comes from getViewModel when that returns
 * non-null; otherwise it comes from a ViewModelProvider for the second type argument of the
 * subclass's generic superclass. Navigation events carry a map keyed by
 * BaseViewModel.ParameterField constants, and a request code of 0 means a plain start rather than
 * start-for-result.
 */
package com.daldalio.common.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseMVVMActivity<V extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseActivity {

    protected V mViewDataBinding;
    protected VM mViewModel;

    /**
     * The order matters: initBaseViewObservable dereferences mViewModel, which performDataBinding
     * sets.
     */
    @Override
    public void initContentView() {
        super.initContentView();
        performDataBinding();
        initBaseViewObservable();
        initViewObservable();
    }

    public V getViewDataBinding() {
        return mViewDataBinding;
    }

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // An already assigned ViewModel is kept; otherwise the subclass is asked for one.
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        if (mViewModel == null) {
            // For example, a class declared as extending BaseMVVMActivity<ActivityLoginBinding,
            // LoginViewModel> yields LoginViewModel.class at index 1. A subclass of such a class
            // has a non-parameterized superclass and falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            mViewModel = (VM) createViewModel(modelClass);
        }
        // executePendingBindings applies the ViewModel to the views at once, setLifecycleOwner
        // lets LiveData in the layout update them, and addObserver lets the ViewModel receive this
        // activity's lifecycle events.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
        mViewDataBinding.setLifecycleOwner(this);
        getLifecycle().addObserver(mViewModel);
    }

    /**
     * Each observer is tied to this activity's lifecycle, so events are delivered only while it is
     * at least started.
     */
    protected void initBaseViewObservable() {
        mViewModel.getUC().getShowInitLoadViewEvent().observe(this, aBoolean -> showInitLoadView(aBoolean));
        mViewModel.getUC().getShowTransLoadingViewEvent().observe(this, aBoolean -> {
            Log.v(TAG, "view postShowTransLoadingViewEvent start...");
            showTransLoadingView(aBoolean, "");
        });
        // The message variant always shows the overlay; hiding goes through the Boolean event.
        mViewModel.getUC().getShowTransMessageLoadingViewEvent().observe(this, s -> {
            Log.v(TAG, "view getShowTransMessageLoadingViewEvent start...");
            showTransLoadingView(true, s);
        });
        mViewModel.getUC().getShowNoDataViewEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isNoData) {
                showNoDataView(isNoData);
            }
        });

        mViewModel.getUC().getShowNetWorkErrViewEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isError) {
                showNetWorkErrView(isError);
            }
        });

        // The class and bundle are read from the map. A missing REQUEST_CODE leaves 0, which
        // starts the activity without expecting a result.
        mViewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                int requestCode = 0;
                if (params.containsKey(BaseViewModel.ParameterField.REQUEST_CODE)) {
                    requestCode = (int) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
                }
                startActivity(clz, bundle, requestCode);
            }
        });

        mViewModel.getUC().getFinishActivityEvent().observe(this, v -> BaseMVVMActivity.this.finish());

        mViewModel.getUC().getOnBackPressedEvent().observe(this, v -> BaseMVVMActivity.this.onBackPressed());

        mViewModel.getUC().getShowToastEvent().observe(this, s -> BaseMVVMActivity.this.showToast(s));

        // An Intent in the map takes priority; otherwise this falls back to the class-and-bundle
        // path, where a code of 0 again means a plain start.
        mViewModel.getUC().getStartActivityForResultEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                if (params.containsKey(BaseViewModel.ParameterField.INTENT)) {
                    Intent intent = (Intent) params.get(BaseViewModel.ParameterField.INTENT);
                    int requestCode = 0;
                    if (params.containsKey(BaseViewModel.ParameterField.REQUEST_CODE)) {
                        requestCode = (int) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
                    }
                    startActivityForResult(intent, requestCode);
                } else {
                    Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                    Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                    int requestCode = 0;
                    if (params.containsKey(BaseViewModel.ParameterField.REQUEST_CODE)) {
                        requestCode = (int) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
                    }
                    startActivity(clz, bundle, requestCode);
                }
            }
        });
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle, int requestCode) {
        // A null bundle adds no extras. For example, requestCode 100 calls
        // startActivityForResult(intent, 100), while 0 calls startActivity(intent).
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode != 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return createViewModel(null, modelClass);
    }

    /**
     * Without a factory the default provider is used. Instances are scoped to this activity, so
     * asking again for the same class returns the same instance while its store lives.
     */
    public <T extends ViewModel> T createViewModel(ViewModelProvider.Factory factory, Class<T> modelClass) {
        if (factory != null) {
            return new ViewModelProvider(this, factory).get(modelClass);
        } else {
            return new ViewModelProvider(this).get(modelClass);
        }
    }

    /**
     * 布局中绑定ViewModel的变量id
     */
    public abstract int getBindingVariable();

    /**
     * May return null so that the ViewModel is created from the generic type argument instead.
     */
    public abstract VM getViewModel();

    /**
     * Hook for subclass observers; it runs after the shared observers are registered.
     */
    public void initViewObservable() {
    }
}
