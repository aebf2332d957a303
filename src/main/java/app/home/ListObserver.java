/*
 * Puts each emitted list into the interest-test fragment's adapter through setList, passing the
 * list as it is without any check.
 */
package app.home;

import androidx.lifecycle.Observer;

import java.util.List;


public final class ListObserver implements Observer {
    public final InterestingTestFragment fragment;

    @Override
    public final void onChanged(Object o) {
        InterestingTestFragment context = this.fragment;
        List it = (List) o;

        // 将更新的数据列表设置到适配器中
        context.getAdapter().setList(it);
    }

    public ListObserver(InterestingTestFragment fragment) {
        this.fragment = fragment;
    }
}
