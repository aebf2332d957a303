/*
 * Holds typed references to the nine views of an environment debug screen, eight buttons and one
 * text view, so screen code can reach them without looking them up by id. The constructor only
 * forwards binding setup to ViewDataBinding and stores each view. A subclass resolves the views
 * from the inflated layout and passes them in.
 */
package debug.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EnvironmentBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button baseParams;
    @NonNull
    public final android.widget.Button cfg;
    @NonNull
    public final android.widget.Button changeModel;
    @NonNull
    public final android.widget.TextView currentEnvironment;
    @NonNull
    public final android.widget.Button environment;
    @NonNull
    public final android.widget.Button marketParams;
    @NonNull
    public final android.widget.Button openLog;
    @NonNull
    public final android.widget.Button pocketTest;
    @NonNull
    public final android.widget.Button refreshConfig;

    /**
     * Views arrive in alphabetical order of field name, not layout order, so a subclass must match
     * this parameter order exactly or two buttons would end up in each other's fields.
     */
    public EnvironmentBindingBase(Object _bindingComponent, View _root,int _localFieldCount
        , android.widget.Button baseParams
        , android.widget.Button cfg
        , android.widget.Button changeModel
        , android.widget.TextView currentEnvironment
        , android.widget.Button environment
        , android.widget.Button marketParams
        , android.widget.Button openLog
        , android.widget.Button pocketTest
        , android.widget.Button refreshConfig
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseParams = baseParams;
        this.cfg = cfg;
        this.changeModel = changeModel;
        this.currentEnvironment = currentEnvironment;
        this.environment = environment;
        this.marketParams = marketParams;
        this.openLog = openLog;
        this.pocketTest = pocketTest;
        this.refreshConfig = refreshConfig;
    }
}
