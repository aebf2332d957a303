package e.n.f.f.preview

import androidx.lifecycle.MutableLiveData
import com.dn.stock.http.resp.CategoryVo
import com.calrinex.mvvm.base.BaseViewModel

class PhotoViewModel : BaseViewModel() {
    /**
     * Written only when the repository returns a non-null list.
     */
    val categories = MutableLiveData<List<CategoryVo>>()
}
