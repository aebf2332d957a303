/*
 * Copies each observed image-record list into MakeViewModel.records with postValue, which can be
 * called from any thread.
 */
package make.action

import androidx.lifecycle.Observer
import app.data.entity.ImageRecordEntity

class MakeQueryObserver(private val owner: MakeViewModel) :
    Observer<List<ImageRecordEntity>?> {
    override fun onChanged(value: List<ImageRecordEntity>?) {
        owner.records.postValue(value as MutableList<ImageRecordEntity>)
    }
}
