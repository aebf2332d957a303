/*
 * Receives whether the privacy prompt must be shown, then either resumes a suspended coroutine at
 * once or waits for the user's consent. It holds the fragment, the continuation, the consent store
 * and a shared result flag, and passes all four to PrivacyResultConsumer.
 */
package app.privacy;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.util.consent.AppConsentStore;
import app.util.function.ValueConsumer;

public final class PrivacyCheckConsumer implements ValueConsumer {
  public final /* synthetic */ BaseSplashFragment owner;
  public final /* synthetic */ Continuation continuation;
  public final /* synthetic */ AppConsentStore host;
  public final /* synthetic */ kotlin.jvm.internal.Ref.BooleanRef flag;

  public /* synthetic */ PrivacyCheckConsumer(BaseSplashFragment baseSplashFragment, Continuation continuation, AppConsentStore consentStore, kotlin.jvm.internal.Ref.BooleanRef resultFlag) {
    this.owner = baseSplashFragment;
    this.continuation = continuation;
    this.host = consentStore;
    this.flag = resultFlag;
  }

  @Override
  public final void accept(Object obj) {
    BaseSplashFragment baseSplashFragment = this.owner;
    Continuation continuation = this.continuation;
    AppConsentStore consentStore = this.host;
    kotlin.jvm.internal.Ref.BooleanRef resultFlag = this.flag;
    Boolean bool = (Boolean) obj;
    Intrinsics.checkNotNullExpressionValue(bool, "showPrivacy");
    // When the prompt is needed, the continuation is resumed only from the consent subscription;
    // otherwise it resumes here with true. This way each path resumes it once.
    if (bool.booleanValue()) {
      baseSplashFragment.subscribeConsent(new PrivacyResultConsumer(consentStore, resultFlag, continuation, baseSplashFragment));
    } else {
      continuation.resumeWith(true);
    }
  }
}
