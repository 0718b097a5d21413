package exit;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** Asks before the home screen is left. */
public class ExitDialogHelper {

    /**
     * Yes marks the exit as requested and backs out of the activity again, which then finishes;
     * No closes the dialog and runs onStay when one is given.
     */
    public static void showExitDialog(Activity activity, Runnable onStay) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    AppExitState.exitRequested = true;
                    // This back press runs with exitRequested already true, so the activity's
                    // handler finishes instead of asking again. Dismissing the dialog with back or
                    // an outside tap runs neither branch.
                    activity.onBackPressed();
                })
                .setNegativeButton("No", (dialog, which) -> {
                    if (onStay != null) onStay.run();
                })
                .show();
    }
}
