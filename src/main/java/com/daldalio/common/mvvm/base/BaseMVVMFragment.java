/*
 * Builds the fragment's data-bound content and wires a view model into it. initContentView
 * inflates getLayoutId() into the given container. performDataBinding then takes the view model
 * from the field or from getViewModel, and failing both creates it by reflection on the second
 * type argument. It binds the view model under getBindingVariable and registers it as a lifecycle
 * observer. Only after that are the base UI events observed and initViewObservable run, since both
 * dereference mViewModel. Start-activity events arrive as a map keyed by
 * BaseViewModel.ParameterField and are turned into an Intent here.
 */
package com.daldalio.common.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Fragment base on the pattern of BaseMVVMActivity: the content layout is inflated with data
 * binding into the content frame of fragment_base, a view model of type VM is bound to it, and
 * the view model's UI-change events are forwarded to the BaseFragment view helpers.
 */
public abstract class BaseMVVMFragment<V extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment {

    protected V mViewDataBinding;
    protected VM mViewModel;

    @Override
    public void initContentView(ViewGroup viewGroup) {
        // attachToRoot is true, so the inflated layout is added to viewGroup at once.
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), getLayoutId(), viewGroup, true);
        // Must run before the two observer steps, which read mViewModel; it stays null until this
        // call.
        performDataBinding();
        initBaseViewObservable();
        initViewObservable();
    }

    private void performDataBinding() {
        // A view model already in the field is kept; getViewModel is asked only when the field is
        // null.
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        if (mViewModel == null) {
            // 未提供 ViewModel 时，按父类第二个泛型参数反射创建
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                // Index 1 is the VM argument of the direct superclass. For example, class X
                // extends BaseMVVMFragment<XBinding, XViewModel> yields XViewModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                // When the direct superclass is not parameterized, the base view model class is
                // created instead.
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment, so the same instance comes back while the fragment's
            // ViewModelStore lives.
            mViewModel = (VM) createViewModel(null, modelClass);
        }
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Runs the first binding pass now rather than waiting for the next frame.
        mViewDataBinding.executePendingBindings();
        // Lets LiveData used in layout expressions be observed with this fragment as owner.
        mViewDataBinding.setLifecycleOwner(this);
        // The view model then receives this fragment's lifecycle events as an observer.
        getLifecycle().addObserver(mViewModel);
    }

    /**
     * Each UI-change event from getUC goes to the matching BaseFragment helper. Each is observed
     * with this fragment as owner, so the observers end with it.
     */
    protected void initBaseViewObservable() {
        mViewModel.getUC().getShowInitLoadViewEvent().observe(this, aBoolean -> showInitLoadView(aBoolean));
        // The plain loading toggle passes an empty message. The message variant below always shows
        // the loading view.
        mViewModel.getUC().getShowTransLoadingViewEvent().observe(this, aBoolean -> showTransLoadingView(aBoolean, ""));
        mViewModel.getUC().getShowTransMessageLoadingViewEvent().observe(this, s -> showTransLoadingView(true, s));
        mViewModel.getUC().getShowNoDataViewEvent().observe(this, aBoolean -> showNoDataView(aBoolean));
        mViewModel.getUC().getShowNetWorkErrViewEvent().observe(this, aBoolean -> showNetWorkErrView(aBoolean));
        mViewModel.getUC().getStartActivityEvent().observe(this, this::onStartActivityEvent);
        mViewModel.getUC().getStartActivityForResultEvent().observe(this, this::onStartActivityEvent);
        // Skipped when mActivity is null; the same applies to the back-press event below.
        mViewModel.getUC().getFinishActivityEvent().observe(this, v -> {
            if (mActivity != null) {
                mActivity.finish();
            }
        });
        mViewModel.getUC().getOnBackPressedEvent().observe(this, v -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });
        mViewModel.getUC().getShowToastEvent().observe(this, s -> showToast(s));
    }

    /**
     * 按 ParameterField 中的键启动页面：INTENT 优先，其次 CLASS + BUNDLE；请求码非 0 时等待结果
     */
    private void onStartActivityEvent(Map<String, Object> params) {
        // 0 means no result is awaited. A stored REQUEST_CODE must be a non-null Integer, or the
        // unboxing cast throws.
        int requestCode = 0;
        if (params.containsKey(BaseViewModel.ParameterField.REQUEST_CODE)) {
            requestCode = (int) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
        }
        Intent intent;
        // A supplied INTENT wins, and CLASS and BUNDLE are then ignored.
        if (params.containsKey(BaseViewModel.ParameterField.INTENT)) {
            intent = (Intent) params.get(BaseViewModel.ParameterField.INTENT);
        } else {
            intent = new Intent(mActivity, (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
        }
        // REQUEST_CODE 100 calls startActivityForResult(intent, 100), so the result returns to
        // this fragment. No key, or 0, calls startActivity.
        if (requestCode != 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    /**
     * A null factory uses ViewModelProvider's default factory for this owner.
     */
    public <T extends ViewModel> T createViewModel(ViewModelProvider.Factory factory, Class<T> modelClass) {
        // A factory is needed when the view model class has no constructor the default factory can
        // call.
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
     * May return null to let the VM type argument decide which class is created.
     */
    public abstract VM getViewModel();

    /**
     * Empty hook, run after the base observers are registered, for subclass observers.
     */
    public void initViewObservable() {
    }
}
