package app.service2.ui.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.calrinex.mvvm.base.BaseViewModel;
import com.calrinex.ui.base.EmptyViewModel;

/**
 * Activity whose content is the data-binding layout {@link #getLayoutId()} (none when it is 0).
 * In onCreate it sets the content, creates the view model, then calls
 * {@link #setupWindow(Bundle)} and {@link #initView()}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ViewDataBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            binding = DataBindingUtil.setContentView(this, layoutId);
            binding.setLifecycleOwner(this);
        }
        // Creates the view model now, so it is bound to this activity before the screen is set up.
        createViewModel();
        setupWindow(savedInstanceState);
        initView();
    }

    /** The data-binding layout of this screen; 0 leaves the content to the subclass. */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /** Creates (or looks up) the view model of this screen; an empty one by default. */
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    /** The binding of {@link #getLayoutId()}; null when the layout id is 0. */
    public ViewDataBinding getBinding() {
        return binding;
    }

    /** Adjusts the window (status bar, cutout) or sets a content of its own; does nothing by default. */
    public void setupWindow(@Nullable Bundle savedInstanceState) {
    }

    /** Sets up the screen once the content and view model exist. */
    public abstract void initView();
}
