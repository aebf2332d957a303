/*
 * Holds an untyped LiveData, created on first access, that LikedFragment observes.
 */
package e.n.f.f.k.filter

import androidx.lifecycle.MutableLiveData
import com.calrinex.mvvm.base.BaseViewModel

class LikedViewModel : BaseViewModel() {

    val likedLiveData by lazy { MutableLiveData<Any>() }
}
