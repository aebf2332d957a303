package app.service2.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base fragment of the app's screens. Subclasses build their view in
 * {@link #onCreateView(LayoutInflater, ViewGroup)} and set it up in {@link #initView()}, which runs
 * once the view is created. {@link #state} holds state that helpers attach to this screen (for
 * example the task queue of app.ui.util.FrameAwaiter); it starts empty.
 */
public abstract class ViewModelHolder extends Fragment {

    /** State attached to this screen by helpers; set with compareAndSet from null. */
    public final AtomicReference<Object> state = new AtomicReference<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** Creates the root view of this screen. */
    @NonNull
    public abstract View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /** Sets up the views and observers; called after the view is created. */
    protected abstract void initView();
}
