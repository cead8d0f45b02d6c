/*
 * Tells the fragment presenter's view state to close the dialog that matches actionId when that
 * dialog is cancelled. 0 closes the download-all confirmation, 1 closes the add-to-hidden
 * confirmation, and any other value closes the sort selection.
 */
package unnamed;

import android.content.DialogInterface;

import ru.quavotia.mult.mobile.ui.fragment.MovieFragment;

public final class MovieFragmentCancelListener implements DialogInterface.OnCancelListener {
  public final int actionId;
  public final MovieFragment fragment;

  public MovieFragmentCancelListener(MovieFragment fragment, int id) {
    this.actionId = id;
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {

  switch (this.actionId) {
     case 0:
      this.fragment.getPresenter().getViewState().closeDownloadAllConfirmation();
      break;
     case 1:
      this.fragment.getPresenter().getViewState().closeAddToHiddenConfirmation();
      break;
     // Every id other than 0 and 1, including negative ones, lands here.
     default:
      this.fragment.getPresenter().getViewState().closeSortSelection();
      break;
   }
  }


}
