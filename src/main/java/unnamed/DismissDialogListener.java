/*
 * Dialog click listener that keeps nothing from the activity it is given and does nothing when a
 * button is clicked.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

public final class DismissDialogListener implements OnClickListener {

	public DismissDialogListener(RewardedVideoActivity activity) {
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
	
}
