/*
 * Base for VipPrivilegeBinding that passes the binding component, root and observed-field count to
 * ViewDataBinding. It then stores the handed-in VIP images, icons, texts and root ConstraintLayout
 * as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VipPrivilegeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView animatedVideoIcon;

    @NonNull
    public final ImageView cameraEffectsIcon;

    @NonNull
    public final ImageView freeAdIcon;

    @NonNull
    public final ImageView hdQualityIcon;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ImageView vipBottomImage;

    @NonNull
    public final ImageView vipHeadImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView vipTitle;

    @NonNull
    public final TextView vipDesc;

    @NonNull
    public final TextView vipOperation;

    /**
     * Subclasses pass views by position, and there are runs of same-typed parameters: seven
     * ImageViews, four LinearLayouts and three TextViews. A reordering therefore compiles yet
     * binds the wrong view, for example by swapping vipTitle and vipDesc.
     */
    public VipPrivilegeLayoutBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView animatedVideoIcon,
            ImageView cameraEffectsIcon,
            ImageView freeAdIcon,
            ImageView hdQualityIcon,
            ImageView vipIcon,
            ImageView vipBottomImage,
            ImageView vipHeadImage,
            LinearLayout animatedVideoLayout,
            LinearLayout cameraEffectsLayout,
            LinearLayout freeAdLayout,
            LinearLayout hdQualityLayout,
            ConstraintLayout rootLayout,
            TextView vipTitle,
            TextView vipDesc,
            TextView vipOperation
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animatedVideoIcon = animatedVideoIcon;
        this.cameraEffectsIcon = cameraEffectsIcon;
        this.freeAdIcon = freeAdIcon;
        this.hdQualityIcon = hdQualityIcon;
        this.vipIcon = vipIcon;
        this.vipBottomImage = vipBottomImage;
        this.vipHeadImage = vipHeadImage;
        // Subclass constructors use this field right after super returns, as VipPrivilegeBinding
        // does when clearing the root's tag, so it has to be assigned here.
        this.rootLayout = rootLayout;
        this.vipTitle = vipTitle;
        this.vipDesc = vipDesc;
        this.vipOperation = vipOperation;
    }
}
