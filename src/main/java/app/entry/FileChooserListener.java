/*
 * One dialog button listener serving several actions, chosen by the action code. 0 cancels the
 * dialog, 1 asks the system picker for a new text document to write, and 2 asks for an existing
 * text file. Any other code dismisses the dialog. The picker's result reaches MainActivityApp
 * under request code 103 or 102.
 */
package app.entry;

import android.content.DialogInterface;
import android.content.Intent;

import com.nortalia.android.a0backup.MainActivityApp;

public final class FileChooserListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Cast to MainActivityApp only for actions 1 and 2.
     */
    public final Object wrappedObj;

    public FileChooserListener(int action, Object wrappedObj) {
        this.action = action;
        this.wrappedObj = wrappedObj;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                saveFileChooser(dialog, (MainActivityApp) wrappedObj);
                return;
            case 2:
                openFileChooser(dialog, (MainActivityApp) wrappedObj);
                return;
            default:
                dialog.dismiss();
        }
    }

    private static void saveFileChooser(DialogInterface dialog, MainActivityApp activity) {
        // CREATE_DOCUMENT has the user name and place a new file; OPENABLE limits the picker to
        // items that can be opened as streams.
        Intent create = new Intent().setType("text/*").setAction("android.intent.action.CREATE_DOCUMENT").addCategory("android.intent.category.OPENABLE");
        activity.startActivityForResult(create, 103);
        dialog.dismiss();
    }

    private static void openFileChooser(DialogInterface dialog, MainActivityApp mainActivity) {
        // GET_CONTENT returns an existing item of the text type.
        Intent openFileIntent = new Intent()
                .setType("text/*")
                .setAction(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE);

        mainActivity.startActivityForResult(openFileIntent, 102);
        dialog.dismiss();
    }
}
