package com.calrinex.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrinex.mvvm.base.BaseViewModel;

import app.service2.ui.base.ViewModelHolder;

/**
 * Fragment whose view is the data-binding layout {@link #getLayoutId()}. The view model comes from
 * {@link #createViewModel()} when the fragment is created; the binding is inflated with each view
 * and bound to the view's lifecycle. Subclasses set up the screen in {@link #initView()}.
 *
 * @param <B>  binding of the layout
 * @param <VM> view model of the screen
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel>
        extends ViewModelHolder {

    private B mBinding;

    private VM mViewModel;

    /** The data-binding layout of this screen. */
    @LayoutRes
    public abstract int getLayoutId();

    /** Creates (or looks up) the view model of this screen. */
    protected abstract VM createViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = createViewModel();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // LiveData bound in the layout follows the view, not the fragment.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }

    /** The binding of the current view; set from onCreateView on. */
    public B getMBinding() {
        return mBinding;
    }

    /** Same as {@link #getMBinding()}. */
    public B getBinding() {
        return mBinding;
    }

    /** The view model from {@link #createViewModel()}; set from onCreate on. */
    public VM getViewModel() {
        return mViewModel;
    }

    /** Same as {@link #getViewModel()}. */
    public VM getMViewModel() {
        return mViewModel;
    }
}
