/*
 * Observer that shows an environment's details in EnvironmentDetailFragment: a summary line with
 * the debug flag and environment type, and a list of four labeled service addresses fed to the
 * fragment's adapter.
 */
package app.debug.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.env.api.Environment;
import app.config.api.env.ServiceList;
import debug.ui.binding.EnvironmentDetailBindingBase;

public final class ServiceListObserver implements Observer {
    public final EnvironmentDetailFragment owner;

    public ServiceListObserver(EnvironmentDetailFragment environmentDetailFragment) {
        this.owner = environmentDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EnvironmentDetailFragment environmentDetailFragment = this.owner;
        Environment logConfig = (Environment) obj;
        ((EnvironmentDetailBindingBase) environmentDetailFragment.getBinding()).environmentDetail.setText(new StringBuilder("当前环境是否是debug:").append(logConfig.debug).append("----环境类型：").append(logConfig.environmentType).toString());
        ServiceList services = logConfig.services;
        // Entries are added in a fixed order (gates, attribution, strategy, business API); each is
        // its label followed by the field's string value, so a null field shows as null.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new StringBuilder("Gates服务:").append(services.gatesService).toString());
        arrayList.add("归因服务:" + services.attributionService);
        arrayList.add("神策服务:" + services.strategyService);
        arrayList.add("业务接口:" + services.businessApi);
        // Replacing the items list bypasses the adapter's change tracking, so the full refresh
        // below is needed to redraw the rows.
        environmentDetailFragment.adapter().items = arrayList;
        environmentDetailFragment.adapter().notifyDataSetChanged();
    }
}
