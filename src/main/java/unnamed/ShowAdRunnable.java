/*
 * When executed, calls showUnavailable on the RewardListener's listener if one is set, and
 * otherwise does nothing.
 */
package unnamed;

final class ShowAdRunnable implements Runnable {

    private RewardListener owner;
	
	ShowAdRunnable(RewardListener owner) {
        this.owner = owner;
	}
	
	@Override
	public final void run() {
        if (owner.listener != null) {
            owner.listener.showUnavailable();
        }
	}
	
}
