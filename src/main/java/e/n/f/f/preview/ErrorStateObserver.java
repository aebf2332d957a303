package e.n.f.f.preview;

import androidx.lifecycle.Observer;

import app.databinding.PreviewBaseBinding;

public final class ErrorStateObserver implements Observer {

    public final PhotoFragment owner;

    public ErrorStateObserver(PhotoFragment photoFragment) {
        this.owner = photoFragment;
    }

    /**
     * Only code 16001 shows the error state. Null or any other code shows content, so clearing the
     * value restores content.
     */
    @Override
    public final void onChanged(Object t) {
        PhotoFragment fragment = this.owner;
        Integer code = (Integer) t;
        if (code == null || code.intValue() != 16001) {
            ((PreviewBaseBinding) fragment.getBinding()).previewView.showContent();
        } else {
            ((PreviewBaseBinding) fragment.getBinding()).previewView.showError();
        }
    }
}
