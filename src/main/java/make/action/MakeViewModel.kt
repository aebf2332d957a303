/*
 * Holds one shared records LiveData of image records, reached through getInstance, which creates
 * the instance on first use under a lock.
 */
package make.action

import androidx.lifecycle.MutableLiveData
import app.data.entity.ImageRecordEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class MakeViewModel : CoroutineScope {
    /**
     * Each read builds a new Job, so coroutines launched in this scope share no parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.Default

    val records = MutableLiveData<List<ImageRecordEntity>>()

    companion object {
        @Volatile
        private var instance: MakeViewModel? = null
        fun getInstance(): MakeViewModel = instance ?: synchronized(this) {
            instance ?: MakeViewModel().also { instance = it }
        }
    }
}
