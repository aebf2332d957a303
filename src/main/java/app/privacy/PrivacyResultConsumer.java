/*
 * Handles the user's answer to the privacy prompt. Acceptance is recorded in the consent store and
 * the shared flag, and then the waiting coroutine resumes with true. Refusal resumes it with false
 * and then closes the hosting activity.
 */
package app.privacy;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.util.consent.AppConsentStore;
import app.util.consent.ConsentStore;
import app.util.function.ValueConsumer;

public final class PrivacyResultConsumer implements ValueConsumer {
  public final /* synthetic */ AppConsentStore host;
  public final /* synthetic */ kotlin.jvm.internal.Ref.BooleanRef flag;
  public final /* synthetic */ Continuation continuation;
  public final /* synthetic */ BaseSplashFragment fragment;

  public /* synthetic */ PrivacyResultConsumer(AppConsentStore consentStore, kotlin.jvm.internal.Ref.BooleanRef resultFlag, Continuation continuation, BaseSplashFragment fragment) {
    this.host = consentStore;
    this.flag = resultFlag;
    this.continuation = continuation;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object obj) {
    ConsentStore consentStore = this.host;
    kotlin.jvm.internal.Ref.BooleanRef resultFlag = this.flag;
    Continuation continuation = this.continuation;
    Fragment fragment = this.fragment;
    Boolean bool = (Boolean) obj;
    Intrinsics.checkNotNullExpressionValue(bool, "accept");
    if (bool.booleanValue()) {
      // The store and the flag are updated before resuming, so code that continues after the
      // suspension already sees the consent.
      consentStore.setAccepted(true);
      resultFlag.element = true;
      continuation.resumeWith(true);
      return;
    }
    continuation.resumeWith(false);
    // requireActivity throws if the fragment is no longer attached.
    fragment.requireActivity().finish();
  }
}
