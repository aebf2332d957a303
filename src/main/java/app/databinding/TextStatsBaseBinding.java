package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes seven stat text views and a divider. The divider is a plain View that sits between
 * tvStatA and tvStatB in parameter order.
 */
public abstract class TextStatsBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvStatA;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvStatB;

  @NonNull
  public final AppCompatTextView tvStatC;

  @NonNull
  public final AppCompatTextView tvStatD;

  @NonNull
  public final AppCompatTextView tvStatE;

  @NonNull
  public final AppCompatTextView tvStatF;

  @NonNull
  public final AppCompatTextView tvStatG;

  /**
   * Seven arguments share the AppCompatTextView type, so a call in the wrong order still compiles
   * and silently swaps which view each field names.
   */
  public TextStatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvStatA, View divider, AppCompatTextView tvStatB, AppCompatTextView tvStatC,
      AppCompatTextView tvStatD, AppCompatTextView tvStatE, AppCompatTextView tvStatF,
      AppCompatTextView tvStatG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatA = tvStatA;
    this.divider = divider;
    this.tvStatB = tvStatB;
    this.tvStatC = tvStatC;
    this.tvStatD = tvStatD;
    this.tvStatE = tvStatE;
    this.tvStatF = tvStatF;
    this.tvStatG = tvStatG;
  }
}
