package ui.passwordinput;

import android.widget.TextView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.NumbersPasswordInputView;

import functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy lookup of the fourth digit view. Nothing is searched until invoke runs.
 */
public final class DigitFourFinder extends Lambda implements Function0 {
  public final NumbersPasswordInputView passwordInputView;


  public DigitFourFinder(NumbersPasswordInputView passwordInputView) {
    super(0);
    this.passwordInputView = passwordInputView;
  }

  @Override
  public final Object invoke() {
    // findViewById returns null when the id is absent. A view of another type fails the cast.
    return (TextView) passwordInputView.findViewById(R.id.text_view_numbers_password_digit_four);
  }
}
