/*
 * Shows the interest-test title for an observed index. The group is shown only for indexes above
 * zero. The index plus one is written as a Chinese numeral and put into a string resource format
 * on lastTestName.
 */
package app.home;

import android.view.View;
import android.app.Application;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dn.picture.R;

import app.databinding.TestListBaseBinding;

import com.calrinex.ui.base.BaseFragment;

import app.service2.log.LogBuilder;

import app.service2.modular.base.ModularBase;

import app.vip.ui.state.InterestTestViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChineseNumberTitleObserver implements Observer {
    public final InterestingTestFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BaseFragment context = this.fragment;
        Integer it = (Integer) o;

        // View.INVISIBLE keeps the group's space in the layout.
        boolean showGroup = it != null && it + 1 > 1;
        ((TestListBaseBinding) context.getBinding()).group.setVisibility(showGroup ? View.VISIBLE : View.INVISIBLE);

        TextView lastTestName = ((TestListBaseBinding) context.getBinding()).lastTestName;

        int resId = R.string.explore_interest_test_title;

        // If ModularBase.app is not yet set, this throws UninitializedPropertyAccessException.
        Application application = ModularBase.app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        Resources resources = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "ModularBase.app.resources");

        String string = resources.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getGlobalResource().getString(resId)");

        InterestTestViewModel viewModel = (InterestTestViewModel) context.getViewModel();
        long number = it + 1;
        Objects.requireNonNull(viewModel);

        // 将数字转换为中文数字
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] units = {"", "十", "百", "千", "万", "十", "百", "千", "亿"};
        String chinese;
        // Zero gives 零, which happens only for an index of -1.
        if (number == 0L) {
            chinese = digits[0];
        } else {
            chinese = "";
            int unitIndex = 0;
            long radix;
            // Digits are read from the lowest place up, and each goes in front of the text built
            // so far together with its place unit. For example, 105 gives 五, then 零五 for the zero
            // tens, then 一百零五.
            for (; number > 0L; number /= radix) {
                radix = 10;
                long digit = number % radix;
                if (digit != 0L) {
                    chinese = LogBuilder.concat(digits[(int) digit], units[unitIndex], chinese);
                } else if (chinese.length() > 0 && chinese.charAt(0) != '零') {
                    chinese = "零" + chinese;
                }
                unitIndex++;
            }
            // "一十"开头时省略"一"
            if (chinese.length() > 0 && chinese.length() >= 2 && kotlin.text.StringsKt.startsWith(chinese, "一十", false)) {
                chinese = chinese.substring(1);
            }
        }

        // The resource string takes the numeral as its one format argument.
        String format = String.format(string, java.util.Arrays.copyOf(new Object[]{chinese}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

        lastTestName.setText(format);
    }

    public ChineseNumberTitleObserver(InterestingTestFragment fragment) {
        this.fragment = fragment;
    }
}
