/*
 * Shows an answer's text in the result fragment: each AnswerEntity emitted to this observer is
 * written into the binding's tvResultRevealed view.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.data.entity.AnswerEntity;
import app.databinding.VipSubscribeBinding3;

public final class ProductTextObserver implements Observer {
    public final InterestingTestResultFragment owner;

    public ProductTextObserver(InterestingTestResultFragment interestingTestResultFragment) {
        this.owner = interestingTestResultFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        InterestingTestResultFragment interestingTestResultFragment = this.owner;
        AnswerEntity answerEntity = (AnswerEntity) obj;
        // A null emission is ignored, so the text shown before stays in place.
        if (answerEntity != null) {
            ((VipSubscribeBinding3) interestingTestResultFragment.getMBinding()).tvResultRevealed.setText(answerEntity.getAnswer());
        }
    }
}
