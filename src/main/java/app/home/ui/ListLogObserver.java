/*
 * Shared observer that logs each list it receives as its size followed by its contents. A null
 * value throws when size() is called.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

import app.service2.log.LogFactory;

import java.util.List;

public final class ListLogObserver implements Observer {
    public static final ListLogObserver INSTANCE = new ListLogObserver();

    @Override
    public final void onChanged(Object t) {
        List list = (List) t;
        LogFactory.log(new StringBuilder("it - ").append(list.size()).append(" \n - ").append(list).toString());
    }
}
