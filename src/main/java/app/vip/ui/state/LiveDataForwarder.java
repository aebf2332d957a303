/*
 * Copies every AnswerEntity it observes, null included, into the view model's result LiveData.
 */
package app.vip.ui.state;

import androidx.lifecycle.Observer;

import app.data.entity.AnswerEntity;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataForwarder implements Observer {
    public final InterestResultViewModel owner;

    public LiveDataForwarder(InterestResultViewModel interestResultViewModel) {
        this.owner = interestResultViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        InterestResultViewModel interestResultViewModel = this.owner;
        AnswerEntity answerEntity = (AnswerEntity) obj;
        Intrinsics.checkNotNullParameter(interestResultViewModel, "this$0");
        // postValue can be called from any thread and delivers the value on the main thread;
        // several posts made before that delivery collapse into the last one.
        interestResultViewModel.getResult().postValue(answerEntity);
    }
}
