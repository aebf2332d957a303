/*
 * Runnable that hands control back to the given splash fragment by calling its onFlowFinished
 * method.
 */
package app.privacy;


public final class InitRunnable implements Runnable {
  public final /* synthetic */ BaseSplashFragment owner;

  public /* synthetic */ InitRunnable(BaseSplashFragment baseSplashFragment) {
    this.owner = baseSplashFragment;
  }

  @Override
  public final void run() {
    BaseSplashFragment baseSplashFragment = this.owner;
    int i = BaseSplashFragment.defaultStep;
    baseSplashFragment.onFlowFinished();
  }
}
