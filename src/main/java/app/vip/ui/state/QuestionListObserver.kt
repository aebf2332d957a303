/*
 * Forwards each observed value to the options LiveData, cast to a list of question sub-entities.
 */
package app.vip.ui.state

import androidx.lifecycle.Observer
import app.data.entity.QuestionSubEntity

class QuestionListObserver(private val viewModel: InterestTestViewModel) : Observer<Any> {

    override fun onChanged(t: Any) {
        viewModel.options.postValue(t as MutableList<QuestionSubEntity>)
    }
}
