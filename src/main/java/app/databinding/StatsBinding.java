/*
 * Gives access to three text views of a statistics layout used with androidx data binding. The
 * constructor takes the layout's image, text and linear layout views in a fixed order and keeps
 * the text views named first, second and third.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * Fourteen view arguments follow the root and field count; firstTextView is the second of
     * them, secondTextView the eighth and thirdTextView the thirteenth.
     */
    public StatsBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView firstTextView, TextView textView2, ImageView imageView4, ImageView imageView7, ImageView imageView10, ImageView imageView11, TextView secondTextView, LinearLayout linearLayout4, LinearLayout linearLayout6, LinearLayout linearLayout8, LinearLayout linearLayout9, TextView thirdTextView, LinearLayout linearLayout16) {
        super(obj, view, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
