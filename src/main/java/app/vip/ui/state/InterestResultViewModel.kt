/*
 * Holds the interest test's result and the drawable id of its cover image.
 */
package app.vip.ui.state

import androidx.lifecycle.MutableLiveData
import app.data.entity.AnswerEntity
import com.calrinex.mvvm.base.BaseViewModel

class InterestResultViewModel : BaseViewModel() {
    val result = MutableLiveData<AnswerEntity>()
    val imageId = MutableLiveData<Int>()
}
