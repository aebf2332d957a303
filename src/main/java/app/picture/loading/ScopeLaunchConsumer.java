package app.picture.loading;

import androidx.lifecycle.LifecycleOwnerKt;

import app.util.function.ValueConsumer;

/**
 * Runs FaceDetectFailCoroutine for each Boolean it receives.
 */
public final class ScopeLaunchConsumer implements ValueConsumer {
    public final PicConfirmFragment owner;

    public ScopeLaunchConsumer(PicConfirmFragment picConfirmFragment) {
        this.owner = picConfirmFragment;
    }

    @Override
    public final void accept(Object obj) {
        PicConfirmFragment picConfirmFragment = this.owner;
        Boolean bool = (Boolean) obj;
        // Launched in the fragment's lifecycleScope, so the work is cancelled once the fragment's
        // lifecycle is destroyed. A null Boolean counts as no face.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(picConfirmFragment), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            FaceDetectFailCoroutineKt.onFaceDetectionResult(picConfirmFragment, Boolean.TRUE.equals(bool));
            return kotlin.Unit.INSTANCE;
        });
    }
}
