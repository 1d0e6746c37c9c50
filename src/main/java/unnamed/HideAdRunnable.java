/*
 * Runs the RewardListener listener's showUnavailable when executed and skips the call if no
 * listener is set.
 */
package unnamed;

final class HideAdRunnable implements Runnable {

    private RewardListener owner;
	
	HideAdRunnable(RewardListener owner) {
        this.owner = owner;
	}
	
	@Override
	public final void run() {
        if (owner.listener != null) {
			owner.listener.showUnavailable();
		}
	}
	
}
