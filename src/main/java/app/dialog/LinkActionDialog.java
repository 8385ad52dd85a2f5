/*
 * Builds a bottom sheet for a link, with copy, share, open and cancel actions. show must run
 * first: it fills the title and address views and stores both values in currentTitle and
 * currentUrl. Each action handler reads listener and those values from this object at click time,
 * reports to the listener, and then dismisses the sheet. Because the handlers read at click time,
 * a listener set after construction is still seen.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.widget.dialog.base.BottomDialog;

import extension.ClickBinder;
import kotlin.jvm.internal.Intrinsics;

public final class LinkActionDialog {

    public BottomDialog dialog;

    /**
     * Title and address views; either may be null if the layout lacks it, and show then skips it.
     */
    public TextView titleView;
    public TextView urlView;
    /**
     * Kept so that navigation mode can hide it.
     */
    public TextView shareView;
    public LinkActionListener listener;
    /**
     * Passed to every listener callback. It stays "" until show runs, so clicks before show report
     * an empty address.
     */
    public String currentUrl;

    /**
     * Sent only by the share action, together with currentUrl.
     */
    public String currentTitle;

    /**
     * The copy button calls onLink, share calls onTextLink, open calls onPrimary and cancel calls
     * onSecondary.
     */
    public interface LinkActionListener {

        void onPrimary( String url);
        void onSecondary( String url);
        void onLink(String url);
        void onTextLink(String title,String url);
    }

    public LinkActionDialog(BaseBindingActivity context, boolean isNavigation) {
        Intrinsics.checkNotNullParameter(context, "context");
         BottomDialog mDialog = new BottomDialog(context, R.style.CenterDialog);
         mDialog.setContentLayout(R.layout.dialog_bottom_link_action);
        this.titleView = (TextView) mDialog.findViewById(R.id.titleView);
        this.urlView = (TextView) mDialog.findViewById(R.id.urlView);
         TextView copyText = (TextView) mDialog.findViewById(R.id.copyTextView);
         if (copyText != null) {
             ClickBinder.clickNoRepeat(copyText,new LinkCopyClick(this,mDialog));
         }
        this.shareView = (TextView) mDialog.findViewById(R.id.shareTextView);
         if (shareView != null) {
               ClickBinder.clickNoRepeat(shareView, new LinkShareClick(this, mDialog));
         }
         TextView openTextView = (TextView) mDialog.findViewById(R.id.openTextView);
         if (openTextView != null){
             ClickBinder.clickNoRepeat(openTextView,new LinkOpenClick(this, mDialog));
         }
         TextView cancelTextView = (TextView) mDialog.findViewById(R.id.linkCancelTextView);
         if (cancelTextView != null){
             ClickBinder.clickNoRepeat(cancelTextView,new LinkCancelClick(this, mDialog));
         }
          // In navigation mode the share action is hidden. It stays bound, but a GONE view cannot
          // be tapped.
          if (isNavigation) {
              View view = this.shareView;
              if (view != null) {
                  view.setVisibility(View.GONE);
              }
          }
        dialog = mDialog;
        this.currentUrl = "";
        this.currentTitle = "";

    }


    /**
     * Both arguments must be non-null. The values are stored before the dialog is shown, so any
     * click after that reports them.
     */
    public final void show( String title, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
          TextView titleView = this.titleView;
          if (titleView != null) titleView.setText(title);
         TextView urlView = this.urlView;
         if (urlView != null) urlView.setText(url);

        currentUrl = url;
         currentTitle = title;
         Dialog dialog = this.dialog;
         // Throws the uninitialized-property error if the dialog field has been set to null since
         // construction.
         if (dialog == null) {
             Intrinsics.throwUninitializedPropertyAccessException("mDialog");
             throw null;
         }
          dialog.show();
    }
}
