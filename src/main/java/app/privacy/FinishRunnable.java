/*
 * Runnable that finishes the activity hosting the given splash fragment; the fragment must still
 * be attached when it runs.
 */
package app.privacy;

import androidx.fragment.app.Fragment;


public final class FinishRunnable implements Runnable {
  public final /* synthetic */ BaseSplashFragment owner;

  public /* synthetic */ FinishRunnable(BaseSplashFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void run() {
    Fragment fragment = this.owner;
    int i = BaseSplashFragment.defaultStep;
    fragment.requireActivity().finish();
  }
}
