/*
 * Responds to a view click according to the action code and target object supplied at
 * construction. Code 21 takes target as an Activity, starts CloseActivity from it and then
 * finishes it. Every other code, including values past 28 that reach default, casts target to
 * Dialog and dismisses it.
 */
package app.dialog.misc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nortalia.android.CloseActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
	/**
	 * Switch key: codes 0 to 20 and 22 upward behave alike, and only 21 differs.
	 */
	public final int action;
	public final Object context;
	/**
	 * Must be a Dialog for every action except 21, where it must be an Activity; a mismatch throws
	 * ClassCastException on click.
	 */
	public final Object target;

	public DialogDismissClickListener(Object context, int action, Object target) {
		this.action = action;
		this.context = context;
		this.target = target;
	}

	@Override
	public void onClick(View view) {

		switch (action) {
			case 0:
				((Dialog) target).dismiss();
				break;
			case 1:
				((Dialog) target).dismiss();
				break;
			case 2:
				((Dialog) target).dismiss();
				break;
			case 3:
				((Dialog) target).dismiss();
				break;
			case 4:
				((Dialog) target).dismiss();
				break;
			case 5:
				((Dialog) target).dismiss();
				break;
			case 6:
				((Dialog) target).dismiss();
				break;
			case 7:
				((Dialog) target).dismiss();
				break;
			case 8:
				((Dialog) target).dismiss();
				break;
			case 9:
				((Dialog) target).dismiss();
				break;
			case 10:
				((Dialog) target).dismiss();
				break;
			case 11:
				((Dialog) target).dismiss();
				break;
			case 12:
				((Dialog) target).dismiss();
				break;
			case 13:
				((Dialog) target).dismiss();
				break;
			case 14:
				((Dialog) target).dismiss();
				break;
			case 15:
				((Dialog) target).dismiss();
				break;
			case 16:
				((Dialog) target).dismiss();
				break;
			case 17:
				((Dialog) target).dismiss();
				break;
			case 18:
				((Dialog) target).dismiss();
				break;
			case 19:
				((Dialog) target).dismiss();
				break;
			case 20:
				((Dialog) target).dismiss();
				break;
			case 21:
				// here the target is the activity: open CloseActivity and finish it
				Context context1 = (Context) target;

				// Starting comes before finish(), so CloseActivity is launched from this activity
				// before it closes.
				context1.startActivity(new Intent(context1, CloseActivity.class));
				((Activity) context1).finish();
				break;
			case 22:
				((Dialog) target).dismiss();
				break;
			case 23:
				((Dialog) target).dismiss();
				break;
			case 24:
				((Dialog) target).dismiss();
				break;
			case 25:
				((Dialog) target).dismiss();
				break;
			case 26:
				((Dialog) target).dismiss();
				break;
			case 27:
				((Dialog) target).dismiss();
				break;
			case 28:
				((Dialog) target).dismiss();
				break;
			default:
				((Dialog) target).dismiss();
				break;
		}
	}
}
