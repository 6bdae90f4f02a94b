/*
 * Shows a full-screen confirmation dialog with a title, a message, a right button and an optional
 * left button, and reports the user's choice through resultListener. The constructor fills the
 * title, message and right-button text from string resources. Callers may overwrite these public
 * fields and set leftButtonTitle and resultListener before the view is created. onCreateView asks
 * the dialog window to hide system UI and inflates the layout. onViewCreated then copies the
 * fields into the views and makes this fragment the click listener of both buttons, and onClick
 * turns a left click into false and a right click into true.
 */
package app.fullscreen;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.tv.odeon.R;
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class ConfirmDialogFragment extends DialogFragment implements View.OnClickListener {
   public String buttonText;
   /**
    * Starts null, which keeps the left button hidden; any non-null value shows the button with
    * that title.
    */
   public String leftButtonTitle;
   public String messageText;
   /**
    * Receives this fragment and the choice: false for the left button, true for the right. While
    * it is null, clicks on either button do nothing.
    */
   public Function2<? super ConfirmDialogFragment, ? super Boolean, Unit> resultListener;
   /**
    * Within this class it is read only in the constructor, to load the default strings.
    */
   public final FragmentActivity parent;
   public String titleText;

   public final ODButtonPrimary getRightButton() {
      // Returns null while the fragment has no view.
      View view = this.getView();
      return view != null ? (ODButtonPrimary)view.findViewById(R.id.button_primary_fullscreen_dialog_right) : null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // getDialog can return null, so each step toward the decor view is null-guarded and the
      // system UI call is skipped instead of throwing.
      Dialog dialog = this.getDialog();
      Window window;
      if (dialog != null) {
         window = dialog.getWindow();
      } else {
         window = null;
      }

      View decorView;
      if (window != null) {
         decorView = window.getDecorView();
      } else {
         decorView = null;
      }

      if (decorView != null) {
         // Immersive sticky fullscreen: hide status and navigation bars
         decorView.setSystemUiVisibility(5894);
      }

      return inflater.inflate(R.layout.fragment_fullscreen_dialog, container, true);
   }

   @Override
   public final void onClick(View view) {
      if (view != null) {
         View root = this.getView();
         ODButtonPrimary leftButton;
         if (root != null) {
            leftButton = (ODButtonPrimary)root.findViewById(R.id.button_primary_fullscreen_dialog_left);
         } else {
            leftButton = null;
         }

         Function2 listener;
         Boolean result;
         // The result is chosen by view identity. A click on any other view, or one arriving while
         // the fragment has no view, fails both checks and returns without calling the listener.
         if (Intrinsics.areEqual(view, leftButton)) {
            listener = this.resultListener;
            if (listener != null) {
               result = false;
            } else {
               return;
            }
         } else {
            ODButtonPrimary rightButton = this.getRightButton();
            if (!Intrinsics.areEqual(view, rightButton)) {
               return;
            }

            listener = this.resultListener;
            if (listener == null) {
               return;
            }

            result = true;
         }

         // The listener gets this fragment as its first argument; onClick itself never dismisses
         // the dialog.
         listener.invoke(this, result);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      View root = this.getView();
      ODButtonPrimary button;
      if (root != null) {
         button = (ODButtonPrimary)root.findViewById(R.id.button_primary_fullscreen_dialog_left);
      } else {
         button = null;
      }

      if (button != null) {
         button.setOnClickListener(this);
      }

      // Both buttons share this fragment as their listener, and onClick tells them apart by
      // identity.
      button = this.getRightButton();
      if (button != null) {
         button.setOnClickListener(this);
      }

      // Initial focus goes to the right button, the one whose click reports true.
      button = this.getRightButton();
      if (button != null) {
         button.requestFocus();
      }

      root = this.getView();
      TextView titleView;
      if (root != null) {
         titleView = (TextView)root.findViewById(R.id.text_view_fullscreen_dialog_title);
      } else {
         titleView = null;
      }

      if (titleView != null) {
         titleView.setText(this.titleText);
      }

      View messageRoot = this.getView();
      TextView messageView;
      if (messageRoot != null) {
         messageView = (TextView)messageRoot.findViewById(R.id.text_view_fullscreen_dialog_message);
      } else {
         messageView = null;
      }

      if (messageView != null) {
         messageView.setText(this.messageText);
      }

      // The right button always takes buttonText; only the left button's title is optional.
      button = this.getRightButton();
      if (button != null) {
         button.setTitle(this.buttonText);
      }

      root = this.getView();
      if (root != null) {
         button = (ODButtonPrimary)root.findViewById(R.id.button_primary_fullscreen_dialog_left);
      } else {
         button = null;
      }

      // The left button is shown only when it has a title
      if (button != null) {
         String title = this.leftButtonTitle;
         boolean hasTitle;
         if (title != null) {
            button.setTitle(title);
            hasTitle = true;
         } else {
            hasTitle = false;
         }

         // A hidden left button is GONE, so it takes no layout space.
         byte visibility;
         if (hasTitle) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         button.setVisibility(visibility);
      }
   }

   /**
    * onViewCreated copies these fields into the views. Changes made after it runs do not show until it runs
    * again.
    */
   public ConfirmDialogFragment(FragmentActivity parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.parent = parent;
      // Because these defaults come from parent's resources, leftButtonTitle and resultListener
      // are the only fields still null after construction.
      String title = parent.getString(R.string.fullscreen_dialog_fragment_title_attention);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      String message = parent.getString(R.string.fullscreen_dialog_fragment_message_sample);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      String okText = parent.getString(R.string.fullscreen_dialog_fragment_text_ok);
      Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
      this.titleText = title;
      this.messageText = message;
      this.buttonText = okText;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The dialog theme is set in onCreate, before the dialog is built, so it applies to the
      // dialog window.
      this.setStyle(STYLE_NORMAL, R.style.OdeonTheme_Dialog);
   }
}
