/*
 * Shows a numeric password dialog: a floating number keyboard sends digit, delete and submit
 * events to this fragment, which edits a password input view and on submit hands the entered
 * password to a presenter. The presenter answers through PasswordDialogCallback: a match runs the
 * optional success action and dismisses, a mismatch shows a toast and clears the input for a new
 * try. Both view lookups are lazy and read the fragment's view, so they must first be read after
 * onCreateView, because a lazy keeps whatever it first returns, null included. The presenter is
 * resolved from Koin on first submit with this fragment as its view.
 */
package app.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.tv.odeon.R;
import com.tv.odeon.ui.components.NumbersPasswordInputView;
import com.tv.odeon.ui.components.keyboard.numbers.FloatingKeyboardNumbersView;

import helpers.ActivityHelper;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestPasswordDialogFragment extends DialogFragment implements FloatingKeyboardNumbersView.ChangeNotifier, PasswordDialogCallback {
    /**
     * Resolved on the first submit with LazyThreadSafetyMode.NONE, so it must only be read from
     * one thread, as the UI callbacks here are.
     */
    @NotNull
    public final Lazy<PasswordContract> presenterLazy;

    /**
     * Looked up once in the inflated view and cached for every later call.
     */
    @NotNull
    public final Lazy<NumbersPasswordInputView> passwordInputView;

    /**
     * Read first in onViewCreated, when the view exists.
     */
    @NotNull
    public final Lazy<FloatingKeyboardNumbersView> keyboardView;

    /**
     * Optional action set by the caller; it runs only on a correct password, and null means the
     * dialog just closes.
     */
    @Nullable
    public Function0<Unit> onSuccessCallback;

    /**
     * Activity whose fragment manager show() uses.
     */
    public final FragmentActivity parent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which onCreate satisfies.
        setStyle(STYLE_NORMAL, R.style.OdeonTheme_PasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view itself.
        return inflater.inflate(R.layout.fragment_request_password_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This first read caches the keyboard found in the new view.
        FloatingKeyboardNumbersView keyboard = (FloatingKeyboardNumbersView) keyboardView.getValue();
        if (keyboard != null) {
            // Registers this fragment as the keyboard's ChangeNotifier so its events reach
            // onTextEntered, onDelete and onSubmit.
            keyboard.setNotifierChangedListener(this);
        }
        NumbersPasswordInputView passwordInputView = getPasswordInputView();
        if (passwordInputView != null) {
            passwordInputView.setInputFocused(true);
        }
    }

    // FloatingKeyboardNumbersView.ChangeNotifier
    @Override
    public void onSubmit() {
        NumbersPasswordInputView passwordInputView = getPasswordInputView();
        // With no input view the presenter receives null.
        String password = passwordInputView == null ? null : passwordInputView.getPassword();
        // The first submit triggers the Koin lookup of the presenter.
        presenterLazy.getValue().validatePassword(password);
    }

    @Override
    public void onDelete() {
        NumbersPasswordInputView passwordInputView = getPasswordInputView();
        if (passwordInputView != null) {
            passwordInputView.deleteLastDigit();
        }
    }

    @Override
    public void onTextEntered(String text) {
        NumbersPasswordInputView passwordInputView = getPasswordInputView();
        if (passwordInputView != null) {
            passwordInputView.appendDigit(text);
        }
    }

    @Override
    public void onPasswordCorrect() {
        Function0<Unit> callback = this.onSuccessCallback;
        if (callback != null) {
            callback.invoke();
        }
        // The dialog closes whether or not a success action was set.
        dismiss();
    }

    @Override
    public void onPasswordInvalid() {
        ActivityHelper.showToast(RequestPasswordDialogFragment.this, R.string.password_invalid);
        NumbersPasswordInputView passwordInputView = getPasswordInputView();
        if (passwordInputView != null) {
            // Clears the digits so the next attempt starts empty, then gives focus back to the
            // input.
            passwordInputView.clearDigits();
        }
        NumbersPasswordInputView refocusedInputView = getPasswordInputView();
        if (refocusedInputView == null) {
            return;
        }
        refocusedInputView.setInputFocused(true);
    }

    public NumbersPasswordInputView getPasswordInputView() {
        return (NumbersPasswordInputView) passwordInputView.getValue();
    }

    /**
     * Only creates the lazy providers; no view or presenter is looked up until first use.
     */
    public RequestPasswordDialogFragment(FragmentActivity parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;

        final class PasswordInputViewProvider extends Lambda<NumbersPasswordInputView> implements Function0<NumbersPasswordInputView> {

            PasswordInputViewProvider() {
                super(0);
            }

            @Override
            public NumbersPasswordInputView invoke() {
                // Returns null before the view is created or after it is destroyed.
                View view = RequestPasswordDialogFragment.this.getView();
                return view != null ? ((NumbersPasswordInputView) view.findViewById(R.id.numbers_password_input_request_password)) : null;
            }
        }
        final PasswordInputViewProvider passwordInputView = new PasswordInputViewProvider();
        this.passwordInputView = kotlin.LazyKt.lazy(passwordInputView);

        final class KeyboardViewProvider extends Lambda<FloatingKeyboardNumbersView> implements Function0<FloatingKeyboardNumbersView> {

            KeyboardViewProvider() {
                super(0);
            }

            @Override
            public FloatingKeyboardNumbersView invoke() {
                View view = RequestPasswordDialogFragment.this.getView();
                return view != null ? ((FloatingKeyboardNumbersView) view.findViewById(R.id.floating_keyboard_number_view_request_password)) : null;
            }
        }
        final KeyboardViewProvider keyboardView = new KeyboardViewProvider();
        this.keyboardView = kotlin.LazyKt.lazy(keyboardView);
        // OwnerProvider passes this fragment as the lookup parameter, and PresenterProvider uses
        // this fragment as the component that reaches Koin.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        PresenterProvider presenterProvider = new PresenterProvider(this, ownerProvider);
        this.presenterLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, presenterProvider);
    }

    /** Shows the dialog over the activity that asked for it. */
    public void show() {
        // Uses a fixed tag for the fragment transaction.
        show(parent.getSupportFragmentManager(), "RequestPasswordDialogFragment");
    }
}
