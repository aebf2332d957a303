/*
 * Base binding for a test list screen. It holds the root ConstraintLayout, a Group, the last-test
 * image and name, the current test number and title, a PictureBar, the RecyclerView of tests and a
 * content view. Each is set once in the constructor and exposed as a non-null final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class TestListBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView lastImage;
    @NonNull
    public final PictureBar pictureBar;
    @NonNull
    public final RecyclerView testList;
    @NonNull
    public final TextView lastTestName;
    @NonNull
    public final TextView currentTestNo;
    @NonNull
    public final TextView testTitle;
    @NonNull
    public final View contentView;

    /**
     * The first three arguments initialise ViewDataBinding. The remaining views are stored into
     * the fields of matching parameter name.
     */
    public TestListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, Group group, ImageView lastImage
        , PictureBar pictureBar, RecyclerView testList, AutoStateInsetView statusBar
        , TextView lastTestName, TextView currentTestNo, TextView testTitle
        , View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.group = group;
        this.lastImage = lastImage;
        this.pictureBar = pictureBar;
        this.testList = testList;
        this.lastTestName = lastTestName;
        this.currentTestNo = currentTestNo;
        this.testTitle = testTitle;
        this.contentView = contentView;
    }
}
