/*
 * Abstract holder for an icon-and-text item. Its constructor keeps the icon, the LinearLayout
 * container and the content text in public final fields, exposing ivIcon, lnContainer and
 * tvContent as iconView, containerLayout and contentView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView contentView;
    public IconItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , LinearLayout lnContainer
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = ivIcon;
        this.containerLayout = lnContainer;
        this.contentView = tvContent;
    }

}
