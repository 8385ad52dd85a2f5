/*
 * Builds a centered prompt with a title, a content text and confirm and cancel buttons. All text
 * is set once in the constructor from the defaults assigned just before it. The title and content
 * therefore start empty, and later changes to these fields do not reach the views. Confirm runs
 * PromptConfirmAction, which dismisses the dialog and then passes message to listener. Cancel runs
 * PromptDismissAction, which only dismisses. The dialog can be closed only through these two
 * buttons.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.other.activity.BrowserActivity;
import com.lanbera.guamovie.widget.dialog.base.CommonCenterDialog;

import app.action.ConfirmClick;
import app.action.DismissClick;
import extension.ClickBinder;
import kotlin.jvm.internal.Intrinsics;

public final class CenterPromptDialog {

    /**
     * Built in the constructor; PromptConfirmAction and PromptDismissAction read it back to
     * dismiss it.
     */
    public CommonCenterDialog dialog;

    public String titleText;
    /**
     * Passed to PromptResultListener.onResult on confirm; it stays "" unless a caller assigns it.
     */
    public String message;
    public String cancelText;
    public String confirmText;
    public String contentText;
    /**
     * Kept so a caller can change the content text after construction, since contentText is read
     * only once.
     */
    public TextView contentView;
    /**
     * Optional; only the confirm path calls it.
     */
    public PromptResultListener listener;


    public CenterPromptDialog(BrowserActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        titleText = "";
        cancelText = "取消";
        confirmText = "去开启";
        contentText = "";
          message = "";
        CommonCenterDialog commonDialog = new CommonCenterDialog(context, R.style.CenterDialog);
        // Inflated without attaching, so the next step can choose its position. addView at index 1
        // needs the container to already hold at least one child.
        View view = LayoutInflater.from(commonDialog.getContext()).inflate(R.layout.dialog_center_prompt_content, (ViewGroup) commonDialog.contentContainer.getValue(), false);
        ViewGroup contentContainer = (ViewGroup) commonDialog.contentContainer.getValue();
          if (contentContainer != null) contentContainer.addView(view, 1);
       TextView textView = (TextView) commonDialog.findViewById(R.id.tipsTextView);
        this.contentView = textView;
          if (textView != null) textView.setText(contentText);
        String title = titleText;
        TextView currentTitleView = (TextView) commonDialog.titleView.getValue();
          if (currentTitleView != null) currentTitleView.setText(title);
        String confirm = confirmText;
        TextView confirmButton = (TextView) commonDialog.confirmButton.getValue();
          if (confirmButton != null) confirmButton.setText(confirm);
        String cancel = cancelText;
        TextView cancelButton = (TextView) commonDialog.cancelButton.getValue();
          if (cancelButton != null) cancelButton.setText(cancel);
        View cancelDivider = (View) commonDialog.cancelDivider.getValue();
          // Shows the divider only when the cancel label is non-empty. The default label makes it
          // VISIBLE, and "" would make it GONE.
          if (cancelDivider != null)
            cancelDivider.setVisibility(cancel != null && !Intrinsics.areEqual("", cancel.toString()) ? View.VISIBLE : View.GONE);
        int cancelColor = ContextCompat.getColor(commonDialog.getContext(), R.color.red_1);
          if (cancelButton != null) cancelButton.setTextColor(cancelColor);
        PromptConfirmAction confirmAction = new PromptConfirmAction(this);
         if (confirmButton != null)
             ClickBinder.clickNoRepeat(confirmButton, new ConfirmClick(confirmAction));
          PromptDismissAction dismissAction = new PromptDismissAction(this);
         if (cancelButton != null)
            ClickBinder.clickNoRepeat(cancelButton, new DismissClick(dismissAction));
        // Back key and outside taps are ignored, so only the confirm and cancel buttons close the
        // prompt.
        commonDialog.setCancelable(false);
        dialog = commonDialog;
    }

    /**
     * Receives the message field when the user confirms.
     */
    public interface PromptResultListener {

        void onResult(String message);
    }

}
