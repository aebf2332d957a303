package e.n.f.f.preview;

import androidx.lifecycle.Observer;

import app.databinding.PreviewBaseBinding;

public final class ErrorStateObserver implements Observer {

    public final PhotoFragment owner;

    public ErrorStateObserver(PhotoFragment photoFragment) {
        this.owner = photoFragment;
    }

    /**
     * The preview animates only while the photo tab (16001) is the current tab: any other code,
     * or null, pauses it.
     */
    @Override
    public final void onChanged(Object t) {
        PhotoFragment fragment = this.owner;
        Integer code = (Integer) t;
        if (code == null || code.intValue() != 16001) {
            ((PreviewBaseBinding) fragment.getBinding()).previewView.pauseAutoPlay();
        } else {
            ((PreviewBaseBinding) fragment.getBinding()).previewView.resumeAutoPlay();
        }
    }
}
